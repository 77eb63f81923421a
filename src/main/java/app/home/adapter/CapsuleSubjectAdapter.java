/*
 * Binds subject results to rows that show the subject name and an icon loaded by Picasso, and
 * gives each row a CapsuleSubjectClickListener. The listener writes the tapped subject's id, type
 * and name into this adapter's public fields. It then reads the type and context from them to
 * choose and start the next screen.
 */
package app.home.adapter;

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

public class CapsuleSubjectAdapter extends RecyclerView.Adapter {

    public ArrayList<SubjectsResult> subjects;
    public Context context;
    public int subjectId;
    public int subjectType;
    public String subjectName;
    public int type;
    public int variant;


    /**
     * The id argument is stored as type, which the click listener forwards to the next screen;
     * variant selects the icon folder.
     */
    public CapsuleSubjectAdapter(ArrayList<SubjectsResult> subjects, Context context, int id, int variant) {
        this.subjects = subjects;
        this.context = context;
        this.type = id;
        this.variant = variant;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        CapsuleSubjectViewHolder subjectViewHolder = (CapsuleSubjectViewHolder) holder;

        // Read once so the click listener holds this exact subject rather than looking it up by
        // position later.
        final SubjectsResult subject = subjects.get(pos);

        subjectViewHolder.title.setText(subjects.get(pos).getSub_name());

        // Variant 2 loads the icon from one upload path and any other value loads it from the
        // other. Only the path prefix differs, and the subject's icon name is appended as given.
        if (variant == 2) {
            // Passing a null callback means a successful or failed load is not reported.
            Picasso.get()
                    .load("https://uploads.example/my/uploads/subject/crop/" + subject.getIcon())
                    .into(subjectViewHolder.icon, null);
        } else {
            Picasso.get()
                    .load("https://uploads.example/main/uploads/subject/crop/" + subject.getIcon())
                    .into(subjectViewHolder.icon, null);

        }

        CapsuleSubjectClickListener clickListener = new CapsuleSubjectClickListener(this, subject);
        subjectViewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_sub_item, parent, false);
        return new CapsuleSubjectViewHolder(view);
    }

    public class CapsuleSubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;

        public CapsuleSubjectViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.sub_name);
            icon = itemView.findViewById(R.id.icon);
            RelativeLayout layout = itemView.findViewById(R.id.inner_lay);
        }
    }


}
