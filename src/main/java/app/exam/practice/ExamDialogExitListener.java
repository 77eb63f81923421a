/*
 * Dialog button handler that passes its TodayExam_4 screen to TodayExam_4.submit on any click,
 * ignoring which dialog and button fired.
 */
package app.exam.practice;

import android.content.DialogInterface;

import com.alsavia.educose.Home.TodayExam.TodayExam_4;

public class ExamDialogExitListener implements DialogInterface.OnClickListener {

    public final TodayExam_4 exam;

    public ExamDialogExitListener(TodayExam_4 exam) {
        this.exam = exam;
    }

    /**
     * Exit submits the exam, as the dialog says.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        TodayExam_4.submit(exam);
    }
}
