/*
 * Asks for confirmation before logging out from the Settings screen. A click builds an AlertDialog
 * whose message names the app from the app_name string. The Logout button hands off to
 * LogoutDialogListener, which calls Settings.logout, and Cancel only dismisses the dialog.
 */
package app.sidemenu;

import android.content.DialogInterface;
import android.view.View;

import app.navigation.NavigationHelper;

import androidx.appcompat.app.AlertDialog;

import com.alsavia.educose.Home.SideMenu.Settings;
import com.alsavia.educose.R;

public class LogoutClickListener implements View.OnClickListener {
    public final Settings settings;

    public LogoutClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder logoutDialog = new AlertDialog.Builder(settings);
        logoutDialog.setTitle("Logout");
        // The message reads "Do you want to logout from <app name>?", assembled on a builder from
        // NavigationHelper.
        StringBuilder logouttext = NavigationHelper.newBuilder("Do you want to logout from ");
        logouttext.append(settings.getResources().getString(R.string.app_name)).append("?");
        logoutDialog.setMessage(logouttext.toString());
        DialogInterface.OnClickListener logoutListener = new LogoutDialogListener(this);
        logoutDialog.setPositiveButton("Logout", logoutListener);
        logoutDialog.setNegativeButton("Cancel", null);
        logoutDialog.show();
    }
}
