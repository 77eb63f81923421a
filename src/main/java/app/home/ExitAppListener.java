/*
 * Dialog button handler that closes Home and every activity below it in the same task, using
 * finishAffinity.
 */
package app.home;

import android.content.DialogInterface;

import com.alsavia.educose.Home.Home;

public class ExitAppListener implements DialogInterface.OnClickListener {
    public final Home home;

    public ExitAppListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        home.finishAffinity();
    }
}
