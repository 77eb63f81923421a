/*
 * Shows a list of districts, each row with the district's name and an icon loaded by Picasso. A
 * tap becomes navigation through DistrictClickListener2. The year, exam and subject ids are fixed
 * at construction and forwarded by that listener, which also writes selectedDistrictId when a row
 * is tapped.
 */
package app.belsatra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;
import com.squareup.picasso.Picasso;
import com.alsavia.educose.Model.Pq_Districts_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class DistrictsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until a row is tapped; then it holds the last tapped district's id as a string.
     */
    public String selectedDistrictId;
    public ArrayList<Pq_Districts_Result> districts;
    public Context context;
    public String yearId;
    public String examId;
    public String subjectId;

    public DistrictsAdapter(final ArrayList<Pq_Districts_Result> districts, final Context context,final String yearId, final String examId, final String subjectId) {
        this.districts = districts;
        this.context = context;
        this.yearId = yearId;
        this.examId = examId;
        this.subjectId = subjectId;
    }

    public int getItemCount() {
        return districts.size();
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates DistrictViewHolder.
        final DistrictViewHolder vh = (DistrictViewHolder)holder;
        final Pq_Districts_Result district = districts.get(position);
        vh.nameView.setText(district.getPqdist());
        // The icon file name is appended to the district crop folder path. Picasso fetches it
        // asynchronously, and the null argument means no completion callback.
        Picasso.get().load("https://content.example/main/uploads/pq_dist/crop/" + district.getIcon()).into(vh.iconView, null);
        // A fresh listener per bind keeps a recycled row pointing at the district now shown.
        vh.itemView.setOnClickListener(new DistrictClickListener2(this, district));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View v = NavigationHelper.inflate(parent, R.layout.previous_questions_item, parent, false);
        return new DistrictViewHolder(v);
    }

    public class DistrictViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public DistrictViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtName);
            iconView = itemView.findViewById(R.id.icon);
        }
    }
}
