/*
 * Retrofit callback for the question-and-answer request. A non-null body whose status flag is true
 * goes to the listener's onResults along with its result list. A null body, a false status or a
 * network failure all end in onError with the same fixed message. The repository argument is
 * accepted but not stored.
 */
package app.dailyevents;

import com.alsavia.educose.Model.CA_Quest_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QnaCallback implements Callback<CA_Quest_Response> {
    public final QnaRepository.QnaListener listener;

    public QnaCallback(QnaRepository repository, QnaRepository.QnaListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<CA_Quest_Response> call, Response<CA_Quest_Response> response) {
        CA_Quest_Response responseBody = response.body();

        if (responseBody != null && responseBody.isStatus())
            listener.onResults(responseBody.getCa_quest_results(), responseBody);
        else listener.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<CA_Quest_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
