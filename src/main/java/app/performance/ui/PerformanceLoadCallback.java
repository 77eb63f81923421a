package app.performance.ui;

import com.alsavia.educose.Model.Performance_Response;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Turns the outcome of a performance request into listener calls.
 */
public class PerformanceLoadCallback implements d_2<Performance_Response> {
    public final PerformanceLoader.PerformanceLoadListener listener;

    public PerformanceLoadCallback(PerformanceLoader loader, PerformanceLoader.PerformanceLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<Performance_Response> call, E<Performance_Response> response) {
        Performance_Response performanceResponse = response.b;
        // A missing body and a false status both end in the same generic error. showResult only
        // receives a body whose status is true.
        if (performanceResponse == null || !performanceResponse.isStatus()) {
            listener.showError("Something wrong");
            return;
        }
        listener.showResult(performanceResponse);
    }

    @Override
    public void a(b_2<Performance_Response> call, Throwable t) {
        // A failed call reports the same text as a bad response.
        listener.showError("Something wrong");
    }
}
