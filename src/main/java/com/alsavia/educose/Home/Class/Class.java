/*
 * Hosts a ClassListFragment for one subject inside R.id.frameLayout. onCreate reads the type and
 * sub_id extras and the stored course and user ids. It passes them to the fragment as arguments.
 * It also tints the status bar light blue, switches to dark status icons where supported, and
 * blocks screen capture. It uses the framework FragmentManager and android.app.Fragment, not the
 * androidx versions.
 */
package com.alsavia.educose.Home.Class;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.course.videos.ClassListFragment;

import com.alsavia.educose.R;

public class Class extends AppCompatActivity {

    public int type, subId;

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class);

        // Here the type defaults to 2, whereas the Capsule screens default to 0.
        type = getIntent().getIntExtra("type", 2);
        subId = getIntent().getIntExtra("sub_id", 0);

        SharedPreferences spInnerCourseFetcher = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        int course_id = spInnerCourseFetcher.getInt("course_id", 0);

        TextView titleTV = findViewById(R.id.titleTV);

        int currentapiVersion = Build.VERSION.SDK_INT;
        Window window = getWindow();
        // Window.setStatusBarColor needs API 21 or later.
        window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.v_light_blue));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so it is applied only
        // there; it draws dark icons on the light status bar.
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences preferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int user_id = preferences.getInt("user_id", 0);
        preferences.getInt("institute_id", 0);

        TextView videoTV = findViewById(R.id.videoClassTV);
        TextView scheduledTV = findViewById(R.id.scheduledTV);
        LinearLayout linearL1 = findViewById(R.id.videoClass);
        LinearLayout scheduledL2 = findViewById(R.id.scheduled);
        findViewById(R.id.videoUnderLine);
        findViewById(R.id.scheduledUnderLine);

        int status = type;

        Fragment fragment = new ClassListFragment();
        Bundle args = new Bundle();
        // These keys, "userId", "course_id", "subId" and "type", must match exactly what
        // ClassListFragment reads, mixed naming included.
        args.putInt("userId", user_id);
        args.putInt("course_id", course_id);
        args.putInt("subId", subId);
        args.putInt("type", status);
        fragment.setArguments(args);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is already in frameLayout before adding this one.
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The transaction is not added to the back stack, so pressing Back leaves the activity
        // instead of popping the fragment.
        fragmentTransaction.commit();
    }
}
