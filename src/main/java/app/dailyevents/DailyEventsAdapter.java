/*
 * Binds a list of current-affair items into rows that show an image, a heading and a short date,
 * and gives each row a click listener that opens a detail screen. onCreateViewHolder inflates the
 * row layout and wraps it in a DailyEventViewHolder. onBindViewHolder fills that holder from the
 * item at the given position. The public heading, description, image and selectedId fields are
 * written by NewsClickListener when a row is clicked, so they hold the values of the row tapped
 * most recently.
 */
package app.dailyevents;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.HomeCurrentAffairResult;
import com.alsavia.educose.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DailyEventsAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<HomeCurrentAffairResult> items;
    /**
     * These fields stay unset until a row is clicked, and NewsClickListener fills them from the
     * tapped item before it builds its Intent.
     */
    public String heading, description, image;
    public int selectedId;

    public DailyEventsAdapter(ArrayList<HomeCurrentAffairResult> items, Context context, String path) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only creates DailyEventViewHolder instances.
        DailyEventViewHolder viewHolder = (DailyEventViewHolder) holder;
        HomeCurrentAffairResult item = items.get(position);

        Picasso.get()
                .load("https://courses.example/my/uploads/current_affair/" + item.getImage())
                .into(viewHolder.imageView, null);
        Log.e("TAG", "onBindViewHolder: path: " + item.getImage());

        viewHolder.headingView .setText(items.get(position).getHeading());
        String unformattedDate = item.getDate();

        String formattedDate = null;
        // Dates are read in year-month-day form and shown as a two-digit day followed by the short
        // month name, with no year.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat output = new SimpleDateFormat("dd MMM");

        Date d = null;
        try {
            d = input.parse(unformattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing fails, the ParseException is printed and d stays null, so the raw date string
        // is shown unchanged and the bind still completes.
        formattedDate = d != null ? output.format(d) : unformattedDate;
        viewHolder.timeView.setText(formattedDate);

        // The formatted date is passed along so the detail screen gets the same text the row
        // shows. Each bind sets a new listener, which replaces the one a recycled row had before.
        viewHolder.itemView.setOnClickListener(new NewsClickListener(this, position, formattedDate));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.daily_events_item, parent, false);
        DailyEventViewHolder viewHolder = new DailyEventViewHolder(row);
        return viewHolder;
    }


    public class DailyEventViewHolder extends RecyclerView.ViewHolder {

        public TextView headingView , timeView;
        public ImageView imageView;

        public DailyEventViewHolder(View view) {
            super(view);

            headingView = view.findViewById(R.id.nameTV);
            imageView = view.findViewById(R.id.imgTV);
            timeView = view.findViewById(R.id.timeView);

        }
    }
}
