/*
 * Shows the images of one album in the same staggered grid as the album list. onCreate reads
 * album_id from the intent and hands it both to GalleryAdapter and to
 * GalleryPresenter.fetchGallery. The presenter reports back through onGalleryLoaded, which
 * replaces the adapter's list or shows a toast, or through onError. The id is read once, before
 * either object is built, so both see the same value, which is 0 when the extra is absent.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute.Gallery;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.institute.gallery.GalleryAdapter;
import app.institute.gallery.GalleryPresenter;
import app.institute.gallery.SpacingItemDecoration;

import com.google.gson.Gson;
import com.alsavia.educose.Model.ElraVia_Gallery_Response;
import com.alsavia.educose.Model.ElraVia_Gallery_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Elravia_Gallery_2 extends AppCompatActivity implements GalleryPresenter.GalleryListener {
    public RecyclerView galleryRecycler;
    public ElraVia_Gallery_Result galleryResult;
    public GalleryPresenter presenter;
    public GalleryAdapter adapter;
    /**
     * Read once in onCreate; it is 0 when the launching intent lacks album_id.
     */
    public int albumId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__gallery_2);
        albumId = getIntent().getIntExtra("album_id", 0);
        galleryResult = new ElraVia_Gallery_Result();
        presenter = new GalleryPresenter();
        // The adapter takes albumId at construction, so the extra must be read before this line.
        adapter = new GalleryAdapter(new ArrayList<>(),this,albumId);

        galleryRecycler = findViewById(R.id.masonry_grid);
        // Same two-column staggered layout and spacing as Elravia_Gallery, keeping both gallery
        // screens consistent.
        galleryRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        galleryRecycler.setAdapter(adapter);

        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(16);
        galleryRecycler.addItemDecoration(itemDecoration);

        // Called after the adapter and decoration are attached, so a result that arrives
        // immediately already has a grid to fill.
        presenter.fetchGallery(this,albumId);

    }

    /**
     * Finishing returns to the previous screen.
     */
    public void onClickElravia_Gallery(View view) {
        finish();
    }

    @Override
    public void onGalleryLoaded(List<ElraVia_Gallery_Result> gallery_results, ElraVia_Gallery_Response response) {
        String respo = new Gson().toJson(response);

        // A null list leaves the grid unchanged and shows a toast. The cast needs the presenter to
        // pass an ArrayList.
        if(gallery_results!=null){
            adapter.galleryImages = ((ArrayList<ElraVia_Gallery_Result>) gallery_results);
            adapter.notifyDataSetChanged();
        }else {
            Toast.makeText(this, "Server not responding...", Toast.LENGTH_SHORT).show();
        }
        // Gson writes a null response as null, and galleryResult is the empty object made in
        // onCreate.
        Log.e("TAG", "onCreate: title: " + galleryResult.getTitle() + "   respo: " + respo);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
