/*
 * Toasts a wait message while the pre-start countdown runs, with the timer's screen as context; it
 * changes nothing else.
 */
package app.exam.practice;

import android.view.View;
import android.widget.Toast;

@SuppressWarnings("ALL")
public class WaitClickListener implements View.OnClickListener {

    public final ExamCountdownTimer countdown;

    public WaitClickListener(ExamCountdownTimer countdownTimer) {
        this.countdown = countdownTimer;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(countdown.exam, "Please wait till the exam starts...", Toast.LENGTH_SHORT).show();
    }
}
