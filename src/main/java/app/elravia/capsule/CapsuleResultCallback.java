/*
 * Retrofit calls one of the two callback methods per request, and each makes a single listener
 * call, so the listener hears once per call.
 */
package app.elravia.capsule;

import com.alsavia.educose.Model.ElraViaCapsuleResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Passes capsule results on when the status is true, and "Something wrong" otherwise. A failed
 * request reports "Something wrong" too.
 */
public class CapsuleResultCallback implements Callback<ElraViaCapsuleResponse> {

    public final CapsuleLoader.CapsuleResultListener listener;

    public CapsuleResultCallback(CapsuleLoader capsuleLoader,
                                 CapsuleLoader.CapsuleResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ElraViaCapsuleResponse> call, Throwable t) {
        // The Throwable is dropped, so the listener sees only the fixed message.
        listener.onCapsulesError("Something wrong");
    }

    @Override
    public void onResponse(Call<ElraViaCapsuleResponse> call, Response<ElraViaCapsuleResponse> response) {
        // Retrofit gives a null body for a reply with an error status, and the null check below
        // sends that case to the error branch.
        ElraViaCapsuleResponse instiCapsuleResponse = response.body();
        if (instiCapsuleResponse != null && instiCapsuleResponse.getStatus()) {
            listener.onCapsulesLoaded(
                    instiCapsuleResponse.getElraVia_capsuleResults(),
                    instiCapsuleResponse);
        } else {
            listener.onCapsulesError("Something wrong");
        }
    }
}
