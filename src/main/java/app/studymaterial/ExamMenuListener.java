/*
 * Handles the study-material row popup. Only menu3 acts: it starts ExamPopup with the row's id as
 * "con_id" and a fixed "type" of 6, reaching the context through the parent listener's adapter.
 */
package app.studymaterial;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class ExamMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final MoreButtonListener parent;
    private final int conId;

    public ExamMenuListener(MoreButtonListener parent, int conId) {
        this.parent = parent;
        this.conId = conId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu3) {
            Intent i = new Intent(parent.adapter.context, ExamPopup.class);
            i.putExtra("con_id", conId);
            i.putExtra("type", 6);
            parent.adapter.context.startActivity(i);
        }
        // Returns false for every item, so the click is not reported as consumed.
        return false;
    }
}
