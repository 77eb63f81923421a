/*
 * Runs after RotateClickListener's delay and undoes its forced orientation through the owner's
 * activity, so rotation follows the device again.
 */
package app.videos.ui;

import android.content.pm.ActivityInfo;

public class UnlockOrientationTask implements Runnable {
    public final RotateClickListener owner;

    public UnlockOrientationTask(RotateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Let the sensor decide the orientation again
        owner.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
}
