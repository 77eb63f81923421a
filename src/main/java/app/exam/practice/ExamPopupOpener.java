/*
 * Click handler that builds a full-screen popup over the TodayExam_2 screen and shows it. It
 * stores the popup and its close and start views in that screen's fields, then wires the close and
 * start controls to listeners that reach the screen back through this opener.
 */
package app.exam.practice;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alsavia.educose.Home.TodayExam.TodayExam_2;
import com.alsavia.educose.R;

public class ExamPopupOpener implements View.OnClickListener {

    public final TodayExam_2 exam;

    public ExamPopupOpener(TodayExam_2 exam) {
        this.exam = exam;
    }

    @Override
    public void onClick(View view) {
        exam.level = 8;
        View popupView = ((LayoutInflater) exam.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_up_exam, null);
        exam.backButton = popupView.findViewById(R.id.popup_close);
        exam.optionsLayout = popupView.findViewById(R.id.layoutPopUpExam);
        exam.optionsLayout.setVisibility(View.VISIBLE);
        exam.extraLayout = popupView.findViewById(R.id.popup_start);
        exam.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // showAtLocation needs exam.mainLayout to be attached to a window, so this click must come
        // after the screen's layout is shown.
        exam.popupWindow.showAtLocation(exam.mainLayout, Gravity.CENTER, 0, 0);
        // Both listeners receive this opener, not the screen, and reach the screen through its
        // exam field; the start listener calls openExamLevel.
        exam.backButton.setOnClickListener(new ExamPopupDismissListener(this));
        exam.extraLayout.setOnClickListener(new StartButtonListener(this));
    }
}
