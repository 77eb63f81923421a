package com.alsavia.educose.Home.SideMenu;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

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
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public void onClickHome(View view) {
        finish();
    }
}
