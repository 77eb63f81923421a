/*
 * Lists notifications with a title, a subtitle and an optional icon loaded by Picasso, bolding the
 * title while the item's status is 0. Each item's type picks the upload folder that is put in
 * front of its image name. The same prefix goes to the click listener that opens the details
 * screen.
 */
package notifications;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;
import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.NotificationModel;
import com.alsavia.educose.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<NotificationModel> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationHolder notHolder = (NotificationHolder) holder;
        NotificationModel notificationModel = this.items.get(position);
        notHolder.title.setText(notificationModel.getText1());
        notHolder.subtitle.setText(notificationModel.getText2());
        // Both weights are set on each bind because recycled holders keep the previous row's
        // typeface.
        notHolder.title.setTypeface(null, notificationModel.getStatus() == 0 ? Typeface.BOLD : Typeface.NORMAL);
        String imagePrefix;
        // Types 1 and 4 to 7 share the institute crop folder, type 2 uses news and type 8 uses
        // videos. Any other type gets an empty prefix, so the image value is used as it stands.
        switch (notificationModel.getType()) {
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
                imagePrefix = "https://media.example/app/uploads/institute/crop/";
                break;
            case 2:
                imagePrefix = "https://media.example/app/uploads/news/";
                break;
            case 8:
                imagePrefix = "https://media.example/app/uploads/videos/";
                break;
            default:
                imagePrefix = "";
        }
        // Visibility is set in both branches so a recycled row never shows a stale icon; Picasso
        // is given no completion callback.
        if (notificationModel.getImage() != null) {
            notHolder.icon.setVisibility(View.VISIBLE);
            Picasso.get().load(NavigationHelper.newBuilder(imagePrefix).append(notificationModel.getImage()).toString()).into(notHolder.icon, null);
        } else {
            notHolder.icon.setVisibility(View.GONE);
        }
        // A new listener on each bind carries this row's own model and prefix.
        notHolder.itemView.setOnClickListener(new NotificationClickListener(this, notificationModel, imagePrefix));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationHolder(NavigationHelper.inflate(parent, R.layout.notifications_item, parent, false));
    }

    public NotificationAdapter(Context context, List<NotificationModel> list) {
        this.context = context;
        this.items = list;
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView subtitle;

        public NotificationHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.notif_proimg);
            this.title = view.findViewById(R.id.notif_text1);
            this.subtitle = view.findViewById(R.id.notif_text2);
        }
    }
}
