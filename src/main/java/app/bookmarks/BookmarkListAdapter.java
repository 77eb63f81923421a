/*
 * Renders bookmarked questions as rows of the dalmerix_4_item layout, each with an HTML heading,
 * an HTML description, a bookmark icon and a more button. onBindViewHolder parses the text in the
 * way the running API level supports. It then attaches three listeners that all point back to this
 * adapter: BookmarkMoreClickListener gets the row position, BookmarkTypeClickListener gets the
 * item id, and RelatedAnswersClickListener reads the shared answer field and context. The context
 * must be able to start activities, because the description click launches one from it.
 */
package app.bookmarks;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import com.alsavia.educose.Model.Bm_List_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class BookmarkListAdapter extends RecyclerView.Adapter<BookmarkListAdapter.BookmarkViewHolder> {
    public int flags;
    public BookmarkRepository repository = new BookmarkRepository();
    public Context context;
    public ArrayList<Bm_List_Result> items;

    public int type;

    /**
     * Nothing in this adapter assigns this field. Whatever value it holds at click time is sent as
     * the "answer" extra by RelatedAnswersClickListener.
     */
    public String answer;

    public BookmarkListAdapter(ArrayList<Bm_List_Result> items, Context context, int flags, int type) {
        this.items = items;
        this.context = context;
        this.flags = flags;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = NavigationHelper.inflate(parent, R.layout.dalmerix_4_item, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BookmarkViewHolder holder, final int position) {


        Bm_List_Result bm_list_result = items.get(position);


        // The id is read on each bind, so a recycled holder's bookmark listener gets the id of the
        // row it now shows.
        final int id = bm_list_result.getId();


        int newStatus = bm_list_result.getStatus();


        holder.bookmarkView.setImageResource(R.drawable.bookmark_24);

        // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
        // one-argument fromHtml. Markup in the server text therefore renders as styled text on
        // every level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.headingView.setText(Html.fromHtml(items.get(position).getHeading(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.headingView.setText(Html.fromHtml(items.get(position).getHeading()));
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.descriptionView.setText(Html.fromHtml(items.get(position).getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.descriptionView.setText(Html.fromHtml(items.get(position).getDescription()));
        }

        // Listeners are built afresh on every bind so each holds the current position and id.
        // Reusing the earlier ones would act on the row the holder showed before it was recycled.
        holder.moreButton.setOnClickListener(new BookmarkMoreClickListener(this, holder.moreButton, position));
        holder.bookmarkView.setOnClickListener(new BookmarkTypeClickListener(this,id));
        holder.bookmarkView.setImageResource(R.drawable.bookmark_24);

        // The listener takes only the adapter, so every row's description opens RelatedAnswers
        // with the same answer value.
        holder.descriptionView.setOnClickListener(new RelatedAnswersClickListener(this));

    }

    public class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public TextView headingView;
        public TextView descriptionView;
        public ImageButton moreButton;
        public ImageButton bookmarkView;
        public BookmarkViewHolder(View itemView) {
            super(itemView);
            headingView = itemView.findViewById(R.id.text1);
            descriptionView = itemView.findViewById(R.id.text2);
            moreButton = itemView.findViewById(R.id.more);
            bookmarkView = itemView.findViewById(R.id.bookmark);
        }
    }
}
