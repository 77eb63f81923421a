/*
 * Shows subjects in a RecyclerView; each row holds the subject name and an icon that
 * NavigationHelper.load fetches through Picasso from a fixed base path. onCreateViewHolder
 * inflates the row and SubjectViewHolder caches its two views. onBindViewHolder fills those views
 * and sets a SubjectClickListener that holds this adapter and the row's model.
 */
package app.belsatra;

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

public class SubjectsAdapter extends RecyclerView.Adapter {
    public ArrayList<SubjectsResult> subjects;
    public Context context;
    /**
     * Not used in binding; SubjectClickListener forwards it on every tap as the "id" extra.
     */
    public int userId;
    /**
     * Null until the first tap, when SubjectClickListener sets it to the tapped subject's id as a
     * String. Later taps overwrite it.
     */
    public String selectedSubjectId;

    public SubjectsAdapter(ArrayList<SubjectsResult> subjects, Context context, int userId) {
        this.subjects = subjects;
        this.context = context;
        this.userId = userId;
    }


    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
        SubjectsResult model = subjects.get(position);

        subjectViewHolder.nameView.setText(subjects.get(position).getSub_name());

        // NavigationHelper.load receives the whole model, a builder seeded with the base path, and
        // the Picasso instance. The null callback means success or failure of the image load is
        // not reported.
        NavigationHelper.load(subjects.get(position), NavigationHelper.newBuilder("https://media.example/educose/uploads/subject/crop/"), Picasso.get()).into(subjectViewHolder.iconView, null);

        // A new listener on each bind keeps the tap tied to the current model when the holder is
        // recycled for another position.
        subjectViewHolder.itemView.setOnClickListener(new SubjectClickListener(this, model));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = NavigationHelper.inflate(parent, R.layout.new_sub_item, parent, false);
        return new SubjectViewHolder(root);
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public SubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.sub_name);
            iconView = itemView.findViewById(R.id.icon);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.inner_lay);
        }
    }
}
