/*
 * Records one answer to a practice question when one of its four radio options is ticked.
 * PracticeAdapter attaches a new listener to each bound row, and the listener carries that row's
 * ResultData_Model, the question and the view holder. It acts only while the model's status is 2.
 * Each case stores the chosen option text and question data on the shared adapter, highlights the
 * chosen button, locks all four, and scores the choice against the answer. It then updates the
 * adapter's counters and writes the seconds counted by ElapsedTimeTask into the model before
 * restarting that count.
 */
package app.practice;

import android.graphics.Color;
import android.widget.RadioGroup;

import com.alsavia.educose.Model.PracticeResult;
import com.alsavia.educose.Model.ResultData_Model;
import com.alsavia.educose.R;

public class AnswerCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Per-question record: its status decides whether a tick is scored, and it receives the chosen
     * text, the new status and the time taken.
     */
    public final ResultData_Model resultModel;
    /**
     * Question that supplies the id, the parent value, the four option texts and the answer
     * compared against.
     */
    public final PracticeResult result;
    /**
     * Row views that are recoloured and locked once an option is chosen.
     */
    public final PracticeAdapter.PracticeViewHolder holder;
    /**
     * Adapter whose public fields hold the running totals, the last selection and the
     * elapsed-second counter shared with ElapsedTimeTask.
     */
    public final PracticeAdapter adapter;

    public AnswerCheckedListener(PracticeAdapter adapter, ResultData_Model resultModel, PracticeResult result, PracticeAdapter.PracticeViewHolder holder) {
        this.adapter = adapter;
        this.resultModel = resultModel;
        this.result = result;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Scoring changes the status to 0 or 1, so a second tick on the same question changes
        // neither the model nor the counters. PracticeAdapter also detaches this listener while it
        // restores ticks, so restoring never reaches this method.
        if (resultModel.getQ_status() == 2) {
            // 0=wrong; 1=correct; 2=not answered yet
            switch (checkedId) {
                // The four cases differ only in which option text is taken and which button is
                // highlighted; any change to one case has to be repeated in the other three.
                case R.id.option1:
                    adapter.selectedId = result.getId();
                    // The option's text, not its position, is kept and later compared with the
                    // answer.
                    adapter.selectedOption = result.getOptions().getOption1();
                    adapter.topParent = result.getTop_parent();

                    // The chosen button gets one colour and the other three a second colour;
                    // PracticeAdapter.onBindViewHolder uses the same two colour strings to redraw
                    // an answered row, so both places must change together.
                    holder.option1Button.setTextColor(Color.parseColor("#00605c"));
                    holder.option3Button.setTextColor(Color.parseColor("#e4e4e4"));
                    holder.option2Button.setTextColor(Color.parseColor("#e4e4e4"));
                    holder.option4Button.setTextColor(Color.parseColor("#e4e4e4"));

                    //Setting Clickable False
                    holder.option1Button.setClickable(false);
                    holder.option2Button.setClickable(false);
                    holder.option3Button.setClickable(false);
                    holder.option4Button.setClickable(false);

                    // The chosen text is saved so that a later bind can find which button to tick
                    // again once the status is no longer 2.
                    resultModel.setSelected(adapter.selectedOption);

                    // String.equals is exact and case-sensitive: option "Paris" against answer
                    // "paris" counts as wrong.
                    if (adapter.selectedOption.equals(result.getAnswer())) {
                        // Only a correct choice raises correctCount while every choice raises
                        // answeredCount, so for example 7 answered and 5 correct leaves 2 wrong.
                        adapter.correctCount++;
                        adapter.answeredCount++;
                        adapter.lastAnswerStatus = 1; //correct
                        resultModel.setQ_status(adapter.lastAnswerStatus);
                    } else {
                        adapter.answeredCount++;
                        adapter.lastAnswerStatus = 0; //wrong
                        resultModel.setQ_status(adapter.lastAnswerStatus);
                    }
                    // Seconds counted since the last reset, e.g. 12 ticks since the previous answer
                    // store 12. The counter then restarts for the next question.
                    resultModel.setTime_taken(adapter.elapsedSeconds);
                    adapter.elapsedSeconds = 0;
                    break;
                case R.id.option2:
                    adapter.selectedOption = result.getOptions().getOption2();
                    adapter.selectedId = result.getId();
                    adapter.topParent = result.getTop_parent();

                    holder.option2Button.setTextColor(Color.parseColor("#00605c"));
                    holder.option3Button.setTextColor(Color.parseColor("#e4e4e4"));
                    holder.option4Button.setTextColor(Color.parseColor("#e4e4e4"));
                    holder.option1Button.setTextColor(Color.parseColor("#e4e4e4"));

                    //Setting Clickable False
                    holder.option1Button.setClickable(false);
                    holder.option2Button.setClickable(false);
                    holder.option3Button.setClickable(false);
                    holder.option4Button.setClickable(false);

                    resultModel.setSelected(adapter.selectedOption);


                    if (adapter.selectedOption.equals(result.getAnswer())) {
                        adapter.correctCount++;
                        adapter.answeredCount++;
                        adapter.lastAnswerStatus = 1; //correct
                        resultModel.setQ_status(adapter.lastAnswerStatus);
                    } else {
                        adapter.answeredCount++;
                        adapter.lastAnswerStatus = 0; //wrong
                        resultModel.setQ_status(adapter.lastAnswerStatus);
                    }
                    resultModel.setTime_taken(adapter.elapsedSeconds);
                    adapter.elapsedSeconds = 0;
                    break;
                case R.id.option3:
                    adapter.selectedId = result.getId();
                    adapter.selectedOption = result.getOptions().getOption3();
                    adapter.topParent = result.getTop_parent();

                    holder.option3Button.setTextColor(Color.parseColor("#00605c"));
                    holder.option4Button.setTextColor(Color.parseColor("#e4e4e4"));
                    holder.option2Button.setTextColor(Color.parseColor("#e4e4e4"));
                    holder.option1Button.setTextColor(Color.parseColor("#e4e4e4"));

                    //Setting Clickable False
                    holder.option2Button.setClickable(false);
                    holder.option3Button.setClickable(false);
                    holder.option1Button.setClickable(false);
                    holder.option4Button.setClickable(false);

                    resultModel.setSelected(adapter.selectedOption);

                    if (adapter.selectedOption.equals(result.getAnswer())) {
                        adapter.correctCount++;
                        adapter.answeredCount++;
                        adapter.lastAnswerStatus = 1; //correct
                        resultModel.setQ_status(adapter.lastAnswerStatus);
                    } else {
                        adapter.answeredCount++;
                        adapter.lastAnswerStatus = 0; //wrong
                        resultModel.setQ_status(adapter.lastAnswerStatus);
                    }
                    resultModel.setTime_taken(adapter.elapsedSeconds);
                    adapter.elapsedSeconds = 0;
                    break;
                case R.id.option4:
                    adapter.selectedId = result.getId();
                    adapter.selectedOption = result.getOptions().getOption4();
                    adapter.topParent = result.getTop_parent();

                    holder.option4Button.setTextColor(Color.parseColor("#00605c"));
                    holder.option3Button.setTextColor(Color.parseColor("#e4e4e4"));
                    holder.option2Button.setTextColor(Color.parseColor("#e4e4e4"));
                    holder.option1Button.setTextColor(Color.parseColor("#e4e4e4"));

                    //Setting Clickable False
                    holder.option2Button.setClickable(false);
                    holder.option3Button.setClickable(false);
                    holder.option4Button.setClickable(false);
                    holder.option1Button.setClickable(false);

                    resultModel.setSelected(adapter.selectedOption);

                    if (adapter.selectedOption.equals(result.getAnswer())) {
                        adapter.correctCount++;
                        adapter.answeredCount++;
                        adapter.lastAnswerStatus = 1; //correct
                        resultModel.setQ_status(adapter.lastAnswerStatus);
                    } else {
                        adapter.answeredCount++;
                        adapter.lastAnswerStatus = 0; //wrong
                        resultModel.setQ_status(adapter.lastAnswerStatus);
                    }
                    resultModel.setTime_taken(adapter.elapsedSeconds);
                    adapter.elapsedSeconds = 0;
                    break;

            }
            // Runs after the switch even when checkedId matches none of the four ids, for example
            // -1 from a cleared group; in that case the counter restarts and nothing is recorded.
            adapter.qStatus = 4;
            adapter.elapsedSeconds = 0;
        }

    }
}
