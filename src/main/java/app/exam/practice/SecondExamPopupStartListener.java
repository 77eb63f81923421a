/*
 * Starts TodayExam_4 from the third opener's popup and passes the screen's exam id; the popup is
 * not dismissed and the screen stays open.
 */
package app.exam.practice;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.TodayExam.TodayExam_4;

public class SecondExamPopupStartListener implements View.OnClickListener {

    public final ThirdExamPopupOpener popup;

    public SecondExamPopupStartListener(ThirdExamPopupOpener popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Code to start the exam.
        Intent intent = new Intent(popup.exam.getApplicationContext(), TodayExam_4.class);
        intent.putExtra("exam_id", popup.exam.examId);
        popup.exam.startActivity(intent);
    }
}
