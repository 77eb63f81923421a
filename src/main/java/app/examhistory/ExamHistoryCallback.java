/*
 * Turns the exam history request's outcome into one listener call. When the body is present and
 * its status is true, it calls onHistoryLoaded with the list and the full response; otherwise it
 * calls onHistoryError with "Something wrong".
 */
package app.examhistory;

import com.alsavia.educose.Model.ExamHistoryResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ExamHistoryCallback implements Callback<ExamHistoryResponse> {

    public final ExamHistoryLoader.ExamHistoryListener listener;

    public ExamHistoryCallback(ExamHistoryLoader examHistoryLoader, ExamHistoryLoader.ExamHistoryListener listener) {
        this.listener = listener;
    }

    /**
     * The Throwable is neither logged nor passed on, so a network failure and a false status look
     * the same to the listener.
     */
    @Override
    public void onFailure(Call<ExamHistoryResponse> call, Throwable t) {
        // Handle failure
        listener.onHistoryError("Something wrong");
    }

    @Override
    public void onResponse(Call<ExamHistoryResponse> call, Response<ExamHistoryResponse> response) {
        ExamHistoryResponse examHistoryResponse = response.body();
        // A null body reports an error, so the caller always gets either a result or an error.
        if (examHistoryResponse != null) {
            if (examHistoryResponse.isStatus()) {
                listener.onHistoryLoaded(examHistoryResponse.getExamHistoryDetails_models(), examHistoryResponse);
            } else {
                listener.onHistoryError("Something wrong");
            }
        } else {
            listener.onHistoryError("Something wrong");
        }
    }
}
