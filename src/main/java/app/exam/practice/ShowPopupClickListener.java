/*
 * Shows the full-screen start-exam popup over the today-exam screen after the pre-start countdown
 * ends. It mirrors the live-countdown popup: the inflated views go into the screen's fields and
 * the window is centred on layout1. The close and start buttons get listeners that reach the
 * screen through this object and its timer.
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
public class ShowPopupClickListener implements View.OnClickListener {

    public final ExamCountdownTimer countdown;

    public ShowPopupClickListener(ExamCountdownTimer countdownTimer) {
        this.countdown = countdownTimer;
    }

    @Override
    public void onClick(View v) {
        // Code to show a pop-up.
        LayoutInflater inflater = (LayoutInflater) countdown.exam.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View popupView = inflater.inflate(R.layout.pop_up_exam, null);
        countdown.exam.homeButton = popupView.findViewById(R.id.popup_close);
        // layout2 and overlayLayout point at the same view, so making it visible here covers both.
        countdown.exam.layout2 = popupView.findViewById(R.id.layoutPopUpExam);
        countdown.exam.layout2.setVisibility(View.VISIBLE);
        LinearLayout startButton = popupView.findViewById(R.id.popup_start);
        countdown.exam.overlayLayout = popupView.findViewById(R.id.layoutPopUpExam);
        // Each click replaces popupWindow, and closing acts on whichever window the field holds at
        // that moment.
        countdown.exam.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        countdown.exam.popupWindow.showAtLocation(countdown.exam.layout1, Gravity.CENTER, 0, 0);
        countdown.exam.homeButton.setOnClickListener(new ClosePopupClickListener(this));
        startButton.setOnClickListener(new StartExamClickListener(this));
    }
}
