/*
 * Dismisses the activity's current popupWindow, reached through the ExamPopupOpener2 that attached
 * this listener; the field is read at click time, so the latest popup closes.
 */
package app.institute.exam;

import android.view.View;

/**
 * Closes the exam detail popup window.
 */
public class DismissPopupListener2 implements View.OnClickListener {

    public final ExamPopupOpener2 opener;

    public DismissPopupListener2(ExamPopupOpener2 opener) {
        this.opener = opener;
    }

    @Override
    public void onClick(View v) {
        opener.activity.popupWindow.dismiss();
    }
}
