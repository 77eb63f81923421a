/*
 * Opens the per-question popup menu anchored on the row's more button. The question id is read
 * from the result at click time. The menu's item clicks go to QuestionMenuItemListener2, which
 * reaches the adapter's context back through this listener.
 */
package app.belsatra;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.Model.Pq_Questions_Result;
import com.alsavia.educose.R;

public class QuestionMoreClickListener implements View.OnClickListener {
    public final PqQuestionsAdapter adapter;
    public final Pq_Questions_Result result;
    public final ImageButton button;

    public QuestionMoreClickListener(PqQuestionsAdapter adapter, Pq_Questions_Result result, ImageButton button) {
        this.adapter = adapter;
        this.result = result;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        int questionId = result.getId();
        PopupMenu popup = new PopupMenu(adapter.context, button);
        popup.inflate(R.menu.pop_up_questions);
        popup.setOnMenuItemClickListener(new QuestionMenuItemListener2(this, questionId));
        // show the popup menu
        popup.show();
    }
}
