/*
 * Holds the listener that opened the popup and, on click, dismisses the window reached through
 * that listener's countdown and exam.
 */
package app.exam.practice;

import android.view.View;

/**
 * Closes the popup opened by ShowPopupClickListener.
 */
@SuppressWarnings("ALL")
public class ClosePopupClickListener implements View.OnClickListener {

    public final ShowPopupClickListener popup;

    public ClosePopupClickListener(ShowPopupClickListener popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.countdown.exam.popupWindow.dismiss();
    }
}
