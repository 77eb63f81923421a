package app.register;

import com.alsavia.educose.Model.RegisterResponse;

import k.E;
import k.d_2;

/**
 * Maps one registration response onto exactly one RegisterListener call.
 */
public class RegisterCallback implements d_2<RegisterResponse> {
    public final RegisterRequest.RegisterListener listener;

    public RegisterCallback(RegisterRequest request, RegisterRequest.RegisterListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(k.b_2<RegisterResponse> call, Throwable t) {
        // A connection failure and a missing body both report the same "Connection Failed" text.
        listener.showRegisterError("Connection Failed");
    }

    @Override
    public void a(k.b_2<RegisterResponse> call, E<RegisterResponse> response) {
        RegisterResponse body = response.b;
        if (body != null && body.getStatus()) {
            listener.onRegistered();
        } else if (body != null) {
            listener.showRegisterError(body.getMessage());
        } else {
            listener.showRegisterError("Connection Failed");
        }
    }
}
