package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The force-update button: opens the app's page in the store, so the user can install the new
 * version. The dialog stays up, since the old version may not go on.
 */
public class UpdateButtonListener implements View.OnClickListener {
    public final ForceUpdateDialog dialog;

    public UpdateButtonListener(ForceUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + dialog.context.getPackageName())));
    }
}
