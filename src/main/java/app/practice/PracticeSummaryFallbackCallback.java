/*
 * Handles the reply to PracticeSummaryFetcher.fetchSummaryAlt exactly as PracticeSummaryCallback
 * handles fetchSummary's. A present body with a true status reaches onSummaryLoaded with the
 * parent-wise list, parent list, summary result and the whole response. A false status, a missing
 * body or a failed call all give onError "Something wrong". The fetcher argument is not kept.
 */
package app.practice;

import com.alsavia.educose.Model.PracticeSummeryResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PracticeSummaryFallbackCallback implements Callback<PracticeSummeryResponse> {
    public final PracticeSummaryFetcher.PracticeSummaryListener listener;

    public PracticeSummaryFallbackCallback(PracticeSummaryFetcher fetchHandler, PracticeSummaryFetcher.PracticeSummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<PracticeSummeryResponse> call, Response<PracticeSummeryResponse> response) {
        PracticeSummeryResponse summaryResponse = response.body();

        if (summaryResponse != null) {
            if (summaryResponse.isStatus()) {
                listener.onSummaryLoaded(summaryResponse.getPracticeResult_parentwises(),
                        summaryResponse.getPracticeSummeryParents(),
                        summaryResponse.getPracticeSummeryResult(),
                        summaryResponse);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }

    }

    @Override
    public void onFailure(Call<PracticeSummeryResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
