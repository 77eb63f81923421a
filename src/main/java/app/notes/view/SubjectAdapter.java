/*
 * Binds subjects to new_sub_item rows showing a name and a remotely loaded icon, and sends row
 * taps to SubjectClickListener. The settings given at construction (type, isStudyMaterials,
 * isVideo and urlVariant) stay on the adapter. The click listener reads them, together with the
 * subjectId, subjectType and subjectName fields it writes for the tapped subject, to choose and
 * fill the next screen.
 */
package app.notes.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {
    public ArrayList<SubjectsResult> subjects;
    Context context;
    /**
     * urlVariant only picks the icon folder: 2 selects the "my" uploads path, and any other value
     * selects the portal path.
     */
    int subjectId,subjectType,urlVariant;
    String subjectName;
    int type;
    boolean isStudyMaterials,isVideo;

    public SubjectAdapter(ArrayList<SubjectsResult> subjects, Context context, int type, boolean isStudyMaterials, int urlVariant, boolean isVideo){
        this.subjects=subjects;
        this.context=context;
        this.type=type;
        this.isStudyMaterials=isStudyMaterials;
        this.urlVariant=urlVariant;
        this.isVideo=isVideo;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        // Captured per row so the listener keeps the subject it was bound with, rather than a
        // position to look up later.
        SubjectsResult subject=subjects.get(position);
        holder.title.setText(subjects.get(position).getSub_name());
        // the icon is served from one of two upload folders depending on the variant
        if(urlVariant==2)
            Picasso.get().load("https://learning.example/my/uploads/subject/crop/"+subjects.get(position).getIcon()).into(holder.icon);
        else
            Picasso.get().load("https://learning.example/portal/uploads/subject/crop/"+subjects.get(position).getIcon()).into(holder.icon);
        // A new listener replaces the old one on each bind, since RecyclerView reuses holders
        // across positions.
        holder.itemView.setOnClickListener(new SubjectClickListener(this, subject));
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.new_sub_item,parent,false);
        return new SubjectViewHolder(view);
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView icon;
        public SubjectViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.sub_name);
            icon=itemView.findViewById(R.id.icon);
            RelativeLayout rl=itemView.findViewById(R.id.inner_lay);
        }
    }
}
