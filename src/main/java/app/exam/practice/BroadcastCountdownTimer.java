package app.exam.practice;

import android.os.CountDownTimer;

import com.alsavia.educose.Home.Practice.Practice_2;
import com.alsavia.educose.Home.TodayExam.TimerService;
import com.alsavia.educose.Home.TodayExam.TodayExam_4;

/**
 * Relays each tick to the service's broadcast, reusing the one broadcastIntent, so every send
 * overwrites the last extras.
 */
@SuppressWarnings("ALL")
public class BroadcastCountdownTimer extends CountDownTimer {

    public final TimerService service;

    public BroadcastCountdownTimer(TimerService service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onFinish() {
        // When the timer ends it sends a countdown of 0, with the same duration extra as the
        // ticks.
        service.broadcastIntent.putExtra("countdown", 0L);
        service.broadcastIntent.putExtra("duration", service.duration);
        // The flags are set before sending, so a receiver that reads them already sees true. A
        // screen that is paused misses this broadcast and submits on resume instead.
        TodayExam_4.timerStarted = true;
        Practice_2.submitPending = true;
        service.sendBroadcast(service.broadcastIntent);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        service.broadcastIntent.putExtra("countdown", millisUntilFinished);
        service.broadcastIntent.putExtra("duration", service.duration);
        service.sendBroadcast(service.broadcastIntent);
    }
}
