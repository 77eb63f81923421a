/*
 * Reports the result of an order-creation request to a PaymentView. It carries the coupon code the
 * order was requested with, so onOrderCreated gets both the reply and that code. A missing body, a
 * false status, an absent order id or a transport failure each end in showError.
 */
package app.purchase;

import com.alsavia.educose.Model.OrderCreationResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class OrderCreationCallback implements Callback<OrderCreationResponse> {
    public final PaymentRepository.PaymentView callback;
    /**
     * Kept only to be handed back in onOrderCreated, exactly as the caller supplied it.
     */
    public final String couponCode;

    public OrderCreationCallback(PaymentRepository repository, PaymentRepository.PaymentView callback, String couponCode) {
        this.callback = callback;
        this.couponCode = couponCode;
    }

    @Override
    public void onResponse(Call<OrderCreationResponse> call, Response<OrderCreationResponse> response) {
        OrderCreationResponse orderCreationResponse = response.body();

        if (orderCreationResponse != null) {
            // A true status with a null order id is treated as a failure, the same as a false
            // status.
            if (orderCreationResponse.isStatus() && orderCreationResponse.getOrderId() != null) {
                callback.onOrderCreated(orderCreationResponse, couponCode);
            } else {
                callback.showError("Something wrong");
            }
        } else {
            callback.showError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<OrderCreationResponse> call, Throwable t) {
        callback.showError("Something wrong");
    }
}
