/*
 * Opens LearningMode from Pq_Sub_5, passing the activity's district, exam, year and subject ids
 * plus type 4 as extras.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.LearningMode.LearningMode;
import com.alsavia.educose.Home.BelsaTra.Pq_Sub_5;

public class LearningModeClickListener2 implements View.OnClickListener {
    public final Pq_Sub_5 activity;

    public LearningModeClickListener2(final Pq_Sub_5 activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        final Intent i = new Intent(activity, LearningMode.class);
        // The ids are read from the activity at tap time, not when the listener was created, so
        // later changes to those fields are passed on.
        i.putExtra("pqdist_id", activity.distId);
        i.putExtra("pqexam_id", activity.examId);
        i.putExtra("pqyear_id", activity.yearId);
        i.putExtra("subject", activity.subId);
        i.putExtra("type", 4);
        activity.startActivity(i);
    }
}
