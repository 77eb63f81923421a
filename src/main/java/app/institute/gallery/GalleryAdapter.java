/*
 * Shows the images of one album in a RecyclerView, loading each with Picasso from a fixed gallery
 * path plus the item's image name. Rows use the gallery item layout and its img view. Each bind
 * attaches a GalleryItemClickListener, whose tap does nothing. The constructor keeps the given
 * list itself, so later changes to it are seen by getItemCount and by later binds.
 */
package app.institute.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.ElraVia_Gallery_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

import app.navigation.NavigationHelper;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<ElraVia_Gallery_Result> galleryImages;

    public GalleryAdapter(ArrayList<ElraVia_Gallery_Result> galleryImages, Context context, int album_id) {
        this.galleryImages = galleryImages;
    }

    @Override
    public int getItemCount() {
        return galleryImages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, final int position) {

        // The cast holds because onCreateViewHolder returns only GalleryViewHolder.
        GalleryViewHolder holder = (GalleryViewHolder) holder0;

        // No Picasso callback is given, so load failures are not reported back.
        Picasso.get().load("https://media.example/uploads/institutes/gallery/"+galleryImages.get(position).getImage())
                .into(holder.image,null);

        holder.itemView.setOnClickListener(new GalleryItemClickListener(this));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = NavigationHelper.inflate(parent, R.layout.elravia_gallery_item, parent, false);
        return new GalleryViewHolder(view);

    }

    class GalleryViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public GalleryViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.img);
        }

    }
}
