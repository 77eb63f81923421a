/*
 * Click handler that closes the popup window held by the Practice screen; it reads the window from
 * the activity at click time, not when the listener is created.
 */
package app.practice;

import android.view.View;

import com.alsavia.educose.Home.Practice.Practice;

public class DismissClickListener implements View.OnClickListener {
    public final Practice practice;

    public DismissClickListener(Practice practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(View v) {
        practice.popupWindow.dismiss();
    }
}
