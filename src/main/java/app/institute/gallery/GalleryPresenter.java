/*
 * Starts an asynchronous gallery request through ApiService.viewAlbumList with the shared
 * ApiClient token and the given id. The reply goes to the caller's GalleryListener through a
 * GalleryCallback.
 */
package app.institute.gallery;

import android.util.Log;

import com.alsavia.educose.Model.ElraVia_Gallery_Response;
import com.alsavia.educose.Model.ElraVia_Gallery_Result;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

public class GalleryPresenter {

    public interface GalleryListener {
        void onGalleryLoaded(List<ElraVia_Gallery_Result> elraVia_gallery_results, ElraVia_Gallery_Response elraVia_gallery_response);

        void onError(String error);
    }

    public void fetchGallery(GalleryListener listener, int institute_id) {
        Log.e("TAG", "getInstitute: id:" + institute_id);
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);

        // enqueue returns immediately. The listener runs later, once the callback gets either a
        // response or a failure.
        apiService.viewAlbumList(ApiClient.token, institute_id).enqueue(new GalleryCallback(this, listener));

    }

}
