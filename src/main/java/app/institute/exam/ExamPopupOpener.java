/*
 * Builds a full-screen popup from pop_up_exam each time its view is clicked. It stores the popup
 * and the popup's close and start views in the activity's fields, so DismissPopupListener and
 * StartExamListener can reach them through this opener.
 */
package app.institute.exam;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alsavia.educose.Home.SideMenu.MyInstitute.TodayExam.Elravia_TodayExam_2;
import com.alsavia.educose.R;

/**
 * Opens the exam detail popup window with Start/Close actions.
 */
public class ExamPopupOpener implements View.OnClickListener {

    public final Elravia_TodayExam_2 activity;

    public ExamPopupOpener(Elravia_TodayExam_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the layout's own root params are ignored, so the window size comes from
        // the MATCH_PARENT arguments below.
        View popupView = inflater.inflate(R.layout.pop_up_exam, null);

        activity.backButton = popupView.findViewById(R.id.popup_close);
        activity.mainLayout = popupView.findViewById(R.id.popup_start);

        activity.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // examLayout must already be attached to a window, because its window token anchors the
        // popup.
        activity.popupWindow.showAtLocation(activity.examLayout, Gravity.CENTER, 0, 0);

        activity.backButton.setOnClickListener(new DismissPopupListener(this));

        activity.mainLayout.setOnClickListener(new StartExamListener(this));
    }
}
