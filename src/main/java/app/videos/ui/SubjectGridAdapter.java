/*
 * Binds a list of subjects into grid cells built from new_sub_item, showing each subject's name
 * and a Picasso-loaded icon, and attaches a SubjectGridClickListener per cell. That listener
 * writes the tapped subject's id, sub flag and name back into subId, subType and subName, and
 * reads type and context when it starts the next screen.
 */
package app.videos.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class SubjectGridAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference, so its size drives getItemCount and an empty list shows no
     * cells.
     */
    public ArrayList<SubjectsResult> subjects;
    public Context context;
    public String subName;
    public int subType;
    public int subId;
    public int type;
    /**
     * mode only picks the icon base address in onBindViewHolder.
     */
    public int mode;

    public SubjectGridAdapter(ArrayList<SubjectsResult> subjects, Context context, int type, int mode) {
        this.subjects = subjects;
        this.context = context;
        this.type = type;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectGridViewHolder subjectViewHolder = (SubjectGridViewHolder) holder;

        SubjectsResult subject = subjects.get(position);

        subjectViewHolder.nameView.setText(subjects.get(position).getSub_name());

        // mode 2 loads from one upload folder; any other mode, 0 included, loads from the other,
        // with the icon name appended.
        if (mode == 2){
            Picasso.get().load("https://lms.example/my/uploads/subject/crop/"+subjects.get(position).getIcon()).into(subjectViewHolder.iconView, null);
        }else {
            Picasso.get().load("https://lms.example/main/uploads/subject/crop/"+subjects.get(position).getIcon()).into(subjectViewHolder.iconView, null);
        }

        // A new listener is made on every bind, so a recycled cell always opens the subject now at
        // its position.
        subjectViewHolder.itemView.setOnClickListener(new SubjectGridClickListener(this, subject));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_sub_item, parent, false);
        return new SubjectGridViewHolder(view);
    }

    public class SubjectGridViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public SubjectGridViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.sub_name);
            iconView = itemView.findViewById(R.id.icon);
            RelativeLayout innerLay = itemView.findViewById(R.id.inner_lay);
        }
    }
}
