/*
 * Turns the answer to the gallery request from GalleryPresenter into a call on a GalleryListener.
 * A present body with a true status gives onGalleryLoaded with the image list and the full
 * response. A null body, a false status or a network failure each give onError with the same fixed
 * message, so the listener cannot tell these cases apart.
 */
package app.institute.gallery;

import android.util.Log;

import androidx.annotation.NonNull;

import com.alsavia.educose.Model.ElraVia_Gallery_Response;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.navigation.NavigationHelper;

public class GalleryCallback implements Callback<ElraVia_Gallery_Response> {

    public final GalleryPresenter.GalleryListener listener;

    public GalleryCallback(GalleryPresenter galleryPresenter, GalleryPresenter.GalleryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(@NonNull Call<ElraVia_Gallery_Response> call, @NonNull Response<ElraVia_Gallery_Response> response) {

         // Retrofit returns a null body for non-success HTTP codes, and the check below sends
         // those to onError.
         ElraVia_Gallery_Response elravia_Gallery_Response = response.body();
        Log.e("TAG", "onResponse: response: " + NavigationHelper.toJson(elravia_Gallery_Response));

        if (elravia_Gallery_Response != null && elravia_Gallery_Response.isStatus()) {
            listener.onGalleryLoaded(elravia_Gallery_Response.getElraVia_gallery_results(),elravia_Gallery_Response);
        } else {
            listener.onError("Something wrong");
        }
    }

    /**
     * This overload logs the Throwable and reports the failure to the listener.
     */
    @Override
    public void onFailure(@NonNull Call<ElraVia_Gallery_Response> call, @NonNull Throwable t) {
        Log.e("TAG", "onFailure: " + t.getMessage());
        listener.onError("Something wrong");
    }
}
