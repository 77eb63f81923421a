/*
 * Reacts to the video row's popup menu: choosing menu3 opens ExamPopup for the content id captured
 * when the menu was built, with type 5.
 */
package app.videos.ui;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MoreClickListener owner;
    public final int conId;

    public MenuItemListener(MoreClickListener owner, int conId) {
        this.owner = owner;
        this.conId = conId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu3) {
            Intent intent = new Intent(owner.adapter.context, ExamPopup.class);
            intent.putExtra("con_id", conId);
            intent.putExtra("type", 5);
            owner.adapter.context.startActivity(intent);
        }
        // False is returned for every item, menu3 included, so the click is not reported as
        // consumed.
        return false;
    }
}
