/*
 * Broadcast receiver tied to one Payment_Error screen that acts on an integer "type" extra. Type 3
 * opens the home screen. Type 9 logs out when the token saved in preferences differs from the
 * "token" extra the screen was started with. Other types, and broadcasts without the extra, are
 * ignored.
 */
package app.purchase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alsavia.educose.Payment.Payment_Error;

public class PaymentErrorReceiver extends BroadcastReceiver {
    public final Payment_Error activity;

    public PaymentErrorReceiver(Payment_Error payment_error) {
        super();
        activity = payment_error;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checked first, so a broadcast without "type" is ignored rather than read as the default
        // 0.
        if (!intent.hasExtra("type")) return;

        int messageType = intent.getIntExtra("type", 0);

        if (messageType == 3) {
            Payment_Error.openHome(activity);
        } else if (messageType == 9) {
            // Log out when the stored token no longer matches the one this screen was opened with
            String pendingToken = activity.getIntent().getStringExtra("token");
            SharedPreferences preferences = activity.getSharedPreferences("user_and_institute_id", android.content.Context.MODE_PRIVATE);
            // Because a default is supplied, sharedToken is non-null and equals can be called on
            // it. A null pendingToken makes equals false, which leads to logout.
            String sharedToken = preferences.getString("token", "");

            if (!sharedToken.equals(pendingToken)) activity.logout(true);
        }
    }
}
