/*
 * Dialog button handler that submits the TodayExam_4 screen it was built with through
 * TodayExam_4.submit, whichever button or dialog reports the click.
 */
package app.exam.practice;

import android.content.DialogInterface;

import com.alsavia.educose.Home.TodayExam.TodayExam_4;

public class ExamDialogCancelListener implements DialogInterface.OnClickListener {

    public final TodayExam_4 exam;

    public ExamDialogCancelListener(TodayExam_4 exam) {
        this.exam = exam;
    }

    /**
     * Quitting submits the exam, as the dialog says.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        TodayExam_4.submit(exam);
    }
}
