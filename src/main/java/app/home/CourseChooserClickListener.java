package app.home;

import android.view.View;

import androidx.appcompat.app.AlertController;

import b.b.a.m;

import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Model.HomeResponse;
import com.alsavia.educose.R;

/**
 * Shows a course picker built from courseNames. CourseSelectListener applies the choice by the
 * same index.
 */
public class CourseChooserClickListener implements View.OnClickListener {
    public final Home home;
    public final String[] courseNames;
    public final HomeResponse response;

    /**
     * courseNames must line up index for index with response.getCourseDetails().
     */
    public CourseChooserClickListener(Home home, String[] courseNames, HomeResponse response) {
        this.home = home;
        this.courseNames = courseNames;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        m.a_2 alertDialog = new m.a_2(home, R.style.AlertDialogForLakshyaHome);
        // Course names as list items, selection handled by CourseSelectListener
        AlertController.a_2 params = alertDialog.a;
        params.v = courseNames;
        params.x = new CourseSelectListener(this);
        // A new dialog is built on every click. No earlier instance is reused.
        alertDialog.b();
    }
}
