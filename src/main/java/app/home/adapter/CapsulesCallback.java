package app.home.adapter;

import com.alsavia.educose.Model.CapsuleResponse;
import com.alsavia.educose.Model.CapsuleResult;

import java.util.List;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Turns the capsule request result into listener calls.
 */
public class CapsulesCallback implements d_2<CapsuleResponse> {
    public final CapsuleFetcher.CapsuleListener listener;

    public CapsulesCallback(CapsuleFetcher capsuleFetcher, CapsuleFetcher.CapsuleListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<CapsuleResponse> call, Throwable t) {
        listener.showError("Something wrong");
    }

    @Override
    public void a(b_2<CapsuleResponse> call, E<CapsuleResponse> response) {
        CapsuleResponse capsuleResponse = response.b;
        // Only a non-null payload with a true status reaches onCapsulesLoaded. A false status
        // reports the generic error.
        if (capsuleResponse != null) {
            if (capsuleResponse.getStatus()) {
                List<CapsuleResult> capsuleResults = capsuleResponse.getCapsuleResults();
                listener.onCapsulesLoaded(capsuleResults, capsuleResponse);
            } else {
                listener.showError("Something wrong");
            }
        }
    }
}
