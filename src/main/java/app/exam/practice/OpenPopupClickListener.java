/*
 * Opens the full-screen start-exam popup over the today-exam screen while the animated countdown
 * runs. It inflates the popup layout, stores its views on the screen, shows the window centred on
 * layout1, and wires the close and start buttons to listeners that reach back through this object.
 */
package app.exam.practice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alsavia.educose.R;

@SuppressWarnings("ALL")
public class OpenPopupClickListener implements View.OnClickListener {

    public final ExamAnimatedCountdownTimer owner;

    public OpenPopupClickListener(ExamAnimatedCountdownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = (LayoutInflater) owner.exam.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View popupView = inflater.inflate(R.layout.pop_up_exam, null);
        owner.exam.homeButton = popupView.findViewById(R.id.popup_close);
        // layout2 and overlayLayout both receive the same view, layoutPopUpExam, which is made
        // visible here.
        owner.exam.layout2 = popupView.findViewById(R.id.layoutPopUpExam);
        owner.exam.layout2.setVisibility(View.VISIBLE);
        LinearLayout startButton = popupView.findViewById(R.id.popup_start);
        owner.exam.overlayLayout = popupView.findViewById(R.id.layoutPopUpExam);
        // Each click replaces popupWindow, and the dismiss listener closes whichever window this
        // field holds when tapped.
        owner.exam.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        owner.exam.popupWindow.showAtLocation(owner.exam.layout1, Gravity.CENTER, 0, 0);
        owner.exam.homeButton.setOnClickListener(new DismissPopupClickListener(this));
        startButton.setOnClickListener(new PopupStartClickListener(this));

    }
}
