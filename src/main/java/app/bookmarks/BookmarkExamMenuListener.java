/*
 * Handles the popup menu opened by BookmarkMoreClickListener. On menu3 it looks up the id of the
 * item at that listener's stored position in its adapter. It then starts ExamPopup with that id as
 * "con_id" and a fixed type of 1.
 */
package app.bookmarks;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class BookmarkExamMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final BookmarkMoreClickListener holder;

    public BookmarkExamMenuListener(BookmarkMoreClickListener moreClickListener) {
        this.holder = moreClickListener;

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu3){
            int conId = holder.adapter.items.get(holder.position).getId();
            Intent intent = new Intent(holder.adapter.context,ExamPopup.class);
            intent.putExtra("con_id",conId);
            intent.putExtra("type",1);
            holder.adapter.context.startActivity(intent);
        }

        // False is returned for every item, including menu3, so the click is never reported as
        // consumed.
        return false;
    }
}
