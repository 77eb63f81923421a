/*
 * Handles a tap on a course row. It records the course as the adapter's selection, asks the
 * repository to enroll in it, draws the tapped row as selected at once, then refreshes the whole
 * list.
 */
package app.enrollment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.alsavia.educose.Model.CourseDetails;
import com.alsavia.educose.R;

public class CourseClickListener implements View.OnClickListener {

    public final CourseAdapter adapter;
    public final CourseDetails courseItem;
    public final CourseAdapter.CourseViewHolder holder;

    public CourseClickListener(CourseAdapter adapter, CourseDetails courseItem, CourseAdapter.CourseViewHolder holder) {
        this.adapter = adapter;
        this.courseItem = courseItem;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectedCourseId = courseItem.getCourse_id();
        // The adapter's context must implement CourseListener, or this cast throws
        // ClassCastException. The request runs asynchronously, so the row is redrawn before any
        // reply arrives.
        this.adapter.repository.enrollCourse(
                (CourseRepository.CourseListener) this.adapter.context, adapter.institutionId,
                this.adapter.selectedCourseId);


        // These steps repeat the selected look that onBindViewHolder gives when the ids match, so
        // the tapped row changes immediately.
        holder.selectButton.setBackgroundResource(R.drawable.course_select_button_second);
        holder.selectText.setText("Selected");
        holder.selectText.setTextColor(adapter.context.getResources().getColor(R.color.educose_theme_purple));
        Drawable img = adapter.context.getResources().getDrawable(R.drawable.course_tick);
        holder.selectText.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        // Redraws the other rows, so the course selected before shows as not selected.
        adapter.notifyDataSetChanged();

    }
}
