package app.videos.ui;

import android.os.CountDownTimer;

import com.alsavia.educose.Home.Videos.Videos2;

public class ProgressTimer extends CountDownTimer {
    public final Videos2 activity;

    public ProgressTimer(Videos2 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The seek bar is updated only while a player exists and it is playing; other ticks
        // do nothing.
        if (activity.player != null && activity.player.isPlaying()) {
            activity.seekBar.setProgress(activity.player.getCurrentTimeMillis());
            Videos2.refreshDuration(activity);
        }
    }

    @Override
    public void onFinish() {
    }
}
