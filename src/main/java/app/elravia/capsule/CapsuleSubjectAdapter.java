/*
 * Shows subjects by name in a list. Each row gets a CapsuleSubjectClickListener holding its
 * SubjectsResult. On a tap, the listener writes the subject's id, sub value and name into this
 * adapter's fields and picks the next screen, passing on the type given here.
 */
package app.elravia.capsule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.SubjectsResult;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class CapsuleSubjectAdapter extends RecyclerView.Adapter<CapsuleSubjectAdapter.CapsuleSubjectViewHolder> {
    public ArrayList<SubjectsResult> subjects;
    public Context context;
    public String subName;
    /**
     * sub and subId are set only on a tap and keep the last tapped subject's values; before any
     * tap they are 0, and subName is null.
     */
    public int sub, subId;
    public int type;

    public CapsuleSubjectAdapter(ArrayList<SubjectsResult> subjects, Context context, int type) {
        this.subjects = subjects;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CapsuleSubjectViewHolder holder, int position) {
        SubjectsResult subject = subjects.get(position);
        holder.nameView.setText(subjects.get(position).getSub_name());
        // The listener keeps the subject object itself rather than the position, so it reads the
        // data bound to this row.
        holder.itemView.setOnClickListener(new CapsuleSubjectClickListener(this, subject));
    }

    @NonNull
    @Override
    public CapsuleSubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.capsule_item,
                parent, false);
        return new CapsuleSubjectViewHolder(view);
    }

    public class CapsuleSubjectViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public CapsuleSubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.sub_name);
        }
    }

}
