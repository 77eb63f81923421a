/*
 * Starts the payment-screen requests: checking a coupon, adding a comment, creating an order and
 * submitting a rating. Each runs on the shared ApiClient with its static token and returns at once
 * after enqueue. The matching callback class later reports to the same PaymentView. createOrder
 * and submitRating also hand their callbacks extra context, the coupon code and the course id,
 * which comes back with the result.
 */
package app.purchase;

import app.issue.ApiClient;
import app.issue.ApiService;
import com.alsavia.educose.Model.AddCommentResponse;
import com.alsavia.educose.Model.CouponModel;
import com.alsavia.educose.Model.CouponResponse;
import com.alsavia.educose.Model.OrderCreationResponse;

import retrofit2.Call;

public class PaymentRepository {
    /**
     * One view receives all four outcomes. Coupon and comment replies have their own error
     * methods, ratings report either success with the course id or a bare failure, and
     * order-creation errors go to showError.
     */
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
        Call<CouponResponse> call = ApiClient.getInstance().create(ApiService.class).requestVerifyCuponCode(ApiClient.token, packageId, userId, couponCode);
        call.enqueue(new CouponCallback(this, callback));
    }

    /**
     * The two int arguments are forwarded to isGetTrial in the order given.
     */
    public void addComment(PaymentView callback, int comment, int offer_id) {
        Call<AddCommentResponse> call = ApiClient.getInstance().create(ApiService.class).isGetTrial(ApiClient.token, comment, offer_id);
        call.enqueue(new CommentCallback(this, callback));
    }

    /**
     * The coupon code is sent with the request and is also kept by the callback, so onOrderCreated
     * sees the same code.
     */
    public void createOrder(PaymentView callback, int packageId, int userId, String couponCode) {
        Call<OrderCreationResponse> call = ApiClient.getInstance().create(ApiService.class).requestRzPOrderID(ApiClient.token, packageId, userId, couponCode);
        call.enqueue(new OrderCreationCallback(this, callback, couponCode));
    }

    /**
     * courseId goes into the request and also into RatingCallback, which returns it on success.
     */
    public void submitRating(PaymentView callback, int packageId, int userId, int rating, int courseId, String comment, String ratingId) {
        Call<AddCommentResponse> call = ApiClient.getInstance().create(ApiService.class).sendTransactionId_to_Server(ApiClient.token, packageId, userId, rating, courseId, comment, ratingId);
        call.enqueue(new RatingCallback(this, callback, courseId));
    }
}
