/*
 * Requests one page of notes through the shared ApiService and hands the asynchronous reply to a
 * NotesResponseCallback, which reports back to the caller's NotesCallback.
 */
package app.notes.view;

import app.issue.ApiClient;
import app.issue.ApiService;
import com.alsavia.educose.Model.NotesResponse;
import com.alsavia.educose.Model.NotesResult;

import java.util.List;

public class NotesFetcher {

    public void fetchNotes(NotesCallback callback, int courseId, int boardId, int categoryId, int page) {
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // The request lists category before board, unlike this method's parameters, and sends the
        // stored ApiClient.token; enqueue returns without waiting for the reply.
        api.getNotesQuestions(ApiClient.token, courseId, categoryId, boardId, page)
                .enqueue(new NotesResponseCallback(this, callback));
    }

    public interface NotesCallback {
        void onNotesLoaded(List<NotesResult> results, NotesResponse response);
        void onError(String msg);
    }
}
