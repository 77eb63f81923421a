/*
 * Per-second timer for a class that has not begun, writing the time left until its start into the
 * row's timeLeft. At zero it cancels itself and refreshes the adapter, so the row is rebound as in
 * progress. It steps a one-element clock array shared with the bind that created it.
 */
package liveclass;

import android.os.CountDownTimer;

public class CountdownToStart extends CountDownTimer {
    public final LiveClassAdapter adapter;
    public final long[] clock;
    public final LiveClassAdapter.LiveClassHolder holder;

    @Override
    public void onFinish() {
        cancel();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long[] reference = this.clock;
        reference[0] = reference[0] - 1;
        // Example: bound with clock 2,000,000 and a start of 2,120,000, a first tick near
        // 2,120,000 lowers the clock to 1,999,999 and gives 120 seconds, shown as 00h 02m 00s.
        long secondsLeft = (millisUntilFinished - reference[0]) / 1000;
        // Taking the remainder by 86,400 drops whole days, so a start more than a day away shows
        // only the leftover hours.
        long daySeconds = secondsLeft % 86400;
        String hours = String.format("%02d", new Object[]{Long.valueOf(daySeconds / 3600)});
        long hourSeconds = daySeconds % 3600;
        String minutes = String.format("%02d", new Object[]{Long.valueOf(hourSeconds / 60)});
        String seconds = String.format("%02d", new Object[]{Long.valueOf(hourSeconds % 60)});
        // The timer length is an absolute timestamp, so reaching zero here is what ends the
        // countdown and triggers the rebind.
        if (secondsLeft <= 0) {
            cancel();
            this.adapter.notifyDataSetChanged();
            return;
        }
        this.holder.timeLeft.setText(hours + "h " + minutes + "m " + seconds + "s");
    }

    public CountdownToStart(LiveClassAdapter liveClassAdapter, long millisInFuture, long countDownInterval, long[] clock, LiveClassAdapter.LiveClassHolder liveClassHolder) {
        super(millisInFuture, countDownInterval);
        this.adapter = liveClassAdapter;
        this.clock = clock;
        this.holder = liveClassHolder;
    }
}
