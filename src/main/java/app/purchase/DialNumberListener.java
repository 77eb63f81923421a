/*
 * Click handler that opens the phone dialer with a given number prefilled, or shows a short toast
 * when no number is given.
 */
package app.purchase;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.alsavia.educose.Payment.Payment_Error;

public class DialNumberListener implements View.OnClickListener {
    public final Payment_Error activity;
    public final String number;

    public DialNumberListener(Payment_Error activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        // Both a null and an empty string count as no number.
        if (number != null && number.length() > 0) {
            // ACTION_DIAL only prefills the dialer and places no call itself. Uri.fromParts puts
            // the number after the tel scheme, e.g. "tel:12345".
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
            activity.startActivity(dialIntent);
        } else {
            Toast.makeText(activity, "No number provided", Toast.LENGTH_SHORT).show();
        }
    }
}
