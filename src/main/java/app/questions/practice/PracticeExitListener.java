/*
 * Dialog handler that leaves practice mode. The countdown is stopped before finish so that no
 * further ticks update the views of a closing activity.
 */
package app.questions.practice;

import android.content.DialogInterface;

import com.alsavia.educose.Home.PracticeMode.PracticeMode;

public class PracticeExitListener implements DialogInterface.OnClickListener 
{
    public final PracticeMode mode;

    public PracticeExitListener(PracticeMode outer) 
    {
        this.mode = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) 
    {
        PracticeMode.stopTimer(mode);
        mode.finish();
    }
}
