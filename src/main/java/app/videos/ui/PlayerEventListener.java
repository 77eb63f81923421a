/*
 * Receives the player's state-change callbacks for Videos2; the loading, loaded, ad-start and
 * video-start handlers have empty bodies, so these events change nothing on screen.
 */
package app.videos.ui;

import com.alsavia.educose.Home.Videos.Videos2;
import com.google.android.youtube.player.YouTubePlayer;

public class PlayerEventListener implements YouTubePlayer.PlayerStateChangeListener {
    public final Videos2 activity;

    public PlayerEventListener(Videos2 activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onLoaded(String error) {

    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onVideoStarted() {

    }
}
