/*
 * Grid counterpart of SubjectAdapter: it binds subjects to new_sub_item cells with a name and an
 * icon loaded from the portal crop folder, and sends taps to SubjectGridClickListener. The type,
 * isStudyMaterials and isVideo settings from construction stay on the adapter for that listener.
 * The listener also writes subjectId, subjectType and subjectName for the tapped subject.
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

public class SubjectGridAdapter extends RecyclerView.Adapter<SubjectGridAdapter.SubjectGridViewHolder> {
    public ArrayList<SubjectsResult> subjects;
    Context context;
    int subjectId,subjectType;
    String subjectName;
    boolean isStudyMaterials,isVideo;
    int type;

    public SubjectGridAdapter(ArrayList<SubjectsResult> subjects, Context context,int type,boolean isStudyMaterials,int urlVariant, boolean isVideo){
        this.subjects=subjects;
        this.context=context;
        this.type=type;
        this.isStudyMaterials=isStudyMaterials;
        this.isVideo=isVideo;
    }
    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(SubjectGridViewHolder holder, int position) {
        // Held as final so the listener built below keeps this subject rather than a position.
        final SubjectsResult subject = subjects.get(position);
        holder.title.setText(subjects.get(position).getSub_name());

            // The URL is the fixed folder followed by the icon name as returned. Picasso loads it
            // asynchronously and sets it on the ImageView when done.
            Picasso.get().load("https://learning.example/portal/uploads/subject/crop/"+subjects.get(position).getIcon()).into(holder.icon);

        // Replaced on every bind because holders are reused for other positions.
        holder.itemView.setOnClickListener(new SubjectGridClickListener(this, subject));
    }

    @Override
    public SubjectGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.new_sub_item,parent,false);
        return new SubjectGridViewHolder(view);
    }

    public class SubjectGridViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView icon;
        public SubjectGridViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.sub_name);
            icon=itemView.findViewById(R.id.icon);
            RelativeLayout rl=itemView.findViewById(R.id.inner_lay);
        }
    }
}
