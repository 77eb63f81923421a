// Stands in for YouTubeBaseActivity of the YouTube Android Player API, which no registry serves.
// The screens that show a YouTubePlayerView extend it; this stand-in is a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
