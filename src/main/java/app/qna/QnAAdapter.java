/*
 * Lists question-and-answer items as rows of question_ans_4_item, rendering question and answer
 * from HTML. Each row gets three actions: a more button that opens an exam popup, a bookmark
 * button that submits a bookmark and flips its status, and a tap on the answer that opens related
 * answers. The listeners read context, results, subjectId, classId and repository back from this
 * adapter. The bookmark listener casts context to BookmarkRequest.BookmarkListener, so the context
 * passed in must implement it.
 */
package app.qna;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.BookmarkRequest;

import com.alsavia.educose.Model.QnAResult;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class QnAAdapter extends RecyclerView.Adapter {

    /**
     * QnABookmarkListener edits this list in place, flipping an item's bookmark status before
     * asking for a rebind.
     */
    public ArrayList<QnAResult> results;
    public Context context;
    public int subjectId, classId;

    /**
     * A single BookmarkRequest per adapter, shared by every row's bookmark listener.
     */
    public BookmarkRequest repository = new BookmarkRequest();

    public QnAAdapter(ArrayList<QnAResult> results, Context context, int subjectId, int classId) {
        this.results = results;
        this.context = context;
        this.subjectId = subjectId;
        this.classId = classId;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_ans_4_item, parent, false);
        return new QnAViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QnAViewHolder viewHolder = (QnAViewHolder) holder;
        final QnAResult result = results.get(position);

        // Question and answer are stored as HTML
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.questionText.setText(Html.fromHtml(results.get(position).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            viewHolder.answerText.setText(Html.fromHtml(results.get(position).getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.questionText.setText(Html.fromHtml(results.get(position).getQuestion()));
            viewHolder.answerText.setText(Html.fromHtml(results.get(position).getAnswer()));
        }

        // The more-button listener keeps the position and looks up the item id from results when
        // it is tapped.
        viewHolder.moreButton.setOnClickListener(new QnAMoreButtonListener(this, position, viewHolder.moreButton));

        int questionId = result.getId();
        viewHolder.bookmarkButton.setOnClickListener(new QnABookmarkListener(this, questionId, result, position));

        // Set bookmark icon state
        if (result.getBookmark_status() == 1) {
            viewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        } else {
            viewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_first_24);
        }

        final String answerText = result.getAnswer();
        // RelatedAnswers receives the answer's raw HTML string, not the rendered text.
        viewHolder.answerText.setOnClickListener(new QnAAnswerListener(this, answerText));
    }

    /**
     * Looks up the two text views and two buttons once per inflated row.
     */
    public class QnAViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText, answerText;
        public ImageButton moreButton, bookmarkButton;

        public QnAViewHolder(View view) {
            super(view);
            questionText = view.findViewById(R.id.text1);
            answerText = view.findViewById(R.id.text2);
            moreButton = view.findViewById(R.id.more);
            bookmarkButton = view.findViewById(R.id.bookmark);
        }
    }
}
