/*
 * Broadcast receiver that hands each received intent, together with the activity it was built for,
 * to Practice_2's static onTimerTick. It does no filtering itself.
 */
package app.practice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavia.educose.Home.Practice.Practice_2;

public class TimerTickReceiver extends BroadcastReceiver {
    public final Practice_2 activity;

    public TimerTickReceiver(Practice_2 activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        Practice_2.onTimerTick(activity, intent); // Handle tick
    }
}
