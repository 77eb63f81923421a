/*
 * Click handler that restarts Home by finishing it and then starting a new instance from its
 * original launch intent.
 */
package app.home;

import android.view.View;

import com.alsavia.educose.Home.Home;

public class RestartHomeListener implements View.OnClickListener {
    public final Home home;

    public RestartHomeListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.finish();
        home.startActivity(home.getIntent());
    }
}
