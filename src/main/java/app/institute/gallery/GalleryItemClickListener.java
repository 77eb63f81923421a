package app.institute.gallery;

import android.view.View;

/**
 * Set on each gallery image. It keeps no reference to the adapter and ignores every tap.
 */
public class GalleryItemClickListener implements View.OnClickListener {

    public GalleryItemClickListener(GalleryAdapter adapter) {
    }

    @Override
    public void onClick(View v) {
        // Gallery images have no click action.
    }
}
