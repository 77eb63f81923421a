/*
 * Opens the popup menu for one video row, anchored to that row's more button, and hands the row's
 * content id to MenuItemListener.
 */
package app.videos.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.Model.VideosResult;
import com.alsavia.educose.R;

public class MoreClickListener implements View.OnClickListener {
    public final VideosAdapter adapter;
    public final VideosResult result;
    public final ImageButton moreButton;

    public MoreClickListener(VideosAdapter adapter, VideosResult result, ImageButton moreButton) {
        this.adapter = adapter;
        this.result = result;
        this.moreButton = moreButton;
    }

    @Override
    public void onClick(View v) {
        // The id is read from the row's result at tap time and fixed into the menu listener, so
        // menu3 opens the exam for this video.
        int conId = result.getId();

        PopupMenu popup = new PopupMenu(adapter.context, moreButton);
        popup.inflate(R.menu.pop_up_questions);
        // The listener is set before popup.show() runs.
        popup.setOnMenuItemClickListener(new MenuItemListener(this, conId));

        popup.show();
    }
}
