/*
 * Sends one bookmark request through Retrofit and hands the reply to a listener. loadBookmarks
 * builds the service from the shared ApiClient, adds ApiClient.token and queues the call
 * asynchronously, so it returns before any reply. BookmarkRepositoryCallback then turns the
 * response into onBookmarksLoaded or onError.
 */
package app.bookmarks;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.Bm_List_Response;
import com.alsavia.educose.Model.Bm_List_Result;

import java.util.List;

public class BookmarkRepository {
    /**
     * Despite its name, this calls getUnBookmark with all four values, in the order shown. The
     * reply comes through BookmarkRepositoryCallback.
     */
    public void loadBookmarks(BookmarkListListener listener, int userId, int removeStatus, int contentId, int instituteId) {
        ApiClient
            .getInstance()
            .create(ApiService.class)
            .getUnBookmark(
                ApiClient.token,
                userId,
                removeStatus,
                contentId,
                instituteId
            ).enqueue(new BookmarkRepositoryCallback(this, listener));
    }

    /**
     * One of these two methods runs per request. onError always gets a fixed message, never the
     * server's or the exception's text.
     */
    public interface BookmarkListListener {
        void onBookmarksLoaded(List<Bm_List_Result> resultList, Bm_List_Response completeListModel);
        void onError(String message);
    }

}
