/*
 * Shows search results as capsule rows with a fixed image, a heading and a description, and opens
 * the video screen when a row is tapped. SearchFragment owns an instance and appends each page to
 * its results list before calling notifyDataSetChanged, so the one list grows across pages. Every
 * row gets a VideoClickListener bound to its own result.
 */
package app.search.results;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Search_Result;
import com.alsavia.educose.R;

import java.util.List;

import app.navigation.NavigationHelper;

public class CapsuleSearchAdapter extends RecyclerView.Adapter<CapsuleSearchAdapter.CapsuleViewHolder> {
    /**
     * SearchFragment adds to this list directly, so it has to be a modifiable list such as the
     * ArrayList it passes in.
     */
    public List<Search_Result> results;
    public Context context;

    public CapsuleSearchAdapter(List<Search_Result> results, Context context) {
        this.context = context;
        this.results = results;
    }

    @NonNull
    @Override
    public CapsuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = NavigationHelper.inflate(parent, R.layout.capsule_search_item, parent, false);
        return new CapsuleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CapsuleViewHolder holder, int position) {
        Search_Result result = results.get(position);
        holder.description.setText(result.getDescription());
        holder.title.setText(result.getHeading());
        // The same drawable is used for every row; no image data is read from the result.
        holder.image.setImageResource(R.drawable.sub_img2);
        holder.itemView.setOnClickListener(new VideoClickListener(CapsuleSearchAdapter.this, result));
    }

    public class CapsuleViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView description;

        public CapsuleViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image1);
            this.title = itemView.findViewById(R.id.text1);
            description = itemView.findViewById(R.id.text2);
        }
    }
}
