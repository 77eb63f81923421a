/*
 * Shows subjects as rows of R.layout.new_sub_item with a name and a Picasso-loaded icon, and gives
 * each row a SubjectClickListener. A tap writes the chosen subject's id, sub value and name back
 * into this adapter. The listener then takes cls, type and context from here to start the next
 * activity, while source only chooses between two icon URL prefixes.
 */
package app.dalmerix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.R;

import java.util.ArrayList;

/**
 * Until a row is tapped, subId, subType and subName keep their Java defaults of 0, 0 and null.
 */
public class SubjectAdapter extends RecyclerView.Adapter {

    /**
     * Its size is the row count, so the list must be non-null before the view asks for items.
     */
    public ArrayList<SubjectsResult> subjects;
    public Context context;
    public int type, cls, source;

    public int subId, subType;
    public String subName;

    public SubjectAdapter(ArrayList<SubjectsResult> subjects, Context context, int cls, int type, int source) {
        this.subjects = subjects;
        this.context = context;
        this.cls = cls;
        this.type = type;
        this.source = source;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_sub_item, parent, false);
        return new SubjectViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SubjectViewHolder viewHolder = (SubjectViewHolder) holder;

        final SubjectsResult subject = subjects.get(position);

        viewHolder.nameView.setText(subjects.get(position).getSub_name());

        // A source of 2 uses the first prefix and every other value uses the second; a null icon
        // name would be appended as the text null.
        if (source == 2) {
            Picasso.get().load(new StringBuilder()
                            .append("https://media.example/my/uploads/subject/crop/")
                            .append(subject.getIcon())
                            .toString())
                    .into(viewHolder.iconView, null);
        } else {
            Picasso.get().load(new StringBuilder()
                            .append("https://media.example/app/uploads/subject/crop/")
                            .append(subject.getIcon())
                            .toString())
                    .into(viewHolder.iconView, null);
        }
        // The listener is rebuilt on each bind, so a reused holder carries the subject for its new
        // position.
        viewHolder.itemView.setOnClickListener(new SubjectClickListener(this, subject));
    }

    /**
     * Finds the name and icon views once, when the row is inflated.
     */
    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;

        public SubjectViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.sub_name);
            iconView = view.findViewById(R.id.icon);
            RelativeLayout innerContainer = view.findViewById(R.id.inner_lay);
        }
    }
}
