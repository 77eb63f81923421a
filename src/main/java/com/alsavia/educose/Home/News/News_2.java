/*
 * Shows one news article passed in by the launching intent: the title, description and author
 * extras go straight into text views, and the "image" extra is appended to a fixed uploads address
 * and loaded with Picasso.
 */
package com.alsavia.educose.Home.News;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.educose.R;
import com.squareup.picasso.Picasso;

public class News_2 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_2);

        String title = getIntent().getStringExtra("title");
        String detail = getIntent().getStringExtra("description");
        String image = getIntent().getStringExtra("image");
        String author = getIntent().getStringExtra("author");
        getIntent().getIntExtra("id", 0);

        TextView news_title = findViewById(R.id.title);
        TextView news_description = findViewById(R.id.description);
        TextView news_author= findViewById(R.id.author);
        ImageView news_image = findViewById(R.id.image);

        news_title.setText(title);
        news_description.setText(detail);
        news_author.setText(author);

        // FLAG_SECURE keeps the article out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // A missing "image" extra is appended as the text "null", so the load still runs against
        // that address.
        String imageUrl = "https://news-host.example/uploads/news/" + image;
        Picasso.get().load(imageUrl).into(news_image, null);
    }

    public void onClickHome(View view) {
        finish();
    }
}
