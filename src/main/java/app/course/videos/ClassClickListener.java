/*
 * Opens the video screen for one class entry. It copies the entry's id, sub id, thumbnail, video
 * URL, heading, description and end time into intent extras, adds a fixed type of 1, and starts
 * the screen with the adapter's context.
 */
package app.course.videos;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.Videos.Videos2;
import com.alsavia.educose.Model.Class_Model;

public class ClassClickListener implements View.OnClickListener {
    public final ClassAdapter adapter;
    public final Class_Model model;

    public ClassClickListener(ClassAdapter adapter, Class_Model model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, Videos2.class);
        intent.putExtra("id", model.getId());
        intent.putExtra("sub_id", model.getSubId());
        intent.putExtra("thumbnail", model.getThumb());
        intent.putExtra("video_url", model.getUrl());
        intent.putExtra("heading", model.getHeading());
        intent.putExtra("description", model.getDescription());
        // The type is always 1 here, whatever type the list was fetched with.
        intent.putExtra("type", 1);
        intent.putExtra("end_time", model.getEndTime());
        adapter.context.startActivity(intent);
    }
}
