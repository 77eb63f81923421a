package app.institute.gallery;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.SideMenu.MyInstitute.Gallery.Elravia_Gallery_2;

public class AlbumItemClickListener implements View.OnClickListener {

    public final int position;
    public final AlbumAdapter adapter;

    public AlbumItemClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Opens Elravia_Gallery_2 with the tapped album's id as the "album_id" extra. The position is
     * the one bound for the row.
     */
    @Override
    public void onClick(View v) {
        int album_id = adapter.albums.get(position).getId();
        Intent intent = new Intent(adapter.context, Elravia_Gallery_2.class);
        intent.putExtra("album_id", album_id);
        adapter.context.startActivity(intent);

    }

}
