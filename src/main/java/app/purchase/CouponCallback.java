package app.purchase;

import com.alsavia.educose.Model.CouponResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Reply to a coupon request.
 */
public class CouponCallback implements d_2<CouponResponse> {
    public final PaymentRepository.PaymentView callback;

    public CouponCallback(PaymentRepository repository, PaymentRepository.PaymentView callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2<CouponResponse> call, E<CouponResponse> response) {
        CouponResponse couponResponse = response.b;

        if (couponResponse != null) {
            // Success needs both a true status and a result; otherwise the server message is
            // preferred.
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
    public void a(b_2<CouponResponse> call, Throwable t) {
        callback.showCouponError("Something wrong");
    }
}
