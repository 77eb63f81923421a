package app.verification;

import com.alsavia.educose.Model.LoginResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Handles the reply to a login OTP request.
 */
public class LoginCallback implements d_2<LoginResponse> {
    public final OtpPresenter.OtpView callback;

    public LoginCallback(OtpPresenter presenter, OtpPresenter.OtpView callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2<LoginResponse> call, E<LoginResponse> response) {
        LoginResponse result = response.b;

        // Success calls onLoginSuccess; a refused request toasts the server message.
        if (result != null) {
            if (result.getStatus()) {
                callback.onLoginSuccess();
            } else {
                callback.showToast(result.getMessage());
            }
        } else {
            // A missing result and a failed call both show "Connection failed" as a toast.
            callback.showToast("Connection failed");
        }
    }

    @Override
    public void a(b_2<LoginResponse> call, Throwable t) {
        callback.showToast("Connection failed");
    }
}
