/*
 * Binds subject results to rows with the subject name and a Picasso-loaded icon, attaching a
 * SubjectClickListener to each row. That listener records the tapped subject's id, type and name
 * in this adapter's public fields. It then reads the type and context back to pick and start the
 * next screen, passing the icon name along on one branch.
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

public class SubjectAdapter extends RecyclerView.Adapter {

    public ArrayList<SubjectsResult> subjects;
    public Context context;
    public int subjectId;
    public int subjectType;
    public String subjectName;
    public int type;
    public int variant;

    /**
     * The id argument becomes type, which the click listener forwards only when it opens the first
     * of its two screens.
     */
    public SubjectAdapter(ArrayList<SubjectsResult> subjects, Context context, int id, int variant) {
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
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;

        // Read once so the listener keeps this subject object rather than a position that may
        // shift.
        final SubjectsResult subject = subjects.get(pos);

        subjectViewHolder.title.setText(subjects.get(pos).getSub_name());

        // Variant 2 picks one upload folder and any other value picks the other. The icon name is
        // appended as given, and the null callback leaves load results unreported.
        if (variant == 2) {
            Picasso.get()
                    .load("https://uploads.example/my/uploads/subject/crop/" + subject.getIcon())
                    .into(subjectViewHolder.icon, null);
        } else {
            Picasso.get()
                    .load("https://uploads.example/main/uploads/subject/crop/" + subject.getIcon())
                    .into(subjectViewHolder.icon, null);

        }


        SubjectClickListener clickListener = new SubjectClickListener(this, subject);
        subjectViewHolder.itemView.setOnClickListener(clickListener);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_sub_item, parent, false);
        return new SubjectViewHolder(view);
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.sub_name);
            icon = itemView.findViewById(R.id.icon);
            RelativeLayout layout = itemView.findViewById(R.id.inner_lay);
        }
    }
}
