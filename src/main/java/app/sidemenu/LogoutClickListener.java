package app.sidemenu;

import android.content.DialogInterface;
import android.view.View;

import app.navigation.NavigationHelper;

import b.b.a.m;

import com.alsavia.educose.Home.SideMenu.Settings;
import com.razorpay.R;

/**
 * Opens a logout confirmation on the Settings screen instead of logging out at once.
 */
public class LogoutClickListener implements View.OnClickListener {
    public final Settings settings;

    public LogoutClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        m.a_2 logoutDialog = new m.a_2(settings);
        logoutDialog.a.f = "Logout";
        // The message uses the app_name resource. If it were "Foo", the text would read "Do you
        // want to logout from Foo?".
        StringBuilder logouttext = NavigationHelper.newBuilder("Do you want to logout from ");
        logouttext.append(settings.getResources().getString(R.string.app_name)).append("?");
        logoutDialog.a.h = logouttext.toString();
        logoutDialog.a.i = "Logout";
        // The logout runs only from this handler. The "Cancel" label below gets null.
        DialogInterface.OnClickListener logoutListener = new LogoutDialogListener(this);
        logoutDialog.a.k = logoutListener;
        logoutDialog.a.l = "Cancel";
        logoutDialog.a.n = null;
        logoutDialog.b();
    }
}
