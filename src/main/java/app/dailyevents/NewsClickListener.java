/*
 * Handles a tap on a daily-event row by copying the tapped item's id, heading, description and
 * image into the adapter's shared fields. It then starts DailyEventsNews with those values and the
 * row's formatted date as Intent extras, under the keys "id", "heading", "description", "image"
 * and "time".
 */
package app.dailyevents;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.DailyEvents.DailyEventsNews;

public class NewsClickListener implements View.OnClickListener {
    public final DailyEventsAdapter adapter;
    public final int position;
    public final String time;

    public NewsClickListener(DailyEventsAdapter adapter, int position, String time) {
        this.adapter = adapter;
        this.position = position;
        this.time = time;
    }

    @Override
    public void onClick(View v) {
        Log.e("adapter", "onClick: heading: " + adapter.heading + "   des: " + adapter.description);
        // position is the one captured when the row was bound, so items must still hold an entry
        // at that index when the tap arrives.
        adapter.selectedId = adapter.items.get(position).getId();
        adapter.heading = adapter.items.get(position).getHeading();
        adapter.description = adapter.items.get(position).getDescription();
        adapter.image = adapter.items.get(position).getImage();
        Intent intent = new Intent(adapter.context, DailyEventsNews.class);
        intent.putExtra("id", adapter.selectedId);
        intent.putExtra("heading", adapter.heading);
        intent.putExtra("description", adapter.description);
        intent.putExtra("image", adapter.image);
        intent.putExtra("time", time);
        Log.e("TAG", "onClick: ok:  ");
        adapter.context.startActivity(intent);
    }
}
