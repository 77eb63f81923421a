/*
 * Shows a list of courses in a RecyclerView and marks the one whose id equals selectedCourseId as
 * selected. onCreateViewHolder inflates a course_item row into a CourseViewHolder.
 * onBindViewHolder fills that row with the course name and the selected or unselected look, then
 * attaches a CourseClickListener. The listener writes selectedCourseId, starts enrolment through
 * repository and calls notifyDataSetChanged, so every rebind redraws each row from the shared
 * selectedCourseId.
 */
package app.enrollment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.CourseDetails;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class CourseAdapter extends RecyclerView.Adapter {
    public ArrayList<CourseDetails> courses;
    public Context context;
    /**
     * Starts at 0 until a row is clicked, so before any click only a course with id 0 draws as
     * selected.
     */
    public int selectedCourseId;
    public int institutionId;
    /**
     * One instance is shared by every row's click listener to send the enrolment request.
     */
    public CourseRepository repository = new CourseRepository();

    public CourseAdapter(ArrayList<CourseDetails> courses, Context context, int institutionId) {
        this.courses = courses;
        this.context = context;
        this.institutionId = institutionId;
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CourseViewHolder.
        final CourseViewHolder viewHolder = (CourseViewHolder) holder;

        final CourseDetails item = courses.get(position);
        viewHolder.name.setText(courses.get(position).getCourse());
        // A recycled row still shows the course it held before: show this course's own state.
        boolean selected = item.getCourse_id() == selectedCourseId;
        // Resource 0 removes the background, which clears a selected look left on a recycled row.
        viewHolder.selectButton.setBackgroundResource(selected ? R.drawable.course_select_button_second : 0);
        viewHolder.selectText.setText(selected ? "Selected" : "Select");
        viewHolder.selectText.setTextColor(context.getResources().getColor(selected ? R.color.educose_theme_purple : R.color.educose_theme));
        viewHolder.selectText.setCompoundDrawablesWithIntrinsicBounds(null, null, selected ? context.getResources().getDrawable(R.drawable.course_tick) : null, null);
        // A new listener on each bind ties the click to this position's course and holder,
        // replacing the one set for the row's previous course.
        viewHolder.itemView.setOnClickListener(new CourseClickListener(this,item,viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_item, parent, false);
        return new CourseViewHolder(view);
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public LinearLayout selectButton;
        public TextView selectText;

        public CourseViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            selectButton=view.findViewById(R.id.select);
            selectText = view.findViewById(R.id.selectText);
        }
    }
}
