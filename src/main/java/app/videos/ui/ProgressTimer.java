package app.videos.ui;

import android.os.CountDownTimer;

import c.e.a.d.a.a.q;

import com.alsavia.educose.Home.Videos.Videos2;

public class ProgressTimer extends CountDownTimer {
    public final Videos2 activity;

    public ProgressTimer(Videos2 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The seek bar is updated only while a player exists and its k() check passes; other ticks
        // do nothing.
        if (activity.player != null && ((q) activity.player).k()) {
            activity.seekBar.setProgress(((q) activity.player).h());
            Videos2.refreshDuration(activity);
        }
    }

    @Override
    public void onFinish() {
    }
}
