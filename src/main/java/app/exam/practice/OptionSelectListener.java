/*
 * Records the first answer picked on one practice question row. It stores the chosen option text
 * in the row's result record and grades it against the question's answer. It adds to the answered
 * and correct counts shared on the adapter, stores the seconds counted for the answer and locks
 * all four options. The four cases differ only in which option text and which button they treat as
 * chosen. The adapter attaches this listener only after restoring the row's ticks, so only user
 * taps reach it.
 */
package app.exam.practice;

import android.graphics.Color;
import android.widget.RadioGroup;

import com.alsavia.educose.Model.ResultData_Model;
import com.alsavia.educose.Model.TExamQuestResult;
import com.alsavia.educose.R;

public class OptionSelectListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * quiz holds state shared by every row (counts, seconds, last selection), while resultData,
     * question and holder belong to the single row this listener was bound to.
     */
    public final PracticeQuestionAdapter quiz;
    public final ResultData_Model resultData;
    public final TExamQuestResult question;
    public final PracticeQuestionAdapter.PracticeQuestionHolder holder;

    public OptionSelectListener(PracticeQuestionAdapter quiz, ResultData_Model resultData, TExamQuestResult question, PracticeQuestionAdapter.PracticeQuestionHolder holder) {
        this.quiz = quiz;
        this.resultData = resultData;
        this.question = question;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Status 2 marks a question that has not been answered yet
        if (resultData.getQ_status() != 2) {
            // Once graded, the record holds 1 or 0, so any later check change on this row returns
            // here and changes nothing.
            return;
        }
        // i is the id of the newly checked button; an id matching none of the four options falls
        // through the switch and nothing is recorded.
        switch (i) {
            case R.id.option1:
                // These three adapter fields are overwritten by every answer, so they describe the
                // most recent answer in the list, not any one row.
                quiz.questionId = question.getQuestion_id();
                quiz.selectedOption = question.getOptions().getOption1();
                quiz.topParent = question.getTop_parent();
                // The chosen option turns dark green and the other three pale grey; the adapter
                // repaints the same colours when it rebinds an answered row from its record.
                holder.option1Button.setTextColor(Color.parseColor("#00605c"));
                holder.option3Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option2Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option4Button.setTextColor(Color.parseColor("#e4e4e4"));
                // Locking all four buttons blocks a second answer on this row, and the adapter
                // keeps them locked on rebind because the stored status is no longer 2.
                holder.option1Button.setClickable(false);
                holder.option2Button.setClickable(false);
                holder.option3Button.setClickable(false);
                holder.option4Button.setClickable(false);
                // The record keeps the option's text, not its index; the adapter later matches
                // this text against the four options to restore the tick.
                resultData.setSelected(quiz.selectedOption);
                // Grading is an exact String.equals on text: if option1 is "4" and the answer is
                // "4", status 1 is stored and correctCount rises, while " 4" would be graded
                // wrong. The chosen option text must be non-null for this call.
                if (quiz.selectedOption.equals(question.getAnswer())) {
                    quiz.correctCount++;
                    // answeredCount rises on every graded answer, right or wrong, so correctCount
                    // can never exceed it.
                    quiz.answeredCount++;
                    quiz.answerStatus = 1;
                    // Status 1 marks correct and 0 marks wrong; both differ from 2, which stops
                    // the guard above from grading this row again.
                    resultData.setQ_status(quiz.answerStatus);
                } else {
                    quiz.answeredCount++;
                    quiz.answerStatus = 0;
                    resultData.setQ_status(quiz.answerStatus);
                }
                // elapsedSeconds is shared by all rows and zeroed on every answer, so this is the
                // time since the previous answer (or the list's start). Example: 14 ticks after
                // that point stores 14.
                resultData.setTime_taken(quiz.elapsedSeconds);
                // Zeroing right after storing starts the count for the next answer;
                // ElapsedTimeTask keeps adding one a second on the Timer's own thread.
                quiz.elapsedSeconds = 0;
                // Returning ends the handler, so exactly one case runs for each check change.
                return;
            // Same steps as the first case, using the second option's text and button as the
            // chosen one.
            case R.id.option2:
                quiz.selectedOption = question.getOptions().getOption2();
                quiz.questionId = question.getQuestion_id();
                quiz.topParent = question.getTop_parent();
                holder.option2Button.setTextColor(Color.parseColor("#00605c"));
                holder.option3Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option4Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option1Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option1Button.setClickable(false);
                holder.option2Button.setClickable(false);
                holder.option3Button.setClickable(false);
                holder.option4Button.setClickable(false);
                resultData.setSelected(quiz.selectedOption);
                if (quiz.selectedOption.equals(question.getAnswer())) {
                    quiz.correctCount++;
                    quiz.answeredCount++;
                    quiz.answerStatus = 1;
                    resultData.setQ_status(quiz.answerStatus);
                } else {
                    quiz.answeredCount++;
                    quiz.answerStatus = 0;
                    resultData.setQ_status(quiz.answerStatus);
                }
                // Store the seconds counted since the last answer anywhere in the list, then
                // restart that count from zero.
                resultData.setTime_taken(quiz.elapsedSeconds);
                quiz.elapsedSeconds = 0;
                return;
            // Same steps again for the third option, with option3Button coloured and the other
            // three greyed.
            case R.id.option3:
                quiz.questionId = question.getQuestion_id();
                quiz.selectedOption = question.getOptions().getOption3();
                quiz.topParent = question.getTop_parent();
                holder.option3Button.setTextColor(Color.parseColor("#00605c"));
                holder.option4Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option2Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option1Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option2Button.setClickable(false);
                holder.option3Button.setClickable(false);
                holder.option1Button.setClickable(false);
                holder.option4Button.setClickable(false);
                resultData.setSelected(quiz.selectedOption);
                if (quiz.selectedOption.equals(question.getAnswer())) {
                    quiz.correctCount++;
                    quiz.answeredCount++;
                    quiz.answerStatus = 1;
                    resultData.setQ_status(quiz.answerStatus);
                } else {
                    quiz.answeredCount++;
                    quiz.answerStatus = 0;
                    resultData.setQ_status(quiz.answerStatus);
                }
                resultData.setTime_taken(quiz.elapsedSeconds);
                quiz.elapsedSeconds = 0;
                return;
            // Last case, for the fourth option; the lock and grading steps match the cases above.
            case R.id.option4:
                quiz.questionId = question.getQuestion_id();
                quiz.selectedOption = question.getOptions().getOption4();
                quiz.topParent = question.getTop_parent();
                holder.option4Button.setTextColor(Color.parseColor("#00605c"));
                holder.option3Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option2Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option1Button.setTextColor(Color.parseColor("#e4e4e4"));
                holder.option2Button.setClickable(false);
                holder.option3Button.setClickable(false);
                holder.option4Button.setClickable(false);
                holder.option1Button.setClickable(false);
                resultData.setSelected(quiz.selectedOption);
                if (quiz.selectedOption.equals(question.getAnswer())) {
                    quiz.correctCount++;
                    quiz.answeredCount++;
                    quiz.answerStatus = 1;
                    resultData.setQ_status(quiz.answerStatus);
                } else {
                    quiz.answeredCount++;
                    quiz.answerStatus = 0;
                    resultData.setQ_status(quiz.answerStatus);
                }
                resultData.setTime_taken(quiz.elapsedSeconds);
                quiz.elapsedSeconds = 0;
                return;
        }
    }
}
