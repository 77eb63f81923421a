package app.currentaffairs;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.alsavia.educose.Home.CurrentAffairs.CurrentAffairs;

import java.util.Locale;

/**
 * Puts the picked end date in the "to" field and fetches the results for the chosen range.
 */
public class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EndDateClickListener clickListener;

    public EndDateSetListener(EndDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        CurrentAffairs activity = clickListener.activity;
        // month counts from 0. The date goes out as day-month-year, the form CurentAffairs_Questions sends.
        activity.toDate = String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year);
        activity.toTextView.setText(activity.toDate);
        activity.presenter.fetchResults(activity, activity.fromDate, activity.toDate);
    }
}
