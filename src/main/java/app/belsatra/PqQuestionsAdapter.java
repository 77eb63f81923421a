/*
 * Binds past-question results into RecyclerView rows. Each row shows its number, the question and
 * four options rendered from HTML, a bookmark icon and a more button. onCreateViewHolder inflates
 * the row layout and QuestionViewHolder caches its views; onBindViewHolder then fills them from
 * the model at the given position. The option whose raw text equals the model's answer is coloured
 * and given a listener that opens related answers. Bookmark and more clicks go to separate
 * listener objects, which hold this adapter to reach its context.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.BookmarkRequest;
import app.navigation.NavigationHelper;

import com.alsavia.educose.Model.Pq_Questions_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class PqQuestionsAdapter extends RecyclerView.Adapter{

    /**
     * Backing list read by getItemCount and onBindViewHolder. The adapter keeps the caller's
     * reference, so changes to it appear only after the adapter is notified.
     */
    public ArrayList<Pq_Questions_Result> questions;
    /**
     * Shared with the option, more and bookmark listeners, which use it to build intents and popup
     * menus and to start activities.
     */
    public Context context;
    public int layoutMode, spanCount;
    public BookmarkRequest helper = new BookmarkRequest();


    public PqQuestionsAdapter(ArrayList<Pq_Questions_Result> questions, Context context, int layoutMode, int spanCount) {
        this.questions = questions;
        this.context = context;
        this.layoutMode = layoutMode;
        this.spanCount = spanCount;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns QuestionViewHolder.
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
        Pq_Questions_Result model = questions.get(position);

        // The displayed number is the position plus one, so the first row reads "1". It follows
        // list order, not the question id.
        questionViewHolder.questionNumberView.setText(String.valueOf(position+1));
        int questionId = model.getId();
        // These raw option strings are used twice below: once rendered as HTML and once compared
        // with the answer.
        String option1 = model.getPqOptions().getOption1();
        String option2 = model.getPqOptions().getOption2();
        String option3 = model.getPqOptions().getOption3();
        String option4 = model.getPqOptions().getOption4();

        // A new listener is built on every bind, so it carries this row's id, model and position
        // rather than those of an earlier row that used the same holder.
        questionViewHolder.bookmarkButton.setOnClickListener(new BookmarkClickListener2(this, questionId, model, position));

        // Status 1 selects the filled icon and any other value selects the other one. Setting the
        // icon on every bind stops a recycled row from keeping a stale icon.
        if (model.getBookmark_status() == 1) {
            Log.e("TAG", "onClick: book_1");
            questionViewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        } else {
            Log.e("TAG", "onClick: book_0");
            questionViewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_first_24);
        }

        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to the one-argument
        // fromHtml. Each option below repeats the same split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionViewHolder.questionView.setText(Html.fromHtml(questions.get(position).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            questionViewHolder.questionView.setText(Html.fromHtml(questions.get(position).getQuestion()));
        }


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionViewHolder.option1View.setText(Html.fromHtml(option1, Html.FROM_HTML_MODE_COMPACT));
        }
        else
        {
            questionViewHolder.option1View.setText(Html.fromHtml(option1));
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionViewHolder.option2View.setText(Html.fromHtml(option2, Html.FROM_HTML_MODE_COMPACT));
        }
        else
        {
            questionViewHolder.option2View.setText(Html.fromHtml(option2));
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionViewHolder.option3View.setText(Html.fromHtml(option3, Html.FROM_HTML_MODE_COMPACT));
        }
        else
        {
            questionViewHolder.option3View.setText(Html.fromHtml(option3));
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionViewHolder.option4View.setText(Html.fromHtml(option4, Html.FROM_HTML_MODE_COMPACT));
        }
        else
        {
            questionViewHolder.option4View.setText(Html.fromHtml(option4));
        }

        // Highlight the correct option and let it open the related answers
        String answer = model.getAnswer();
        // The raw option text is compared with the answer by exact string equality. The first
        // match wins, so if options repeat, only the earliest is highlighted. If nothing matches,
        // every option stays black and no listener is set. A recycled row drops the colours and
        // listeners of its earlier row.
        questionViewHolder.option1View.setOnClickListener(null);
        questionViewHolder.option2View.setOnClickListener(null);
        questionViewHolder.option3View.setOnClickListener(null);
        questionViewHolder.option4View.setOnClickListener(null);
        questionViewHolder.option1View.setTextColor(Color.BLACK);
        questionViewHolder.option2View.setTextColor(Color.BLACK);
        questionViewHolder.option3View.setTextColor(Color.BLACK);
        questionViewHolder.option4View.setTextColor(Color.BLACK);
        // Example: options "A", "B", "C", "D" with answer "C" skip the first two branches, so
        // option3 is coloured and gets OptionThreeClickListener while the others keep black.
        // Because the raw strings are compared, an option "<b>C</b>" would not match the answer
        // "C".
        if (option1.equals(answer)) {
            questionViewHolder.option1View.setTextColor(Color.parseColor("#1ba89f"));
            questionViewHolder.option2View.setTextColor(Color.BLACK);
            questionViewHolder.option3View.setTextColor(Color.BLACK);
            questionViewHolder.option4View.setTextColor(Color.BLACK);
            questionViewHolder.option1View.setOnClickListener(new OptionOneClickListener(this, answer));
        }

        else if (option2.equals(answer)) {
            questionViewHolder.option2View.setTextColor(Color.parseColor("#1ba89f"));
            questionViewHolder.option1View.setTextColor(Color.BLACK);
            questionViewHolder.option3View.setTextColor(Color.BLACK);
            questionViewHolder.option4View.setTextColor(Color.BLACK);
            questionViewHolder.option2View.setOnClickListener(new OptionTwoClickListener(this, answer));
        }

        else if (option3.equals(answer)) {
            questionViewHolder.option3View.setTextColor(Color.parseColor("#1ba89f"));
            questionViewHolder.option2View.setTextColor(Color.BLACK);
            questionViewHolder.option1View.setTextColor(Color.BLACK);
            questionViewHolder.option4View.setTextColor(Color.BLACK);
            questionViewHolder.option3View.setOnClickListener(new OptionThreeClickListener(this, answer));
        }

        else if (option4.equals(answer)) {
            questionViewHolder.option4View.setTextColor(Color.parseColor("#1ba89f"));
            questionViewHolder.option2View.setTextColor(Color.BLACK);
            questionViewHolder.option3View.setTextColor(Color.BLACK);
            questionViewHolder.option1View.setTextColor(Color.BLACK);
            questionViewHolder.option4View.setOnClickListener(new OptionFourClickListener(this, answer));
        }



        // A new listener on each bind makes the popup anchor on this row's button and use this
        // row's model.
        ImageButton moreButton = questionViewHolder.moreButton;
        moreButton.setOnClickListener(new QuestionMoreClickListener(this, model, moreButton));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout; viewType is not consulted.
        View root = NavigationHelper.inflate(parent, R.layout.pq_qstns_item, parent, false);
        return new QuestionViewHolder(root);
    }

    /**
     * Looks up the row's views once when the holder is created, so each later bind reuses them
     * without searching the layout again.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionView;
        public TextView questionNumberView;
        public TextView option1View;
        public TextView option2View;
        public TextView option3View;
        public TextView option4View;
        public ImageButton bookmarkButton;
        public ImageButton moreButton;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            questionNumberView =  itemView.findViewById(R.id.question_no);
            questionView = itemView.findViewById(R.id.question);
            option1View = itemView.findViewById(R.id.option1);
            option2View = itemView.findViewById(R.id.option2);
            option3View = itemView.findViewById(R.id.option3);
            option4View = itemView.findViewById(R.id.option4);
            moreButton = itemView.findViewById(R.id.more);
            bookmarkButton = itemView.findViewById(R.id.bookmark);
        }
    }
}
