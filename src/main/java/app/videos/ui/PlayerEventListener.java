package app.videos.ui;

import com.alsavia.educose.Home.Videos.Videos2;

/**
 * Receives player events; every handler is empty, so none of them affect the screen.
 */
public class PlayerEventListener implements c.e.a.d.a.d_2.d_3 {
    public final Videos2 activity;

    public PlayerEventListener(Videos2 activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(String error) {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }
}
