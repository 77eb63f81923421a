/*
 * Dialog button handler that forwards any press to PracticeMode.onDialogConfirmed. It ignores
 * which button was pressed, so it belongs only on the confirming button.
 */
package app.questions.practice;

import android.content.DialogInterface;

import com.alsavia.educose.Home.PracticeMode.PracticeMode;

public class PracticeDialogClickListener implements DialogInterface.OnClickListener 
{
    public final PracticeMode mode;

    public PracticeDialogClickListener(PracticeMode outer) 
    {
        this.mode = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) 
    {
        PracticeMode.onDialogConfirmed(mode);
    }
}
