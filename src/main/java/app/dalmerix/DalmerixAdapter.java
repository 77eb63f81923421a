/*
 * Displays DALMERIXResult items as question and answer rows in a RecyclerView, rendering both
 * texts as HTML. Each bound row gets click listeners that receive this adapter and read its public
 * context and fields: the answer text opens a RelatedAnswers screen, and the more and bookmark
 * buttons get listeners that carry the row position. The bookmark icon is picked again on every
 * bind from the result's bookmark_status.
 */
package app.dalmerix;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;
import app.home.BookmarkRequest;

import com.alsavia.educose.Model.DALMERIXResult;
import com.alsavia.educose.R;

import java.util.ArrayList;

/**
 * Binds DALMERIX question and answer rows; each row's bookmark icon reflects the result's bookmark
 * status.
 */
public class DalmerixAdapter extends RecyclerView.Adapter<DalmerixAdapter.DalmerixViewHolder> {
    /**
     * Backing list read directly by getItemCount and onBindViewHolder; the constructor keeps the
     * caller's list, so the caller's changes show up after a notify call.
     */
    public ArrayList<DALMERIXResult> results;
    public Context context;
    public BookmarkRequest helper = new BookmarkRequest();
    public BookmarkRequest.BookmarkListener listener;
    public int itemType;
    public int itemLayout;

    public DalmerixAdapter(ArrayList<DALMERIXResult> results, Context context, BookmarkRequest.BookmarkListener listener, int itemType, int itemLayout) {
        this.results = results;
        this.context = context;
        this.listener = listener;
        this.itemType = itemType;
        this.itemLayout = itemLayout;
    }


    @Override
    public DalmerixViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses dalmerix_4_item; viewType is not consulted.
        View v = NavigationHelper.inflate(parent, R.layout.dalmerix_4_item, parent, false);
        return new DalmerixViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final DalmerixViewHolder holder, final int position) {
        // Row data for this position; position is also handed to the more and bookmark listeners,
        // so they act on the index as it was when the row was bound.
        final DALMERIXResult result = results.get(position);
        holder.questionView.setText(results.get(position).getQuestion());
        holder.answerView.setText(results.get(position).getAnswer());

        // From API 24 (N) the overload with flags is used in compact mode, which separates block
        // elements by single newlines; older versions fall back to the one-argument form.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)
        {
            holder.questionView.setText(Html.fromHtml(result.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            holder.answerView.setText(Html.fromHtml(result.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        }
        else
        {
            holder.questionView.setText(Html.fromHtml(result.getQuestion()));
            holder.answerView.setText(Html.fromHtml(result.getAnswer()));
        }


        // The id and the raw answer string (still HTML, not the rendered text) are captured for
        // the click listeners below.
        final int dalmerix_id = results.get(position).getId();
        final String answer = results.get(position).getAnswer();


        holder.answerView.setOnClickListener(new RelatedAnswerClickListener(DalmerixAdapter.this, answer));
        holder.moreButton.setOnClickListener(new SubjectMoreButtonListener(DalmerixAdapter.this, holder.moreButton, position));
        holder.bookmarkButton.setOnClickListener(new DALMERIXBookmarkListener(DalmerixAdapter.this, dalmerix_id, result, position));
        // Only a status of exactly 1 shows bookmark_24; 0 or any other value shows
        // bookmark_first_24.
        if (result.getBookmark_status() == 1) { // Set Bookmark image
            holder.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        } else {
            holder.bookmarkButton.setImageResource(R.drawable.bookmark_first_24);
        }
        // Because it is set last, this is the listener answerView keeps: a tap opens
        // RelatedAnswers with the raw answer text.
        holder.answerView.setOnClickListener(new RelatedAnswerClickListener2(DalmerixAdapter.this, answer));
    }

    /**
     * Inner holder, so each instance keeps a reference to the enclosing adapter; it looks up the
     * four row views once per inflated view so that binds reuse them.
     */
    public class DalmerixViewHolder extends RecyclerView.ViewHolder {
        public TextView questionView;
        public TextView answerView;
        public ImageButton moreButton, bookmarkButton;

        public DalmerixViewHolder(@NonNull View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.text1);
            answerView = itemView.findViewById(R.id.text2);
            moreButton = itemView.findViewById(R.id.more);
            bookmarkButton = itemView.findViewById(R.id.bookmark);
        }

    }
}
