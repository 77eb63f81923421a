/*
 * Starts the learning-mode screen from the question screen, forwarding the activity's district,
 * exam and year IDs plus a fixed type of 3. The IDs are read at tap time, not when the listener is
 * built.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.LearningMode.LearningMode;
import com.alsavia.educose.Home.BelsaTra.BelsaTra_5;

public class LearningModeClickListener implements View.OnClickListener 
{
    public final BelsaTra_5 activity;

    public LearningModeClickListener(BelsaTra_5 outer) 
    {
        this.activity = outer;
    }

    @Override
    public void onClick(View v) 
    {
        Intent i = new Intent(activity, LearningMode.class);
        i.putExtra("pqdist_id",activity.districtId);
        i.putExtra("pqexam_id",activity.examId);
        i.putExtra("pqyear_id",activity.yearId);
        i.putExtra("type",3);
        activity.startActivity(i);
    }
}
