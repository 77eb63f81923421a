/*
 * Binds search results into capsule rows showing a heading, a description and a fixed image, and
 * attaches a CapsuleClickListener to each row so a tap opens that result. The items list belongs
 * to the caller; CapsuleSearchFragment appends pages to it directly and then calls
 * notifyDataSetChanged.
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

public class CapsuleSearchAdapter2 extends RecyclerView.Adapter {
    public List<Search_Result> items;
    /**
     * Public because CapsuleClickListener reads it to build and start the detail Intent.
     */
    public Context context;

    public CapsuleSearchAdapter2(List<Search_Result> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CapsuleViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView heading;
        public TextView description;

        public CapsuleViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.image1);
            this.heading = itemView.findViewById(R.id.text1);
            this.description = itemView.findViewById(R.id.text2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because onCreateViewHolder creates nothing but CapsuleViewHolder.
        CapsuleViewHolder holder2 = (CapsuleViewHolder) holder;
        Search_Result item = this.items.get(position);
        String desc_txt = item.getDescription();
        holder2.description.setText(desc_txt);
        holder2.heading.setText(item.getHeading());
        // Every row shows the same drawable regardless of the result.
        holder2.image.setImageResource(R.drawable.sub_img2);
        // A new listener is set on each bind, replacing the one from the row's previous position,
        // so a recycled row opens its current item.
        holder2.itemView.setOnClickListener(new CapsuleClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CapsuleViewHolder(NavigationHelper.inflate(parent, R.layout.capsule_search_item, parent, false));
    }
}
