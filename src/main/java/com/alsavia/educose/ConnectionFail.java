package com.alsavia.educose;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when a request fails. Retry closes it, so the screen that started it for a result can fetch again.
 */
public class ConnectionFail extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_fail);
    }

    public void onClickBack(View view) {
        finish();
    }
}
