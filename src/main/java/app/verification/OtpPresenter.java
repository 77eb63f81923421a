/*
 * Issues the three OTP-related requests on the shared ApiClient with its static token: verifyOtp,
 * login and resendOtp. Each returns at once. The reply reaches the given OtpView through
 * OtpSendCallback, LoginCallback or ResendLoginCallback respectively.
 */
package app.verification;

import app.issue.ApiClient;
import app.issue.ApiService;
import com.alsavia.educose.Model.LoginResponse;
import com.alsavia.educose.Model.OtpResponse;

import retrofit2.Call;

public class OtpPresenter {
    /**
     * Each request reports through its own success method. Errors go to showToast for verifyOtp
     * and login, and to showError for resendOtp.
     */
    public interface OtpView {
        void onOtpVerified(boolean isLogin, OtpResponse otpResponse);
        void showToast(String message);
        void showError(String message);
        void onLoginSuccess();
        void onResendSuccess();
    }

    public void verifyOtp(OtpView callback, String phoneNumber, String otp) {
        Call<OtpResponse> call = ApiClient.getInstance().create(ApiService.class).otp_check(ApiClient.token, phoneNumber, otp);
        call.enqueue(new OtpSendCallback(this, callback));
    }

    public void login(OtpView callback, String phoneNumber) {
        Call<LoginResponse> call = ApiClient.getInstance().create(ApiService.class).pro_reg_otp1(ApiClient.token, phoneNumber);
        call.enqueue(new LoginCallback(this, callback));
    }

    public void resendOtp(OtpView callback, String phoneNumber) {
        Call<LoginResponse> call = ApiClient.getInstance().create(ApiService.class).getOtp_ForCall(ApiClient.token, phoneNumber);
        call.enqueue(new ResendLoginCallback(this, callback));
    }
}
