/*
 * Lists the years for one exam, each row showing the year and a Picasso-loaded icon, and opens the
 * next screen through YearClickListener2. The exam id, exam name and subject id fixed at
 * construction are passed on by that listener, which also stores the tapped year id in
 * selectedYearId.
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
import com.alsavia.educose.Model.Pq_Year_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class YearsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first tap; afterwards it holds the most recently tapped year's id as a
     * string.
     */
    public String selectedYearId;
    public ArrayList<Pq_Year_Result> years;
    public Context context;
    public String examId;
    public String examName;
    public String subjectId;

    public YearsAdapter(final ArrayList<Pq_Year_Result> years, final Context context, final String examId, final String examName, final String subjectId) {
        this.years = years;
        this.context = context;
        this.examId = examId;
        this.examName = examName;
        this.subjectId = subjectId;
    }

    public int getItemCount() {
        return years.size();
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns YearViewHolder.
        final YearViewHolder vh = (YearViewHolder)holder;
        final Pq_Year_Result year = years.get(position);
        Picasso.get().load("https://content.example/main/uploads/pq_year/crop/" + year.getIcon()).into(vh.iconView, null);
        // String.valueOf turns the year value into the row's label.
        final String s = String.valueOf(year.getPqyear());
        vh.nameView.setText(s);
        // A new listener on each bind ties the recycled row to the year now shown.
        vh.itemView.setOnClickListener(new YearClickListener2(this, year));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View v = NavigationHelper.inflate(parent, R.layout.previous_questions_item, parent, false);
        return new YearViewHolder(v);
    }

    public class YearViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public YearViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtName);
            iconView = itemView.findViewById(R.id.icon);
        }
    }
}
