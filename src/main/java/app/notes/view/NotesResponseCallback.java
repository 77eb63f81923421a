/*
 * Turns the reply to a notes request into one call on a NotesFetcher.NotesCallback. On success,
 * onNotesLoaded receives the result list and the full body. A network failure, an empty body or a
 * false status all go to onError with the same fixed message.
 */
package app.notes.view;

import com.alsavia.educose.Model.NotesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotesResponseCallback implements Callback<NotesResponse> {
    private final NotesFetcher.NotesCallback callback;

    public NotesResponseCallback(NotesFetcher fetcher, NotesFetcher.NotesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<NotesResponse> call, Throwable t) {
        // Network failures and other exceptions that Retrofit reports here give the same message
        // as a server-side refusal.
        callback.onError("Something wrong");
    }

    @Override
    public void onResponse(Call<NotesResponse> call, Response<NotesResponse> response) {
        NotesResponse body = response.body();
        // A null body, as for a non-2xx reply, reports an error.
        // A false status reports an error.
        if (body != null) {
            if (body.getStatus()) {
                callback.onNotesLoaded(body.getNotesResults(), body);
            } else {
                callback.onError("Something wrong");
            }
        } else {
            callback.onError("Something wrong");
        }
    }
}
