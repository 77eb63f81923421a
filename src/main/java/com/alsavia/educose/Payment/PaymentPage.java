/*
 * Runs checkout for the one package passed in the intent: it shows prices, applies a referral
 * coupon, creates an order, opens Razorpay checkout and reports the outcome. PaymentRepository
 * answers through PaymentView: onCouponApplied rewrites packageModel and redraws prices,
 * onOrderCreated stores the server order id and starts checkout, and onRatingSubmitted returns to
 * Home when the result was recorded. Razorpay answers through onPaymentSuccess or onPaymentError,
 * which submit status 1 or 2 with the stored orderId, so onOrderCreated must have run first. A
 * trial request goes through addComment and ends at Home; comment and generic errors open the
 * connection-failure screen.
 */
package com.alsavia.educose.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.purchase.PaymentRepository;

import app.navigation.NavigationHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.educose.ConnectionFail;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Model.CouponModel;
import com.alsavia.educose.Model.OrderCreationResponse;
import com.alsavia.educose.Model.PackageModel;
import com.alsavia.educose.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONObject;

public class PaymentPage extends AppCompatActivity implements PaymentRepository.PaymentView, PaymentResultListener {

    public EditText referralInput;
    public TextView amountText;
    public CircularProgressBar circularProgressBar;

