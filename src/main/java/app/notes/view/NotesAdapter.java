/*
 * Binds a list of notes to subjects_3_item rows, each showing a fixed icon, a heading, a
 * description and a bookmark button whose image follows the note's status. On each bind it creates
 * three listeners that hold this adapter and the row position: bookmark taps toggle the status and
 * rebind the row, row taps open the note, and the more button opens a popup. Those listeners read
 * and write this adapter's package fields directly, so the list, the context and the type settings
 * are state shared with them.
 */
package app.notes.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.BookmarkRequest;

import com.alsavia.educose.Model.NotesResult;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {
    /**
     * Held by reference, not copied. getItemCount reads its size on every call, so any caller that
     * changes it must notify the adapter.
     */
    public ArrayList<NotesResult> notes;
    Context context;
    /**
     * isStudyMaterials and type are passed unchanged to submitBookmark on every bookmark tap.
     */
    int isStudyMaterials,type;
    String fileName,heading;
    /**
     * One helper shared by every bookmark tap in this list.
     */
    public BookmarkRequest bookmarkHelper = new BookmarkRequest();

    public NotesAdapter(ArrayList<NotesResult> notes, Context context, int isStudyMaterials, int type) {
        this.notes=notes;
        this.context=context;
        this.isStudyMaterials=isStudyMaterials;
        this.type=type;
    }

    @Override
    public int getItemCount() {

        return  notes.size();
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        holder.icon.setImageResource(R.drawable.notes_capsules);
        holder.heading.setText(notes.get(position).getHeading());
        holder.description.setText(notes.get(position).getDescription());

        int conId=notes.get(position).getNotes_id();
        NotesResult notes_1=notes.get(position);

        holder.bookmarkButton.setOnClickListener(new BookmarkClickListener(this, conId, position, notes_1));

        // Status 1 shows the bookmark_24 image, and any other value shows bookmark_first_24,
        // matching the 0/1 flip in BookmarkClickListener.
        if (notes.get(position).getBookmark_status() == 1) {
            Log.e("TAG", "onClick: book_1");
            holder.bookmarkButton.setImageResource(R.drawable.bookmark_24);

        } else {
            Log.e("TAG", "onClick: book_0");
            holder.bookmarkButton.setImageResource(R.drawable.bookmark_first_24);
        }

        // Listeners are rebuilt on each bind because RecyclerView reuses a holder for other
        // positions.
        holder.itemView.setOnClickListener(new NoteClickListener(this, position));

        holder.moreButton.setOnClickListener(new NoteMoreListener(this, position, holder.moreButton));
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.subjects_3_item,parent,false);
        return new NoteViewHolder(view);
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView heading,description;
        ImageButton moreButton,bookmarkButton;

        public NoteViewHolder(View itemView) {
            super(itemView);
            icon=itemView.findViewById(R.id.image1);
            heading=itemView.findViewById(R.id.text1);
            description=itemView.findViewById(R.id.text2);
            moreButton=itemView.findViewById(R.id.more);
            bookmarkButton=itemView.findViewById(R.id.bookmark);
        }
    }
}
