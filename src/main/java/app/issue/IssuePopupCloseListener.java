/*
 * Click handler that closes the issue popup by finishing its ExamPopup activity, so any typed text
 * is dropped.
 */
package app.issue;

import android.view.View;

import com.alsavia.educose.ExamPopup;

public class IssuePopupCloseListener implements View.OnClickListener {
    public final ExamPopup popup;

    public IssuePopupCloseListener(ExamPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.finish();
    }
}
