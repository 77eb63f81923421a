package app.practice;

import com.alsavia.educose.Model.PracticeSummeryResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Handles fetchSummaryAlt replies the same way PracticeSummaryCallback does. Success passes both
 * lists, the result and the full response; a null body, a false status or a failure all give
 * "Something wrong".
 */
public class PracticeSummaryFallbackCallback implements d_2<PracticeSummeryResponse> {
    public final PracticeSummaryFetcher.PracticeSummaryListener listener;

    public PracticeSummaryFallbackCallback(PracticeSummaryFetcher fetchHandler, PracticeSummaryFetcher.PracticeSummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<PracticeSummeryResponse> call, E<PracticeSummeryResponse> response) {
        PracticeSummeryResponse summaryResponse = response.b;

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
    public void a(b_2<PracticeSummeryResponse> call, Throwable t) {
        t.getMessage();
        listener.onError("Something wrong");
    }
}
