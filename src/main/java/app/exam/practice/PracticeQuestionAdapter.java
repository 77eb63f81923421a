/*
 * Binds a list of practice questions, each with four options, to RecyclerView rows and keeps one
 * result record per question in results, created the first time that question is bound. A
 * java.util.Timer started in the constructor adds one to elapsedSeconds each second through
 * ElapsedTimeTask. OptionSelectListener reads and zeroes that count on each answer and updates
 * answeredCount, correctCount and the last-answer fields. Fields on the adapter are shared by all
 * rows, so they reflect the latest bind or answer, not a single question.
 */
package app.exam.practice;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.ResultData_Model;
import com.alsavia.educose.Model.TExamQuestResult;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.Timer;

import app.navigation.NavigationHelper;

public class PracticeQuestionAdapter extends RecyclerView.Adapter {
    /**
     * answerStatus uses 2 for unanswered, 1 for correct and 0 for wrong, as written by
     * onBindViewHolder and OptionSelectListener.
     */
    public int answerStatus;
    public int answeredCount;
    public int correctCount;
    /**
     * Seconds since the last answer or since construction; the Timer thread adds to it while the
     * UI thread reads and zeroes it.
     */
    public long elapsedSeconds;
    public int examId;
    public int mode;
    /**
     * questions is the data source; results grows alongside it, holding one record for each
     * question id that has ever been bound.
     */
    public ArrayList<TExamQuestResult> questions;
    public int questionId = 0;
    public ArrayList<ResultData_Model> results;
    public String selectedOption = null;
    /**
     * subjectId is copied, as a string, into every result record created on bind.
     */
    public int subjectId;
    public Timer timer;
    public String topParent = null;

    public class PracticeQuestionHolder extends RecyclerView.ViewHolder {
        public TextView questionNumber;
        public TextView questionText;
        public RadioButton option1Button;
        public RadioButton option2Button;
        public RadioButton option3Button;
        public RadioButton option4Button;
        public RadioGroup optionGroup;
        public ColorStateList optionColors;

        public PracticeQuestionHolder(View view) {
            super(view);
            questionNumber = view.findViewById(R.id.q_no);
            questionText = view.findViewById(R.id.question);
            option1Button = view.findViewById(R.id.option1);
            option2Button = view.findViewById(R.id.option2);
            option3Button = view.findViewById(R.id.option3);
            option4Button = view.findViewById(R.id.option4);
            optionGroup = view.findViewById(R.id.radioGroup);
            // The option's starting text colours, captured before any answer colouring, are used
            // to reset an unanswered row when a recycled holder is rebound.
            optionColors = option1Button.getTextColors();
        }
    }

    public PracticeQuestionAdapter(ArrayList<TExamQuestResult> questions, int mode, int examId) {
        this.questions = questions;
        this.mode = mode;
        this.answeredCount = 0;
        this.correctCount = 0;
        this.elapsedSeconds = 0;
        this.results = new ArrayList<>();
        this.timer = new Timer();
        // First tick after 1 ms, then every 1000 ms at a fixed rate, so late ticks are run back to
        // back to catch up; each tick adds one second.
        timer.scheduleAtFixedRate(new ElapsedTimeTask(this), 1, 1000);
        this.examId = examId;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PracticeQuestionHolder holder = (PracticeQuestionHolder) viewHolder;
        TExamQuestResult question = questions.get(i);
        holder.questionNumber.setText(String.valueOf(i + 1));
        // Each bind starts from an unanswered state: status 2 and no selection. The shared elapsed
        // time runs on from the last answer, as binding a neighbouring row is not a new question.
        answerStatus = 2;
        questionId = question.getQuestion_id();
        selectedOption = null;
        topParent = question.getTop_parent();
        int qType = question.getQ_type();
        ResultData_Model resultData = null;
        // Linear search by question id over all records; if two records share an id, the last one
        // found wins. With 30 records, every bind checks all 30.
        for (ResultData_Model earlier : results) {
            if (earlier.getQuestion_id() == questionId) resultData = earlier;
        }
        // A record is added only the first time a question is bound; a row bound again after
        // scrolling reuses the record it already has.
        if (resultData == null) {
            // The new record takes status 2 and a null selection from the values reset just above,
            // so a fresh question starts unanswered.
            resultData = new ResultData_Model(
                    questionId,
                    question.getSub_id(),
                    topParent,
                    0,
                    answerStatus,
                    selectedOption,
                    null,
                    1,
                    qType,
                    mode,
                    String.valueOf(subjectId),
                    examId);
            results.add(resultData);
        }
        topParent = question.getTop_parent();
        // API level 24 added the Html.fromHtml overload with flags; older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            holder.questionText.setText(Html.fromHtml(questions.get(i).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            holder.option1Button.setText(Html.fromHtml(questions.get(i).getOptions().getOption1(), Html.FROM_HTML_MODE_COMPACT));
            holder.option2Button.setText(Html.fromHtml(questions.get(i).getOptions().getOption2(), Html.FROM_HTML_MODE_COMPACT));
            holder.option3Button.setText(Html.fromHtml(questions.get(i).getOptions().getOption3(), Html.FROM_HTML_MODE_COMPACT));
            holder.option4Button.setText(Html.fromHtml(questions.get(i).getOptions().getOption4(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.questionText.setText(Html.fromHtml(questions.get(i).getQuestion()));
            holder.option1Button.setText(Html.fromHtml(questions.get(i).getOptions().getOption1()));
            holder.option2Button.setText(Html.fromHtml(questions.get(i).getOptions().getOption2()));
            holder.option3Button.setText(Html.fromHtml(questions.get(i).getOptions().getOption3()));
            holder.option4Button.setText(Html.fromHtml(questions.get(i).getOptions().getOption4()));
        }
        // A recycled row still holds the tick, colours and lock of the question it showed before:
        // set it back to this question's own state, the option recorded for it if it was answered.
        holder.optionGroup.setOnCheckedChangeListener(null);
        holder.optionGroup.clearCheck();
        // Only an answered record (status 1 or 0) yields a selection to restore; an unanswered one
        // gives null, which leaves all four options unticked.
        String chosen = resultData.getQ_status() != 2 ? resultData.getSelected() : null;
        RadioButton[] buttons = {holder.option1Button, holder.option2Button, holder.option3Button, holder.option4Button};
        String[] options = {question.getOptions().getOption1(), question.getOptions().getOption2(), question.getOptions().getOption3(), question.getOptions().getOption4()};
        for (int n = 0; n < buttons.length; n++) {
            // Calling equals on the option text means a null chosen just leaves every button
            // unchecked.
            buttons[n].setChecked(options[n].equals(chosen));
            // Unanswered rows get their original colours back, while answered rows repeat the
            // dark-green and grey colouring used by OptionSelectListener.
            if (chosen == null) buttons[n].setTextColor(holder.optionColors);
            else buttons[n].setTextColor(Color.parseColor(options[n].equals(chosen) ? "#00605c" : "#e4e4e4"));
            // Buttons are clickable only while the question is unanswered.
            buttons[n].setClickable(chosen == null);
        }
        // Attaching the listener last keeps the setChecked calls above from reaching it, so
        // restoring a tick is never graded as a new answer.
        holder.optionGroup.setOnCheckedChangeListener(new OptionSelectListener(this, resultData, question, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = NavigationHelper.inflate(viewGroup, R.layout.practice_item, viewGroup, false);
        return new PracticeQuestionHolder(inflate);
    }
}
