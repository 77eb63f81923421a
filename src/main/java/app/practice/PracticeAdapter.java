/*
 * Binds practice questions to RecyclerView rows, each row a radio group of four HTML-formatted
 * options. The constructor starts a Timer that runs ElapsedTimeTask every second, so
 * elapsedSeconds keeps counting until AnswerCheckedListener records it and resets it. On each bind
 * the adapter's selection fields are reset and, the first time a question appears, used to build
 * its ResultData_Model. The row is then redrawn from that model, and a new AnswerCheckedListener
 * is attached to update the shared counters and the model when an option is picked.
 */
package app.practice;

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

import com.alsavia.educose.Model.PracticeResult;
import com.alsavia.educose.Model.ResultData_Model;
import com.alsavia.educose.R;

import app.navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Shows practice questions and keeps one ResultData_Model per bound question in resultDataList.
 */
public class PracticeAdapter extends RecyclerView.Adapter {
    public ArrayList<PracticeResult> results;
    public int practiceId;
    public Timer timer;
    /**
     * answeredCount and correctCount are totals over all questions and are raised only by
     * AnswerCheckedListener; selectedId is overwritten by each bind and each answer.
     */
    public int answeredCount = 0, correctCount = 0, selectedId = 0;
    public String topParent = null;
    public String title = "";
    /**
     * Volatile because the Timer's own thread increments the value while main-thread code reads it
     * and resets it.
     */
    public volatile long elapsedSeconds = 0;
    public int lastAnswerStatus = 0, qStatus = 4, qType = 0;
    /**
     * The text "null" is the default chosen option and is distinct from a Java null; every new
     * ResultData_Model starts with it.
     */
    public String selectedOption = "null", answerText = null;
    public int duration;
    /**
     * Only grows: at most one entry is added per question id, on that question's first bind.
     */
    public ArrayList<ResultData_Model> resultDataList = new ArrayList<>();

    public PracticeAdapter(ArrayList<PracticeResult> results, int practiceId, int duration) {
        this.results = results;
        this.practiceId = practiceId;
        this.timer = new Timer();
        // The first run comes after 1 ms and later runs come every 1000 ms (at 1, 1001, 2001 ms
        // and so on), so the count reaches 1 almost at once.
        this.timer.scheduleAtFixedRate(new ElapsedTimeTask(this), 1, 1000);
        this.duration = duration;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = NavigationHelper.inflate(parent, R.layout.practice_item, parent, false);
        return new PracticeViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PracticeViewHolder holder = (PracticeViewHolder) viewHolder;
        PracticeResult item = results.get(position);

        holder.qNoText.setText(String.valueOf(position + 1));
        lastAnswerStatus = 2; // 0=wrong; 1=correct; 2=not answered yet
        // These adapter-wide fields describe only the row bound most recently; they feed the
        // new-entry constructor below and are overwritten by the next bind or answer.
        selectedId = item.getId();
        selectedOption = "null"; //default value
        topParent = item.getTop_parent();
        qStatus = 4;
        qType = item.getQ_type();
        answerText = null;

        ResultData_Model resultData = null;
        // Linear search over every stored entry without a break, so if two entries share an id the
        // later one is used.
        for (ResultData_Model earlier : resultDataList) {
            if (earlier.getQuestion_id() == selectedId) resultData = earlier;
        }
        // Built from the values just reset, so each new entry starts unanswered, at 0 seconds,
        // with option "null". An entry is added only the first time a question is bound; a
        // position bound again after scrolling reuses its entry.
        if (resultData == null) {
            // Uses the adapter's current title and duration fields, and 0 for the fifth
            // constructor argument.
            resultData = new ResultData_Model(selectedId, item.getSub_id(), topParent, 0, lastAnswerStatus, selectedOption, answerText, qStatus, qType, practiceId, title, duration);
            resultDataList.add(resultData);
        }


        topParent = item.getTop_parent();
        // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N);
        // older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.questionText.setText(Html.fromHtml(results.get(position).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            holder.option1Button.setText(Html.fromHtml(results.get(position).getOptions().getOption1(), Html.FROM_HTML_MODE_COMPACT));
            holder.option2Button.setText(Html.fromHtml(results.get(position).getOptions().getOption2(), Html.FROM_HTML_MODE_COMPACT));
            holder.option4Button.setText(Html.fromHtml(results.get(position).getOptions().getOption4(), Html.FROM_HTML_MODE_COMPACT));
            holder.option3Button.setText(Html.fromHtml(results.get(position).getOptions().getOption3(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.questionText.setText(Html.fromHtml(results.get(position).getQuestion()));
            holder.option1Button.setText(Html.fromHtml(results.get(position).getOptions().getOption1()));
            holder.option2Button.setText(Html.fromHtml(results.get(position).getOptions().getOption2()));
            holder.option3Button.setText(Html.fromHtml(results.get(position).getOptions().getOption3()));
            holder.option4Button.setText(Html.fromHtml(results.get(position).getOptions().getOption4()));
        }


        // A recycled row still holds the tick, colours and lock of the question it showed before:
        // set it back to this question's own state, the option recorded for it if it was answered.
        holder.optionGroup.setOnCheckedChangeListener(null);
        // The listener was detached on the line above, so this clear and the setChecked calls
        // below never reach an AnswerCheckedListener and cannot score the restored choice.
        holder.optionGroup.clearCheck();
        // An unanswered entry gives null, which leaves all four buttons unticked, in their
        // original colours and clickable. If the saved text equals option 3, only the third button
        // is ticked and highlighted, the others are dimmed, and all four stay locked.
        String chosen = resultData.getQ_status() != 2 ? resultData.getSelected() : null;
        RadioButton[] buttons = {holder.option1Button, holder.option2Button, holder.option3Button, holder.option4Button};
        String[] options = {item.getOptions().getOption1(), item.getOptions().getOption2(), item.getOptions().getOption3(), item.getOptions().getOption4()};
        for (int n = 0; n < buttons.length; n++) {
            // Matching is by option text, so two options with identical text would both match the
            // saved choice.
            buttons[n].setChecked(options[n].equals(chosen));
            if (chosen == null) buttons[n].setTextColor(holder.optionColors);
            else buttons[n].setTextColor(Color.parseColor(options[n].equals(chosen) ? "#00605c" : "#e4e4e4"));
            buttons[n].setClickable(chosen == null);
        }

        // A new listener is built on every bind so that it holds this question's entry and this
        // row's holder, never the ones from an earlier bind of the same view.
        holder.optionGroup.setOnCheckedChangeListener(new AnswerCheckedListener(this, resultData, item, holder));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Looks up a question row's views once when the view is created, so binds can reuse them.
     */
    public class PracticeViewHolder extends RecyclerView.ViewHolder {
        public TextView qNoText, questionText;
        public RadioButton option1Button, option2Button, option3Button, option4Button;

        public RadioGroup optionGroup;
        public ColorStateList optionColors;

        public PracticeViewHolder(View itemView) {
            super(itemView);
            qNoText = itemView.findViewById(R.id.q_no);
            questionText = itemView.findViewById(R.id.question);
            option1Button = itemView.findViewById(R.id.option1);
            option2Button = itemView.findViewById(R.id.option2);
            option3Button = itemView.findViewById(R.id.option3);
            option4Button = itemView.findViewById(R.id.option4);
            optionGroup = itemView.findViewById(R.id.radioGroup);
            // Read at creation, before any bind recolours the button, so it keeps the layout's
            // original text colours for redrawing unanswered rows.
            optionColors = option1Button.getTextColors();
        }
    }

}
