/*
 * Reacts to a choice in the question overflow menu. Only the menu3 item acts: it opens ExamPopup
 * with the question id as "con_id" and type 2, using the adapter context reached through the
 * owning click listener.
 */
package app.belsatra;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class QuestionMenuItemListener implements PopupMenu.OnMenuItemClickListener 
{
    public final QuestionMenuClickListener owner;
    public final int                     questionId;

    public QuestionMenuItemListener(QuestionMenuClickListener owner,
                                    int questionId) 
    {
        this.owner = owner;
        this.questionId = questionId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu3:
                Intent i = new Intent(owner.adapter.context, ExamPopup.class);
                i.putExtra("con_id", questionId);
                i.putExtra("type", 2);
                owner.adapter.context.startActivity(i);
                break;
            // Any other item is ignored.
            default:
                break;
        }
        
        // Returning false reports the click as not consumed in every case, even after ExamPopup
        // has been started.
        return false;
    }
}
