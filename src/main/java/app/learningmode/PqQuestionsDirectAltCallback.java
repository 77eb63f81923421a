/*
 * Retrofit callback that passes any non-null response body to the listener's onResults along with
 * its question list, without checking the body's status flag. A null body or a failed call both
 * lead to onError with a fixed message. PqQuestionsRepository uses it for fetchPqQuestionsById.
 */
package app.learningmode;

import com.alsavia.educose.Model.Pq_Questions_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PqQuestionsDirectAltCallback implements Callback<Pq_Questions_Response> {
    public final PqQuestionsRepository.PqQuestionsListener listener;

    public PqQuestionsDirectAltCallback(PqQuestionsRepository repository, PqQuestionsRepository.PqQuestionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Pq_Questions_Response> call, Response<Pq_Questions_Response> response) {
        Pq_Questions_Response responseBody = response.body();
        if (responseBody != null)
            listener.onResults(responseBody.getPq_questions_results(), responseBody);
        else listener.onError("Something wrong");


    }

    @Override
    public void onFailure(Call<Pq_Questions_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
