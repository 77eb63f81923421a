/*
 * Handles selections from a capsule row's popup menu, opening the exam popup screen for that
 * capsule when menu3 is chosen.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MoreButtonClickListener owner;
    public final int capsulesId;

    public PopupMenuItemListener(MoreButtonClickListener owner, int capsulesId) {
        this.owner = owner;
        this.capsulesId = capsulesId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Other items do nothing. Returning false marks every selection, menu3 included, as not
        // consumed.
        if (item.getItemId() == R.id.menu3) {
            Intent intent = new Intent(owner.adapter.context, ExamPopup.class);
            intent.putExtra("con_id", capsulesId);
            // The fixed value 3 is sent alongside the capsule id, which goes under the con_id key.
            intent.putExtra("type", 3);
            owner.adapter.context.startActivity(intent);
        }
        return false;
    }
}
