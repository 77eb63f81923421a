/*
 * Opens Videos2 for a tapped video row, passing its id, subject id, thumbnail, URL, heading and
 * description as intent extras.
 */
package app.videos.ui;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.Videos.Videos2;
import com.alsavia.educose.Model.VideosResult;

public class VideoClickListener implements View.OnClickListener {
    public final VideosAdapter adapter;
    public final VideosResult result;

    public VideoClickListener(VideosAdapter adapter, VideosResult result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        // Each field is first copied onto the adapter, so the adapter keeps the last tapped
        // video's values until another row is tapped.
        adapter.id = result.getId();
        adapter.subId = result.getSub_id();
        adapter.thumbnail = result.getThumbnail();
        adapter.videoUrl = result.getVideo_url();
        adapter.heading = result.getHeading();
        adapter.description = result.getDescription();

        // The extras are read back from those adapter fields, which still hold this row's values
        // because both steps run within the same click.
        Intent intent = new Intent(adapter.context, Videos2.class);
        intent.putExtra("id", adapter.id);
        intent.putExtra("sub_id", adapter.subId);
        intent.putExtra("thumbnail", adapter.thumbnail);
        intent.putExtra("video_url", adapter.videoUrl);
        intent.putExtra("heading", adapter.heading);
        intent.putExtra("description", adapter.description);

        adapter.context.startActivity(intent);
    }
}
