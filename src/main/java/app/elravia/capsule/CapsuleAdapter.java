package app.elravia.capsule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.ElraVia_CapsuleResult;
import com.alsavia.educose.R;

import java.util.ArrayList;

/**
 * Lists capsule results as rows showing a heading and a description. A tap hands the row's
 * position to a CapsuleFileClickListener, which copies that item's file name and heading into this
 * adapter's fields and opens the next screen with them.
 */
public class CapsuleAdapter extends RecyclerView.Adapter<CapsuleAdapter.CapsuleViewHolder> {
    public Context context;
    public ArrayList<ElraVia_CapsuleResult> items;
    /**
     * Written only by CapsuleFileClickListener, so they hold the last tapped row's values and stay
     * null until a tap.
     */
    public String fileName, heading;

    public CapsuleAdapter(Context context, ArrayList<ElraVia_CapsuleResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CapsuleViewHolder holder, int position) {
        // Every row gets the same drawable; the item's data sets only the two texts.
        holder.imageView.setImageResource(R.drawable.sub_img1);
        holder.headingView.setText(items.get(position).getHeading());
        holder.descriptionView.setText(items.get(position).getDescription());
        // The position is fixed at bind time, so the list must not change without the adapter
        // being notified, or a tap reads another item or fails past the end.
        holder.itemView.setOnClickListener(new CapsuleFileClickListener(this, position));
    }

    @NonNull
    @Override
    public CapsuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View m = LayoutInflater.from(parent.getContext()).inflate(R.layout.capsule_3_item, parent, false);
        return new CapsuleViewHolder(m);
    }

    public class CapsuleViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView headingView, descriptionView;

        public CapsuleViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image1);
            headingView = itemView.findViewById(R.id.text1);
            descriptionView = itemView.findViewById(R.id.text2);

        }
    }

}
