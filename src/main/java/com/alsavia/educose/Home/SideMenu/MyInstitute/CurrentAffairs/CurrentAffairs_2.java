/*
 * Shows one current-affairs item passed entirely in intent extras. The heading and description go
 * into text views, and the image extra is appended to a fixed base path and loaded with Picasso.
 * Nothing is fetched apart from the image.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute.CurrentAffairs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.R;

public class CurrentAffairs_2 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs_2);

        String heading = getIntent().getStringExtra("heading");
        String description = getIntent().getStringExtra("description");
        String image = getIntent().getStringExtra("image");
        // the id extra is read but not used
        getIntent().getIntExtra("id",0);

        TextView headingText = findViewById(R.id.heading);
        TextView descriptionText = findViewById(R.id.description);
        ImageView imageNews = findViewById(R.id.imageNews);

        // A missing heading or description extra is null, and setText displays null as empty text.
        headingText.setText(heading);
        descriptionText.setText(description);
        // The null callback means no success or error notification comes back. A null image extra
        // is appended as the text null.
        Picasso.get().load("https://school.example/app/uploads/institutes/current_affair/"+image).into(imageNews,null);
    }

    public void onClickHome(View view) {
        finish();
    }
}
