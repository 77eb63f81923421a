/*
 * Sends the phone number and ApiClient.token through pro_reg_otp and enqueues the call. login
 * returns at once, and LoginCallback later reports to the given listener.
 */
package app.enrollment;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.LoginResponse;

import retrofit2.Call;

public class LoginRepository {

    public void login(LoginListener listener, String phoneNo) {
        final ApiService client = ApiClient.getInstance().create(ApiService.class);
        Call<LoginResponse> call = client.pro_reg_otp(ApiClient.token,phoneNo);
        call.enqueue(new LoginCallback(this, listener));
    }

    public interface LoginListener {
        void showError(String message);

        void onLoginSuccess();
    }
}
