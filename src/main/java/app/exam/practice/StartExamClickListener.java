/*
 * Launches TodayExam_4 from the popup shown after the pre-start countdown, passing the exam id,
 * the default exam type, level 5 and the screen's stored totals.
 */
package app.exam.practice;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.TodayExam.TodayExam_4;
import com.alsavia.educose.Home.TodayExam.TodayExam_5;

@SuppressWarnings("ALL")
public class StartExamClickListener implements View.OnClickListener {

    public final ShowPopupClickListener popupListener;

    public StartExamClickListener(ShowPopupClickListener listener) {
        this.popupListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Code to start the exam.
        Intent intent = new Intent(popupListener.countdown.exam, TodayExam_4.class);
        intent.putExtra("exam_id", popupListener.countdown.exam.examId);
        intent.putExtra("exam_type", TodayExam_5.defaultExamType);
        intent.putExtra("level", 5);
        // The totals come from the screen's fields rather than from the response, and no duration
        // or end time is sent.
        intent.putExtra("total_ques", popupListener.countdown.exam.totalQuestions);
        intent.putExtra("total_mark", popupListener.countdown.exam.totalMarks);
        Log.e("TAG", "onClick: exam_id: " + popupListener.countdown.exam.examId);
        // The timer is not cancelled and the screen is not finished, so the screen stays on the
        // back stack beneath the exam.
        popupListener.countdown.exam.startActivity(intent);
    }
}
