/*
 * Click handler that slides Home's navigation drawer open from the start edge, the opposite of
 * CloseDrawerListener.
 */
package app.home;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.alsavia.educose.Home.Home;

public class OpenDrawerListener implements View.OnClickListener {
    public final Home home;

    public OpenDrawerListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.drawerLayout.openDrawer(GravityCompat.START);
    }
}
