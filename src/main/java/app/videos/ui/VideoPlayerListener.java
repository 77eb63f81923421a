package app.videos.ui;

import com.alsavia.educose.Home.Videos.Videos2;

/**
 * Player callback whose handlers are all empty, so these events change nothing.
 */
public class VideoPlayerListener implements c.e.a.d.a.d_2.c_2 {
    public final Videos2 activity;

    public VideoPlayerListener(Videos2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean flag) {

    }

    @Override
    public void a(int progress) {

    }
}
