package app.register;

import app.issue.ApiClient;
import app.issue.ApiService;

public class RegisterRequest {

    /**
     * phone is an int and mobile is a String. They go to registerUser in this order, after
     * ApiClient.token.
     */
    public void register(RegisterListener listener, int phone, String name, String email, String mobile, String photo, String gender) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .mobile_reg(ApiClient.token, phone, name, email, mobile, photo, gender).enqueue(new RegisterCallback(this, listener));
    }

    /**
     * Implemented by the caller. It gets either an error text or a bare success signal.
     */
    public interface RegisterListener {
        void showRegisterError(String message);
        void onRegistered();
    }
}
