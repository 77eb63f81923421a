/*
 * Starts an asynchronous bookmark request with the shared token, user_id, course_id, con_id and
 * page. BookmarkCallback relays the outcome to the BookmarkListener.
 */
package app.home;

import app.issue.ApiClient;
import app.issue.ApiService;

public class BookmarkRequest {
   public void submitBookmark(BookmarkListener listener,int user_id, int course_id, int con_id, int page) {
      ApiClient.getInstance()
              .create(ApiService.class)
              .getBMitem(ApiClient.token, user_id, course_id, con_id, page).enqueue(new BookmarkCallback(this, listener));
   }

   public interface BookmarkListener {
      void showBookmarkError(String message);
      void onBookmarkStatus(int status);
   }
}
