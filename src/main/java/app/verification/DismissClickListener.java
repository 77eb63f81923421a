/*
 * Click handler that closes the given CallRequestDialog without sending any request.
 */
package app.verification;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final CallRequestDialog dialog;

    public DismissClickListener(CallRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
