/*
 * Reacts to broadcasts for the today-exam screen: only an intent whose type extra is 1 makes it
 * call TodayExam.refreshExam for that screen, and it ignores all others.
 */
package app.exam.practice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavia.educose.Home.TodayExam.TodayExam;

@SuppressWarnings("ALL")
public class TodayExamReceiver extends BroadcastReceiver {

    public final TodayExam exam;

    public TodayExamReceiver(TodayExam activity) {
        exam = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("type") && intent.getIntExtra("type", 0) == 1) {
            TodayExam.refreshExam(exam);
        }
    }
}
