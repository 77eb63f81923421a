/*
 * Handles a tap on one of four answer options in practice mode. It freezes input and the
 * countdown, records the chosen option's text, colours the tapped option green or red according to
 * PracticeMode.isCorrectAnswer, shows the correct answer, and schedules the next question. All
 * state lives on the PracticeMode activity and is reached through its static accessors.
 */
package app.questions.practice;

import android.view.View;
import android.widget.TextView;

import com.alsavia.educose.Home.PracticeMode.PracticeMode;
import com.alsavia.educose.R;

import app.navigation.NavigationHelper;

public class PracticeOptionClickListener implements View.OnClickListener 
{
    public final PracticeMode mode;

    public PracticeOptionClickListener(PracticeMode outer) 
    {
        this.mode = outer;
    }

    @Override
    public void onClick(View v) 
    {
        // Options are disabled first so that a second tap cannot be handled for the same question.
        PracticeMode.setOptionsEnabled(mode,false);
        // The timer is stopped so its onFinish cannot also advance to the next question while this
        // answer is being shown.
        PracticeMode.stopTimer(mode);
        PracticeMode.setTimerRunning(mode,false);

        // The tapped view's id picks the option. For example, a tap on option3 stores option3's
        // text; if isCorrectAnswer accepts it the view gets the green background, otherwise the
        // red one.
        switch (v.getId()) 
        {
            case R.id.option1:
                PracticeMode.setSelectedAnswer(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption1());
                PracticeMode.getOption1View(mode).setBackgroundResource(
                        PracticeMode.isCorrectAnswer(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions()
                                .getOption1()) ? R.drawable.rounded_big_corner_green_bg
                            : R.drawable.rounded_corner_red_bg);
                // The text turns white on both the green and the red background.
                NavigationHelper.setTextColor(mode, R.color.white, PracticeMode.getOption1View(mode));
                PracticeMode.showCorrectAnswer(mode);
                break;
            case R.id.option2:
                PracticeMode.setSelectedAnswer(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption2());
                PracticeMode.getOption2View(mode).setBackgroundResource(
                        PracticeMode.isCorrectAnswer(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions()
                                .getOption2())? R.drawable.rounded_big_corner_green_bg
                            : R.drawable.rounded_corner_red_bg);
                NavigationHelper.setTextColor(mode, R.color.white, PracticeMode.getOption2View(mode));
                PracticeMode.showCorrectAnswer(mode);
                break;
            case R.id.option3:
                PracticeMode.setSelectedAnswer(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption3());
                PracticeMode.getOption3View(mode).setBackgroundResource(
                        PracticeMode.isCorrectAnswer(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions()
                                .getOption3())?R.drawable.rounded_big_corner_green_bg
                            : R.drawable.rounded_corner_red_bg);
                NavigationHelper.setTextColor(mode, R.color.white, PracticeMode.getOption3View(mode));
                PracticeMode.showCorrectAnswer(mode);
                break;
            case R.id.option4:
                PracticeMode.setSelectedAnswer(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions().getOption4());
                PracticeMode.getOption4View(mode).setBackgroundResource(
                        PracticeMode.isCorrectAnswer(mode, PracticeMode.getCurrentQuestion(mode).getPqOptions()
                                .getOption4())? R.drawable.rounded_big_corner_green_bg
                            : R.drawable.rounded_corner_red_bg);
                NavigationHelper.setTextColor(mode, R.color.white, PracticeMode.getOption4View(mode));
                PracticeMode.showCorrectAnswer(mode);
                break;
        }
        
        // This runs on every tap, even when the view id matched none of the four cases.
        PracticeMode.scheduleNextQuestion(mode);
    }
}
