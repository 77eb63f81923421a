/*
 * Counts down to an exam's start, shows hours, minutes and seconds, and keeps the start button
 * grey with a wait toast. When the derived time reaches zero or the platform timer finishes, it
 * hands the same response to the screen's startCountdown and points the start button at the exam
 * popup.
 */
package app.exam.practice;

import android.os.CountDownTimer;
import android.util.Log;

import com.alsavia.educose.Home.TodayExam.TodayExam;
import com.alsavia.educose.Model.TExamListResponse;
import com.alsavia.educose.R;

public class ExamCountdownTimer extends CountDownTimer {

    public final TodayExam exam;
    public final long[] offset;
    public final TExamListResponse response;

    public ExamCountdownTimer(TodayExam exam, long millisInFuture, long countDownInterval, long[] offset, TExamListResponse response) {
        super(millisInFuture, countDownInterval);
        this.exam = exam;
        this.offset = offset;
        this.response = response;
    }

    @Override
    public void onFinish() {
        // The listener is set after startCountdown returns, so it replaces whatever listener the
        // button holds at that point.
        exam.startCountdown(response);
        exam.startButton.setOnClickListener(new ShowPopupClickListener(this));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Code to update the timer display.
        offset[0] -= 1;
        // This is the same arithmetic as the animated timer: the offset drops by one first, then
        // whole seconds come from integer division.
        Long newTime = (millisUntilFinished - offset[0]) / 1000;
        String daysLeft = String.format("%d", newTime / 86400);
        Log.d("daysLeft", daysLeft);
        String hoursLeft = String.format("%d", newTime % 86400 / 3600);
        Log.d("hoursLeft", hoursLeft);
        String minutesLeft = String.format("%d", newTime % 86400 % 3600 / 60);
        Log.d("minutesLeft", minutesLeft);
        String secondsLeft = String.format("%d", newTime % 86400 % 3600 % 60);
        Log.d("secondsLeft", secondsLeft);
        exam.countDownText.setText(hoursLeft + "h " + minutesLeft + "m ");
        exam.secondsText.setText(secondsLeft + "s ");
        if (newTime <= 0) {
            // Cancel keeps later ticks from putting the button back into its grey waiting state.
            cancel();
            exam.startCountdown(response);
            exam.startButton.setOnClickListener(new ShowPopupClickListener(this));
        } else {
            exam.startButton.setBackgroundResource(R.drawable.todayexamgrey);
            exam.startButtonText.setText("Exam not started yet");
            exam.startButton.setOnClickListener(new WaitClickListener(this));
        }
    }
}
