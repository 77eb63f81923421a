/*
 * Opens Videos2 for a tapped bookmarked video. On click it copies the item's id, sub id,
 * thumbnail, video URL, heading and description into the adapter's selected fields. It then sends
 * the same values, plus the bookmark status, as intent extras. After a click, the adapter's
 * selected fields hold that item.
 */
package app.bookmarks;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.Videos.Videos2;
import com.alsavia.educose.Model.Bm_List_Result;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideosAdapter adapter;
    public final Bm_List_Result result;
    /**
     * Status taken when the row was bound and sent as the "bmStatus" extra; it is not read again
     * from the item on click.
     */
    public final int bookmarkStatus;

    public VideoItemClickListener(VideosAdapter videosAdapter, Bm_List_Result bookmarkResult, int bookmarkStatus) {
        this.adapter = videosAdapter;
        this.result = bookmarkResult;
        this.bookmarkStatus = bookmarkStatus;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedId = result.getId();
        adapter.selectedSubId = result.getSub_id();
        adapter.selectedThumbnail = result.getThumbnail();
        adapter.selectedVideoUrl = result.getVideo_url();
        adapter.selectedHeading = result.getHeading();
        adapter.selectedDescription = result.getDescription();
        Intent intent = new Intent(adapter.context, Videos2.class);
        intent.putExtra("id", adapter.selectedId);
        intent.putExtra("sub_id", adapter.selectedSubId);
        intent.putExtra("thumbnail", adapter.selectedThumbnail);
        intent.putExtra("video_url", adapter.selectedVideoUrl);
        intent.putExtra("heading", adapter.selectedHeading);
        intent.putExtra("description", adapter.selectedDescription);
        intent.putExtra("bmStatus", bookmarkStatus);
        adapter.context.startActivity(intent);
    }
}
