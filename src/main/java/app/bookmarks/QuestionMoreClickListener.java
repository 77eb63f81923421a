/*
 * Opens the pop_up_questions popup anchored on a question row's more button. The item id is read
 * from the stored Bm_List_Result when the button is clicked. It is handed, with this listener for
 * access to the adapter, to QuestionExamMenuListener, which acts on the chosen item.
 */
package app.bookmarks;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.Model.Bm_List_Result;
import com.alsavia.educose.R;

public class QuestionMoreClickListener implements View.OnClickListener {

    public final ImageButton moreButton;
    /**
     * The item itself is kept rather than a position, so the id always comes from the item bound
     * when the listener was made.
     */
    public final Bm_List_Result result;
    public final QuestionsAdapter adapter;

    public QuestionMoreClickListener(QuestionsAdapter questionsAdapter, Bm_List_Result result, ImageButton more) {
        this.adapter = questionsAdapter;
        this.result = result;
        this.moreButton = more;

    }

    @Override
    public void onClick(View view) {
        int conId = result.getId();
        PopupMenu popup = new PopupMenu(adapter.context,moreButton);
        popup.inflate(R.menu.pop_up_questions);
        popup.setOnMenuItemClickListener(new QuestionExamMenuListener(this,conId));
        popup.show();
    }
}
