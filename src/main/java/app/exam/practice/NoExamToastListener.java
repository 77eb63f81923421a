/*
 * Shows the same short no-exam toast, reaching the screen through the animated timer that installs
 * this listener once its countdown ends.
 */
package app.exam.practice;

import android.view.View;
import android.widget.Toast;

@SuppressWarnings("ALL")
public class NoExamToastListener implements View.OnClickListener {
    public final ExamAnimatedCountdownTimer owner;

    public NoExamToastListener(ExamAnimatedCountdownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(owner.exam, "No Exam at this time", Toast.LENGTH_SHORT).show();
    }
}
