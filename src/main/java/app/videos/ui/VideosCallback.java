/*
 * Maps a Retrofit videos reply onto VideosListener, passing results only when the body is present
 * and its status is true.
 */
package app.videos.ui;

import com.alsavia.educose.Model.VideosResponse;

import retrofit2.Response;
import retrofit2.Call;

public class VideosCallback implements retrofit2.Callback<VideosResponse>{

    public final VideosApi.VideosListener listener;

    public VideosCallback(VideosApi api, VideosApi.VideosListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<VideosResponse> call, Throwable t) {
        // Transport errors, like a false status or a missing body, reach the listener as the same
        // message.
        listener.onVideosFailed("Something wrong");
    }

    @Override
    public void onResponse(Call<VideosResponse> call, Response<VideosResponse> response) {
        // Retrofit returns a null body for unsuccessful HTTP codes, so those take the failure path
        // too.
        VideosResponse videosResponse = response.body();

        // A null body is reported to the listener as a failure.
        if (videosResponse != null) {
            if (videosResponse.getStatus()){
                listener.onVideosLoaded(videosResponse.getVideosResults(), videosResponse);
            }else {
                listener.onVideosFailed("Something wrong");
            }
        } else {
            listener.onVideosFailed("Something wrong");
        }
    }
}
