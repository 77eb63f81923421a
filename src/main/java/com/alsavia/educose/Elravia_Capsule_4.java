/*
 * Shows one capsule image with screenshots blocked by FLAG_SECURE. The launching intent's
 * file_name extra is appended to a fixed uploads path, and Picasso loads that address into the
 * image view.
 */
package com.alsavia.educose;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public class Elravia_Capsule_4 extends AppCompatActivity {
    public ImageView imageView;
    public String fileName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__capsule_4);
        imageView = findViewById(R.id.image);
        fileName = getIntent().getStringExtra("file_name");
        Log.e("TAG", "onClick: file_name of capsule: " + fileName);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        Picasso.get().load("https://portal.example/my/uploads/institutes/capsules/" + fileName).into(imageView, null);
    }
}
