/*
 * Closes the given QuestionDetailDialog when its view is clicked; the dialog attaches it to its
 * close button.
 */
package app.search.results;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final QuestionDetailDialog dialog;

    public DismissClickListener(QuestionDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
