/*
 * Shows a list of BookmarkClasses_Model entries in a RecyclerView, each row drawn from the
 * bookmark_classes_item layout with two images and one line of text. onCreateViewHolder inflates a
 * row, BookmarkClassViewHolder finds its three views once, and onBindViewHolder then fills them
 * from the model at the row's position. The list is kept by reference, so changes made to it show
 * only after the adapter is notified.
 */
package app.bookmarks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import com.alsavia.educose.Model.BookmarkClasses_Model;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class BookmarkClassesAdapter extends RecyclerView.Adapter<BookmarkClassesAdapter.BookmarkClassViewHolder> {
    /**
     * Backing list, shared with whoever passed it in. getItemCount reads its size, so it must not
     * be null once the RecyclerView asks for items.
     */
    public ArrayList<BookmarkClasses_Model> classes;

    public BookmarkClassesAdapter(ArrayList<BookmarkClasses_Model> classes) {
        this.classes = classes;
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    @Override
    public BookmarkClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = NavigationHelper.inflate(parent, R.layout.bookmark_classes_item, parent, false);
        return new BookmarkClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BookmarkClassViewHolder holder, int position) {
        // getImage1 and getImage2 go to setImageResource, so the model must hold drawable resource
        // ids rather than URLs or file paths.
        holder.image1View.setImageResource(classes.get(position).getImage1());

        holder.titleView.setText(classes.get(position).getText1());

        holder.image2View.setImageResource(classes.get(position).getImage2());

    }

    public class BookmarkClassViewHolder extends RecyclerView.ViewHolder {
        public ImageView image1View;
        public TextView titleView;
        public ImageView image2View;

        public BookmarkClassViewHolder(View itemView) {
            super(itemView);
            image1View = itemView.findViewById(R.id.image1);
            titleView = itemView.findViewById(R.id.text1);
            image2View = itemView.findViewById(R.id.image2);
        }
    }
}
