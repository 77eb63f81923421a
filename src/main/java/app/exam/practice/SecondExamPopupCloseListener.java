/*
 * Dismisses the popup that the third opener showed, through the window field on the opener's
 * screen.
 */
package app.exam.practice;

import android.view.View;

public class SecondExamPopupCloseListener implements View.OnClickListener {
    public final ThirdExamPopupOpener popup;

    public SecondExamPopupCloseListener(ThirdExamPopupOpener popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.exam.popupWindow.dismiss();
    }
}
