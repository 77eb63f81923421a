/*
 * Opens the LearningMode activity from a DALMERIX_4 screen, passing that activity's subId, classId
 * and status as extras, with type fixed at 2.
 */
package app.dalmerix;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.LearningMode.LearningMode;
import com.alsavia.educose.Home.DALMERIX.DALMERIX_4;

public class LearningModeClickListener implements View.OnClickListener {

    public final DALMERIX_4 activity;

    public LearningModeClickListener(DALMERIX_4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The values are read from the activity when the tap happens, not when the listener is
        // built, so later changes to subId, classId or status are picked up.
        Intent learning = new Intent(activity, LearningMode.class);
        learning.putExtra("sub_id", activity.subId);
        learning.putExtra("cls", activity.classId);
        learning.putExtra("status", activity.status);
        learning.putExtra("type", 2);
        activity.startActivity(learning);
    }
}
