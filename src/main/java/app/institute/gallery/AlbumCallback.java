/*
 * Receives the result of the album-list request started by AlbumPresenter and turns it into one of
 * two listener calls. If the body is present and reports a true status, the listener gets
 * onAlbumsLoaded with the result list and the whole response. Anything else, including a transport
 * failure, gives onError with a fixed message.
 */
package app.institute.gallery;

import android.util.Log;

import androidx.annotation.NonNull;

import com.alsavia.educose.Model.ElraVia_Album_Response;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.navigation.NavigationHelper;

public class AlbumCallback implements Callback<ElraVia_Album_Response> {

    public final AlbumPresenter.AlbumListener listener;

    public AlbumCallback(AlbumPresenter albumPresenter, AlbumPresenter.AlbumListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(@NonNull Call<ElraVia_Album_Response> call, @NonNull Response<ElraVia_Album_Response> response) {

        ElraVia_Album_Response elraVia_album_response = response.body();
        Log.e("TAG", "onResponse: response: " + NavigationHelper.toJson(elraVia_album_response));

        // Retrofit leaves the body null for non-success HTTP codes, so those responses also land
        // in the error branch.
        if (elraVia_album_response != null && elraVia_album_response.isStatus()) {
            listener.onAlbumsLoaded(elraVia_album_response.getElraVia_album_results(), elraVia_album_response);
        } else {
            listener.onError("Something wrong");
        }
    }

    /**
     * This overload logs the Throwable and reports the error to the listener.
     */
    @Override
    public void onFailure(@NonNull Call<ElraVia_Album_Response> call, @NonNull Throwable t) {
        Log.e("TAG", "onFailure: " + t.getMessage());
        listener.onError("Something wrong");
    }
}
