/*
 * Opens the same start-exam popup layout over TodayExam_2 as the second opener, but first sets the
 * screen's level to 5. It keeps the popup's close, options and start views on the screen and shows
 * the window full-screen centred on mainLayout. Close and start go to SecondExamPopupCloseListener
 * and SecondExamPopupStartListener.
 */
package app.exam.practice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alsavia.educose.Home.TodayExam.TodayExam_2;
import com.alsavia.educose.R;

@SuppressWarnings("ALL")
public class ThirdExamPopupOpener implements View.OnClickListener {

    public final TodayExam_2 exam;

    public ThirdExamPopupOpener(TodayExam_2 exam) {
        this.exam = exam;
    }

    @Override
    public void onClick(View v) {
        // Level is the screen state that differs from the second opener, which sets 6; the
        // listeners wired below differ too.
        exam.level = 5;
        LayoutInflater inflater = (LayoutInflater) exam.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View popupView = inflater.inflate(R.layout.pop_up_exam, null);
        exam.backButton = popupView.findViewById(R.id.popup_close);
        exam.optionsLayout = popupView.findViewById(R.id.layoutPopUpExam);
        exam.optionsLayout.setVisibility(View.VISIBLE);
        exam.extraLayout = popupView.findViewById(R.id.popup_start);
        exam.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        exam.popupWindow.showAtLocation(exam.mainLayout, Gravity.CENTER, 0, 0);
        exam.backButton.setOnClickListener(new SecondExamPopupCloseListener(this));
        exam.extraLayout.setOnClickListener(new SecondExamPopupStartListener(this));
    }
}
