/*
 * Handles item clicks in the question popup menu, where only menu3 acts: it opens ExamPopup with
 * the question id as "con_id" and a fixed "type" of 2. The context comes from the adapter of the
 * QuestionMoreClickListener that built the popup. The method returns false whatever item is
 * chosen.
 */
package app.belsatra;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.R;

public class QuestionMenuItemListener2 implements PopupMenu.OnMenuItemClickListener {
    public final QuestionMoreClickListener holder;
    public final int questionId;

    public QuestionMenuItemListener2(QuestionMoreClickListener holder, int questionId) {
        this.holder = holder;
        this.questionId = questionId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu3) {
            Intent intent = new Intent(holder.adapter.context, ExamPopup.class);
            intent.putExtra("con_id", questionId);
            intent.putExtra("type", 2);
            holder.adapter.context.startActivity(intent);
        }
        return false;
    }
}
