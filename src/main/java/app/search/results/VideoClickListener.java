/*
 * Opens Videos2 for a capsule search result, passing its heading, description and URL as video_url
 * together with type 1. CapsuleSearchAdapter binds one of these to every row, so every capsule
 * result opens as a video.
 */
package app.search.results;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.Videos.Videos2;
import com.alsavia.educose.Model.Search_Result;

public class VideoClickListener implements View.OnClickListener {
    public final CapsuleSearchAdapter adapter;
    public final Search_Result result;

    public VideoClickListener(CapsuleSearchAdapter adapter, Search_Result result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        Intent i2 = new Intent(adapter.context, Videos2.class);
        i2.putExtra("heading", result.getHeading());
        i2.putExtra("description", result.getDescription());
        i2.putExtra("video_url", result.getUrl());
        i2.putExtra("type", 1);
        adapter.context.startActivity(i2);
    }
}
