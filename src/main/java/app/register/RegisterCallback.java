/*
 * Maps the registration reply to the listener. A true status calls onRegistered, and a reply with
 * a false status shows the server's message. A missing body or a network failure shows "Connection
 * Failed".
 */
package app.register;

import com.alsavia.educose.Model.RegisterResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class RegisterCallback implements Callback<RegisterResponse> {
    public final RegisterRequest.RegisterListener listener;

    public RegisterCallback(RegisterRequest request, RegisterRequest.RegisterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<RegisterResponse> call, Throwable t) {
        listener.showRegisterError("Connection Failed");
    }

    @Override
    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
        RegisterResponse body = response.body();
        // The body is null-checked before getStatus is read, so a null body from a non-2xx reply
        // reaches the last branch instead of throwing.
        if (body != null && body.getStatus()) {
            listener.onRegistered();
        } else if (body != null) {
            listener.showRegisterError(body.getMessage());
        } else {
            listener.showRegisterError("Connection Failed");
        }
    }
}
