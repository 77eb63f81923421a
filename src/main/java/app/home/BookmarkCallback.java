/*
 * Turns the bookmark API reply into a listener call. A reply whose status is true passes the
 * bookmark result's status code on, and anything else reports an error message.
 */
package app.home;

import android.util.Log;

import com.alsavia.educose.Model.Bookmark_Response;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class BookmarkCallback implements Callback<Bookmark_Response>{
   public final BookmarkRequest.BookmarkListener listener;

   public BookmarkCallback(BookmarkRequest request, BookmarkRequest.BookmarkListener listener) {
      this.listener = listener;
   }

   @Override
   public void onFailure(Call<Bookmark_Response> call, Throwable t) {
      // Network failures and conversion failures all map to this one fixed message.
      listener.showBookmarkError("Connection failed");
   }

   @Override
   public void onResponse(Call<Bookmark_Response> call, Response<Bookmark_Response> response) {
      Bookmark_Response body = response.body();
      if (body != null && body.isStatus()){
         // The bookmark result is read without a null check, so it must be present whenever status
         // is true.
         int bmstatus = body.getBookmark_result().getStatus();
         listener.onBookmarkStatus(body.getBookmark_result().getStatus());
         Log.e("TAG", "onResponse: bmstatus: " + bmstatus);
      }else {
         // This branch covers both a null body, as Retrofit gives for non-2xx replies, and a
         // status of false.
         listener.showBookmarkError("Something went wrong");
      }
   }
}
