/*
 * Shows a date picker for the start of the range that opens on today and is saved in the
 * activity's datePickerDialog field. The picked date goes to StartDateSetListener.
 */
package app.currentaffairs;

import android.app.DatePickerDialog;
import android.view.View;

import com.alsavia.educose.Home.CurrentAffairs.CurrentAffairs;

import java.util.Calendar;

public class StartDateClickListener implements View.OnClickListener {
    public final CurrentAffairs activity;

    public StartDateClickListener(CurrentAffairs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // Unlike the end-date picker, no maximum date is set, so future dates can be picked.
        activity.datePickerDialog = new DatePickerDialog(activity,
                new StartDateSetListener(this),
                year,
                month,
                day);
        activity.datePickerDialog.show();
    }
}
