/*
 * Sends the wallet transaction request for id asynchronously, with the shared ApiClient token.
 * WalletCallback then gives the listener the date groups and the balance separately, or an error.
 */
package app.wallet;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.DateTransactions;

import java.util.List;

public class WalletLoader {

    public void loadWalletTransactions(WalletListener listener, int id) {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        service.getWalletTransactions(ApiClient.token, id).enqueue(new WalletCallback(this, listener));
    }

    public interface WalletListener {
        void onWalletLoaded(List<DateTransactions> dateTransactions, String balance);
        void onError(String message);
    }
}
