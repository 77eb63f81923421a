package app.home;

import android.content.ActivityNotFoundException;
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
        String packageName = dialog.context.getPackageName();
        try {
            dialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app on the device: the store's web page instead.
            dialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
