package app.purchase;

import com.alsavia.educose.Model.OrderCreationResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Reply to order creation; keeps the coupon code to hand back with the order.
 */
public class OrderCreationCallback implements d_2<OrderCreationResponse> {
    public final PaymentRepository.PaymentView callback;
    public final String couponCode;

    public OrderCreationCallback(PaymentRepository repository, PaymentRepository.PaymentView callback, String couponCode) {
        this.callback = callback;
        this.couponCode = couponCode;
    }

    @Override
    public void a(b_2<OrderCreationResponse> call, E<OrderCreationResponse> response) {
        OrderCreationResponse orderCreationResponse = response.b;

        if (orderCreationResponse != null) {
            // A true status without an order id still counts as failure.
            if (orderCreationResponse.isStatus() && orderCreationResponse.getOrderId() != null) {
                // The code passed here is the same one sent in the request, so the view knows
                // which coupon the order used.
                callback.onOrderCreated(orderCreationResponse, couponCode);
            } else {
                callback.showError("Something wrong");
            }
        } else {
            callback.showError("Something wrong");
        }
    }

    @Override
    public void a(b_2<OrderCreationResponse> call, Throwable t) {
        callback.showError("Something wrong");
    }
}
