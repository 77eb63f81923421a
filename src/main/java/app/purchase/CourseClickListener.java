/*
 * Click handler for one course row: it records the clicked course as the adapter's selection and
 * reports it to the adapter's listener.
 */
package app.purchase;

import android.view.View;

import com.alsavia.educose.Model.CourseDetails;

public class CourseClickListener implements View.OnClickListener {
    public final CourseAdapter adapter;
    public final CourseDetails course;

    public CourseClickListener(CourseAdapter adapter, CourseDetails course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // The selection is stored before notifyDataSetChanged, so the rebind that follows
        // highlights the new row and clears the old one.
        adapter.selectedCourseId = course.getCourse_id();
        adapter.listener.onCourseSelected(course.getCourse_id());
        adapter.notifyDataSetChanged();
    }
}
