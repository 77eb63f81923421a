/*
 * Lists past-question years as icon-and-label rows. Each bind shows the year, loads its icon from
 * one of two upload folders chosen by mode, and attaches a YearClickListener that opens the next
 * screen with the exam context. yearId starts unset, and the listener overwrites it with the most
 * recently tapped year.
 */
package app.belsatra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Pq_Year_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

import app.navigation.NavigationHelper;
import com.squareup.picasso.Picasso;

public class YearAdapter extends RecyclerView.Adapter
{
    public ArrayList<Pq_Year_Result> years;

    public Context context;
    public String examId;
    public String examName;
    /**
     * The constructor leaves this unset; YearClickListener writes it on each tap.
     */
    public String yearId;
    /**
     * 2 picks one icon folder; any other value picks the other.
     */
    public int mode;

    public YearAdapter(ArrayList<Pq_Year_Result> years, Context context, String examId , String examName,int mode)
    {
        this.years = years;
        this.context = context;
        this.examId = examId;
        this.examName = examName;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = NavigationHelper.inflate(parent, R.layout.previous_questions_item, parent, false);
        return (new YearHolder(v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Pq_Year_Result year = years.get(position);
        // String.valueOf turns whatever getPqyear returns into the row's label text.
        String yearName = String.valueOf(year.getPqyear());
        YearHolder yearHolder = (YearHolder) holder;
        yearHolder.yearName.setText(yearName);
        if (mode == 2) {
            // The year's icon file name is appended to a fixed crop folder; the null callback
            // leaves load failures unreported.
            Picasso.get().load("https://portal.example/alt/uploads/pq_year/crop/" + year.getIcon()).into(yearHolder.icon,null);
        } else {
            Picasso.get().load("https://portal.example/main/uploads/pq_year/crop/" + year.getIcon()).into(yearHolder.icon,null);
        }
        // The listener is rebuilt on each bind, so a recycled row opens the year it now displays.
        yearHolder.itemView.setOnClickListener(new YearClickListener(this, year));



    }

    @Override
    public int getItemCount() {
        return years.size();
    }

    public class YearHolder extends RecyclerView.ViewHolder
    {
        public ImageView icon;
        public TextView yearName;

        public YearHolder(@NonNull View itemView)
        {
            super(itemView);
            yearName = itemView.findViewById(R.id.txtName);
            icon = itemView.findViewById(R.id.icon);
        }
    }

}
