/*
 * Displays a read-only list of unanswered questions. Each row shows a 1-based number, the question
 * and three options rendered from HTML, and the stored answer in the fourth option slot, styled as
 * the highlighted choice. The adapter holds no state beyond the result list, so a row's content
 * depends only on its position.
 */
package app.practice;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.UnAnswered_Result;
import com.alsavia.educose.R;

import app.navigation.NavigationHelper;

import java.util.ArrayList;

public class UnansweredAdapter extends RecyclerView.Adapter {

    public ArrayList<UnAnswered_Result> results;

    public UnansweredAdapter(ArrayList<UnAnswered_Result> results) {
        this.results = results;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = NavigationHelper.inflate(parent, R.layout.unanswered_item, parent, false);
        return (new UnansweredHolder(v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnAnswered_Result result = results.get(position);
        UnansweredHolder holder1 = (UnansweredHolder) holder;
        // Numbering is 1-based: position 0 shows "1" and position 9 shows "10".
        holder1.questionNo.setText(String.valueOf(position + 1));
        // The answer slot is restyled on every bind, so recycled rows keep the highlight; the
        // other option views are never restyled here.
        holder1.option4.setTextColor(Color.parseColor("#ffffff"));
        holder1.option4.setBackgroundColor(Color.parseColor("#1ba89f"));
        // From Android N the two-argument fromHtml with compact mode is used; the single-argument
        // form, deprecated from N on, runs only on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder1.question.setText(Html.fromHtml(result.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            holder1.option1.setText(Html.fromHtml(result.getOption1(), Html.FROM_HTML_MODE_COMPACT));
            holder1.option2.setText(Html.fromHtml(result.getOption2(), Html.FROM_HTML_MODE_COMPACT));
            holder1.option3.setText(Html.fromHtml(result.getOption3(), Html.FROM_HTML_MODE_COMPACT));
            // The fourth slot shows getAnswer rather than a fourth option, so the correct answer
            // always appears in the highlighted position.
            holder1.option4.setText(Html.fromHtml(result.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder1.question.setText(Html.fromHtml(result.getQuestion()));
            holder1.option1.setText(Html.fromHtml(result.getOption1()));
            holder1.option2.setText(Html.fromHtml(result.getOption2()));
            holder1.option3.setText(Html.fromHtml(result.getOption3()));
            holder1.option4.setText(Html.fromHtml(result.getAnswer()));
        }
        ImageButton moreButton = holder1.moreButton;

    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class UnansweredHolder extends RecyclerView.ViewHolder {
        /**
         * All row views are looked up once per holder, so binding needs no repeated findViewById
         * calls.
         */
        public TextView questionNo, question, option1, option2, option3, option4;
        public ImageButton moreButton;

        public UnansweredHolder(View itemView) {
            super(itemView);
            questionNo = itemView.findViewById(R.id.question_no);
            question = itemView.findViewById(R.id.question);
            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
            moreButton = itemView.findViewById(R.id.more);
            TextView repeated = itemView.findViewById(R.id.repeated);
            TextView right = itemView.findViewById(R.id.right);
            TextView wrong = itemView.findViewById(R.id.wrong);
            TextView skipped = itemView.findViewById(R.id.skipped);

        }

    }

}
