/*
 * Shows a fixed layout, and its back handler only finishes the activity, so the user returns to
 * whichever screen lies below it.
 */
package com.alsavia.educose;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when a request answers with no data.
 */
public class PageNotFound extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_not_found);
    }

    public void onClickBack(View view) {
        finish();
    }
}
