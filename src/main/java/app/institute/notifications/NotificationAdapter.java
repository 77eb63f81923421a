/*
 * Lists Elravia_Notif_Result items as elravia_notifications_item rows, each showing a title and
 * message beside a fixed drawable. onCreateViewHolder inflates a row and caches its views.
 * onBindViewHolder fills them from the item at that position and attaches a SuccessToastListener,
 * which shows the same toast whichever row is tapped.
 */
package app.institute.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Elravia_Notif_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

/**
 * In setup one is to extend - {@link RecyclerView.Adapter} class and other
 * is to override its methods.
 */
public class NotificationAdapter extends RecyclerView.Adapter {

    public ArrayList<Elravia_Notif_Result> array;
    public Context context;

    public NotificationAdapter(ArrayList<Elravia_Notif_Result> array, Context context) {
        this.array = array;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        // The row count is the list size, and rows update only after the caller notifies the
        // adapter that the list changed.
        return array.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder myViewHolder = (NotificationViewHolder)holder;
        Elravia_Notif_Result currentItem = array.get(position);
        // Every row gets the notif_img2 drawable; no image data is taken from the item.
        myViewHolder.image.setImageResource(R.drawable.notif_img2);
        myViewHolder.title.setText(array.get(position).getTitle());
        myViewHolder.message.setText(array.get(position).getMessage());
        // The listener receives the adapter rather than the item and reads only its context.
        myViewHolder.itemView.setOnClickListener(new SuccessToastListener(NotificationAdapter.this));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Passing parent with false lets the row take the RecyclerView's layout params while
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.elravia_notifications_item,parent,false);
        return new NotificationViewHolder(v);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title,message;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in elravia_notifications_item. A missing id leaves the field
            // null, and the setText calls in binding then throw.
            image = itemView.findViewById(R.id.notif_proimg);
            title = itemView.findViewById(R.id.notif_text1);
            message = itemView.findViewById(R.id.notif_text2);
        }
    }
}
