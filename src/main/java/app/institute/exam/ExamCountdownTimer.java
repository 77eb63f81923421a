/*
 * Drives a progress bar and a minutes-and-seconds label from an Android CountDownTimer, counting
 * ticks in a caller-supplied one-element array. Each tick raises the count, turns it into a
 * percentage and shows the remaining time in black. Finishing forces the bar to 100 and shows a
 * red timeout message. Nothing runs until the caller calls start().
 */
package app.institute.exam;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alsavia.educose.Home.SideMenu.MyInstitute.TodayExam.Elravia_TodayExam_4;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Countdown timer that updates the exam progress bar and remaining-time text.
 */
public class ExamCountdownTimer extends CountDownTimer {

    /**
     * The array is held by reference, so its owner sees every increment made here.
     */
    public final int[] tickCounter;
    public final ProgressBar progressBar;
    public final TextView timerText;

    public ExamCountdownTimer(Elravia_TodayExam_4 activity, long millisInFuture,
                       long countDownInterval, int[] tickCounter,
                       ProgressBar progressBar, TextView timerText) {
        super(millisInFuture, countDownInterval);
        this.tickCounter = tickCounter;
        this.progressBar = progressBar;
        this.timerText = timerText;
    }

    @Override
    public void onFinish() {
        tickCounter[0]++;
        progressBar.setProgress(100);
        timerText.setText("Time Out...!");
        timerText.setTextColor(Color.RED);
        timerText.setTextSize(13f);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.v("Log_tag", "Tick of Progress" + tickCounter[0] + millisUntilFinished);
        tickCounter[0]++;
        // Each tick adds 1/36 of a percent and the cast rounds down: 35 ticks give 0, 36 give 1
        // and 3600 give 100.
        int progress = (int) (tickCounter[0] * 100 / (60 * 60.0));
        progressBar.setProgress(progress);

        // Hours are dropped and seconds are not zero-padded, so 3,725,000 ms shows as "02 m: 5 s".
        String hms = String.format(Locale.getDefault(),
                "%02d m: %d s",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        % TimeUnit.MINUTES.toSeconds(1));

        timerText.setText(hms);
        timerText.setTextColor(Color.BLACK);
        timerText.setTextSize(18f);
    }
}
