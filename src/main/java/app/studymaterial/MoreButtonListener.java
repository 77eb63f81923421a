/*
 * On tap, reads the id of the material at its bound position, inflates pop_up_questions anchored
 * to the row's more button, and hands item clicks to an ExamMenuListener holding that id.
 */
package app.studymaterial;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.R;

public class MoreButtonListener implements View.OnClickListener {
    /**
     * Package-private so ExamMenuListener can reach the adapter's context.
     */
    final StudyMaterialAdapter adapter;
    private final int position;
    private final ImageButton moreButton;

    public MoreButtonListener(StudyMaterialAdapter adapter, int position, ImageButton moreButton) {
        this.adapter = adapter;
        this.position = position;
        this.moreButton = moreButton;
    }

    @Override
    public void onClick(View view) {
        // Read at tap time, so the id is that of whatever item sits at the bound index then.
        int conId = adapter.materials.get(position).getId();
        PopupMenu popupMenu = new PopupMenu(adapter.context, moreButton);
        popupMenu.inflate(R.menu.pop_up_questions);
        popupMenu.setOnMenuItemClickListener(new ExamMenuListener(this, conId));
        popupMenu.show();
    }
}
