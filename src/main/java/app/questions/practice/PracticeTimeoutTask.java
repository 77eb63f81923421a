/*
 * Delayed task that moves practice mode to the next question unless PracticeMode reports it
 * stopped, so a task still queued after stopping does nothing.
 */
package app.questions.practice;

import com.alsavia.educose.Home.PracticeMode.PracticeMode;

public class PracticeTimeoutTask implements Runnable
{
    public final PracticeMode mode;

    public PracticeTimeoutTask(PracticeMode outer)
    {
        this.mode = outer;
    }

    @Override
    public void run()
    {
        if(!PracticeMode.isStopped(mode))
        {
            PracticeMode.showNextQuestion(mode);
        }
    }
}
