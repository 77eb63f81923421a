/*
 * A countdown that drives the LearningMode question timer. On each tick it writes the remaining
 * whole seconds to the timer text and sets the progress bar as a percentage of the
 * LearningMode.getTimeLeft value. When it finishes, it clears the text and moves to the next
 * question.
 */
package app.learningmode;

import android.os.Build;
import android.os.CountDownTimer;

import com.alsavia.educose.Home.LearningMode.LearningMode;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LearningCountdownTimer extends CountDownTimer {
    public final LearningMode mode;

    public LearningCountdownTimer(LearningMode mode, long startTime, long interval) {
        super(startTime, interval);
        this.mode = mode;
    }

    @Override
    public void onTick(long timeLeft) {

        LearningMode.getTimerView(mode).setText(String.format(Locale.getDefault(), "%d",
                TimeUnit.MILLISECONDS.toSeconds(timeLeft)));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Progress is the whole seconds left times 100, divided by getTimeLeft using integer
            // arithmetic. For example, with 12,400 ms left and getTimeLeft at 30, the result is
            // 12*100/30 = 40. On API 24 and above the change is animated.
            LearningMode.getTimeProgressBar(mode).setProgress((int) TimeUnit.MILLISECONDS.toSeconds(timeLeft) * 100 / LearningMode.getTimeLeft(mode), true);
        } else {
            LearningMode.getTimeProgressBar(mode).setProgress((int) TimeUnit.MILLISECONDS.toSeconds(timeLeft) * 100 / LearningMode.getTimeLeft(mode));
        }
    }

    @Override
    public void onFinish() {
        LearningMode.getTimerView(mode).setText("");
        LearningMode.advanceQuestion(mode);
    }
}
