package app.verification;

import com.alsavia.educose.Model.LoginResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Handles a resend reply; unlike LoginCallback it reports problems through showError rather than a
 * toast.
 */
public class ResendLoginCallback implements d_2<LoginResponse> {
    public final OtpPresenter.OtpView callback;

    public ResendLoginCallback(OtpPresenter presenter, OtpPresenter.OtpView callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2<LoginResponse> call, E<LoginResponse> response) {
        LoginResponse result = response.b;

        // Success calls onResendSuccess; otherwise the server message goes to showError.
        if (result != null) {
            if (result.getStatus()) {
                callback.onResendSuccess();
            } else {
                callback.showError(result.getMessage());
            }
        } else {
            // A missing result and a failed call share the same "Connection failed" text.
            callback.showError("Connection failed");
        }
    }

    @Override
    public void a(b_2<LoginResponse> call, Throwable t) {
        callback.showError("Connection failed");
    }
}
