/*
 * Opens the pop_up_questions popup anchored to a row's more button and hands its item clicks to a
 * SubjectExamMenuListener, which reads this listener's adapter and position.
 */
package app.dalmerix;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.R;

public class SubjectMoreButtonListener implements View.OnClickListener {

    public final DalmerixAdapter adapter;
    public final ImageButton button;
    public final int position;

    public SubjectMoreButtonListener(DalmerixAdapter adapter, ImageButton button, int position) {
        this.adapter = adapter;
        this.button = button;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu pop = new PopupMenu(adapter.context, button);
        pop.inflate(R.menu.pop_up_questions);
        // Passing this listener lets the menu look up the row's item only when an entry is chosen.
        pop.setOnMenuItemClickListener(new SubjectExamMenuListener(this));
        pop.show();
    }
}
