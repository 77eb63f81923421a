package app.bookmarks;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.R;

/**
 * Opens the pop_up_questions popup anchored on a subject row's more button. It hands the row id
 * and itself to SubjectExamMenuListener, which uses them to reach the adapter.
 */
public class SubjectMoreClickListener implements View.OnClickListener {

    public final ImageButton moreButton;
    public final int position;
    public final SubjectsAdapter adapter;

    public SubjectMoreClickListener(SubjectsAdapter subjectsAdapter, int position, ImageButton more) {
        this.adapter = subjectsAdapter;
        this.position = position;
        this.moreButton = more;

    }

    @Override
    public void onClick(View view) {
        // The id is looked up when the button is clicked, using the index stored at bind time.
        int conId = adapter.items.get(position).getId();
        PopupMenu popup = new PopupMenu(adapter.context,moreButton);
        popup.inflate(R.menu.pop_up_questions);
        popup.setOnMenuItemClickListener(new SubjectExamMenuListener(this,conId));
        popup.show();
    }
}
