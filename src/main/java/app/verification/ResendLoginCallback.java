/*
 * Reports a resend-OTP reply to an OtpView. A true status calls onResendSuccess. A false one
 * passes the server message to showError, and a missing body or a failed call passes "Connection
 * failed" to showError.
 */
package app.verification;

import com.alsavia.educose.Model.LoginResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ResendLoginCallback implements Callback<LoginResponse> {
    public final OtpPresenter.OtpView callback;

    public ResendLoginCallback(OtpPresenter presenter, OtpPresenter.OtpView callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        LoginResponse result = response.body();

        if (result != null) {
            if (result.getStatus()) {
                callback.onResendSuccess();
            } else {
                // Errors here use showError rather than the showToast used by the login and verify
                // callbacks.
                callback.showError(result.getMessage());
            }
        } else {
            callback.showError("Connection failed");
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        callback.showError("Connection failed");
    }
}
