/*
 * Shows one capsule's heading and description, taken from the "heading" and "description" intent
 * extras, in a window that cannot be captured. onClickBack simply finishes the activity.
 */
package com.alsavia.educose.Home.Capsule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.educose.R;

public class Capsule_4 extends AppCompatActivity {

    public TextView headingTV, descriptionTV;
    public String heading, description;
    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capsule_4);
        headingTV = findViewById(R.id.heading);
        descriptionTV = findViewById(R.id.description);

        Intent intent = getIntent();
        heading = intent.getStringExtra("heading");
        // A missing extra gives null, and TextView.setText shows null as empty text.
        description = intent.getStringExtra("description");

        headingTV.setText(heading);
        descriptionTV.setText(description);
        // FLAG_SECURE stops screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}
