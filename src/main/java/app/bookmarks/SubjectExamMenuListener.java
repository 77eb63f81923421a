/*
 * Handles the popup built by SubjectMoreClickListener, which looks up the row's id when the menu
 * opens. Unlike the bookmark and question menus, which send a fixed type, this one forwards the
 * adapter's own type field.
 */
package app.bookmarks;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class SubjectExamMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final SubjectMoreClickListener holder;
    /**
     * Id captured when the popup was opened, not when the menu item is chosen.
     */
    public final int conId ;

    public SubjectExamMenuListener(SubjectMoreClickListener moreClickListener, int conId) {
        this.holder = moreClickListener;
        this.conId = conId;

    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only menu3 acts, opening ExamPopup with the row's bookmark type (3 capsule, 6 notes). Every
        // item returns false.
        if (menuItem.getItemId() == R.id.menu3){
            Intent intent = new Intent(holder.adapter.context,ExamPopup.class);
            intent.putExtra("con_id",conId);
            // The adapter field is read at click time, so the extra carries its current value.
            intent.putExtra("type",holder.adapter.type);
            holder.adapter.context.startActivity(intent);
        }
        return false;
    }
}
