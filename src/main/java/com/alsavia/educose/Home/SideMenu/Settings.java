/*
 * Settings screen that shows fixed version text and a logout row. The row's listener receives this
 * activity. logout erases the stored user and institute ids, starts Login and closes this task's
 * activities.
 */
package com.alsavia.educose.Home.SideMenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sidemenu.LogoutClickListener;

import com.alsavia.educose.Login.Login;
import com.alsavia.educose.R;

public class Settings extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        TextView version = findViewById(R.id.version);
        // Fixed text written into the layout; it is not read from the installed package.
        String ver = "1.013";
        version.setText(ver);
        LinearLayout logout = findViewById(R.id.logoutLyt);
        logout.setOnClickListener(new LogoutClickListener(this));

    }

    public void onClickHome(View view) {
        finish();
    }

    /**
     * Order matters: the preferences are cleared first, then Login is started, then finishAffinity
     * removes this and the activities beneath it with the same affinity, so Back cannot return to
     * a signed-in screen. apply writes to disk in the background, but the in-memory values are
     * empty at once. Only the "user_and_institute_id" file is cleared; the "laksya_course_id" file
     * keeps its course id.
     */
    public static void logout(Settings settings) {
        settings.getSharedPreferences("user_and_institute_id", MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
        settings.startActivity(new Intent(settings, Login.class));
        settings.finishAffinity();
    }

}
