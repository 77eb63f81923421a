/*
 * Shows study materials in the same subjects_3_item rows as notes, with a fixed icon, the title,
 * and the date where notes show a description. Each bind gives the row a StudyFileClickListener to
 * open the file and a MoreButtonListener for the popup, both holding this adapter and the row
 * position. Those listeners read materials and context and write fileName and heading directly, so
 * these package fields are shared with them.
 */
package app.studymaterial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.StudyMaterialModel;
import com.alsavia.educose.R;

import java.util.List;

public class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialAdapter.StudyMaterialViewHolder> {
    /**
     * Kept by reference. getItemCount reads its size on each call, so any change must be followed
     * by a notify call.
     */
    public List<StudyMaterialModel> materials;
    Context context;
    String fileName,heading;

    public StudyMaterialAdapter (List<StudyMaterialModel> materials, Context context) {
        this.materials = materials;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    @Override
    public void onBindViewHolder(StudyMaterialViewHolder holder, int position) {
        holder.icon.setImageResource(R.drawable.aspire_study_materials_icon);
        holder.title.setText(materials.get(position).getTitle());
        holder.date.setText(materials.get(position).getDate());
        int conId=materials.get(position).getId();
        StudyMaterialModel questions=materials.get(position);
        holder.itemView.setOnClickListener(new StudyFileClickListener(this,position));
        // Listeners are rebuilt on every bind because holders are reused at other positions.
        holder.moreButton.setOnClickListener(new MoreButtonListener(this, position, holder.moreButton));


    }

    @Override
    public StudyMaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.subjects_3_item,parent,false);
        return new StudyMaterialViewHolder(view);
    }

    public class StudyMaterialViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title,date;
        ImageButton moreButton;
        public StudyMaterialViewHolder (View itemView) {
            super(itemView);
            icon=itemView.findViewById(R.id.image1);
            title=itemView.findViewById(R.id.text1);
            date=itemView.findViewById(R.id.text2);
            moreButton=itemView.findViewById(R.id.more);
            ImageButton bookmarkButton=itemView.findViewById(R.id.bookmark);
        }
    }
}
