package app.purchase;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Payment.PaymentPackages;
import com.alsavia.educose.Payment.Payment_Error;

/**
 * Opens the package store from the payment error screen, telling it whether to offer the trial.
 */
public class ViewPackageListener implements View.OnClickListener {
    public final Payment_Error activity;
    public final boolean showTrial;

    public ViewPackageListener(Payment_Error activity, boolean showTrial) {
        this.activity = activity;
        this.showTrial = showTrial;
    }

    @Override
    public void onClick(View v) {
        // The error screen stays underneath, so Back from the store returns to it.
        Intent intent = new Intent(activity, PaymentPackages.class);
        intent.putExtra("show_trial", showTrial);
        activity.startActivity(intent);
    }
}
