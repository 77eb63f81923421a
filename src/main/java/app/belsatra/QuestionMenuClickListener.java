/*
 * Opens a question's overflow menu, anchored to the row's more button. Item selection is handed to
 * a QuestionMenuItemListener, which gets this listener (for the adapter's context) and the
 * question's id.
 */
package app.belsatra;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.Model.Pq_Questions_Result;
import com.alsavia.educose.R;

public class QuestionMenuClickListener implements View.OnClickListener
{
    public final QuestionsAdapter adapter;
    public final Pq_Questions_Result question;
    public final ImageButton       moreButton;

    public QuestionMenuClickListener(QuestionsAdapter outer, 
                                     Pq_Questions_Result question, ImageButton moreButton)
    {
        this.adapter = outer;
        this.question = question;
        this.moreButton = moreButton;
    }

    @Override
    public void onClick(View v)
    {
        // The id is read when the menu opens, so it follows the question bound to the row at tap
        // time.
        int questionId = question.getId();
        // The menu is anchored to the stored more button rather than to the clicked view v.
        PopupMenu popupMenu = new PopupMenu(adapter.context, moreButton);
        popupMenu.inflate(R.menu.pop_up_questions);

        popupMenu.setOnMenuItemClickListener(new QuestionMenuItemListener(this, questionId));

        popupMenu.show();
    }
}
