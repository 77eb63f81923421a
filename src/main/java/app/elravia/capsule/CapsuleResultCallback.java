package app.elravia.capsule;

import com.alsavia.educose.Model.ElraViaCapsuleResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Passes capsule results on when the status is true, and "Something wrong" otherwise. A failed
 * request only reads the message and calls no listener method.
 */
public class CapsuleResultCallback implements d_2<ElraViaCapsuleResponse> {

    public final CapsuleLoader.CapsuleResultListener listener;

    public CapsuleResultCallback(CapsuleLoader capsuleLoader,
                                 CapsuleLoader.CapsuleResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<ElraViaCapsuleResponse> call, Throwable t) {
        t.getMessage();
    }

    @Override
    public void a(b_2<ElraViaCapsuleResponse> call, E<ElraViaCapsuleResponse> response) {
        ElraViaCapsuleResponse instiCapsuleResponse = response.b;
        if (instiCapsuleResponse.getStatus()) {
            listener.onCapsulesLoaded(
                    instiCapsuleResponse.getElraVia_capsuleResults(),
                    instiCapsuleResponse);
        } else {
            listener.onCapsulesError("Something wrong");
        }
    }
}
