/*
 * Delivers the outcome of a coupon check to a PaymentView. A successful reply carrying a result
 * applies the coupon; otherwise showCouponError gets the server's message when there is one, or a
 * fixed text.
 */
package app.purchase;

import com.alsavia.educose.Model.CouponResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class CouponCallback implements Callback<CouponResponse> {
    public final PaymentRepository.PaymentView callback;

    public CouponCallback(PaymentRepository repository, PaymentRepository.PaymentView callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
        CouponResponse couponResponse = response.body();

        if (couponResponse != null) {
            // A true status alone is not enough: the CouponModel result must also be present,
            // since it is handed on as the applied coupon.
            if (couponResponse.isStatus() && couponResponse.getResult() != null) {
                callback.onCouponApplied(couponResponse.getResult());
            } else if (couponResponse.getMessage() != null) {
                callback.showCouponError(couponResponse.getMessage());
            } else {
                callback.showCouponError("Something wrong");
            }
        } else {
            callback.showCouponError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<CouponResponse> call, Throwable t) {
        // Transport failures also surface through showCouponError with the fixed text.
        callback.showCouponError("Something wrong");
    }
}
