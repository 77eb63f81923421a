/*
 * Starts an asynchronous album-list request for an institute and hands the answer to the caller's
 * AlbumListener through an AlbumCallback.
 */
package app.institute.gallery;

import android.util.Log;

import com.alsavia.educose.Model.ElraVia_Album_Response;
import com.alsavia.educose.Model.ElraVia_Album_Result;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

public class AlbumPresenter {

    public interface AlbumListener {
        void onAlbumsLoaded(List<ElraVia_Album_Result> elraVia_album_result, ElraVia_Album_Response elraVia_album_response);

        void onError(String error);
    }

    public void fetchAlbums(AlbumListener listener, int institute_id) {
        Log.e("TAG", "getInstitute: id:" + institute_id);
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);

        // enqueue returns at once. Retrofit later calls one of the callback's two methods, and
        // each of them calls the listener once.
        apiService.getAlbumList(ApiClient.token, institute_id).enqueue(new AlbumCallback(this, listener));

    }

}
