/*
 * Shows the subscriptions layout with screenshots blocked, reads the stored user and institute ids
 * and logs them; it has no further behaviour beyond its close handler.
 */
package com.alsavia.educose.Home.SideMenu;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.educose.R;

public class Subscriptions extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences favUser = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = favUser.getInt("user_id", 0);
        int instituteId = favUser.getInt("institute_id", 0);
        // Logs at error level under the tag "TAG"; both ids print as 0 when nothing is stored.
        Log.e("TAG", "onCreate: shared in profile: " + userId + "  institute_id: "+ instituteId);
    }

    /**
     * Closes this screen and returns to the previous activity on the back stack.
     */
    public void onClickHome(View view) {
        finish();
    }


}
