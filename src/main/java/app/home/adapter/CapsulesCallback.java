/*
 * Turns the Retrofit result of a capsule-list request into exactly one call on a CapsuleListener.
 * A successful payload goes to onCapsulesLoaded, and every other outcome goes to showError with
 * the same generic message.
 */
package app.home.adapter;

import com.alsavia.educose.Model.CapsuleResponse;
import com.alsavia.educose.Model.CapsuleResult;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class CapsulesCallback implements Callback<CapsuleResponse> {
    public final CapsuleFetcher.CapsuleListener listener;

    public CapsulesCallback(CapsuleFetcher capsuleFetcher, CapsuleFetcher.CapsuleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<CapsuleResponse> call, Throwable t) {
        // Network or conversion failures end here and report the same message as a rejected
        // response, so the listener cannot tell the two cases apart.
        listener.showError("Something wrong");
    }

    @Override
    public void onResponse(Call<CapsuleResponse> call, Response<CapsuleResponse> response) {
        // body() is null for a non-success HTTP status, which falls through to the last branch.
        CapsuleResponse capsuleResponse = response.body();
        // Only a non-null payload with a true status reaches onCapsulesLoaded. A false status
        // or a null payload reports the generic error.
        if (capsuleResponse != null) {
            if (capsuleResponse.getStatus()) {
                List<CapsuleResult> capsuleResults = capsuleResponse.getCapsuleResults();
                listener.onCapsulesLoaded(capsuleResults, capsuleResponse);
            } else {
                listener.showError("Something wrong");
            }
        } else {
            listener.showError("Something wrong");
        }
    }
}
