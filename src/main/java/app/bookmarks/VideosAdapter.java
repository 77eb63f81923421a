/*
 * Lists bookmarked videos in the videos_item layout, each with a thumbnail, an HTML title and
 * description, a remove icon and a more button. onBindViewHolder reads the user id from the
 * "user_and_institute_id" preferences and loads the thumbnail with Picasso. It then attaches three
 * listeners that point back to this adapter. VideoItemClickListener opens the video and writes the
 * selected fields. RemoveBookmarkDialogListener confirms and sends the removal through repository
 * with instituteId. VideoMenuClickListener shows the popup menu. All three use context to build
 * dialogs, menus or intents.
 */
package app.bookmarks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.Bm_List_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {
    /**
     * Used by RemoveBookmarkListener to send removals; the replies go to the context, cast to a
     * listener, not to this adapter.
     */
    public BookmarkRepository repository = new BookmarkRepository();
    public Context context;
    public ArrayList<Bm_List_Result> items;
    /**
     * Institute id given by the caller and sent with every removal; the institute id read from
     * preferences is not used for that.
     */
    public int instituteId;

    /**
     * Written by VideoItemClickListener just before it starts Videos2. Until a click they keep
     * Java's defaults: 0 for the ints and null for the strings.
     */
    public int selectedId, selectedSubId;
    public String selectedThumbnail;
    public String selectedVideoUrl;

    public String selectedHeading;
    public String selectedDescription;

    public VideosAdapter(ArrayList<Bm_List_Result> items, Context context, int instituteId) {
        this.items = items;
        this.context = context;
        this.instituteId = instituteId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = NavigationHelper.inflate(parent, R.layout.videos_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, final int position) {


        Bm_List_Result bm_list_result = items.get(position);


        int id = bm_list_result.getId();
        int newStatus = bm_list_result.getStatus();

        holder.removeView.setImageResource(R.drawable.bookmark_24);

        // Preferences are read on every bind. A missing user_id gives 0, and that value then goes
        // into this row's remove request.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int user_id = sharedPreferences.getInt("user_id", 0);
        int institute_id = sharedPreferences.getInt("institute_id", 0);
        Log.d("TAG", "onBindViewHolder: videosAdapter: "+ user_id);
        // The thumbnail URL is the fixed uploads/videos/ prefix followed by the item's file name.
        // Picasso loads it asynchronously with no callback, and a new load into the same view
        // replaces the pending one when the holder is recycled.
        Picasso.get().load(NavigationHelper.newBuilder("https://app.example/uploads/videos/").append(bm_list_result.getFile_name()).toString()).into(holder.thumbnailView, null);
        Log.e("TAG", "onBindViewHolder: thumbnail: "+bm_list_result.getFile_name());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.titleView.setText(Html.fromHtml(items.get(position).getHeading(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.titleView.setText(Html.fromHtml(items.get(position).getHeading()));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.descriptionView.setText(Html.fromHtml(items.get(position).getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.descriptionView.setText(Html.fromHtml(items.get(position).getDescription()));
        }

        // New listeners are made on every bind and capture this row's item, status, user id and
        // id, so a recycled holder acts on the item it now shows.
        holder.itemView.setOnClickListener(new VideoItemClickListener(this, bm_list_result, newStatus));
        holder.removeView.setOnClickListener(new RemoveBookmarkDialogListener(this, user_id, id));
        holder.moreButton.setOnClickListener(new VideoMenuClickListener(this, bm_list_result, holder.moreButton));
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public TextView titleView;
        public TextView descriptionView;
        public ImageButton removeView;
        public ImageButton moreButton;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.videos_img);
            titleView = itemView.findViewById(R.id.videos_text1);
            descriptionView = itemView.findViewById(R.id.videos_text2);
            removeView = itemView.findViewById(R.id.videos_icon);
            moreButton = itemView.findViewById(R.id.more);
        }
    }


}
