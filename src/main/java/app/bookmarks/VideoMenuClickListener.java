/*
 * Shows the pop_up_questions menu, anchored to a row's more button. Each click builds a fresh
 * PopupMenu on the adapter's context and gives it a VideoPopupMenuListener holding this listener
 * and the item's id.
 */
package app.bookmarks;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.Model.Bm_List_Result;
import com.alsavia.educose.R;

public class VideoMenuClickListener implements View.OnClickListener {
    public final VideosAdapter adapter;
    public final Bm_List_Result result;
    public final ImageButton anchor;

    public VideoMenuClickListener(VideosAdapter videosAdapter, Bm_List_Result bookmarkResult, ImageButton anchor) {
        this.adapter = videosAdapter;
        this.result = bookmarkResult;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View v) {
        // The id comes from the item this listener was built with when the row was bound.
        int id = result.getId();
        PopupMenu popupMenu = new PopupMenu(adapter.context, anchor);
        popupMenu.inflate(R.menu.pop_up_questions);
        popupMenu.setOnMenuItemClickListener(new VideoPopupMenuListener(this, id));
        popupMenu.show();
    }
}
