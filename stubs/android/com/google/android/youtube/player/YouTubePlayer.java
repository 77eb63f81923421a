// Stands in for the YouTubePlayer interface of the YouTube Android Player API, which no registry
// serves. It holds only the members and nested types the app uses; YouTubePlayerView implements it.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void release();

    void cueVideo(String videoId, int timeMillis);

    void play();

    void pause();

    boolean isPlaying();

    void seekToMillis(int milliSeconds);

    void seekRelativeMillis(int milliSeconds);

    int getCurrentTimeMillis();

    int getDurationMillis();

    void setPlayerStyle(PlayerStyle style);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();
    }

    enum PlayerStyle {
        DEFAULT,
        CHROMELESS
    }
}
