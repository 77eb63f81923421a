// Stands in for YouTubePlayerView of the YouTube Android Player API, which no registry serves.
// No network and no video: the view shows the cued video id and the player state, and the player
// keeps the playback position with a clock while it plays. The duration stays 0 (unknown), as the
// real player reports before a video's metadata has loaded.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView label;
    private Player player;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setText("YouTube player");
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The stub judges a key only by being null or empty and calls the listener before
        // initialize returns, unlike the real view, which checks the key through the YouTube app's
        // service and answers the listener later.
        if (developerKey == null || developerKey.isEmpty()) {
            label.setText("YouTube player: no developer key");
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            return;
        }
        boolean wasRestored = player != null;
        if (player == null) {
            player = new Player();
        }
        player.show();
        listener.onInitializationSuccess(this, player, wasRestored);
    }

    private final class Player implements YouTubePlayer {
        private String videoId;
        private boolean playing;
        private boolean released;
        private int positionMillis;
        private long startedAt;
        private PlayerStyle style = PlayerStyle.DEFAULT;
        private PlaybackEventListener playbackListener;
        private PlayerStateChangeListener stateListener;

        private void show() {
            String state = released ? "released" : videoId == null ? "no video" : playing ? "playing" : "paused";
            label.setText("YouTube video " + (videoId == null ? "" : videoId) + "\n" + state
                    + (style == PlayerStyle.CHROMELESS ? "" : "\n" + style.name().toLowerCase()));
        }

        @Override
        public void release() {
            pause();
            released = true;
            show();
        }

        @Override
        public void cueVideo(String videoId, int timeMillis) {
            if (released) return;
            if (stateListener != null) stateListener.onLoading();
            this.videoId = videoId;
            playing = false;
            positionMillis = Math.max(0, timeMillis);
            show();
            if (stateListener != null) stateListener.onLoaded(videoId);
        }

        @Override
        public void play() {
            if (released || videoId == null || playing) return;
            playing = true;
            startedAt = SystemClock.elapsedRealtime();
            show();
            if (stateListener != null) stateListener.onVideoStarted();
        }

        @Override
        public void pause() {
            if (!playing) return;
            positionMillis = getCurrentTimeMillis();
            playing = false;
            show();
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void seekToMillis(int milliSeconds) {
            if (released) return;
            int duration = getDurationMillis();
            positionMillis = Math.max(0, duration > 0 ? Math.min(milliSeconds, duration) : milliSeconds);
            startedAt = SystemClock.elapsedRealtime();
            if (playbackListener != null) playbackListener.onSeekTo(positionMillis);
        }

        @Override
        public void seekRelativeMillis(int milliSeconds) {
            seekToMillis(getCurrentTimeMillis() + milliSeconds);
        }

        @Override
        public int getCurrentTimeMillis() {
            if (!playing) return positionMillis;
            return positionMillis + (int) (SystemClock.elapsedRealtime() - startedAt);
        }

        @Override
        public int getDurationMillis() {
            return 0;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
            show();
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }
    }
}
