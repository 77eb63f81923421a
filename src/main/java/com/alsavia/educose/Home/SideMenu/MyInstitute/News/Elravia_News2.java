/*
 * Shows one news item whose title, description, author and image file name arrive as Intent extras
 * from the screen that opened it. Only the image is loaded from the network: Picasso fetches it
 * from a fixed upload path into the image view.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute.News;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.R;

public class Elravia_News2 extends AppCompatActivity {

    /**
     * Closes this screen and returns to whichever activity is below it on the back stack.
     */
    public void onClickHome(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__news2);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String description = intent.getStringExtra("description");
        String image = intent.getStringExtra("image");
        String author = intent.getStringExtra("author");
        int newsId = intent.getIntExtra("id", 0);

        TextView titleT, desc, authorT;
        ImageView image1;
        titleT =findViewById(R.id.title);
        desc = findViewById(R.id.description);
        image1 = findViewById(R.id.image);
        authorT = findViewById(R.id.author);
        titleT.setText(title);
        desc.setText(description);
        authorT.setText(author);
        // The extra holds only a file name, so it is appended to the base path. The null callback
        // means neither a successful load nor a failure is reported here.
        Picasso.get().load("https://media.example/uploads/institutes/news/crop/"+image).into(image1, null);
    }
}
