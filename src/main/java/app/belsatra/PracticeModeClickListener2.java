/*
 * Opens PracticeMode from Pq_Sub_5 with the activity's district, exam, year and subject ids and
 * type 4 as extras.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.PracticeMode.PracticeMode;
import com.alsavia.educose.Home.BelsaTra.Pq_Sub_5;

public class PracticeModeClickListener2 implements View.OnClickListener {
    public final Pq_Sub_5 activity;

    public PracticeModeClickListener2(final Pq_Sub_5 activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        final Intent i = new Intent(activity, PracticeMode.class);
        // Fields are read at tap time, so the extras reflect the activity's current ids rather
        // than those at construction.
        i.putExtra("pqdist_id", activity.distId);
        i.putExtra("pqexam_id", activity.examId);
        i.putExtra("pqyear_id", activity.yearId);
        i.putExtra("subject", activity.subId);
        i.putExtra("type", 4);
        activity.startActivity(i);
    }
}
