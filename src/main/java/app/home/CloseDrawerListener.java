/*
 * Click handler that closes Home's navigation drawer from the start edge, which is left in
 * left-to-right layouts and right in right-to-left layouts.
 */
package app.home;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.alsavia.educose.Home.Home;

public class CloseDrawerListener implements View.OnClickListener {
    public final Home home;

    public CloseDrawerListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
