/*
 * Dialog button handler that calls Practice_2's static onSubmitRequested with the stored activity;
 * it ignores which button was pressed.
 */
package app.practice;

import android.content.DialogInterface;

import com.alsavia.educose.Home.Practice.Practice_2;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Practice_2 activity;

    public ConfirmDialogListener(Practice_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Practice_2.onSubmitRequested(activity); // Call submission method
    }
}
