/*
 * Reacts to a tap on one of the four answer options in LearningMode. It first disables the
 * options, stops the timer and calls setAnswered through LearningMode. It then colours only the
 * tapped option: green when checkAnswer accepts that option's text for the current question, red
 * otherwise. Finally it turns that option's text white and schedules the automatic move to the
 * next question.
 */
package app.learningmode;

import android.view.View;

import com.alsavia.educose.Home.LearningMode.LearningMode;
import com.alsavia.educose.R;

public class LearningOptionClickListener implements View.OnClickListener {
    public final LearningMode mode;

    public LearningOptionClickListener(LearningMode mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        LearningMode.setOptionsEnabled(mode, false);
        LearningMode.stopTimer(mode);
        // setAnswered is given false here, and TimeoutCheckTask advances only while isAnswered
        // returns false.
        LearningMode.setAnswered(mode, false);

        // The four cases differ only in which option view and which option text from getPqOptions
        // they use. For any other id, no view is coloured and no advance is scheduled, but the
        // options remain disabled and the timer remains stopped.
        switch (v.getId()) {
            case R.id.option1:
                // If checkAnswer returns true the background is green, and if it returns false the
                // background is red; the text turns white in both cases.
                LearningMode.getOption1View(mode).setBackgroundResource(!LearningMode.checkAnswer(mode, LearningMode.getCurrentQuestion(mode).getPqOptions().getOption1()) ?
                        R.drawable.rounded_corner_red_bg : R.drawable.rounded_big_corner_green_bg);
                LearningMode.getOption1View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                LearningMode.scheduleAutoAdvance(mode);
                break;
            case R.id.option2:
                LearningMode.getOption2View(mode).setBackgroundResource(!LearningMode.checkAnswer(mode, LearningMode.getCurrentQuestion(mode).getPqOptions().getOption2()) ?
                        R.drawable.rounded_corner_red_bg : R.drawable.rounded_big_corner_green_bg);
                LearningMode.getOption2View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                LearningMode.scheduleAutoAdvance(mode);
                break;
            case R.id.option3:
                LearningMode.getOption3View(mode).setBackgroundResource(!LearningMode.checkAnswer(mode, LearningMode.getCurrentQuestion(mode).getPqOptions().getOption3()) ?
                        R.drawable.rounded_corner_red_bg : R.drawable.rounded_big_corner_green_bg);
                LearningMode.getOption3View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                LearningMode.scheduleAutoAdvance(mode);
                break;
            case R.id.option4:
                LearningMode.getOption4View(mode).setBackgroundResource(!LearningMode.checkAnswer(mode, LearningMode.getCurrentQuestion(mode).getPqOptions().getOption4()) ?
                        R.drawable.rounded_corner_red_bg : R.drawable.rounded_big_corner_green_bg);
                LearningMode.getOption4View(mode).setTextColor(mode.getResources().getColor(R.color.white));
                LearningMode.scheduleAutoAdvance(mode);
                break;
        }
    }
}
