/*
 * Turns Firebase data messages into system notifications and keeps the server's push token
 * current. onMessageReceived parses the data map into a NotificationModel and passes it to
 * showNotification, which acts only when both a user id and an institute id are stored. It builds
 * a Home intent whose extras depend on the message type, posts the notification, counts type 4
 * messages in the notif preferences and broadcasts the type locally under the action task.
 * onNewToken sends a refreshed token to the server only when a positive user id is stored.
 */
package com.alsavia.educose.FCM;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.fcm.FcmUpdateRequest;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Model.NotificationModel;
import com.alsavia.educose.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Map;

public class PscFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only data payloads are handled; a message without data produces nothing here.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> params = remoteMessage.getData();
            // A missing or non-numeric id or type throws inside Integer.parseInt. The catch below
            // logs it and drops the whole message.
            try{

                String image = params.get("image");
                int id = Integer.parseInt(params.get("id"));
                String title = params.get("title");
                String text = params.get("message");
                int type = Integer.parseInt(params.get("type"));
                // author and file_name are optional keys, so they default to empty strings when
                // absent.
                String author = "";
                String fileName = "";
                if (params.containsKey("author"))
                    author = params.get("author");

                if (params.containsKey("file_name"))
                    fileName = params.get("file_name");


                NotificationModel notificationModel = new NotificationModel(id, image, title, text, type, 0, author, fileName);

                showNotification(notificationModel);

            }

            catch (Exception e) {
                Log.e("MyFirebaseMsgService", "Error in parsing notification" + e.toString());
            }


        }

    }

    @Override
    public void onNewToken(String s) {
        Log.d("MyFirebaseMsgService", "Refreshed token");
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);

        // Without a stored user (user id 0) the token is not sent, and this method does not keep
        // it for later.
        if(userId > 0) {
            FcmUpdateRequest helper = new FcmUpdateRequest();
            helper.updateFcmToken(userId, s);
        }

    }

    public final void showNotification(NotificationModel notificationModel) {
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);
        int instituteId = sharedPreferences.getInt("institute_id", 0);

        // Nothing is shown or broadcast until both ids are stored, so messages that arrive before
        // registration has saved an institute id are dropped.
        if(userId > 0 && instituteId > 0) {
            Intent intent = new Intent(this, Home.class);
            intent.putExtra("type", notificationModel.getType());

            // Extras are chosen by type: 5 carries heading and description, 2 carries title,
            // description, image, author and id, and 6 and 7 differ only in is_study. Any other
            // type sends just the type.
            switch (notificationModel.getType()) {
                case 5:
                    intent.putExtra("heading", notificationModel.getText1());
                    intent.putExtra("description", notificationModel.getText2());
                    break;

                case 2:
                    intent.putExtra("title", notificationModel.getText1());
                    intent.putExtra("description", notificationModel.getText2());
                    intent.putExtra("image", notificationModel.getImage());
                    intent.putExtra("author", notificationModel.getAuthor());
                    intent.putExtra("id", notificationModel.getId());
                    break;

                case 6:
                    intent.putExtra("heading", notificationModel.getText1());
                    intent.putExtra("is_study", false);
                    intent.putExtra("file_name", notificationModel.getFileName());
                    break;

                case 7:
                    intent.putExtra("heading", notificationModel.getText1());
                    intent.putExtra("is_study", true);
                    intent.putExtra("file_name", notificationModel.getFileName());
                    break;

            }

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // With request code 0 and FLAG_UPDATE_CURRENT, each new notification replaces the
            // extras of the previous pending intent. FLAG_ONE_SHOT lets it fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.applogo_36)
                            .setContentTitle(notificationModel.getText1())
                            .setContentText(notificationModel.getText2())
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            // Picasso's blocking get downloads the image on the calling thread, which works
            // because Firebase delivers messages off the main thread. On an IOException the
            // notification still goes out, without the big picture.
            if(notificationModel.getImage() != null) {
                Bitmap bitmap = null;
                try {
                    bitmap = Picasso.get().load(notificationModel.getImage()).get();
                    notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }


            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel whose id already exists does no harm, so this runs on
                    // every message.
                    NotificationChannel channel = new NotificationChannel(channelId,
                            "Channel human readable title",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }

                // A fixed id of 0 means each notification replaces the one shown before it.
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
            }

            // Type 4 messages raise a count kept in the separate notif preferences file, for
            // example from 2 to 3.
            if(notificationModel.getType() == 4) {
                SharedPreferences settings = getSharedPreferences("notif", 0);
                SharedPreferences.Editor editor = settings.edit();

                int count = settings.getInt("count", 0);
                editor.putInt("count", ++count);
                editor.apply();
            }

            // broadcast happens here
            broadcastNotificationType(notificationModel.getType());
        }
    }

    /**
     * Sends the type through LocalBroadcastManager to in-process receivers registered for the task
     * action, so screens that are open can react.
     */
    public void broadcastNotificationType(int type){
        Intent intent = new Intent("task");
        intent.putExtra("type", type);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
