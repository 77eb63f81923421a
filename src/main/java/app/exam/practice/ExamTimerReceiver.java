/*
 * Broadcast receiver that forwards each received intent, together with the TodayExam_4 screen it
 * was created for, to TodayExam_4.onTimerTick.
 */
package app.exam.practice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavia.educose.Home.TodayExam.TodayExam_4;

public class ExamTimerReceiver extends BroadcastReceiver {

    public final TodayExam_4 exam;

    public ExamTimerReceiver(TodayExam_4 exam) {
        this.exam = exam;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TodayExam_4.onTimerTick(exam, intent);
    }
}
