/*
 * Binds a list of ClassItem tiles to a RecyclerView, setting each row's image from a drawable
 * resource id and its text from the title. Each bind attaches a new ClassItemClickListener holding
 * this adapter and the row index. That listener uses the adapter's context to start the next
 * screen.
 */
package app.institute.classes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.R;

import java.util.ArrayList;

import app.navigation.NavigationHelper;

public class ClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * ClassItemClickListener reads this to start activities.
     */
    public Context context;
    public ArrayList<ClassItem> items;

    public ClassesAdapter(ArrayList<ClassItem> items, Context context) {
        this.items = items;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, final int position) {

        // The cast is valid because onCreateViewHolder returns only ClassesViewHolder instances.
        ClassesViewHolder holder = (ClassesViewHolder) holder0;
        holder.image.setImageResource(items.get(position).imageResId);
        holder.text.setText(items.get(position).title);
        // A new listener replaces any left on a recycled row view, so the index matches the
        // current bind.
        holder.itemView.setOnClickListener(new ClassItemClickListener(this, position));


    }
@NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = NavigationHelper.inflate(parent,R.layout.elravia_classes_item, parent, false);
        return new ClassesViewHolder(view);


    }


    public class ClassesViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView text;


        public ClassesViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image1);
            text = view.findViewById(R.id.text1);

        }
    }
}
