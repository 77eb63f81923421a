/*
 * Lists subjects in a RecyclerView with their names and icons and sends taps to
 * FlatSubjectClickListener. level and type are fixed at construction and forwarded by that
 * listener, while mode only chooses the base path the icon is loaded from. onCreateViewHolder
 * inflates the shared subject row layout and FlatSubjectViewHolder looks up its name and icon
 * views. onBindViewHolder then fills them for each position.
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

public class FlatSubjectsAdapter extends RecyclerView.Adapter {
    public ArrayList<SubjectsResult> subjects;
    public Context context;
    /**
     * The constructor does not set subjectId and sub, so they start at 0. FlatSubjectClickListener
     * fills them, and subName, on each tap; level, type and mode come from the constructor.
     */
    public int subjectId, sub, level, type, mode;
    public String subName;

    public FlatSubjectsAdapter(ArrayList<SubjectsResult> subjects, Context context, int level, int type, int mode) {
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
        FlatSubjectViewHolder subjectViewHolder = (FlatSubjectViewHolder) holder;
        SubjectsResult model = subjects.get(position);

        subjectViewHolder.nameView.setText(subjects.get(position).getSub_name());

        // Example: mode 2 uses the first base path; any other value, 0 or 1 included, uses the
        // second. The subject model and the Picasso instance are passed the same way in both
        // branches.
        if(mode == 2)
            NavigationHelper.load(subjects.get(position), NavigationHelper.newBuilder("https://media.example/my/uploads/subject/crop/"), Picasso.get()).into(subjectViewHolder.iconView, null);
        else
            NavigationHelper.load(subjects.get(position), NavigationHelper.newBuilder("https://media.example/educose/uploads/subject/crop/"), Picasso.get()).into(subjectViewHolder.iconView, null);

        // Each bind attaches a new listener tied to this position's model, replacing the one left
        // by an earlier row that used this holder.
        subjectViewHolder.itemView.setOnClickListener(new FlatSubjectClickListener(this, model));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = NavigationHelper.inflate(parent, R.layout.new_sub_item, parent, false);
        return new FlatSubjectViewHolder(root);
    }

    public class FlatSubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public FlatSubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.sub_name);
            iconView = itemView.findViewById(R.id.icon);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.inner_lay);

        }
    }
}
