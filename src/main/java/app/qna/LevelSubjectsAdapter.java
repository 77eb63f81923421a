/*
 * Shows subjects in a RecyclerView, each row with a name and a Picasso-loaded icon, and routes
 * taps to SubjectOpenListener. The constructor fixes level, type and mode: mode picks the icon
 * base path, and the listener forwards level and type. onCreateViewHolder inflates the common
 * subject row, LevelSubjectViewHolder caches its name and icon views, and onBindViewHolder fills
 * them from the model at each position.
 */
package app.qna;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class LevelSubjectsAdapter extends RecyclerView.Adapter {
    public ArrayList<SubjectsResult> subjects;
    public Context context;
    /**
     * subjectId, sub and subName start unset (0, 0, null) and are written by SubjectOpenListener
     * on every tap. The listener then reads them back to build its intent.
     */
    public int subjectId, sub, level, type, mode;
    public String subName;

    public LevelSubjectsAdapter(ArrayList<SubjectsResult> subjects, Context context, int level, int type, int mode) {
        this.subjects = subjects;
        this.context = context;
        this.level = level;
        this.type = type;
        this.mode = mode;
    }


    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LevelSubjectViewHolder subjectViewHolder = (LevelSubjectViewHolder) holder;
        SubjectsResult model = subjects.get(position);

        subjectViewHolder.nameView.setText(subjects.get(position).getSub_name());

        // Only mode 2 loads icons from the first base path; every other mode value uses the
        // second. Both paths hand NavigationHelper.load the full model and Picasso.get().
        if(mode == 2)
            NavigationHelper.load(subjects.get(position), NavigationHelper.newBuilder("https://media.example/my/uploads/subject/crop/"), Picasso.get()).into(subjectViewHolder.iconView, null);
        else
            NavigationHelper.load(subjects.get(position), NavigationHelper.newBuilder("https://media.example/educose/uploads/subject/crop/"), Picasso.get()).into(subjectViewHolder.iconView, null);

        // The listener is recreated per bind so a recycled holder opens the subject now shown in
        // it, not the one bound earlier.
        subjectViewHolder.itemView.setOnClickListener(new SubjectOpenListener(this, model));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = NavigationHelper.inflate(parent, R.layout.new_sub_item, parent, false);
        return new LevelSubjectViewHolder(root);
    }

    public class LevelSubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public LevelSubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.sub_name);
            iconView = itemView.findViewById(R.id.icon);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.inner_lay);

        }
    }
}
