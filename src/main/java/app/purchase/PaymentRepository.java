package app.purchase;

import app.issue.ApiClient;
import app.issue.ApiService;
import com.alsavia.educose.Model.AddCommentResponse;
import com.alsavia.educose.Model.CouponModel;
import com.alsavia.educose.Model.CouponResponse;
import com.alsavia.educose.Model.OrderCreationResponse;

import k.b_2;

/**
 * Issues the payment screen requests with ApiClient.token; every reply reaches PaymentView through
 * its own callback class.
 */
public class PaymentRepository {
    public interface PaymentView {
        void onCouponApplied(CouponModel couponModel);
        void showCouponError(String msg);
        void onCommentAdded(String msg);
        void showCommentError(String msg);
        void onOrderCreated(OrderCreationResponse orderCreationResponse, String couponCode);
        void onRatingSubmitted(int courseId);
        void onRatingFailed();
        void showError(String msg);
    }

    public void applyCoupon(PaymentView callback, int packageId, int userId, String couponCode) {
        b_2<CouponResponse> call = ApiClient.getInstance().create(ApiService.class).applyCoupon(ApiClient.token, packageId, userId, couponCode);
        call.a(new CouponCallback(this, callback));
    }

    /**
     * Sends both values through setTrial; the reply is handled as a comment by CommentCallback.
     */
    public void addComment(PaymentView callback, int comment, int offer_id) {
        b_2<AddCommentResponse> call = ApiClient.getInstance().create(ApiService.class).setTrial(ApiClient.token, comment, offer_id);
        call.a(new CommentCallback(this, callback));
    }

    /**
     * The same coupon code goes both into the request and into the callback, so onOrderCreated
     * gets the code that was sent.
     */
    public void createOrder(PaymentView callback, int packageId, int userId, String couponCode) {
        b_2<OrderCreationResponse> call = ApiClient.getInstance().create(ApiService.class).createPayment(ApiClient.token, packageId, userId, couponCode);
        call.a(new OrderCreationCallback(this, callback, couponCode));
    }

    /**
     * courseId is sent in the request and also kept by RatingCallback for onRatingSubmitted.
     */
    public void submitRating(PaymentView callback, int packageId, int userId, int rating, int courseId, String comment, String ratingId) {
        b_2<AddCommentResponse> call = ApiClient.getInstance().create(ApiService.class).submitPayment(ApiClient.token, packageId, userId, rating, courseId, comment, ratingId);
        call.a(new RatingCallback(this, callback, courseId));
    }
}
