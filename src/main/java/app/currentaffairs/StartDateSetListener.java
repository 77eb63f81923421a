package app.currentaffairs;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.alsavia.educose.Home.CurrentAffairs.CurrentAffairs;

import java.util.Locale;

/**
 * Puts the picked start date in the "from" field and fetches the results for the chosen range.
 */
public class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final StartDateClickListener clickListener;

    public StartDateSetListener(StartDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        CurrentAffairs activity = clickListener.activity;
        // month counts from 0. The date goes out as day-month-year, the form CurentAffairs_Questions sends.
        activity.fromDate = String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year);
        activity.fromTextView.setText(activity.fromDate);
        activity.presenter.fetchResults(activity, activity.fromDate, activity.toDate);
    }
}
