/*
 * Drives the live exam countdown on the today-exam screen, blinks the remaining time and makes the
 * start button open the exam popup. Each tick takes the platform's remaining time and the shared
 * offset, derives whole seconds, writes hours and minutes to one text view and seconds to another,
 * and restarts the blink. Once the derived time reaches zero, or the platform timer finishes, the
 * screen switches to a no-exam state whose button only shows a toast.
 */
package app.exam.practice;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.alsavia.educose.Home.TodayExam.TodayExam;
import com.alsavia.educose.Model.TExamListResponse;
import com.alsavia.educose.R;

@SuppressWarnings("ALL")
public class ExamAnimatedCountdownTimer extends CountDownTimer {

    public final TodayExam exam;
    /**
     * A one-element array lets the caller and this timer share one mutable offset in milliseconds,
     * which each tick lowers by one.
     */
    public final long[] offset;
    public final TExamListResponse response;

    public ExamAnimatedCountdownTimer(TodayExam exam, long millisInFuture, long countDownInterval, long[] offset, TExamListResponse response) {
        super(millisInFuture, countDownInterval);
        this.exam = exam;
        this.offset = offset;
        this.response = response;
    }

    @Override
    public void onFinish() {
        cancel();
        exam.countDownText.setText("No Exam");
        exam.dateText.setText("Wait for next exam");
        exam.startButton.setBackgroundResource(R.drawable.todayexamgrey);
        exam.startButton.setOnClickListener(new NoExamToastListener(this));
        exam.secondsText.setText("");
        exam.countDownText.clearAnimation();
        exam.secondsText.clearAnimation();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Code to update the timer display.
        offset[0] -= 1;
        // The offset is lowered before use, so each tick adds one more millisecond; e.g. 3,725,000
        // ms left with offset -1 gives 3725 s, shown as 1h 2m and 5s.
        Long newTime = (millisUntilFinished - offset[0]) / 1000;
        // Days are only logged and the display drops them, so 90,000 s shows as 1h 0m.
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

        // Each tick builds a fresh fade-in that reverses and repeats without end, replacing the
        // previous animation on both views, so the blink restarts every tick.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        animation.setStartOffset(0);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        exam.countDownText.startAnimation(animation);
        exam.secondsText.startAnimation(animation);

        // Cancel stops further ticks, so they cannot redraw the countdown or rewire the button
        // over the no-exam state set below.
        if (newTime <= 0) {
            cancel();
            exam.countDownText.setText("No Exam");
            exam.dateText.setText("Wait for next exam");
            exam.startButton.setBackgroundResource(R.drawable.todayexamgrey);
            exam.startButton.setOnClickListener(new NoExamToastListener(this));
            exam.secondsText.setText("");
            exam.countDownText.clearAnimation();
            exam.secondsText.clearAnimation();
        } else {
            exam.startButton.setBackgroundResource(R.drawable.todayexamgreen);
            exam.roundProgress.setBackgroundResource(R.drawable.circle_exam_ongoing);
            Log.e("here", "onTick: ");
            exam.startButtonText.setText("Start Exam");
            exam.startButton.setOnClickListener(new OpenPopupClickListener(this));
        }
    }
}
