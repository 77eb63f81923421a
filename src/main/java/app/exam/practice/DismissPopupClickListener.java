/*
 * Closes the exam popup by dismissing the window that the screen, reached through the opening
 * listener's timer, currently holds.
 */
package app.exam.practice;

import android.view.View;

@SuppressWarnings("ALL")
public class DismissPopupClickListener implements View.OnClickListener {

    public final OpenPopupClickListener popup;

    public DismissPopupClickListener(OpenPopupClickListener popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.owner.exam.popupWindow.dismiss();
    }
}
