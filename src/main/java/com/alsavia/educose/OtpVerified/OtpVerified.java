/*
 * A short pause screen shown after a successful code check. It reads isLogin, the user id,
 * institute id and package status from the launching Intent. It then posts an OtpVerifiedRunnable,
 * which holds this activity, to run one second later. navigateNext chooses the next screen from
 * those values; a non-login run always goes to Details.
 */
package com.alsavia.educose.OtpVerified;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.verified.OtpVerifiedRunnable;
import com.alsavia.educose.Details.Details;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Login.LoginCourse;
import com.alsavia.educose.R;

public class OtpVerified extends AppCompatActivity {

    public boolean isLogin;
    public int userId;
    public int instituteId;
    public int packageStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verified);


        isLogin = getIntent().getBooleanExtra("isLogin", false);
        // The defaults when an extra is missing are id 0, institute -1 and package status 0. A
        // missing status therefore routes a login to LoginCourse.
        userId = getIntent().getIntExtra("id", 0);
        instituteId = getIntent().getIntExtra("institute_id", -1);
        packageStatus = getIntent().getIntExtra("packageStatus",0);

        // The no-argument Handler uses the looper of the current thread, here the main thread
        // running onCreate.
        Handler handler = new Handler();

        handler.postDelayed(new OtpVerifiedRunnable(this), 1000L);
    }

    public void navigateNext(){
        if (isLogin) {

            // Status 0 opens LoginCourse, any other value opens Home, each with both ids.
            if (packageStatus==0) {
                Intent intentToCourse = new Intent(this, LoginCourse.class);
                intentToCourse.putExtra("id", userId);
                intentToCourse.putExtra("institute_id", instituteId);
                // This branch does not call finish, so OtpVerified stays below LoginCourse on the
                // back stack.
                startActivity(intentToCourse);
            }else {

                Intent intentWithPayload = new Intent(this, Home.class);
                intentWithPayload.putExtra("id",userId);
                intentWithPayload.putExtra("institute_id",instituteId);

                // finish only marks the activity for closing, so the startActivity call after it
                // still runs.
                finish();

                startActivity(intentWithPayload);
            }
        } else {
            Intent intentToNavigateWithPayload = new Intent(this,Details.class);
            intentToNavigateWithPayload.putExtra("id",userId);
            intentToNavigateWithPayload.putExtra("institute_id",instituteId);
            finish();
            startActivity(intentToNavigateWithPayload);
        }
    }
}
