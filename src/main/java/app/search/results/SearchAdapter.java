/*
 * Lists mixed search results with a heading, a description and a fixed icon, and routes each tap
 * by the result's type. The type read at bind time is passed with the result to
 * SearchResultClickListener, which picks the screen or dialog to open using this adapter's
 * context.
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

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchItemViewHolder> {
    public List<Search_Result> results;
    public Context context;

    public SearchAdapter(List<Search_Result> results, Context context) {
        this.context = context;
        this.results = results;
    }

    @NonNull
    @Override
    public SearchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = NavigationHelper.inflate(parent, R.layout.search_item, parent, false);
        return new SearchItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SearchItemViewHolder holder, int position) {
        Search_Result result = results.get(position);
        // Every row shows sub_img1, whatever its type.
        holder.icon.setImageResource(R.drawable.sub_img1);
        holder.title.setText(result.getHeading());
        holder.description.setText(result.getDescription());

        // Read on each bind; a row recycled for another result gets a new listener carrying that
        // result's type.
        int type = result.getType();
        holder.itemView.setOnClickListener(new SearchResultClickListener(SearchAdapter.this, type, result));
    }

    public class SearchItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView description;

        public SearchItemViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.sub_name);
            icon = itemView.findViewById(R.id.icon);
            description = itemView.findViewById(R.id.description);
        }
    }
}
