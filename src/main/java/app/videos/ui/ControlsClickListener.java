/*
 * In landscape, a tap reveals the player controls, seek bar and exit-fullscreen button and pauses
 * the player if one exists; in portrait the tap does nothing.
 */
package app.videos.ui;

import android.content.res.Configuration;
import android.view.View;

import com.alsavia.educose.Home.Videos.Videos2;

public class ControlsClickListener implements View.OnClickListener {
    public final Videos2 activity;

    public ControlsClickListener(Videos2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int screenRotation = activity.getResources().getConfiguration().orientation;
        if (screenRotation == Configuration.ORIENTATION_LANDSCAPE){
            activity.controlLayout.setVisibility(View.VISIBLE);
            activity.seekBar.setVisibility(View.VISIBLE);
            Videos2.getExitFullScreenButton(activity).setVisibility(View.VISIBLE);

            // player can be null; then the controls still appear but no pause is attempted.
            if (activity.player != null) {
                activity.player.pause();
            }
        }
    }
}
