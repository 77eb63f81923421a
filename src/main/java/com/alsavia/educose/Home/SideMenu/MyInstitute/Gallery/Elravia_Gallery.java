/*
 * Shows photo albums in a two-column staggered grid with spacing between cells. onCreate creates
 * an empty AlbumAdapter and attaches it with the layout manager and a SpacingItemDecoration, then
 * asks AlbumPresenter to fetch albums. The presenter answers through onAlbumsLoaded, which swaps
 * in the new list or shows a toast, or through onError. No extras are read, so the same request is
 * made every time the screen opens.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute.Gallery;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.config.AppConfig;
import app.institute.gallery.AlbumAdapter;
import app.institute.gallery.AlbumPresenter;
import app.institute.gallery.SpacingItemDecoration;

import com.google.gson.Gson;
import com.alsavia.educose.Model.ElraVia_Album_Response;
import com.alsavia.educose.Model.ElraVia_Album_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class Elravia_Gallery extends AppCompatActivity implements AlbumPresenter.AlbumListener {
    public RecyclerView galleryRecycler;
    /**
     * Created empty and only read by the log line in onAlbumsLoaded.
     */
    public ElraVia_Album_Result albumResult;
    public AlbumPresenter presenter;
    public AlbumAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__gallery);
        albumResult = new ElraVia_Album_Result();
        presenter = new AlbumPresenter();
      adapter = new AlbumAdapter(new ArrayList<>(),this);

        // The same view id is used by Elravia_Gallery_2 in its own layout.
        galleryRecycler = findViewById(R.id.masonry_grid);
        // Two columns of varying height, so each cell keeps its own measured height instead of
        // matching a row.
        galleryRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        galleryRecycler.setAdapter(adapter);

        // The value 16 goes to the decoration, and Elravia_Gallery_2 passes the same value.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(16);
        galleryRecycler.addItemDecoration(itemDecoration);

        // Passes the same AppConfig.defaultLimit used by the capsule list.
        presenter.fetchAlbums(this,AppConfig.defaultLimit);

    }

    public void onClickMyinstitute(View view) {
        finish();
    }

    @Override
    public void onAlbumsLoaded(List<ElraVia_Album_Result> albums, ElraVia_Album_Response response) {
        String respo = new Gson().toJson(response);

        // A null list keeps the current grid and shows a toast. The cast needs the presenter to
        // pass an ArrayList.
        if(albums!=null){
            adapter.albums = ((ArrayList<ElraVia_Album_Result>) albums);
            adapter.notifyDataSetChanged();
        }else {
            Toast.makeText(this, "Server not responding...", Toast.LENGTH_SHORT).show();
        }
        // Gson writes a null response as null, and albumResult is the empty object made in
        // onCreate.
        Log.e("TAG", "onCreate: title: " + albumResult.getTitle() + "   respo: " + respo);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
