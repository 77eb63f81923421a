/*
 * Shows one notification's title, body and optional image, and lowers the stored unread count by
 * one as it opens. The NotificationModel arrives serialized in the intent. The image address
 * starts from the builder NavigationHelper returns for the intent's "url" extra, with the model's
 * image name appended.
 */
package com.alsavia.educose.Home.Notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;

import com.alsavia.educose.Model.NotificationModel;
import com.alsavia.educose.R;
import com.squareup.picasso.Picasso;

public class NotificationDetails extends AppCompatActivity {

    public NotificationModel notification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_details);

        SharedPreferences pref = getSharedPreferences("notif", Context.MODE_PRIVATE);
        int notif_count = pref.getInt("count",0);
        SharedPreferences.Editor editor = pref.edit();
        // The count never goes below zero: 3 becomes 2, while 0 is written back as 0.
        if (notif_count>0){
            editor.putInt("count",notif_count-1);

        }else {
            editor.putInt("count",0);
        }
        editor.apply();

        // The intent must carry a NotificationModel under "notification", because its texts are
        // read from it without a null check.
        notification = (NotificationModel) getIntent().getSerializableExtra("notification");

        ((TextView) findViewById(R.id.titleTV)).setText(notification.getText1());
        ((TextView) findViewById(R.id.detailsTV)).setText(notification.getText2());
        String BASE_IMAGE = getIntent().getStringExtra("url");
        ImageView news_img = findViewById(R.id.imageNews);
        // With no image name, the view keeps its layout contents and no request is made.
        if (notification.getImage()!=null){
            StringBuilder sb = NavigationHelper.newBuilder(BASE_IMAGE);
            sb.append(notification.getImage());
            String imageUrl = sb.toString();
            Picasso.get().load(imageUrl).into(news_img,null);
        }
    }

    public void onClickHome(View view) {
        finish();
    }
}
