/*
 * Queues an asynchronous getBookmarks request for one user, institute and type, with
 * ApiClient.token sent first. The reply reaches a BookmarkTopicListener through
 * BookmarkTopicCallback. loadTopics returns at once and the results arrive later on the listener.
 */
package app.bookmarks;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.Bm_List_Response;
import com.alsavia.educose.Model.Bm_List_Result;

import java.util.List;

public class BookmarkTopicRepository {
    public void loadTopics(
        BookmarkTopicListener listener,
        int userId,
        int instituteId,
        int type
    ) {
        ApiClient
            .getInstance()
            .create(ApiService.class)
            .getBookmarks(
                ApiClient.token,
                userId,
                instituteId,
                type
            ).enqueue(new BookmarkTopicCallback(this, listener));
    }

    /**
     * Because the error method is named onError2, one class can implement this interface and
     * BookmarkListListener together without the two error callbacks clashing.
     */
    public interface BookmarkTopicListener {
        void onTopicsLoaded(List<Bm_List_Result> topicsList, Bm_List_Response completeListModel);
        void onError2(String message);
    }
}
