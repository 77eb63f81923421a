/*
 * Receives the player's playback events for Videos2; the buffering and seek callbacks have empty
 * bodies, so neither changes the screen.
 */
package app.videos.ui;

import com.alsavia.educose.Home.Videos.Videos2;
import com.google.android.youtube.player.YouTubePlayer;

public class VideoPlayerListener implements YouTubePlayer.PlaybackEventListener {
    public final Videos2 activity;

    public VideoPlayerListener(Videos2 activity) {
        this.activity = activity;
    }

    @Override
    public void onBuffering(boolean flag) {

    }

    @Override
    public void onSeekTo(int progress) {

    }
}
