/*
 * Timer task that adds one to the adapter's elapsedSeconds on each run; PracticeAdapter schedules
 * it every 1000 ms.
 */
package app.practice;

import java.util.TimerTask;

public class ElapsedTimeTask extends TimerTask {
    public final PracticeAdapter adapter;

    public ElapsedTimeTask(PracticeAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    @Override
    public void run() {
        adapter.elapsedSeconds++;  // elapsed time in seconds
    }
}
