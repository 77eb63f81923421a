/*
 * Runs an exam countdown inside a started service. The first start command that carries a
 * "duration" extra creates the notification channel where the platform needs one, promotes the
 * service to the foreground with an ongoing-exam notification, and starts a
 * BroadcastCountdownTimer over that many milliseconds with a one-second interval. Later start
 * commands find the timer already set and change nothing. START_STICKY asks the system to recreate
 * the service after it is killed, and onDestroy cancels the timer.
 */
package com.alsavia.educose.Home.TodayExam;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.exam.practice.BroadcastCountdownTimer;

import com.alsavia.educose.R;

public class TimerService extends Service {

    public long duration;
    /**
     * Its action string is the same one TodayExam_4 registers its countdown receiver for.
     */
    public Intent broadcastIntent = new Intent("com.alsavia.myinstituter.countdown_br");

    /**
     * Stays null until the first qualifying start; once set it blocks a second timer.
     */
    public CountDownTimer countDownTimer = null;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart may deliver a null intent
        if (countDownTimer == null && intent != null && intent.hasExtra("duration")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel serviceChannel = new NotificationChannel("ForegroundServiceChannel", "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
                NotificationManager manager = getSystemService(NotificationManager.class);
                if (manager != null) {
                    manager.createNotificationChannel(serviceChannel);
                }
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ForegroundServiceChannel")
                    .setContentTitle("Ongoing Exam")
                    .setContentText("Continue");
            builder.setSmallIcon(R.drawable.applogo_36);
            startForeground(1, builder.build());

            duration = intent.getLongExtra("duration", 0);

            countDownTimer = new BroadcastCountdownTimer(this, duration, 1000);
            countDownTimer.start();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
