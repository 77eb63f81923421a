/*
 * Shows the profile fields that Home passes as intent extras ("user_name", "phone", "email",
 * "address", "prof_image") and loads the profile image from the upload folder URL with Picasso.
 * The same phone value fills two views. FLAG_SECURE keeps the screen out of screenshots and screen
 * recordings.
 */
package com.alsavia.educose.Home;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alsavia.educose.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class Profile extends AppCompatActivity {
    public String userName;
    public String phone2;
    public CircleImageView profileImageView;
    public String email;
    public TextView userNameView;
    public TextView phone2View;
    public TextView phoneView;
    public TextView emailView;
    public TextView addressView;
    public String address;
    public String profileImageUrl;

    /**
     * finish() returns to whichever screen started this one, which is Home when it was opened
     * through onClickProfile.
     */
    public void onClickHome(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        userName = getIntent().getStringExtra("user_name");
        // Home sends a single "phone" extra, which is shown in both the phone and phone2 views
        // below.
        phone2 = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");
        address = getIntent().getStringExtra("address");
        profileImageUrl = getIntent().getStringExtra("prof_image");
        userNameView = findViewById(R.id.user_name);
        phone2View = findViewById(R.id.phone);
        phoneView = findViewById(R.id.phone2);
        emailView = findViewById(R.id.email);
        addressView = findViewById(R.id.address);
        profileImageView = findViewById(R.id.prof_image);
        // The stored ids are read here only to be written to the log.
        SharedPreferences pref = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        Log.e("TAG", "onCreate: " + "shared in profile: " + pref.getInt("user_id", 0) + "  institute_id: " + pref.getInt("institute_id", 0));

        int sdkInt = Build.VERSION.SDK_INT;
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.educose_theme));
        getWindow().getDecorView().getSystemUiVisibility();


        userNameView.setText(userName);
        phone2View.setText(phone2);
        phoneView.setText(phone2);
        emailView.setText(email);
        addressView.setText(address);
        // A null "prof_image" extra turns into the text "null" at the end of the URL, because
        // string concatenation is used.
        Picasso.get().load("https://uploads.example/my/uploads/student_reg/" + profileImageUrl)
                .into(profileImageView, null);

        // FLAG_SECURE makes the system block screenshots and hide this window on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

    }
}
