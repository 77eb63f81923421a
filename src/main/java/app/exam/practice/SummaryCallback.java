/*
 * Reports the submitted summary's answer to its listener. The listener gets the parent-wise
 * results, the summary result and the body when the status is true, otherwise an error.
 */
package app.exam.practice;

import com.alsavia.educose.Model.PracticeSummeryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class SummaryCallback implements Callback<PracticeSummeryResponse> {

    public final SummarySubmitter.SummaryListener listener;

    public SummaryCallback(SummarySubmitter submitter, SummarySubmitter.SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<PracticeSummeryResponse> call, Response<PracticeSummeryResponse> response) {
        PracticeSummeryResponse body = response.body();
        // When the body is null, the listener gets an error.
        if (body != null) {
            if (body.isStatus()) {
                listener.onSummary(body.getPracticeResult_parentwises(), body.getPracticeSummeryResult(), body);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    /**
     * Failures give the same text as a false-status or null body, so the listener cannot tell them
     * apart.
     */
    @Override
    public void onFailure(Call<PracticeSummeryResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
