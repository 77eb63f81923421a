/*
 * Dialog button handler that submits the TodayExam_4 screen it holds through TodayExam_4.submit;
 * the dialog and button index passed in are not read.
 */
package app.exam.practice;

import android.content.DialogInterface;

import com.alsavia.educose.Home.TodayExam.TodayExam_4;

public class ExamDialogConfirmListener implements DialogInterface.OnClickListener {

    public final TodayExam_4 exam;

    public ExamDialogConfirmListener(TodayExam_4 exam) {
        this.exam = exam;
    }

    /**
     * Confirm submits the exam.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        TodayExam_4.submit(exam);
    }
}
