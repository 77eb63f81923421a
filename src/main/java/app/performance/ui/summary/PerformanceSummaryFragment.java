/*
 * Summary fragment: onCreate reads a parent-wise list and a Performance_Result from the arguments,
 * and onCreateView then fills the summary labels, two progress bars and a parent-wise RecyclerView
 * from them. The framework runs onCreate before onCreateView, so result and performanceList are
 * ready by the time the views are filled. Numeric strings go through parseFloat, which turns null
 * or unparsable text into 0, so bad values show as zero and do not throw.
 */
package app.performance.ui.summary;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.alsavia.educose.Model.Performance_ParentWise;
import com.alsavia.educose.Model.Performance_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.Locale;

public class PerformanceSummaryFragment extends Fragment {
    public View rootView;
    public TextView totalQuestionsText, repeatedQuestionsText, skippedQuestionsText,
            maxTimeText, wrongAnswersText, markText, timeMarkText;

    public ParentWiseAdapter adapter;
    public RoundCornerProgressBar timeProgress, markProgress;
    public RecyclerView parentWiseList;
    public Performance_Result result;
    /**
     * The list starts non-null, so the adapter still gets a list when the fragment has no
     * arguments.
     */
    public ArrayList<Performance_ParentWise> performanceList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the list stays empty and result null. If "result" is absent, the
        // summary fields are left unset.
        if (getArguments() != null) {
            if (getArguments().containsKey("performance")) {
                performanceList = getArguments().getParcelableArrayList("performance");
            } else {
                performanceList = new ArrayList<>();
            }
            if (getArguments().containsKey("result")) {
                result = (Performance_Result) getArguments().getSerializable("result");
            }
        }
    }

    /**
     * Returns 0 when Float.valueOf throws, which covers null, empty and non-numeric text. For
     * example, "12.5" gives 12.5 and "abc" gives 0, and the divisions below rely on this.
     */
    public final float parseFloat(final String text) {
        float val = 0F;
        try {
            val = Float.valueOf(text);
        } catch (Exception ignored) {
        }
        return val;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.daily_fragment, container, false);
        totalQuestionsText = rootView.findViewById(R.id.totalQuest);
        repeatedQuestionsText = rootView.findViewById(R.id.repeatedQuest);
        skippedQuestionsText = rootView.findViewById(R.id.skippedQuest);
        maxTimeText = rootView.findViewById(R.id.maxTimeforEach);
        wrongAnswersText = rootView.findViewById(R.id.wrongAnswer);
        markText = rootView.findViewById(R.id.mark);
        timeMarkText = rootView.findViewById(R.id.time_mark);
        timeProgress = rootView.findViewById(R.id.time_progress);
        markProgress = rootView.findViewById(R.id.mark_progress);
        parentWiseList = rootView.findViewById(R.id.parentWise);

        TextView atndexam = rootView.findViewById(R.id.attendedExam);
        TextView avgmark = rootView.findViewById(R.id.avgMark);
        TextView lowmark = rootView.findViewById(R.id.lowMark);
        TextView hmark = rootView.findViewById(R.id.highMark);

        TextView avgT = rootView.findViewById(R.id.ntv2);
        TextView hT = rootView.findViewById(R.id.ntv5);
        TextView lowT = rootView.findViewById(R.id.ntv8);

        if (result != null) {

            totalQuestionsText.setText(String.valueOf(result.getQuestion_count()));
            repeatedQuestionsText.setText(String.valueOf(result.getCorrect_count()));
            skippedQuestionsText.setText(String.valueOf(result.getSkipped_count()));
            // The value is shown as a float, so "30" appears as "30.0 s".
            maxTimeText.setText((parseFloat(result.getMax_time())) + " s");
            markText.setText(String.valueOf(result.getTotal_mark() == null ? 0 : result.getTotal_mark()));
            timeMarkText.setText(String.valueOf(result.getTotal_time() == null ? "0" : result.getTotal_time()));
            wrongAnswersText.setText(String.valueOf(result.getWrong_count()));

            // The divisor falls back to 1 when the allocated time is 0, negative or unparsable, so
            // there is no division by zero. For example, a total time of 45 against an allocated
            // time of 90 gives a progress of 50.
            float pv = parseFloat(result.getTotal_allocated_time()) > 0 ? parseFloat(result.getTotal_allocated_time()) : 1;
            timeProgress.setProgress(parseFloat(result.getTotal_time()) * 100f / pv);
            float mark = parseFloat(result.getTotal_mark());
            // The mark percentage is the mark over the question count, so 8 marks on 10 questions
            // gives 80. With no questions the divisor is 1, so a mark of 2 gives 200.
            markProgress.setProgress((mark * 100f) / (parseFloat(result.getQuestion_count()) > 0 ? parseFloat(result.getQuestion_count()) : 1));

            // These times are in seconds, matching the " s" label on max time, and dividing by 60
            // gives minutes. They are shown with two decimals, so 150 appears as "2.50", using the
            // device locale's decimal mark.
            float avgtime = parseFloat(result.getAvg_time()) / 60;
            float maxtime = parseFloat(result.getMax_time()) / 60;
            float mintime = parseFloat(result.getMin_time()) / 60;

            atndexam.setText(result.getTotal_exam());
            avgmark.setText(result.getAvg_mark());
            lowmark.setText(result.getMin_mark());
            hmark.setText(result.getMax_mark());

            avgT.setText(String.format(Locale.getDefault(), "%.2f", avgtime));
            hT.setText(String.format(Locale.getDefault(), "%.2f", maxtime));
            lowT.setText(String.format(Locale.getDefault(), "%.2f", mintime));
        }
        // The adapter is set up outside the result check, so the parent-wise list appears even
        // when there is no result. The activity serves as its context for drawables and
        // animations.
        adapter = new ParentWiseAdapter(performanceList, getActivity());
        parentWiseList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        parentWiseList.setAdapter(adapter);
        return rootView;
    }

}
