/*
 * On click, shows a themed dialog that lists the course names. The chosen index goes to
 * CourseSelectListener, which reads this object's home, courseNames and response.
 */
package app.home;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Model.HomeResponse;
import com.alsavia.educose.R;

public class CourseChooserClickListener implements View.OnClickListener {
    public final Home home;
    /**
     * The order must match response.getCourseDetails(), because the same picked index is used to
     * look up both lists.
     */
    public final String[] courseNames;
    public final HomeResponse response;

    public CourseChooserClickListener(Home home, String[] courseNames, HomeResponse response) {
        this.home = home;
        this.courseNames = courseNames;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(home, R.style.AlertDialogForLakshyaHome);
        // Course names as list items, selection handled by CourseSelectListener
        alertDialog.setItems(courseNames, new CourseSelectListener(this));
        alertDialog.show();
    }
}
