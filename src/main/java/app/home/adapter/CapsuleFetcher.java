/*
 * Starts an asynchronous capsule-list request using the API client's shared token. A
 * CapsulesCallback hands the outcome to the given CapsuleListener as either onCapsulesLoaded or
 * showError.
 */
package app.home.adapter;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.CapsuleResponse;
import com.alsavia.educose.Model.CapsuleResult;

import java.util.List;

public class CapsuleFetcher {
    public void fetchCapsules(CapsuleListener listener, int id, int type, int category, int page, int type1) {
        ApiClient.getInstance().create(ApiService.class).getCapsuleList(ApiClient.token, id, type, category, page, type1).enqueue(new CapsulesCallback(this, listener));
    }

    public interface CapsuleListener {
        void showError(String error);
        void onCapsulesLoaded(List<CapsuleResult> capsules, CapsuleResponse capsuleResponse);
    }
}
