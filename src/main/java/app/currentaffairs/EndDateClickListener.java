/*
 * Opens a date picker for the end of the range that starts on today's date and is stored in the
 * activity's datePickerDialog field. The chosen date goes to EndDateSetListener.
 */
package app.currentaffairs;

import android.app.DatePickerDialog;
import android.view.View;

import com.alsavia.educose.Home.CurrentAffairs.CurrentAffairs;

import java.util.Calendar;
import java.util.Date;

public class EndDateClickListener implements View.OnClickListener {
    public final CurrentAffairs activity;

    public EndDateClickListener(CurrentAffairs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, which is what DatePickerDialog expects; for example,
        // March is 2.
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        activity.datePickerDialog = new DatePickerDialog(activity,
                new EndDateSetListener(this),
                year,
                month,
                day);
        // Dates after today cannot be picked
        activity.datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        activity.datePickerDialog.show();
    }
}
