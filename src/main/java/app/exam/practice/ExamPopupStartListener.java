/*
 * Starts TodayExam_4 from the popup's start button through the application context; the intent
 * carries no extras, and neither the popup nor the calling screen is closed.
 */
package app.exam.practice;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.TodayExam.TodayExam_4;

@SuppressWarnings("ALL")
public class ExamPopupStartListener implements View.OnClickListener {

    public final SecondExamPopupOpener popup;

    public ExamPopupStartListener(SecondExamPopupOpener popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Code to start the exam.
        Intent intent = new Intent(popup.exam.getApplicationContext(), TodayExam_4.class);
        popup.exam.startActivity(intent);
    }
}
