/*
 * Dialog button handler that passes the stored activity to Practice_2's static onSubmitRequested,
 * the same call ConfirmDialogListener makes, regardless of the button pressed.
 */
package app.practice;

import android.content.DialogInterface;

import com.alsavia.educose.Home.Practice.Practice_2;

public class ContinueDialogListener implements DialogInterface.OnClickListener {
    public final Practice_2 activity;

    public ContinueDialogListener(Practice_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Practice_2.onSubmitRequested(activity); // Call submission method
    }
}
