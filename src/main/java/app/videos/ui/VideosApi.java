/*
 * Fetches a subject's video list asynchronously: fetchVideos sends the institute, course, user and
 * subject ids with the shared token, and VideosCallback reports back through VideosListener.
 */
package app.videos.ui;

import com.alsavia.educose.Model.VideosResponse;
import com.alsavia.educose.Model.VideosResult;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

import retrofit2.Call;

public class VideosApi {
    public void fetchVideos(VideosListener listener, int instituteId, int courseId, int userId, int subId){
        Call<VideosResponse> call = ApiClient.getInstance().create(ApiService.class)
                .getVideosList(ApiClient.token, instituteId, courseId, userId, subId);
        call.enqueue(new VideosCallback(this, listener));
    }

    /**
     * Each request ends in one call: loaded with the results and the response, or failed with a
     * message.
     */
    public interface VideosListener{
        void onVideosLoaded(List<VideosResult> videosResults, VideosResponse response);
        void onVideosFailed(String msg);
    }
}
