package app.wallet;

import com.alsavia.educose.Model.WalletResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Maps a wallet reply onto the listener.
 */
public class WalletCallback implements Callback<WalletResponse> {

    public final WalletLoader.WalletListener listener;

    public WalletCallback(WalletLoader loader, WalletLoader.WalletListener listener) {
        this.listener = listener;
    }

    /**
     * The result list and the balance are handed over as separate arguments; an error is reported
     * when b is null.
     */
    @Override
    public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
        WalletResponse data = response.body();
        if (data != null && data.isStatus()) {
            listener.onWalletLoaded(data.getResult(), data.getWallet());
        } else {
            listener.onError("Something wrong");
        }
    }

    /**
     * Failures use the same message as a false status.
     */
    @Override
    public void onFailure(Call<WalletResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
