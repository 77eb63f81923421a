/*
 * Shows album cover images in a RecyclerView, each loaded with Picasso from a fixed crop path plus
 * the album's image name. Tapping a row goes through AlbumItemClickListener. It reads the album at
 * the bound index from this adapter's list and uses the adapter's context to open that album's
 * photos.
 */
package app.institute.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.ElraVia_Album_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

import app.navigation.NavigationHelper;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<ElraVia_Album_Result> albums;

    /**
     * AlbumItemClickListener reads this to build and start its Intent.
     */
    public Context context;

    public AlbumAdapter(ArrayList<ElraVia_Album_Result> albums, Context context) {
        this.albums = albums;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, final int position) {

        AlbumViewHolder holder = (AlbumViewHolder) holder0;

        // getImage supplies only the file name appended to the base path. With a null callback,
        // Picasso reports neither success nor failure here.
        Picasso.get().load("https://media.example/uploads/institutes/album/crop/" + albums.get(position).getImage())
                .into(holder.image, null);


        // Setting a new listener on each bind replaces the one left from the row's previous
        // position.
        holder.itemView.setOnClickListener(new AlbumItemClickListener(this, position));


    }
@NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = NavigationHelper.inflate(parent,R.layout.elravia_gallery_item, parent, false);
        return new AlbumViewHolder(view);


    }


    class AlbumViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public AlbumViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img);
        }
    }

}
