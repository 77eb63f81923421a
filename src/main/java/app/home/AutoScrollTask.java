/*
 * Timer task that posts a Runnable to a Handler on each tick, so the work runs on the handler's
 * thread, not the timer's thread.
 */
package app.home;

import android.os.Handler;

import com.alsavia.educose.Home.Home;

import java.util.TimerTask;

public class AutoScrollTask extends TimerTask {
    public final Runnable task;
    public final Handler handler;

    public AutoScrollTask(Home home, Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        handler.post(task);
    }
}
