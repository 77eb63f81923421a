/*
 * Closes the popup by dismissing the window the opener's screen currently holds in its popupWindow
 * field.
 */
package app.exam.practice;

import android.view.View;

@SuppressWarnings("ALL")
public class ExamPopupCloseListener implements View.OnClickListener {
    public final SecondExamPopupOpener popup;

    public ExamPopupCloseListener(SecondExamPopupOpener popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.exam.popupWindow.dismiss();
    }
}
