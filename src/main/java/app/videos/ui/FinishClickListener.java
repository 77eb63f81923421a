/*
 * Closes the video screen on tap, but only once the activity has a player; while player is null
 * the tap is ignored.
 */
package app.videos.ui;

import android.view.View;

import com.alsavia.educose.Home.Videos.Videos2;

public class FinishClickListener implements View.OnClickListener {
    public final Videos2 activity;

    public FinishClickListener(Videos2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.player != null) {
            activity.finish();
        }
    }
}
