package app.verification;

import com.alsavia.educose.Model.OtpResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Handles the OTP check reply and routes it to the view.
 */
public class OtpSendCallback implements d_2<OtpResponse> {
    public final OtpPresenter.OtpView callback;

    public OtpSendCallback(OtpPresenter presenter, OtpPresenter.OtpView callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2<OtpResponse> call, E<OtpResponse> response) {
        OtpResponse result = response.b;

        // No result reads the same as a network failure: a "Connection Fail" toast.
        if (result == null) {
            callback.showToast("Connection Fail");
            return;
        }

        if (result.getStatus()) {
            // The action is compared case-insensitively with "login"; any other value passes
            // false.
            boolean isLogin = result.getAction().equalsIgnoreCase("login");
            callback.onOtpVerified(isLogin, result);
        } else {
            // A rejected code shows the server's message as a toast.
            callback.showToast(result.getMessage());
        }
    }

    @Override
    public void a(b_2<OtpResponse> call, Throwable t) {
        callback.showToast("Connection Fail");
    }
}
