/*
 * Shows a short toast saying no exam is on, with the today-exam screen as the toast's context; it
 * changes no state.
 */
package app.exam.practice;

import android.view.View;
import android.widget.Toast;

import com.alsavia.educose.Home.TodayExam.TodayExam;

@SuppressWarnings("ALL")
public class NoExamClickListener implements View.OnClickListener {

    public final TodayExam exam;

    public NoExamClickListener(TodayExam exam) {
        this.exam = exam;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(exam, "No Exam at this time", Toast.LENGTH_SHORT).show();
    }
}
