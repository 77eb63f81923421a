/*
 * Binds capsule results to rows that show a fixed thumbnail, a heading, a description, a more
 * button and a bookmark button. Each bind creates fresh click listeners that hold this adapter and
 * the row position. Those listeners read and write its public fields: the capsule list, the
 * context, the subject id, the page and the shared bookmark loader. The bookmark icon is chosen
 * from each capsule's status. A listener that changes a status and then notifies the row therefore
 * gets the icon redrawn here.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.BookmarkRequest;

import com.alsavia.educose.Model.CapsuleResult;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class CapsuleAdapter extends RecyclerView.Adapter {

    public String fileName;
    public String heading;
    public String description;
    public Context context;
    /**
     * A single request object shared by every row's bookmark listener.
     */
    public BookmarkRequest loader = new BookmarkRequest();
    public ArrayList<CapsuleResult> capsules;
    public int subjectId;
    /**
     * The page number sent with each bookmark request; the constructor sets it once.
     */
    public int page;

    public CapsuleAdapter(ArrayList<CapsuleResult> capsules, Context context, int subjectId, int page) {
        this.capsules = capsules;
        this.context = context;
        this.subjectId = subjectId;
        this.page = page;
    }

    @Override
    public int getItemCount() {
        return capsules.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CapsuleViewHolder capsuleViewHolder = (CapsuleViewHolder) holder;
        capsuleViewHolder.thumbnail.setImageResource(R.drawable.aspire_study_materials_icon);
        capsuleViewHolder.titleView.setText(capsules.get(position).getHeading());
        capsuleViewHolder.subtitleView.setText(capsules.get(position).getDescription());

        // Listeners capture the position at bind time and are replaced whenever the row is
        // rebound, for example after notifyItemChanged.
        CapsuleItemClickListener itemListener = new CapsuleItemClickListener(this, position);
        capsuleViewHolder.itemView.setOnClickListener(itemListener);

        MoreButtonClickListener moreListener = new MoreButtonClickListener(this, position, capsuleViewHolder.moreButton);
        capsuleViewHolder.moreButton.setOnClickListener(moreListener);

        BookmarkClickListener bookmarkListener = new BookmarkClickListener(this, position);
        capsuleViewHolder.bookmarkButton.setOnClickListener(bookmarkListener);

        // Status 1 shows the filled bookmark icon; any other value, 0 included, shows the other
        // icon.
        if (capsules.get(position).getBookmark_status() == 1) {
            capsuleViewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        } else {
            capsuleViewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_first_24);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Inflated without attaching, because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.capsule_3_item, parent, false);
        return new CapsuleViewHolder(view);
    }

    public class CapsuleViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;
        public TextView subtitleView;
        public ImageButton moreButton;
        public ImageButton bookmarkButton;

        public CapsuleViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image1);
            titleView = itemView.findViewById(R.id.text1);
            subtitleView = itemView.findViewById(R.id.text2);
            moreButton = itemView.findViewById(R.id.more);
            bookmarkButton = itemView.findViewById(R.id.bookmark);
        }
    }
}
