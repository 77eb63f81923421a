/*
 * Converts the question request's Retrofit outcome into one QuestionsListener call: the page of
 * results on success, or onError with one generic message.
 */
package app.belsatra;

import com.alsavia.educose.Model.Pq_Questions_Response;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class QuestionsRetrofitCallback implements Callback<Pq_Questions_Response> {
    public final QuestionsFetcher.QuestionsListener listener;

    public QuestionsRetrofitCallback(final QuestionsFetcher questionsFetcher, final QuestionsFetcher.QuestionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(final Call<Pq_Questions_Response> call, final Throwable t) {
        // A network or parsing failure ends here with the same text as an empty or rejected reply,
        // so the listener cannot tell them apart.
        listener.onError("Something wrong");
    }

    @Override
    public void onResponse(final Call<Pq_Questions_Response> call, final Response<Pq_Questions_Response> response) {
        final Pq_Questions_Response results = response.body();
        if (results != null) {
            // A body whose status is false is treated as an error, and its list is not passed on.
            if (results.isStatus()) {
                listener.onQuestionsLoaded(results.getPq_questions_results(), results);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }
}
