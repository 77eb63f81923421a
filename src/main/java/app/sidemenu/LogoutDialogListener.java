/*
 * Runs when Logout is confirmed and calls the static Settings.logout with the Settings screen held
 * by the LogoutClickListener that created this listener; the button index is ignored.
 */
package app.sidemenu;

import android.content.DialogInterface;

import com.alsavia.educose.Home.SideMenu.Settings;

public class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final LogoutClickListener logoutButtonListener;

    public LogoutDialogListener(LogoutClickListener logoutButtonListener) {
        this.logoutButtonListener = logoutButtonListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Settings.logout(logoutButtonListener.settings);
    }
}
