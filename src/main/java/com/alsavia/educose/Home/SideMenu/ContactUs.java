package com.alsavia.educose.Home.SideMenu;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.educose.R;

/**
 * Contact screen opened from the side menu. It only shows how to reach the team.
 */
public class ContactUs extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        getWindow().setFlags(8192, 8192);
    }

    public void onClickHome(View view) {
        finish();
    }
}
