/*
 * Handles picks from the video popup menu. Only menu3 does anything: it opens ExamPopup from the
 * adapter's context with the bookmark id as "con_id" and the fixed type 5.
 */
package app.bookmarks;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class VideoPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoMenuClickListener videoMenu;
    public final int bookmarkId;

    public VideoPopupMenuListener(VideoMenuClickListener videoMenu, int id) {
        this.videoMenu = videoMenu;
        this.bookmarkId = id;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu3) {
            Intent intent = new Intent(videoMenu.adapter.context, ExamPopup.class);
            intent.putExtra("con_id", bookmarkId);
            intent.putExtra("type", 5);
            videoMenu.adapter.context.startActivity(intent);
        }
        // false is returned for every item, menu3 included, so the click is always reported as not
        // handled.
        return false;
    }
}
