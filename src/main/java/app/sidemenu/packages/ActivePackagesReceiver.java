/*
 * Refreshes the ActivePackages screen when a broadcast carries an int "type" extra equal to 4.
 * Broadcasts without the extra, or with any other type, are ignored. The hasExtra check means the
 * default of 0 is never the value compared.
 */
package app.sidemenu.packages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavia.educose.Home.SideMenu.ActivePackages.ActivePackages;

public class ActivePackagesReceiver extends BroadcastReceiver {
    public final ActivePackages activity;

    public ActivePackagesReceiver(ActivePackages activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.hasExtra("type")) {
            int type = intent.getIntExtra("type", 0);
            if(type == 4) {
                ActivePackages.refreshPackages(activity);
            }
        }
    }
}
