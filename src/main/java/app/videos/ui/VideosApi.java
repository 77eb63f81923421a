package app.videos.ui;

import com.alsavia.educose.Model.VideosResponse;
import com.alsavia.educose.Model.VideosResult;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

import k.b_2;

public class VideosApi {
    /**
     * Arguments go to getVideos in the same order, after the shared apiKey; the listener hears
     * back only through VideosCallback.
     */
    public void fetchVideos(VideosListener listener, int instituteId, int courseId, int userId, int subId){
        b_2<VideosResponse> call = ApiClient.getInstance().create(ApiService.class)
                .getVideos(ApiClient.token, instituteId, courseId, userId, subId);
        call.a(new VideosCallback(this, listener));
    }

    public interface VideosListener{
        void onVideosLoaded(List<VideosResult> videosResults, VideosResponse response);
        void onVideosFailed(String msg);
    }
}
