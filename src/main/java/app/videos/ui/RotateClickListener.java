/*
 * Toggles the video screen between portrait and landscape on tap, then after a delay hands
 * UnlockOrientationTask the job of returning orientation to the sensor.
 */
package app.videos.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;

import com.alsavia.educose.Home.Videos.Videos2;

public class RotateClickListener implements View.OnClickListener {
    public final Videos2 activity;

    public RotateClickListener(Videos2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This reads the current configuration, not the orientation last requested.
        int screenRotation = activity.getResources().getConfiguration().orientation;
        // Landscape goes to sensor portrait; portrait or any other reading goes to landscape.
        if (screenRotation == Configuration.ORIENTATION_LANDSCAPE)
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        else
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Release the forced orientation after five seconds
        new Handler().postDelayed(new UnlockOrientationTask(this), 5000);
    }
}
