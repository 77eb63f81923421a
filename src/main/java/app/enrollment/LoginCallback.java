/*
 * Turns the Retrofit result of the phone login request into LoginListener calls: onLoginSuccess
 * when the body's status is true, otherwise showError with a message.
 */
package app.enrollment;

import androidx.annotation.NonNull;

import com.alsavia.educose.Model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<LoginResponse> {

    public final LoginRepository.LoginListener listener;

    public LoginCallback(LoginRepository loginRepository, LoginRepository.LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
        listener.showError("Connection failed");
    }

    @Override
    public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
        final LoginResponse body = response.body();
        boolean success = body != null && body.getStatus();
        if(success){
            listener.onLoginSuccess();
        }else {
            // When a body is present, the server's own message is shown. A missing body, such as
            // from a non-2xx reply, falls back to "Error".
            listener.showError(body != null ? body.getMessage() : "Error");
        }
    }
}
