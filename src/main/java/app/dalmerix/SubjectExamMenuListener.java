/*
 * Handles the popup menu opened from a DalmerixAdapter row's more button: choosing R.id.menu3
 * starts ExamPopup with that row's id as con_id and type fixed at 1, and any other item does
 * nothing.
 */
package app.dalmerix;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class SubjectExamMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final SubjectMoreButtonListener holder;

    public SubjectExamMenuListener(SubjectMoreButtonListener holder) {
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu3) {
            // The row id is read only when the item is picked, through the position stored in the
            // more-button listener, unlike the QnA menu, which captures the id when the menu
            // opens.
            final int con_id = holder.adapter.results.get(holder.position).getId();
            Intent appInfo = new Intent(holder.adapter.context, ExamPopup.class);
            appInfo.putExtra("con_id", con_id);
            appInfo.putExtra("type", 1);
            holder.adapter.context.startActivity(appInfo);
        }
        // False is returned for every item, menu3 included, so the click is not marked as
        // consumed.
        return false;
    }
}
