/*
 * Binds search results into question rows that show only a heading and a description, hiding the
 * more and bookmark buttons that the row layout provides. It keeps the caller's list as its data,
 * so a caller that appends to items must notify the adapter afterwards. The Context argument is
 * accepted but not kept.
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

public class QuestionListAdapterAlt extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, so getItemCount reflects outside changes to it.
     */
    public List<Search_Result> items;

    public QuestionListAdapterAlt(List<Search_Result> items, Context context) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class QuestionAltViewHolder extends RecyclerView.ViewHolder {
        public TextView heading;
        public TextView description;
        public ImageButton moreButton;
        public ImageButton bookmarkButton;

        public QuestionAltViewHolder(View itemView) {
            super(itemView);
            this.heading = itemView.findViewById(R.id.text1);
            this.description = itemView.findViewById(R.id.text2);
            this.moreButton = itemView.findViewById(R.id.more);
            this.bookmarkButton = itemView.findViewById(R.id.bookmark);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Valid only because onCreateViewHolder returns QuestionAltViewHolder for every view type.
        QuestionAltViewHolder viewHolder = (QuestionAltViewHolder) holder;
        Search_Result question = items.get(position);

        viewHolder.heading.setText(question.getHeading());
        viewHolder.description.setText(question.getDescription());
        // Hiding is repeated on each bind so a recycled row stays consistent.
        viewHolder.moreButton.setVisibility(View.GONE);
        viewHolder.bookmarkButton.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionAltViewHolder(NavigationHelper.inflate(parent, R.layout.question_ans_4_item, parent, false));
    }
}
