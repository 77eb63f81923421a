/*
 * Does for topic lists what the bookmark callback does for bookmarks. A non-null body with a true
 * status goes to onTopicsLoaded with its result list and the full response. Every other outcome,
 * network failure included, goes to onError2 with the text "Something wrong". The repository
 * passed in is not stored, so the listener is the only state.
 */
package app.bookmarks;

import com.alsavia.educose.Model.Bm_List_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarkTopicCallback implements Callback<Bm_List_Response> {
    public final BookmarkTopicRepository.BookmarkTopicListener listener;

    public BookmarkTopicCallback(BookmarkTopicRepository bookmarkTopicRepository, BookmarkTopicRepository.BookmarkTopicListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Bm_List_Response> call, Response<Bm_List_Response> response) {
        Bm_List_Response bm_list_response = response.body();
        if (bm_list_response != null) {
            if (bm_list_response.isStatus()) {
                listener.onTopicsLoaded(bm_list_response.getBm_list_results(), bm_list_response);
            } else {
                listener.onError2("Something wrong");
            }
        } else {
            listener.onError2("Something wrong");
        }
    }

    /**
     * Transport and parse failures land here and report the same text as a false status, so the
     * listener cannot tell them apart.
     */
    @Override
    public void onFailure(Call<Bm_List_Response> call, Throwable t) {
        listener.onError2("Something wrong");
    }
}
