package com.alsavia.educose.Home.DALMERIX;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.educose.R;

/**
 * This is the class picker. Each row sets a class number from 5 to 10 and opens DALMERIX_2 with it
 * and the received type.
 */
public class DALMERIX extends AppCompatActivity {

    public int selectedType;
    public int selectedClass;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalmerix);

        LinearLayout fifth = findViewById(R.id.fifth);
        LinearLayout sixth = findViewById(R.id.sixth);
        LinearLayout seventh = findViewById(R.id.seventh);
        LinearLayout eighth = findViewById(R.id.eighth);
        LinearLayout nineth = findViewById(R.id.nineth);
        LinearLayout tenth = findViewById(R.id.tenth);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

        // This is 0 when the launching intent has no "type" extra, and it is forwarded unchanged.
        selectedType = getIntent().getIntExtra("type",0);

    }

    /**
     * Set selectedClass first, because it stays 0 if no row set it. The keys "cls" and "type" are
     * the ones DALMERIX_2 reads.
     */
    public void launchSubjects() {
        Intent i = new Intent(this,DALMERIX_2.class);
        i.putExtra("cls",selectedClass);
        i.putExtra("type",selectedType);
        Log.e("TAG", "dalmerix clss: " + selectedClass + "  type: " + selectedType);
        startActivity(i);
    }

    public void onClickHome(View view) {
        finish();
    }

    public void onClickFifth(View view) {
        selectedClass = 5;
        launchSubjects();
    }

    public void onClickSixth(View view) {
        selectedClass = 6;
        launchSubjects();
    }

    public void onClickSeventh(View view) {
        selectedClass = 7;
        launchSubjects();
    }

    public void onClickEighth(View view) {
        selectedClass = 8;
        launchSubjects();
    }

    public void onClickNineth(View view) {
        selectedClass = 9;
        launchSubjects();
    }

    public void onClickTenth(View view) {
        selectedClass = 10;
        launchSubjects();
    }
}
