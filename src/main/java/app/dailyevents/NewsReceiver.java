/*
 * A broadcast receiver tied to one DailyEventsNews screen. When a broadcast carries an int extra
 * "type" equal to 2, it calls DailyEventsNews.fetchEvent for that screen; a missing or different
 * type is ignored.
 */
package app.dailyevents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsavia.educose.Home.DailyEvents.DailyEventsNews;

public class NewsReceiver extends BroadcastReceiver {
    public final DailyEventsNews news;

    public NewsReceiver(DailyEventsNews news) {
        super();
        this.news = news;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("type")) {
            if (intent.getIntExtra("type", 0) == 2)
                DailyEventsNews.fetchEvent(news);
        }
    }
}
