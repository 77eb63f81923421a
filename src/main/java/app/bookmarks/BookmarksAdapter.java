/*
 * Binds bookmarked question-and-answer items to question_ans_4_item rows in a RecyclerView.
 * onCreateViewHolder inflates a row, and BookmarkViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the item at the position and attaches fresh
 * listeners. The public fields act as shared state: BookmarkClickListener and
 * BookmarkRemoveConfirmListener read context, bookmarkStore, host, type, courseId and parentId
 * from this adapter when a removal is confirmed.
 */
package app.bookmarks;

import android.content.Context;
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

public class BookmarksAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null, since getItemCount calls size on it; row positions index straight into
     * this list.
     */
    public ArrayList<Bm_List_Result> items;
    public Context context;
    /**
     * Each adapter creates its own repository, which the removal confirmation calls.
     */
    public BookmarkRepository bookmarkStore = new BookmarkRepository();
    public int type;
    public int parentId;
    public int courseId;
    /**
     * Listener handed to the removal call in place of the context, unlike the other adapters,
     * which cast their context.
     */
    public BookmarkRepository.BookmarkListListener host;

    public BookmarksAdapter(ArrayList<Bm_List_Result> result, Context context, int type, int courseId, BookmarkRepository.BookmarkListListener host, int parentId) {
        this.items = result;
        this.context = context;
        this.type = type;
        this.courseId = courseId;
        this.host = host;
        this.parentId = parentId;

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns BookmarkViewHolder.
        BookmarkViewHolder bookmarkHolder = (BookmarkViewHolder) holder;

        Bm_List_Result result = items.get(position);


        int conId = result.getId();
        int status = result.getStatus();



        // Set on every bind so a recycled row always shows the bookmark icon.
        bookmarkHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);

        // The two-argument Html.fromHtml with a mode flag exists from API 24 (N); older devices
        // fall back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bookmarkHolder.question.setText(Html.fromHtml(result.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            bookmarkHolder.question.setText(Html.fromHtml(result.getQuestion()));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bookmarkHolder.answer.setText(Html.fromHtml(result.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            bookmarkHolder.answer.setText(Html.fromHtml(result.getAnswer()));
        }
        // A new listener is attached on each bind, replacing any left on a recycled row by an
        // earlier item.
        bookmarkHolder.itemView.setOnClickListener(new BookmarkItemClickListener(this, result));
        // conId is captured now, so an open dialog still acts on this row's id even if the view is
        // rebound to another item.
        bookmarkHolder.bookmarkButton.setOnClickListener(new BookmarkClickListener(this, conId));

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_ans_4_item,parent,false);

        return new BookmarkViewHolder(view);
    }


    /**
     * Created only by onCreateViewHolder; binds reuse these references instead of searching the
     * layout each time.
     */
    public class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public TextView question;

        public TextView answer;
        public ImageButton bookmarkButton;


        public BookmarkViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.text1);
            answer = itemView.findViewById(R.id.text2);
            ImageButton moreButton = itemView.findViewById(R.id.more);
            bookmarkButton = itemView.findViewById(R.id.bookmark);
        }
    }

}
