/*
 * Dialog button handler that stops the TimerService and then closes the TodayExam_4 screen.
 */
package app.exam.practice;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.alsavia.educose.Home.TodayExam.TimerService;
import com.alsavia.educose.Home.TodayExam.TodayExam_4;

public class StopExamDialogListener implements DialogInterface.OnClickListener {

    public final TodayExam_4 exam;

    public StopExamDialogListener(TodayExam_4 exam) {
        this.exam = exam;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            exam.stopService(new Intent(exam, TimerService.class));
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
        exam.finish();
    }
}
