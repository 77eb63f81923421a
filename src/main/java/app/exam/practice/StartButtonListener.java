/*
 * Start-button handler for the exam popup that calls openExamLevel on the screen it reaches
 * through its ExamPopupOpener.
 */
package app.exam.practice;

import android.view.View;

public class StartButtonListener implements View.OnClickListener {

    public final ExamPopupOpener owner;

    public StartButtonListener(ExamPopupOpener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.exam.openExamLevel();
    }
}
