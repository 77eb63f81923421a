/*
 * Entry screen for previous questions, reading an integer "type" extra when created and offering
 * two routes: BelsaTra_2 with an "id" of 1, or Pq_Sub with an "id" of 2 plus the type.
 */
package com.alsavia.educose.Home.BelsaTra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.educose.R;

public class BelsaTra extends AppCompatActivity {

    /**
     * Set to 1 or 2 just before each launch and sent as the "id" extra.
     */
    public int selectedId;
    /**
     * Defaults to 0 when the launching intent has no "type" extra, and is forwarded only on the
     * subject route.
     */
    public int type;

    public void onClickBack(View view)
    {
        finish();
    }

    public void onClickYear(View view) {

        selectedId=1;
        Intent intent = new Intent(BelsaTra.this, BelsaTra_2.class);
        intent.putExtra("id", selectedId);
        startActivity(intent);
    }

    public void onClickSub(View view) {

        selectedId=2;
        Intent intent = new Intent(BelsaTra.this, Pq_Sub.class);
        intent.putExtra("id", selectedId);
        intent.putExtra("type",type);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_questions);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        type = getIntent().getIntExtra("type",0);

    }
}
