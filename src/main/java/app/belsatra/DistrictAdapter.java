/*
 * Shows districts as icon-and-name rows in a RecyclerView. Binding a row loads its icon with
 * Picasso and attaches a DistrictClickListener that carries the adapter's year, exam and mode
 * context to the next screen. The click listener writes the chosen district back into districtId,
 * so that field holds the last tapped row rather than anything set here.
 */
package app.belsatra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Pq_Districts_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

import app.navigation.NavigationHelper;
import com.squareup.picasso.Picasso;

public class DistrictAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Pq_Districts_Result> districts;
    public String yearId;
    public String examId;
    /**
     * The constructor leaves this unset; DistrictClickListener fills it in when a row is tapped.
     */
    public String districtId;
    /**
     * Chooses the server folder that icons load from: 2 uses one upload folder and every other
     * value uses the other.
     */
    public int mode;

    public DistrictAdapter(ArrayList<Pq_Districts_Result> districts, Context context,String yearId,String examId,int mode) {
        this.districts = districts;
        this.context = context;
        this.yearId=yearId;
        this.examId=examId;
        this.mode=mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // YearAdapter inflates the same row layout, so both holders look up the same txtName and
        // icon ids.
        View v = NavigationHelper.inflate(parent, R.layout.previous_questions_item, parent, false);
        return (new DistrictHolder(v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Pq_Districts_Result result = districts.get(position);
        DistrictHolder districtHolder = (DistrictHolder) holder;

        if (mode == 2) {
            // The result's icon file name is appended to a fixed crop folder; with a null
            // callback, load failures are not reported here.
            Picasso.get().load("https://portal.example/alt/uploads/pq_dist/crop/" + result.getIcon()).into(districtHolder.icon,null);
        } else {
            Picasso.get().load("https://portal.example/main/uploads/pq_dist/crop/" + result.getIcon()).into(districtHolder.icon,null);
        }

        districtHolder.districtName.setText(result.getPqdist());
        // A new listener is built on each bind, so a recycled row always opens the district it
        // currently shows.
        districtHolder.itemView.setOnClickListener(new DistrictClickListener(this, result));

    }

    @Override
    public int getItemCount() {
        return districts.size();
    }

    public class DistrictHolder extends RecyclerView.ViewHolder
    {
        public ImageView icon;
        public TextView districtName;

        public DistrictHolder(@NonNull View itemView) {
            super(itemView);
            districtName = itemView.findViewById(R.id.txtName);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
