/*
 * Turns the Retrofit answer for the exam list into exactly one listener call. The listener gets
 * the result list plus the whole body when the body's status is true, otherwise an error.
 */
package app.exam.practice;

import com.alsavia.educose.Model.TExamListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class ExamListCallback implements Callback<TExamListResponse> {

    public final ExamListFetcher.ExamListListener listener;

    public ExamListCallback(ExamListFetcher fetcher, ExamListFetcher.ExamListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<TExamListResponse> call, Response<TExamListResponse> response) {
        TExamListResponse body = response.body();
        // When the body is null, the listener gets the fixed error text.
        if (body != null) {
            if (body.isStatus()) {
                listener.onExamList(body.gettExamListResults(), body);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    /**
     * A failed request yields the same text as a false status or a null body, so a listener cannot
     * tell them apart.
     */
    @Override
    public void onFailure(Call<TExamListResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
