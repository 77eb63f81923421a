/*
 * Per-question countdown for practice mode. Each tick shows the whole seconds left, notifies
 * PracticeMode, and sets a progress bar to a percentage of the time limit. When time runs out it
 * clears the label and moves to the next question.
 */
package app.questions.practice;

import android.os.Build;
import android.os.CountDownTimer;

import com.alsavia.educose.Home.PracticeMode.PracticeMode;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PracticeTimer extends CountDownTimer
{
    public final PracticeMode mode;

    public PracticeTimer(PracticeMode outer, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.mode = outer;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // toSeconds truncates, so 4999 ms left shows "4".
        PracticeMode.getTimerText(mode).setText(String.format(Locale.getDefault(), "%d",  TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
        PracticeMode.onTimerTick(mode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) 
        {
            // The int cast applies to the seconds value before the multiply. With 15 s left of a
            // 30 s limit the bar gets 15*100/30 = 50, so the limit must be in seconds and
            // non-zero. The animated two-argument setProgress exists only from Android N.
            PracticeMode.getTimerProgress(mode).setProgress( (int)TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) * 100 / PracticeMode.getTimeLimit(mode), true);
        } 
        else 
        {
            PracticeMode.getTimerProgress(mode).setProgress( (int)TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) * 100 / PracticeMode.getTimeLimit(mode));
        }
    }

    @Override
    public void onFinish()
    {
        PracticeMode.getTimerText(mode).setText("");
        PracticeMode.showNextQuestion(mode);
    }
}
