/*
 * Shows a growing list of class entries in a RecyclerView, each row with a reformatted date, a
 * heading and a thumbnail loaded by Picasso. onCreateViewHolder inflates rows from one layout and
 * onBindViewHolder fills them. addClasses appends a fetched page to the shared list and redraws
 * the rows. The list passed to the constructor is the one held and changed, so other code reading
 * classes sees the appended items.
 */
package app.course.videos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Class_Model;
import com.alsavia.educose.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClassAdapter extends RecyclerView.Adapter {
    /**
     * Backing list: addClasses appends to it and binding reads it by index. ClassListCallback
     * reads its size to tell whether anything has been shown yet.
     */
    public List<com.alsavia.educose.Model.Class_Model> classes;
    public Context context;

    public ClassAdapter(Context ctx, ArrayList<com.alsavia.educose.Model.Class_Model> classList)
    {
        this.context = ctx;
        this.classes = classList;
    }

    /**
     * A null page is ignored. Otherwise the items go to the end of the list in order, and
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void addClasses(List<com.alsavia.educose.Model.Class_Model> classModels) {
        if (classModels != null) {
            classes.addAll(classModels);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount()
    {
        return classes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ClassViewHolder classVh = (ClassViewHolder) holder;
        Class_Model classModel = classes.get(position);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d", Locale.getDefault());

        // Dates arrive as yyyy-MM-dd and are shown as the month name and day. For example,
        // 2021-03-05 becomes "March 5" in an English default locale. If parsing fails, the date
        // view is left unchanged.
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = inputFormat.parse(classModel.getDate());
            classVh.date.setText(dateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        classVh.heading.setText(classModel.getHeading());
        // The thumbnail value is appended to a fixed base path to form the image URL, and the null
        // argument means no load callback is used.
        Picasso.get()
                .load(new StringBuilder("https://videos.example/uploads/videos/")
                        .append(classes.get(position).getThumb())
                        .toString())
                .into(classVh.thumbnail, null);
        // Each bind creates a new listener holding this row's model, so a recycled view opens the
        // entry it currently shows.
        classVh.itemView.setOnClickListener(new ClassClickListener(this, classModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_class_item, parent, false);
        return new ClassViewHolder(itemView);
    }

    /**
     * Holds the views looked up once per inflated row, so binding does not repeat findViewById.
     */
    public class ClassViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView heading;
        public TextView date;

        public ClassViewHolder(View itemView)
        {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image);
            TextView countDown = itemView.findViewById(R.id.countDown);
            date = itemView.findViewById(R.id.date);
            heading = itemView.findViewById(R.id.heading);
        }
    }
}
