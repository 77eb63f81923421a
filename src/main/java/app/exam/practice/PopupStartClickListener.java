/*
 * Launches the exam from the live-countdown popup, passing question count, marks, duration and end
 * time from the response, with level 5.
 */
package app.exam.practice;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.TodayExam.TodayExam_4;
import com.alsavia.educose.Home.TodayExam.TodayExam_5;

public class PopupStartClickListener implements View.OnClickListener {

    public final OpenPopupClickListener popup;

    public PopupStartClickListener(OpenPopupClickListener popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Cancelling first stops ticks that would otherwise keep rewiring the start button and
        // restarting animations on the screen.
        popup.owner.cancel();
        Intent intent = new Intent(popup.owner.exam, TodayExam_4.class);
        intent.putExtra("total_ques", popup.owner.response.getTodayExamList().getTotal_ques());
        intent.putExtra("total_mark", popup.owner.response.getTodayExamList().getTotal_mark());
        intent.putExtra("duration", popup.owner.response.getTodayExamList().getDuration());
        intent.putExtra("end_time", popup.owner.response.getTodayExamList().getEndtime());
        // The exam id comes from the screen's field, not from the response.
        intent.putExtra("exam_id", popup.owner.exam.examId);
        intent.putExtra("exam_type", TodayExam_5.defaultExamType);
        intent.putExtra("level", 5);
        Log.e("TAG", "onClick: totalQuse: " + popup.owner.response.getTodayExamList().getTotal_ques() + "  totalMark: " + popup.owner.response.getTodayExamList().getTotal_mark());
        // The countdown screen is finished before TodayExam_4 starts, so it is no longer on the
        // back stack beneath the exam.
        popup.owner.exam.finish();
        popup.owner.exam.startActivity(intent);
    }
}
