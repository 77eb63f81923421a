/*
 * Binds search results into rows built from the capsule item layout, setting the heading, the
 * description and one fixed drawable, and gives each row a SubjectClickListener. It holds the
 * caller's list directly; SubjectResultsFragment appends pages to items and then notifies the
 * adapter.
 */
package app.search.results;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Search_Result;
import com.alsavia.educose.R;

import java.util.List;

import app.navigation.NavigationHelper;

/**
 * Adapter for subject search results.
 * Displays subject items with their thumbnails and descriptions.
 * Each item opens the Subjects_4 screen when clicked.
 */
public class SubjectSearchAdapter extends RecyclerView.Adapter {

    public List<Search_Result> items;
    /**
     * Exposed for SubjectClickListener, which uses it to create and start the Intent.
     */
    public Context context;

    public SubjectSearchAdapter(List<Search_Result> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        // The cast relies on onCreateViewHolder returning SubjectViewHolder for every view type.
        SubjectViewHolder holder = (SubjectViewHolder) mHolder;
        Search_Result result = this.items.get(position);
        holder.description.setText(result.getDescription());
        holder.heading.setText(result.getHeading());
        holder.image.setImageResource(R.drawable.sub_img2);
        // Rebinding replaces the recycled row's listener, so a tap opens the result now at this
        // position.
        holder.itemView.setOnClickListener(new SubjectClickListener(this, result));
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView heading;
        public TextView description;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image1);
            heading = itemView.findViewById(R.id.text1);
            description = itemView.findViewById(R.id.text2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the capsule_search_item layout with CapsuleSearchAdapter2, so both expect image1,
        // text1 and text2 in it.
        return new SubjectViewHolder(NavigationHelper.inflate(parent, R.layout.capsule_search_item, parent, false));
    }
}
