/*
 * Interprets the verify-OTP reply. A true status tells the OtpView whether the server's action is
 * a login and passes the full reply. A false status toasts the server message, and a missing body
 * or a failed call toasts "Connection Fail".
 */
package app.verification;

import com.alsavia.educose.Model.OtpResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class OtpSendCallback implements Callback<OtpResponse> {
    public final OtpPresenter.OtpView callback;

    public OtpSendCallback(OtpPresenter presenter, OtpPresenter.OtpView callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
        OtpResponse result = response.body();

        if (result == null) {
            callback.showToast("Connection Fail");
            return;
        }

        if (result.getStatus()) {
            // Case is ignored, so "Login" also counts, while any other action gives false.
            // Requires a non-null action whenever status is true.
            boolean isLogin = result.getAction().equalsIgnoreCase("login");
            callback.onOtpVerified(isLogin, result);
        } else {
            callback.showToast(result.getMessage());
        }
    }

    @Override
    public void onFailure(Call<OtpResponse> call, Throwable t) {
        callback.showToast("Connection Fail");
    }
}
