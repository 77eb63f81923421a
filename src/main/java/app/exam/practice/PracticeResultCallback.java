/*
 * Delivers the practice-result answer to its listener. The listener gets both result parts and the
 * body when the body exists with a true status, otherwise an error.
 */
package app.exam.practice;

import com.alsavia.educose.Model.TExamHistory_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class PracticeResultCallback implements Callback<TExamHistory_Response> {

    public final PracticeResultFetcher.PracticeResultListener listener;

    public PracticeResultCallback(PracticeResultFetcher fetcher, PracticeResultFetcher.PracticeResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<TExamHistory_Response> call, Response<TExamHistory_Response> response) {
        TExamHistory_Response body = response.body();
        if (body != null && body.isStatus()) {
            listener.onResult(body.getPracticeResult_parentwises(), body.gettExamHistory_result(), body);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<TExamHistory_Response> call, Throwable t) {
        // Unlike the other path, this passes the failure's own message on, and Throwable allows
        // that message to be null.
        listener.onError(t.getMessage());
    }
}
