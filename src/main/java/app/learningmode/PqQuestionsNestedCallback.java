/*
 * Retrofit callback that requires both a non-null body and a true status flag before it calls
 * onResults with the question list. Every other outcome, including a transport failure, reaches
 * onError with one fixed message. PqQuestionsRepository uses it for fetchPqQuestions. The
 * repository argument is accepted but not kept.
 */
package app.learningmode;

import com.alsavia.educose.Model.Pq_Questions_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PqQuestionsNestedCallback implements Callback<Pq_Questions_Response> {
    public final PqQuestionsRepository.PqQuestionsListener listener;

    public PqQuestionsNestedCallback(PqQuestionsRepository repository, PqQuestionsRepository.PqQuestionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Pq_Questions_Response> call, Response<Pq_Questions_Response> response) {
        Pq_Questions_Response responseBody = response.body();
        // With a null body, onError is called.
        if (responseBody != null) {
            if (responseBody.isStatus()) {
                listener.onResults(responseBody.getPq_questions_results(), responseBody);
            } else listener.onError("Something wrong");
        } else listener.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<Pq_Questions_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
