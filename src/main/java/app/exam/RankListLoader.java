/*
 * Sends the rank list request for eid and bid asynchronously, with the shared ApiClient token.
 * RankListCallback reports the result to the listener when the call completes.
 */
package app.exam;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.RankListResponse;

public class RankListLoader {

    public void loadRankList(RankListListener listener, int eid, int bid) {
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        service.getRankList(ApiClient.token, eid, bid).enqueue(new RankListCallback(this, listener));
    }

    public interface RankListListener {
        void onError(String message);
        void onRankListLoaded(RankListResponse response);
    }
}
