/*
 * Retrofit callback for the live-class request. When the body exists and reports success, it hands
 * the ResultListener both the result list and the whole response. Every other outcome, network
 * failure included, is reported with the same "Something wrong" message.
 */
package liveclass;

import com.alsavia.educose.Model.LiveClassResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class LiveClassCallback implements Callback<LiveClassResponse> {
    public final LiveClassContract.ResultListener listener;

    @Override
    public void onFailure(Call<LiveClassResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }

    @Override
    public void onResponse(Call<LiveClassResponse> call, Response<LiveClassResponse> response) {
        // Retrofit gives a null body for unsuccessful HTTP codes, so those responses also end in
        // onError.
        LiveClassResponse resp = response.body();
        if (resp != null) {
            if (resp.isStatus()) {
                listener.onSuccess(resp.getLiveClassResults(), resp);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    public LiveClassCallback(LiveClassContract liveClassContract, LiveClassContract.ResultListener resultListener) {
        this.listener = resultListener;
    }
}
