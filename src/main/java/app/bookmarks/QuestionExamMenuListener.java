/*
 * Handles the popup built by QuestionMoreClickListener, which supplies the row's item id. On menu3
 * it starts ExamPopup with that id as "con_id" and a fixed type of 2. The holder is used only to
 * reach the adapter's context.
 */
package app.bookmarks;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class QuestionExamMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final QuestionMoreClickListener holder;
    public final int conId;

    public QuestionExamMenuListener(QuestionMoreClickListener moreClickListener, int conId) {
        this.holder = moreClickListener;
        this.conId = conId;

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu3) {
            Intent intent = new Intent(holder.adapter.context, ExamPopup.class);
            intent.putExtra("con_id", conId);
            intent.putExtra("type", 2);
            holder.adapter.context.startActivity(intent);
        }
        // Every item, menu3 included, returns false, so the click is not marked as consumed.
        return false;
    }
}
