/*
 * Confirm-button handler: it asks the dialog's presenter to resend the OTP for the dialog's
 * number, then closes the dialog.
 */
package app.verification;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final CallRequestDialog dialog;

    public ConfirmClickListener(CallRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.presenter.resendOtp(dialog.callback, dialog.phoneNumber);
        // The dialog closes without waiting; the request's outcome reaches dialog.callback through
        // ResendLoginCallback.
        dialog.dismiss();
    }
}
