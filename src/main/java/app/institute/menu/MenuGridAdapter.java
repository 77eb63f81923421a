/*
 * Fills a grid of menu tiles from a list of MenuItem2, each elravia_grid_item row showing its
 * image resource and label. Each bind also attaches a MenuClickListener that carries the row's
 * position and this adapter. The listener uses the adapter's context to start the chosen screen.
 */
package app.institute.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.R;

import java.util.ArrayList;

public class MenuGridAdapter extends RecyclerView.Adapter {
    public ArrayList<MenuItem2> array;
    /**
     * MenuClickListener reads this context to start each screen.
     */
    public Context context;

    public MenuGridAdapter(ArrayList<MenuItem2> array, Context context){
        this.array = array;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        return array.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int po) {
        MyViewHolder myViewHolder = (MyViewHolder)holder;
        // img is a drawable resource id and is passed straight to setImageResource.
        myViewHolder.images.setImageResource(array.get(po).img);
        myViewHolder.lables.setText(array.get(po).label);
        int position = po;
        // Recycled holders are bound again, so a fresh listener replaces the old one and the
        // position stays current.
        myViewHolder.itemView.setOnClickListener(new MenuClickListener(MenuGridAdapter.this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.elravia_grid_item,parent,false);
                return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView images;
        public TextView lables;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            images=itemView.findViewById(R.id.images);
            lables=itemView.findViewById(R.id.labels);
        }
    }
}
