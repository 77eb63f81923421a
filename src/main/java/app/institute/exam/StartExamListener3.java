/*
 * Opens the Elravia_TodayExam_4 activity when the popup's start view is tapped, using the activity
 * held by the ExamPopupOpener3 that attached this listener.
 */
package app.institute.exam;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.SideMenu.MyInstitute.TodayExam.Elravia_TodayExam_4;

/**
 * Launches the exam-taking activity when user taps "Start".
 */
public class StartExamListener3 implements View.OnClickListener {

    public final ExamPopupOpener3 opener;

    public StartExamListener3(ExamPopupOpener3 opener) {
        this.opener = opener;
    }

    @Override
    public void onClick(View v) {
        // startActivity is called on the activity itself, so the Intent needs no new-task flag.
        Intent intent = new Intent(opener.activity.getApplicationContext(), Elravia_TodayExam_4.class);
        opener.activity.startActivity(intent);
    }
}
