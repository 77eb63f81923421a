/*
 * Dialog button handler that stops TimerService and closes the Practice_2 activity. Any exception
 * from stopService is only logged, so finish still runs afterwards.
 */
package app.practice;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.alsavia.educose.Home.Practice.Practice_2;
import com.alsavia.educose.Home.TodayExam.TimerService;

public class StopTimerDialogListener implements DialogInterface.OnClickListener {
    public final Practice_2 activity;

    public StopTimerDialogListener(Practice_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.stopService(new Intent(activity, TimerService.class));
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
        activity.finish(); // Exit activity
    }
}
