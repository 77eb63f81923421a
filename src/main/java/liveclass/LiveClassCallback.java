package liveclass;

import com.alsavia.educose.Model.LiveClassResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Success only when resp is non-null and its status is true. Every other outcome, including a
 * failed call, gives the same message.
 */
public class LiveClassCallback implements d_2<LiveClassResponse> {
    public final LiveClassContract.ResultListener listener;

    @Override
    public void a(b_2<LiveClassResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }

    @Override
    public void a(b_2<LiveClassResponse> call, E<LiveClassResponse> response) {
        LiveClassResponse resp = response.b;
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

    /**
     * The contract argument is not kept.
     */
    public LiveClassCallback(LiveClassContract liveClassContract, LiveClassContract.ResultListener resultListener) {
        this.listener = resultListener;
    }
}
