/*
 * Lists bookmarked subject entries, each with a heading and description, in subjects_3_item rows.
 * onCreateViewHolder inflates a row and SubjectsViewHolder caches its views. onBindViewHolder
 * fills them and attaches three listeners: a row click, a more button and a bookmark button. These
 * reach back into the public fields, reading context, items, type, parentId, courseId and
 * bookmarkStore, and SubjectItemClickListener also writes fileName and heading here.
 */
package app.bookmarks;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Bm_List_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class SubjectsAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null, since getItemCount calls size on it; the listeners index it by stored
     * position.
     */
    public ArrayList<Bm_List_Result> items;
    public Context context;
    public BookmarkRepository bookmarkStore = new BookmarkRepository();
    public int parentId;
    /**
     * fileName and heading are not set by the adapter itself; SubjectItemClickListener writes them
     * when a type-6 row is tapped.
     */
    public String fileName;
    public String heading;
    /**
     * Type chooses the detail screen in SubjectItemClickListener and is forwarded as the exam type
     * by SubjectExamMenuListener.
     */
    public int type;
    public int courseId;

    public SubjectsAdapter(ArrayList<Bm_List_Result> result, Context context, int parentId, int type, int courseId) {
        this.items = result;
        this.context = context;
        this.parentId = parentId;
        this.type = type;
        this.courseId = courseId;

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns SubjectsViewHolder.
        SubjectsViewHolder subjectHolder = (SubjectsViewHolder) holder;

        subjectHolder.image.setImageResource(R.drawable.notes_capsules);


        subjectHolder.heading.setText(items.get(position).getHeading());
        subjectHolder.description.setText(items.get(position).getDescription());

        // Set on every bind so a recycled row keeps the bookmark icon.
        subjectHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);

        Log.e("TAG", "onBindViewHolder: heading: "+items.get(position).getHeading()+"  desc: "+items.get(position).getDescription());

        int conId = items.get(position).getId();
        Bm_List_Result result = items.get(position);

        // The row and more-button listeners keep the position and look the item up later, while
        // the bookmark listener keeps the id captured now.
        subjectHolder.itemView.setOnClickListener(new SubjectItemClickListener(this, position));
        subjectHolder.moreButton.setOnClickListener(new SubjectMoreClickListener(this, position, subjectHolder.moreButton));
        subjectHolder.bookmarkButton.setOnClickListener(new SubjectBookmarkClickListener(this, conId));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subjects_3_item,parent,false);

        return new SubjectsAdapter.SubjectsViewHolder(view);
    }



    /**
     * Created only by onCreateViewHolder, so binds reuse these references rather than searching
     * the layout again.
     */
    public class SubjectsViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView heading;
        public TextView description;
        public ImageButton moreButton;
        public ImageButton bookmarkButton;

        public SubjectsViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image1);
            heading = itemView.findViewById(R.id.text1);
            description = itemView.findViewById(R.id.text2);
            moreButton = itemView.findViewById(R.id.more);
            bookmarkButton = itemView.findViewById(R.id.bookmark);
        }
    }
}
