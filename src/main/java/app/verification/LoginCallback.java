/*
 * Maps a login reply onto an OtpView. A true status calls onLoginSuccess, a false one shows the
 * server message as a toast, and a missing body or a failed call shows "Connection failed".
 */
package app.verification;

import com.alsavia.educose.Model.LoginResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class LoginCallback implements Callback<LoginResponse> {
    public final OtpPresenter.OtpView callback;

    public LoginCallback(OtpPresenter presenter, OtpPresenter.OtpView callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        LoginResponse result = response.body();

        if (result != null) {
            if (result.getStatus()) {
                callback.onLoginSuccess();
            } else {
                // On a false status the server's own message is toasted, unlike the fixed text
                // used for a missing body.
                callback.showToast(result.getMessage());
            }
        } else {
            callback.showToast("Connection failed");
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        callback.showToast("Connection failed");
    }
}
