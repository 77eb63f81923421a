/*
 * Turns the Retrofit result of a bookmark request into a BookmarkListListener call. A body whose
 * status is true yields onBookmarksLoaded with both the result list and the whole response. A
 * missing body, a false status or a transport failure all yield onError with the same text.
 */
package app.bookmarks;

import com.alsavia.educose.Model.Bm_List_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarkRepositoryCallback implements Callback<Bm_List_Response> {
    public final BookmarkRepository.BookmarkListListener listener;

    /**
     * The repository argument is not stored; only the listener is kept.
     */
    public BookmarkRepositoryCallback(BookmarkRepository bookmarkRepository, BookmarkRepository.BookmarkListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Bm_List_Response> call, Response<Bm_List_Response> response) {
        Bm_List_Response completeListModel = response.body();
        // Retrofit leaves body() null for non-2xx replies, so a failed HTTP code and a false
        // status flag are both reported as errors.
        if (completeListModel != null) {
            if (completeListModel.isStatus()) {
                listener.onBookmarksLoaded(completeListModel.getBm_list_results(), completeListModel);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<Bm_List_Response> call, Throwable t) {
        listener.onError("Something wrong");

    }
}
