package app.videos.ui;

import com.alsavia.educose.Model.VideosResponse;

import k.E;
import k.b_2;

public class VideosCallback implements k.d_2<VideosResponse>{

    public final VideosApi.VideosListener listener;

    public VideosCallback(VideosApi api, VideosApi.VideosListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<VideosResponse> call, Throwable t) {
        // The failure detail is discarded; the listener only ever receives the same generic
        // message.
        t.getMessage();
        listener.onVideosFailed("Something wrong");
    }

    @Override
    public void a(b_2<VideosResponse> call, E<VideosResponse> response) {
        VideosResponse videosResponse = response.b;

        // A null body calls neither listener method, so in that case the caller gets no callback
        // at all.
        if (videosResponse != null) {
            if (videosResponse.getStatus()){
                listener.onVideosLoaded(videosResponse.getVideosResults(), videosResponse);
            }else {
                listener.onVideosFailed("Something wrong");
            }
        }
    }
}
