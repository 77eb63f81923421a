/*
 * Binds past-paper questions into rows that show a running number, the question and four options
 * rendered from HTML, with the correct option highlighted. Each bind attaches fresh listeners: one
 * on the bookmark button, one on the more button and, only on the option that matches the answer,
 * one for related answers. The bookmark icon is chosen from each question's status on every bind.
 */
package app.belsatra;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;
import app.home.BookmarkRequest;
import com.alsavia.educose.Model.Pq_Questions_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class QuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BookmarkRequest fetcher = new BookmarkRequest();
    public ArrayList<Pq_Questions_Result> questions;
    public Context context;
    public int sectionId;
    public int examId;
    public QuestionsAdapter(ArrayList<Pq_Questions_Result> questions, Context context, int sectionId, int examId) {
        this.questions = questions;
        this.context = context;
        this.sectionId = sectionId;
        this.examId = examId;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        QuestionViewHolder vh = (QuestionViewHolder) holder;
        final Pq_Questions_Result question = questions.get(position);

        // Numbering is 1-based and follows list position: row 0 shows 1, and numbers shift if
        // items are inserted earlier in the list.
        vh.questionNo.setText(String.valueOf(position + 1));

        final int pq_qid = question.getId();

        // getPqOptions() must not return null here.
        final String option1 = question.getPqOptions().getOption1();
        final String option2 = question.getPqOptions().getOption2();
        final String option3 = question.getPqOptions().getOption3();
        final String option4 = question.getPqOptions().getOption4();

        // The listener gets the question id, the question and this position, and it replaces the
        // listener a recycled row had.
        vh.bookmarkButton.setOnClickListener(new BookmarkClickListener(this,pq_qid,question,position));
        // Status 1 shows bookmark_24; any other value shows bookmark_first_24. Both branches set
        // the image, so a recycled row never keeps the previous question's icon.
        if (question.getBookmark_status() == 1) {
            Log.e("TAG", "onClick: book_1");
            vh.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        } else {
            Log.e("TAG", "onClick: book_0");
            vh.bookmarkButton.setImageResource(R.drawable.bookmark_first_24);
        }
        // From API 24 (Android N) the two-argument fromHtml is used in compact mode; older devices
        // only have the one-argument form. The same split repeats for each option below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            vh.question.setText(Html.fromHtml(questions.get(position).getQuestion(),Html.FROM_HTML_MODE_COMPACT));
        } else {
            vh.question.setText(Html.fromHtml(questions.get(position).getQuestion()));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            vh.option1.setText(Html.fromHtml(option1,Html.FROM_HTML_MODE_COMPACT));
        } else {
            vh.option1.setText(Html.fromHtml(option1));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            vh.option2.setText(Html.fromHtml(option2,Html.FROM_HTML_MODE_COMPACT));
        } else {
            vh.option2.setText(Html.fromHtml(option2));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            vh.option3.setText(Html.fromHtml(option3,Html.FROM_HTML_MODE_COMPACT));
        } else {
            vh.option3.setText(Html.fromHtml(option3));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            vh.option4.setText(Html.fromHtml(option4,Html.FROM_HTML_MODE_COMPACT));
        } else {
            vh.option4.setText(Html.fromHtml(option4));
        }

        // The answer is compared with the raw option strings before HTML rendering, so it must
        // match an option's text exactly, markup included.
        final String answer = question.getAnswer();

        // The matching option gets the highlight colour and the other three are set back to black,
        // because a recycled row may still carry an earlier highlight, and an earlier listener.
        vh.option1.setOnClickListener(null);
        vh.option2.setOnClickListener(null);
        vh.option3.setOnClickListener(null);
        vh.option4.setOnClickListener(null);
        // First match wins: if option1 and option3 both equal the answer, only option1 is
        // highlighted and gets the listener. A null answer matches nothing and falls to the last
        // branch. option1 is dereferenced on every bind, so it must not be null.
        if (option1.equals(answer)){
            vh.option1.setTextColor(Color.parseColor("#1ba89f"));
            vh.option2.setTextColor(Color.BLACK);
            vh.option3.setTextColor(Color.BLACK);
            vh.option4.setTextColor(Color.BLACK);
            // Only the highlighted option becomes clickable; the other three keep the null
            // listener set above.
            vh.option1.setOnClickListener(new RelatedAnswersClickListener(this,answer));
        }
        else if (option2.equals(answer)){
            vh.option2.setTextColor(Color.parseColor("#1ba89f"));
            vh.option1.setTextColor(Color.BLACK);
            vh.option3.setTextColor(Color.BLACK);
            vh.option4.setTextColor(Color.BLACK);
            vh.option2.setOnClickListener(new RelatedAnswersClickListenerTwo(this, answer));
        }
        else if (option3.equals(answer)){
            vh.option3.setTextColor(Color.parseColor("#1ba89f"));
            vh.option2.setTextColor(Color.BLACK);
            vh.option1.setTextColor(Color.BLACK);
            vh.option4.setTextColor(Color.BLACK);
            vh.option3.setOnClickListener(new RelatedAnswersClickListenerThree(this, answer));
        }
        else if (option4.equals(answer)){
            vh.option4.setTextColor(Color.parseColor("#1ba89f"));
            vh.option2.setTextColor(Color.BLACK);
            vh.option3.setTextColor(Color.BLACK);
            vh.option1.setTextColor(Color.BLACK);
            vh.option4.setOnClickListener(new RelatedAnswersClickListenerFour(this, answer));
        }
        else {
            // No option matches the answer, so all four are black and none is clickable.
            vh.option1.setTextColor(Color.BLACK);
            vh.option2.setTextColor(Color.BLACK);
            vh.option3.setTextColor(Color.BLACK);
            vh.option4.setTextColor(Color.BLACK);
        }
        // The menu listener receives the button itself along with the question.
        ImageButton more = vh.moreButton;
        more.setOnClickListener(new QuestionMenuClickListener(this, question,more));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // pq_qstns_item must contain every id looked up in QuestionViewHolder.
        View v = NavigationHelper.inflate(parent, R.layout.pq_qstns_item, parent, false);
        return new QuestionViewHolder(v);
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        public TextView questionNo,question,option1,option2,option3,option4;
        public ImageButton moreButton,bookmarkButton;

        public QuestionViewHolder(View itemView) {
            super(itemView);

                // Views are looked up once per holder, so onBindViewHolder only sets their
                // content.
                questionNo = itemView.findViewById(R.id.question_no);
                question = itemView.findViewById(R.id.question);
                option1 = itemView.findViewById(R.id.option1);
                option2 = itemView.findViewById(R.id.option2);
                option3 = itemView.findViewById(R.id.option3);
                option4 = itemView.findViewById(R.id.option4);
                moreButton = itemView.findViewById(R.id.more);
                bookmarkButton = itemView.findViewById(R.id.bookmark);

        }
    }
}
