/*
 * Turns Search_Result items into rows of the question_ans_4_item layout. onCreateViewHolder
 * inflates a row through NavigationHelper, and ResultViewHolder looks up its four views once.
 * onBindViewHolder then fills the heading and description for each position. The results list is
 * public so SearchResultsFragment can append pages to it and call notifyDataSetChanged.
 */
package app.search.results;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Search_Result;
import com.alsavia.educose.R;

import java.util.List;

import app.navigation.NavigationHelper;

public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ResultViewHolder> {

    /**
     * Kept by reference: the item count and every bind read this same list, so changes by the
     * owner show after a notify call.
     */
    public List<Search_Result> results;

    public SearchResultsAdapter(List<Search_Result> results, Context context) {
        this.results = results;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {

        Search_Result currentResult = results.get(position);
        holder.heading.setText(currentResult.getHeading());
        holder.description.setText(currentResult.getDescription());

        // Hide more and bookmark buttons
        holder.moreButton.setVisibility(View.GONE);
        // Hidden on every bind, so recycled rows never show these buttons.
        holder.bookmarkButton.setVisibility(View.GONE);
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = NavigationHelper.inflate(parent, R.layout.question_ans_4_item, parent, false);
        return new ResultViewHolder(view);
    }

    /**
     * Caches the row's views so binding avoids repeated findViewById lookups.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView heading, description;
        public ImageButton moreButton, bookmarkButton;

        public ResultViewHolder(View itemView) {
            super(itemView);
            heading = itemView.findViewById(R.id.text1);
            description = itemView.findViewById(R.id.text2);
            moreButton = itemView.findViewById(R.id.more);
            bookmarkButton = itemView.findViewById(R.id.bookmark);
        }
    }
}
