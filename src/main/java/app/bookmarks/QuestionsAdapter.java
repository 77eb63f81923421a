/*
 * Shows bookmarked multiple-choice questions in pq_qstns_item rows. Each bind numbers the row and
 * renders the question and four options from HTML, with the fourth slot showing the answer value
 * itself. The option equal to the answer is coloured and made the only clickable option, opening
 * RelatedAnswers. Per-row listeners carry this adapter plus the item or its id:
 * QuestionBookmarkClickListener leads to a removal through bookmarkStore, and
 * QuestionMoreClickListener leads to an ExamPopup launch.
 */
package app.bookmarks;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Bm_List_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class QuestionsAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null, since getItemCount reads its size; positions index straight into it.
     */
    public ArrayList<Bm_List_Result> items;
    public Context context;
    /**
     * type and courseId play no part in binding; QuestionRemoveConfirmListener passes both to the
     * removal call.
     */
    public int type;
    public int courseId;
    public BookmarkRepository bookmarkStore = new BookmarkRepository();

    public QuestionsAdapter(ArrayList<Bm_List_Result> result, Context context, int type, int courseId) {

        this.items = result;
        this.context = context;
        this.type = type;
        this.courseId = courseId;

    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because onCreateViewHolder only creates QuestionViewHolder instances.
        QuestionViewHolder questionHolder = (QuestionViewHolder) holder;

        Bm_List_Result currentItem = items.get(position);

        // Numbering is one-based: position 0 shows "1" and position 4 shows "5".
        questionHolder.questionNo.setText(String.valueOf(position + 1));

        int conId = currentItem.getId();

        String q1 = currentItem.getOption1();
        String q2 = currentItem.getOption2();
        String q3 = currentItem.getOption3();
        // The fourth option shows this answer value rather than a separate option string.
        String correct = currentItem.getAnswer();



        // conId is captured at bind time, so the removal dialog uses this row's id even after the
        // view is recycled.
        questionHolder.bookmarkButton.setOnClickListener(new QuestionBookmarkClickListener(this, conId));



        // Reset on every bind so a recycled row keeps showing the bookmark icon.
        questionHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        // API 24 (N) and later take a mode flag in Html.fromHtml; earlier versions only offer the
        // single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // items.get(position) returns the same object as currentItem here.
            questionHolder.question.setText(Html.fromHtml(items.get(position).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            questionHolder.question.setText(Html.fromHtml(items.get(position).getQuestion()));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionHolder.option1.setText(Html.fromHtml(q1, Html.FROM_HTML_MODE_COMPACT));
        } else {
            questionHolder.option1.setText(Html.fromHtml(q1));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionHolder.option2.setText(Html.fromHtml(q2, Html.FROM_HTML_MODE_COMPACT));
        } else {
            questionHolder.option2.setText(Html.fromHtml(q2));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionHolder.option3.setText(Html.fromHtml(q3, Html.FROM_HTML_MODE_COMPACT));
        } else {
            questionHolder.option3.setText(Html.fromHtml(q3));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionHolder.option4.setText(Html.fromHtml(correct, Html.FROM_HTML_MODE_COMPACT));
        } else {
            questionHolder.option4.setText(Html.fromHtml(correct));
        }


        // Same value as correct. Each option is compared to it with equals, so an option string
        // that is null when its check is reached throws NullPointerException.
        String answer = currentItem.getAnswer();

        // Cleared first because a recycled row may still hold an option listener from an earlier
        // item; only the matching option gets a new one below.
        questionHolder.option1.setOnClickListener(null);
        questionHolder.option2.setOnClickListener(null);
        questionHolder.option3.setOnClickListener(null);
        questionHolder.option4.setOnClickListener(null);

        // Highlight the option matching the answer and let it open the related answers
        if (q1.equals(answer)) {
            // Every branch recolours all four options, not just the match, so a recycled row drops
            // its previous highlight. For example, q1 = "Paris" with answer "Paris" takes this
            // branch: option1 gets the highlight colour and the other three turn black.
            questionHolder.option1.setTextColor(Color.parseColor("#1ba89f"));
            questionHolder.option2.setTextColor(Color.BLACK);
            questionHolder.option3.setTextColor(Color.BLACK);
            questionHolder.option4.setTextColor(Color.BLACK);

            questionHolder.option1.setOnClickListener(new OptionOneClickListener(this, answer));

        } else if (q2.equals(answer)) {
            // Checks run in order, so if several options equal the answer, only the first of them
            // is highlighted and made clickable.
            questionHolder.option2.setTextColor(Color.parseColor("#1ba89f"));
            questionHolder.option1.setTextColor(Color.BLACK);
            questionHolder.option3.setTextColor(Color.BLACK);
            questionHolder.option4.setTextColor(Color.BLACK);
            questionHolder.option2.setOnClickListener(new OptionTwoClickListener(this, answer));
        } else if (q3.equals(answer)) {
            questionHolder.option3.setTextColor(Color.parseColor("#1ba89f"));
            questionHolder.option2.setTextColor(Color.BLACK);
            questionHolder.option1.setTextColor(Color.BLACK);
            questionHolder.option4.setTextColor(Color.BLACK);
            questionHolder.option3.setOnClickListener(new OptionThreeClickListener(this, answer));
        } else if (correct.equals(answer)) {
            // Because option4 displays the answer itself, this branch is reached when none of the
            // first three options matches. For example, options "A", "B", "C" with answer "D" end
            // up here.
            questionHolder.option4.setTextColor(Color.parseColor("#1ba89f"));
            questionHolder.option2.setTextColor(Color.BLACK);
            questionHolder.option3.setTextColor(Color.BLACK);
            questionHolder.option1.setTextColor(Color.BLACK);
            questionHolder.option4.setOnClickListener(new OptionFourClickListener(this, answer));
        }

        // The item itself is passed, so the popup reads the id from it rather than from a
        // position.
        questionHolder.moreButton.setOnClickListener(new QuestionMoreClickListener(this, currentItem, questionHolder.moreButton));

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pq_qstns_item,parent,false);

        return new QuestionsAdapter.QuestionViewHolder(view);
    }



    /**
     * Built only by onCreateViewHolder; each bind reuses these eight view references.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        public TextView questionNo;
        public TextView question;
        public TextView option1;
        public TextView option2;
        public TextView option3;
        public TextView option4;
        public ImageButton moreButton;
        public ImageButton bookmarkButton;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionNo = itemView.findViewById(R.id.question_no);
            question = itemView.findViewById(R.id.question);
            option1=itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
            moreButton = itemView.findViewById(R.id.more);
            bookmarkButton = itemView.findViewById(R.id.bookmark);
        }
    }
}
