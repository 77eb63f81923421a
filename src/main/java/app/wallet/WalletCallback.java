package app.wallet;

import com.alsavia.educose.Model.WalletResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Maps a wallet reply onto the listener.
 */
public class WalletCallback implements d_2<WalletResponse> {

    public final WalletLoader.WalletListener listener;

    public WalletCallback(WalletLoader loader, WalletLoader.WalletListener listener) {
        this.listener = listener;
    }

    /**
     * The result list and the balance are handed over as separate arguments; nothing is called
     * when b is null.
     */
    @Override
    public void a(b_2<WalletResponse> call, E<WalletResponse> response) {
        WalletResponse data = response.b;
        if (data != null)
            if (data.isStatus()) {
                listener.onWalletLoaded(data.getResult(), data.getWallet());
            } else {
                listener.onError("Something wrong");
            }
    }

    /**
     * Failures use the same message as a false status.
     */
    @Override
    public void a(b_2<WalletResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
