/*
 * Maps the question request's outcome to one listener call: questions and body for a non-null body
 * with a true status, otherwise an error message.
 */
package app.exam.practice;

import com.alsavia.educose.Model.TExamQuestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class QuestionsCallback implements Callback<TExamQuestResponse> {
    public final QuestionFetcher.QuestionListener listener;

    public QuestionsCallback(QuestionFetcher fetcher, QuestionFetcher.QuestionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<TExamQuestResponse> call, Response<TExamQuestResponse> response) {
        TExamQuestResponse body = response.body();
        if (body != null && body.isStatus()) {
            listener.onQuestions(body.gettExamQuestResults(), body);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<TExamQuestResponse> call, Throwable t) {
        // A network failure gets its own text, so the listener can tell it apart from a null or
        // false-status body.
        listener.onError("Connection Fail");
    }
}
