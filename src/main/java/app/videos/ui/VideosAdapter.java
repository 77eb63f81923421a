/*
 * Binds a subject's videos into rows from videos_item: thumbnail, HTML heading and description,
 * and a bookmark icon chosen by bookmark_status. Each bind attaches three listeners holding this
 * adapter: VideoClickListener for the row, BookmarkClickListener for the bookmark button and
 * MoreClickListener for the popup. Those listeners read context, subjectId, bookmarkManager and
 * videos from here and write the last tapped video into id, subId, thumbnail, videoUrl, heading
 * and description.
 */
package app.videos.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.BookmarkRequest;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.Home.Videos.Videos;
import com.alsavia.educose.Model.VideosResult;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class VideosAdapter extends RecyclerView.Adapter {
    /**
     * Listeners index into this list by position, and BookmarkClickListener changes
     * bookmark_status on its items in place.
     */
    public ArrayList<VideosResult> videos;
    public Context context;
    /**
     * subjectId is passed with every bookmark request.
     */
    public int subjectId;
    public int id;
    public int subId;
    public String thumbnail;
    public String videoUrl;
    public String heading;
    public String description;
    public BookmarkRequest bookmarkManager;

    public VideosAdapter(ArrayList<VideosResult> videos, Context context, int subjectId) {
        new Videos();
        // A single BookmarkRequest is shared by every row's bookmark listener.
        bookmarkManager = new BookmarkRequest();
        this.videos = videos;
        this.context = context;
        this.subjectId = subjectId;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VideoViewHolder videosViewHolder = (VideoViewHolder) holder;

        VideosResult result = videos.get(position);

        int videoId = result.getId();

        // Preferences are read again on every bind; a missing user_id yields 0, which is then sent
        // with bookmark requests.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);
        int instituteId = sharedPreferences.getInt("institute_id", 0);

        Log.d("TAG", "onBindViewHolder: videosMainAdapter: " + userId);

        // The listener captures this bind's position and result; after a toggle, notifyItemChanged
        // re-runs this method and redraws the icon.
        videosViewHolder.bookmarkButton.setOnClickListener(new BookmarkClickListener(this, userId, videoId, result, position));

        // Status 1 shows bookmark_24; 0 or any other value shows bookmark_first_24.
        if (result.getBookmark_status() == 1) {
            Log.e("TAG", "onClick: book_1");
            videosViewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        } else {
            Log.e("TAG", "onClick: book_0");
            videosViewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_first_24);
        }

        // The thumbnail name is appended to a fixed base address; the null callback leaves load
        // errors unreported.
        Picasso.get().load("https://lms.example/main/uploads/videos/" + result.getThumbnail()).into(videosViewHolder.thumbnailView, null);
        // Html.fromHtml with a mode flag exists from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            videosViewHolder.headingView.setText(Html.fromHtml(videos.get(position).getHeading(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            videosViewHolder.headingView.setText(Html.fromHtml(videos.get(position).getHeading()));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            videosViewHolder.descriptionView.setText(Html.fromHtml(videos.get(position).getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else{
            videosViewHolder.descriptionView.setText(Html.fromHtml(videos.get(position).getDescription()));
        }

        // Listeners are recreated on each bind so a recycled holder never keeps an earlier row's
        // video.
        videosViewHolder.itemView.setOnClickListener(new VideoClickListener(this, result));
        videosViewHolder.moreButton.setOnClickListener(new MoreClickListener(this, result, videosViewHolder.moreButton));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_item, parent, false);
        return new VideoViewHolder(view);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public TextView headingView, descriptionView;
        public ImageButton bookmarkButton, moreButton;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.videos_img);
            headingView = itemView.findViewById(R.id.videos_text1);
            descriptionView = itemView.findViewById(R.id.videos_text2);
            bookmarkButton = itemView.findViewById(R.id.videos_icon);
            moreButton = itemView.findViewById(R.id.more);
        }
    }
}