    public PaymentRepository presenter;
    /**
     * orderId is the numeric server order id set in onOrderCreated and stays 0 until then; payment
     * results are reported against it.
     */
    public int orderId, userId;
    public PackageModel packageModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_page);

        presenter = new PaymentRepository();
        circularProgressBar = findViewById(R.id.circularProgressBar);
        referralInput = findViewById(R.id.referralET);
        amountText = findViewById(R.id.amountTV);

        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        userId = prefs.getInt("user_id", 0);

        Intent intent = getIntent();
        boolean showTrial = intent.getBooleanExtra("show_trial", true);
        View trialView = findViewById(R.id.trial);
        trialView.setVisibility(showTrial ? View.VISIBLE : View.GONE);

        // updatePrices reads packageModel directly, so the package extra must be present before
        // this call.
        packageModel = (PackageModel) intent.getSerializableExtra("package");
        updatePrices();

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
    }

    /**
     * Recomputes every price view from packageModel, so it runs on create and again after a
     * coupon. With coupon_status 1 the sale price and total show list_price and the struck-through
     * amount is shown; otherwise both show amount.
     */
    public final void updatePrices() {
        TextView originalPrice = findViewById(R.id.originalPrice);
        originalPrice.setText(NavigationHelper.newBuilder("₹ ").append(packageModel.getAmount()).toString());
        // OR-ing keeps the existing paint flags and adds strike-through.
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView salePrice = findViewById(R.id.salePrice);
        salePrice.setText(NavigationHelper.newBuilder("₹ ").append(packageModel.getCoupon_status() == 1 ? packageModel.getList_price() : packageModel.getAmount()).toString());

        TextView packageName = findViewById(R.id.packageName);
        packageName.setText(packageModel.getName());

        TextView description = findViewById(R.id.description);
        description.setText(packageModel.getDescription());

        TextView discount = findViewById(R.id.discount);
        if(packageModel.getCoupon_status() == 1) {
            originalPrice.setVisibility(View.VISIBLE);
            discount.setVisibility(View.VISIBLE);
            // Discount type "1" is a flat amount, so a discount of 50 reads "₹ 50 discount
            // applied!"; any other type reads as a percentage, such as "10% discount applied!".
            discount.setText(packageModel.getDiscountType().equals("1") ? NavigationHelper.newBuilder("₹ ").append(packageModel.getDiscount()).append(" discount applied!").toString() : (packageModel.getDiscount() + "% discount applied!"));
        }

        amountText.setText(NavigationHelper.newBuilder("₹ ").append(packageModel.getCoupon_status() == 1 ? packageModel.getList_price() : packageModel.getAmount()).toString());
    }

    public void onApplyClick(View view) {
        // An empty field only shows a toast and sends no request.
        if(referralInput.getText().length() == 0)
            Toast.makeText(this, "Please enter referral ID", Toast.LENGTH_SHORT).show();
        else {
            // Hidden again by onCouponApplied or showCouponError.
            circularProgressBar.setVisibility(View.VISIBLE);
            presenter.applyCoupon(this, userId, packageModel.getId(), referralInput.getText().toString());
        }
    }

    public void onPayClick(View view) {
        if(packageModel != null) {
            String amount;
            // The amount shown is charged: list_price once a coupon is applied (or when amount is
            // null), else amount.
            if(packageModel.getCoupon_status() != 1 && packageModel.getAmount() != null)
                amount = packageModel.getAmount();
            else
                amount = packageModel.getList_price();

            // A charge of "0" creates no order, so a coupon that brings list_price to "0" makes
            // Pay do nothing.
            if(!amount.equals("0")) {
                circularProgressBar.setVisibility(View.VISIBLE);
                presenter.createOrder(this, userId, packageModel.getId(), amount);

                circularProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onOrderCreated(OrderCreationResponse response, String amount) {
        // Checkout starts only when the server returned a non-empty order id string.
        if(response.getOrderId().length() > 0) {
            orderId = response.getId();

            startRazorpayCheckout(response.getKey_id(), response.getOrderId(), response.getId(), amount, response.getEmail(), response.getMobile());
        }
    }

    @Override
    public void onCouponApplied(CouponModel response) {
        circularProgressBar.setVisibility(View.GONE);
        if(response != null) {
            // Writing the coupon into packageModel makes onPayClick charge list_price and
            // onPaymentSuccess send couponId.
            packageModel.setCoupon_status(1);
            packageModel.setList_price(response.getNewAmount());
            packageModel.setDiscount(response.getDiscount());
            packageModel.setDiscountType(response.getDiscountType());
            packageModel.setCouponId(response.getCouponId());
            updatePrices();
        }
    }

    @Override
    public void onCommentAdded(String response) {
        Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
        startActivity(new Intent(PaymentPage.this, Home.class));
        // finishAffinity closes the payment screens beneath this one, so Back from Home does not
        // return to them.
        finishAffinity();
    }

    @Override
    public void showCouponError(String error) {
        circularProgressBar.setVisibility(View.GONE);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCommentError(String error) {
        NavigationHelper.open(this, ConnectionFail.class);
    }

    @Override
    public void showError(String error) {
        NavigationHelper.open(this, ConnectionFail.class);
    }

    public void onTrialClick(View v) {
        circularProgressBar.setVisibility(View.VISIBLE);
        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        // This local userId shadows the field and is read again from preferences.
        int userId = prefs.getInt("user_id", 0);
        presenter.addComment(this, userId, packageModel.getId());
    }

    public void startRazorpayCheckout(String keyId, String orderIdRequest, int orderId, String amount, String email, String mobileNumber) {
        final Checkout checkout = new Checkout();
        checkout.setKeyID(keyId);
        checkout.setImage(R.drawable.logo);

        try {
            JSONObject options = new JSONObject();
            options.put("name", getResources().getString(R.string.app_name));
            // The numeric order id goes into the visible description; the Razorpay order id string
            // goes in order_id below.
            options.put("description", "Reference No. #" + orderId);

            options.put("image", "https://payments.example/assets/images/logo.jpeg");
            options.put("order_id", orderIdRequest);
            options.put("theme.color", "#9C1718");
            options.put("currency", "INR");
            // Amount is sent in the smallest currency unit
            options.put("amount", amount + "00");
            options.put("prefill.email", email);
            options.put("prefill.contact", mobileNumber);
            checkout.open(this, options);
        } catch (Exception e) {
            Log.e("package", "Error in starting Razorpay Checkout", e);
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // Status 1 with the Razorpay payment id and the coupon id (unset when no coupon was
        // applied); the reply arrives in onRatingSubmitted or onRatingFailed.
        presenter.submitRating(this, userId, packageModel.getId(), orderId, 1, razorpayPaymentID, packageModel.getCouponId());

        Toast.makeText(this, "Payment Successful", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentError(int i, String s) {
        circularProgressBar.setVisibility(View.GONE);

        // Status 2 is reported with an empty payment id and no coupon.
        presenter.submitRating(this, userId, packageModel.getId(), orderId, 2, "", null);

        Toast.makeText(this, "Payment Failed: " + s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRatingSubmitted(int response) {
        circularProgressBar.setVisibility(View.GONE);

        // Only a reply of 1 leaves for Home; any other value just hides the spinner and keeps the
        // user here.
        if(response == 1) {
            startActivity(new Intent(PaymentPage.this, Home.class));
            PaymentPage.this.finishAffinity();
        }
    }

    @Override
    public void onRatingFailed() {
        circularProgressBar.setVisibility(View.GONE);
    }
}
