/*
 * Retrofit callback that turns each performance request into one listener call: showResult for a
 * body whose status flag is true, and showError("Something wrong") for a missing body, a false
 * status or a network failure.
 */
package app.performance.ui;

import com.alsavia.educose.Model.Performance_Response;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PerformanceLoadCallback implements Callback<Performance_Response> {
    public final PerformanceLoader.PerformanceLoadListener listener;

    public PerformanceLoadCallback(PerformanceLoader loader, PerformanceLoader.PerformanceLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Performance_Response> call, Response<Performance_Response> response) {
        Performance_Response performanceResponse = response.body();
        // Retrofit's body() is null for non-2xx responses, so HTTP errors also end up here.
        if (performanceResponse == null || !performanceResponse.isStatus()) {
            listener.showError("Something wrong");
            return;
        }
        listener.showResult(performanceResponse);
    }

    @Override
    public void onFailure(Call<Performance_Response> call, Throwable t) {
        listener.showError("Something wrong");
    }
}
