/*
 * Click handler for the issue form. Non-empty description text goes to the popup's presenter
 * together with the exam id, the section id and the popup's conId. Empty text only shows a toast.
 */
package app.issue;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alsavia.educose.ExamPopup;

public class IssueSubmitListener implements View.OnClickListener {
    public final ExamPopup popup;
    public final EditText descriptionInput;
    public final int examId;
    public final int sectionId;

    public IssueSubmitListener(ExamPopup popup, EditText descriptionInput, int examId, int sectionId) {
        this.popup = popup;
        this.descriptionInput = descriptionInput;
        this.examId = examId;
        this.sectionId = sectionId;
    }

    @Override
    public void onClick(View view) {
        // Only the length is checked, so whitespace such as " " counts as a description and is
        // sent unchanged.
        if (descriptionInput.getText().length() > 0) {
            popup.presenter.submitIssue(
                    popup,
                    examId,
                    sectionId,
                    popup.conId,
                    descriptionInput.getText().toString()
            );
        } else {
            Toast.makeText(popup, "Please provide description of the issue", Toast.LENGTH_SHORT).show();
        }
    }
}
