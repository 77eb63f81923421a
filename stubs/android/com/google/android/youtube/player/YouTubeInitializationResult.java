// Stands in for YouTubeInitializationResult of the YouTube Android Player API, which no registry
// serves. The stand-in player fails to initialize only when no developer key is given.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    DEVELOPER_KEY_INVALID
}
