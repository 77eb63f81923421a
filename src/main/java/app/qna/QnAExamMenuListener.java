/*
 * Handles the QnA row popup: choosing R.id.menu3 starts ExamPopup with type fixed at 4 and, as
 * con_id, the question id captured when the menu opened; any other item does nothing.
 */
package app.qna;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class QnAExamMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final QnAMoreButtonListener holder;
    public final int conId;

    public QnAExamMenuListener(QnAMoreButtonListener holder, int conId) {
        this.holder = holder;
        this.conId = conId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu3) {
            Intent appInfo = new Intent(holder.adapter.context, ExamPopup.class);
            appInfo.putExtra("con_id", conId);
            appInfo.putExtra("type", 4);
            holder.adapter.context.startActivity(appInfo);
        }
        // False is returned for every item, so the click is never marked as consumed.
        return false;
    }
}
