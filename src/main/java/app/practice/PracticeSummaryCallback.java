/*
 * Turns the summary reply started by PracticeSummaryFetcher.fetchSummary into one listener call.
 * When the body exists and isStatus() is true, the listener gets the parent-wise list, the parent
 * list and the summary result, plus the whole response. A false status, a null body and a
 * transport failure all give onError "Something wrong". The fetcher argument is not kept.
 */
package app.practice;

import com.alsavia.educose.Model.PracticeSummeryResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PracticeSummaryCallback implements Callback<PracticeSummeryResponse> {
    public final PracticeSummaryFetcher.PracticeSummaryListener listener;

    public PracticeSummaryCallback(PracticeSummaryFetcher fetchHandler, PracticeSummaryFetcher.PracticeSummaryListener listener) {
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
        // Unlike PracticeExamCallback, a connection failure uses the same text as a bad reply.
        listener.onError("Something wrong");
    }
}
