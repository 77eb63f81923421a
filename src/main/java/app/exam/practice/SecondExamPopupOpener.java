/*
 * Opens the start-exam popup over TodayExam_2 after setting the screen's level to 6. It inflates
 * the popup, keeps its close, options and start views on the screen, and shows it full-screen
 * centred on mainLayout. Close goes to ExamPopupCloseListener and start to ExamPopupStartListener.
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

public class SecondExamPopupOpener implements View.OnClickListener {
    public final TodayExam_2 exam;

    public SecondExamPopupOpener(TodayExam_2 exam) {
        this.exam = exam;
    }

    @Override
    public void onClick(View v) {
        // The level is set before the popup is built, so it has already changed if inflating or
        // showing throws.
        exam.level = 6;
        LayoutInflater inflater = (LayoutInflater) exam.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View popupView = inflater.inflate(R.layout.pop_up_exam, null);
        exam.backButton = popupView.findViewById(R.id.popup_close);
        exam.optionsLayout = popupView.findViewById(R.id.layoutPopUpExam);
        exam.optionsLayout.setVisibility(View.VISIBLE);
        exam.extraLayout = popupView.findViewById(R.id.popup_start);
        // The new window replaces popupWindow, the field the close listener later dismisses.
        exam.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        exam.popupWindow.showAtLocation(exam.mainLayout, Gravity.CENTER, 0, 0);
        exam.backButton.setOnClickListener(new ExamPopupCloseListener(this));
        exam.extraLayout.setOnClickListener(new ExamPopupStartListener(this));
    }
}
