/*
 * Turns a Retrofit reply for past questions into a single call on the loader's QuestionsCallback.
 * It calls onSuccess with the result list and the full body when a body exists and its status is
 * true. Otherwise it calls onError. A network failure, an empty body and a false status all give
 * the same "Something wrong" message, so the caller cannot tell them apart.
 */
package app.belsatra;

import com.alsavia.educose.Model.Pq_Questions_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PqQuestionsCallback implements Callback<Pq_Questions_Response> {
    public final QuestionsLoader.QuestionsCallback listener;

    public PqQuestionsCallback(QuestionsLoader loader, QuestionsLoader.QuestionsCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onFailure(Call<Pq_Questions_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }

    @Override
    public void onResponse(Call<Pq_Questions_Response> call, Response<Pq_Questions_Response> response) {
        Pq_Questions_Response responseBody = response.body();

        if (responseBody != null) {
            if (responseBody.isStatus()) {
                listener.onSuccess(responseBody.getPq_questions_results(), responseBody);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }
}
