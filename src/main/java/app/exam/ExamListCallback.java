/*
 * Adapts the Retrofit callback for the exam list request to ExamListLoader's listener. Callers get
 * either the parsed response or a short error text, never the raw Call or Response.
 */
package app.exam;

import com.alsavia.educose.Model.ExamListResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ExamListCallback implements Callback<ExamListResponse> {

    public final ExamListLoader.ExamListListener listener;

    public ExamListCallback(ExamListLoader loader, ExamListLoader.ExamListListener listener) {
        this.listener = listener;
    }

    /**
     * An error is reported when b is null; only a true status passes data on.
     */
    @Override
    public void onResponse(Call<ExamListResponse> call, Response<ExamListResponse> response) {
        // Retrofit gives a null body for non-2xx HTTP codes, so those responses also end in the
        // error branch.
        ExamListResponse data = response.body();
        if (data != null) {
            if (data.isStatus()) {
                listener.onExamListLoaded(data);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<ExamListResponse> call, Throwable t) {
        // Network and conversion failures land here; the Throwable is dropped, so the listener
        // sees the same text as for a rejected body.
        listener.onError("Something wrong");
    }
}
