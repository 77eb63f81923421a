/*
 * Presents a popup-sized window for submitting an issue text. The window is sized from the display
 * metrics. The done button hands the edit text, the stored user id and the intent's type to
 * IssueSubmitListener, and IssuePopupCloseListener handles cancel. QIssueRequest reports back
 * through onIssueSubmitted, which toasts the returned message and closes the popup.
 */
package com.alsavia.educose;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.issue.IssuePopupCloseListener;
import app.issue.IssueSubmitListener;
import app.home.QIssueRequest;

public class ExamPopup extends AppCompatActivity implements QIssueRequest.QIssueListener {

    public int conId;
    public Button doneButton, cancelButton;
    public QIssueRequest presenter;

    @Override
    public void showIssueError(String msg) {

    }

    @Override
    public void onIssueSubmitted(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_popup);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        conId = getIntent().getIntExtra("con_id", 0);

        int type = getIntent().getIntExtra("type", 0);

        EditText issueEditText = findViewById(R.id.issue);

        doneButton = findViewById(R.id.done);
        cancelButton = findViewById(R.id.cancel);

        presenter = new QIssueRequest();

        //userId
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        // A missing user id reads as 0.
        final int userId = sharedPreferences.getInt("user_id", 0);

        // Sizes the window to 80% of the screen width and 40% of its height; on a 1080×2340
        // display that is 864×936 pixels.
        getWindow().setLayout((int) (width * .8), (int) (height * .4));

        doneButton.setOnClickListener(new IssueSubmitListener(this, issueEditText, userId, type));
        cancelButton.setOnClickListener(new IssuePopupCloseListener(this));
    }
}
