/*
 * Shows the overflow popup for a capsule row, anchored at the row's more button, and hands menu
 * selections to a PopupMenuItemListener.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.R;

public class MoreButtonClickListener implements View.OnClickListener {
    public final CapsuleAdapter adapter;
    public final int position;
    public final ImageButton anchor;

    public MoreButtonClickListener(CapsuleAdapter adapter, int position, ImageButton anchor) {
        this.adapter = adapter;
        this.position = position;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View view) {
        // The capsule id is read when the button is tapped and fixed into the menu listener, so a
        // later selection refers to the row that was tapped.
        int capsules_id = adapter.capsules.get(position).getCapsules_id();

        PopupMenu popup = new PopupMenu(adapter.context, anchor);
        popup.inflate(R.menu.pop_up_questions);
        popup.setOnMenuItemClickListener(new PopupMenuItemListener(this, capsules_id));
        popup.show();
    }
}
