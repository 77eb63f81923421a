/*
 * The close button's listener dismisses whatever window the opener's screen currently stores in
 * popupWindow and leaves the screen itself open.
 */
package app.exam.practice;

import android.view.View;

@SuppressWarnings("ALL")
public class ExamPopupDismissListener implements View.OnClickListener {

    public final ExamPopupOpener owner;

    public ExamPopupDismissListener(ExamPopupOpener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Dismiss the PopupWindow
        owner.exam.popupWindow.dismiss();
    }
}
