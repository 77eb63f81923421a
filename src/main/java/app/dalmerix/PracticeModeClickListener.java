/*
 * Starts PracticeMode from a DALMERIX_4 screen on a tap, sending the activity's subId, classId and
 * status with type fixed at 2, in the same way as the learning-mode listener.
 */
package app.dalmerix;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.PracticeMode.PracticeMode;
import com.alsavia.educose.Home.DALMERIX.DALMERIX_4;

public class PracticeModeClickListener implements View.OnClickListener {

    public final DALMERIX_4 activity;

    public PracticeModeClickListener(DALMERIX_4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Fields are read at tap time, so the intent carries the activity's current values rather
        // than the values it had when this listener was built.
        Intent practice = new Intent(activity, PracticeMode.class);
                practice.putExtra("sub_id", activity.subId);
                practice.putExtra("cls", activity.classId);
                practice.putExtra("status", activity.status);
                practice.putExtra("type", 2);
        activity.startActivity(practice);
    }
}
