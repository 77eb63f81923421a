/*
 * Shows current-affair items in a RecyclerView. Each row gets the item's image loaded by Picasso,
 * its heading, a time label and a click listener that holds the row index. The adapter also
 * exposes public fields for the last tapped item, which AffairItemClickListener fills before it
 * opens the detail screen.
 */
package app.institute.affairs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.ElraVia_CurrentAffair;
import com.alsavia.educose.R;

import java.util.ArrayList;

import app.navigation.NavigationHelper;

public class AffairsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<ElraVia_CurrentAffair> affairs;

    public Context context;
    /**
     * AffairItemClickListener writes these on each tap. Until the first tap they keep their
     * defaults, null and 0.
     */
    public String heading, description, image;
    public int affairId;

    public AffairsAdapter(ArrayList<ElraVia_CurrentAffair> affairs, Context context) {
        this.affairs = affairs;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return affairs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, final int position) {

        // The cast holds because onCreateViewHolder only returns AffairsViewHolder.
        AffairsViewHolder holder = (AffairsViewHolder) holder0;

        ElraVia_CurrentAffair affairsModel = affairs.get(position);

        // The item's image name is appended to a fixed base URL. Passing null as the callback
        // means Picasso reports neither load success nor failure.
        Picasso.get().load("https://media.example/uploads/institutes/current_affair/" + affairsModel.getImage())
                .into(holder.image, null);

        holder.heading.setText(affairs.get(position).getHeading());
        holder.time.setText("today");

        holder.itemView.setOnClickListener(new AffairItemClickListener(this, position));


    }
@NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = NavigationHelper.inflate(parent,R.layout.current_affairs_item, parent, false);
        return new AffairsViewHolder(view);


    }


    public class AffairsViewHolder extends RecyclerView.ViewHolder {

        public TextView heading, time;
        public ImageView image;


        public AffairsViewHolder(View view) {
            super(view);
            heading = view.findViewById(R.id.nameTV);
            image = view.findViewById(R.id.imgTV);
            time = view.findViewById(R.id.timeView);


        }
    }
}
