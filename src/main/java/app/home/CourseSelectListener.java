/*
 * Applies a course picked in the dialog. It closes the dialog, shows the name in Home's dropdown,
 * updates the course layout and saves that course's id.
 */
package app.home;

import android.content.DialogInterface;

import com.alsavia.educose.Model.CourseDetails;

public class CourseSelectListener implements DialogInterface.OnClickListener {
    public final CourseChooserClickListener chooser;

    public CourseSelectListener(CourseChooserClickListener chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        chooser.home.courseDropdown.setText(chooser.courseNames[i]);
        chooser.home.updateCourseLayout(chooser.courseNames[i]);
        // Index i also selects from getCourseDetails(), so a shorter list would throw
        // IndexOutOfBoundsException.
        chooser.home.saveCourseId(((CourseDetails) chooser.response.getCourseDetails().get(i)).getCourse_id());
    }
}
