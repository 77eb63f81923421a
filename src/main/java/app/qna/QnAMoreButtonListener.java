/*
 * Opens the pop_up_questions popup anchored at a QnA row's more button, after reading that row's
 * question id from the adapter, and gives the menu a QnAExamMenuListener that carries the id.
 */
package app.qna;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.R;

public class QnAMoreButtonListener implements View.OnClickListener {

    public final QnAAdapter adapter;
    public final int position;
    public final ImageButton moreButton;

    public QnAMoreButtonListener(QnAAdapter adapter, int position, ImageButton moreButton) {
        this.adapter = adapter;
        this.position = position;
        this.moreButton = moreButton;
    }

    @Override
    public void onClick(View v) {
        // The id is taken when the menu opens, so the menu item uses that id even if the list
        // changes before an entry is chosen.
        final int con_id = adapter.results.get(position).getId();
        PopupMenu pop = new PopupMenu(adapter.context, moreButton);
        pop.inflate(R.menu.pop_up_questions);
        pop.setOnMenuItemClickListener(new QnAExamMenuListener(this, con_id));
        pop.show();
    }
}
