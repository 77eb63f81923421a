/*
 * Maps a QnA request's result to the listener: only a non-null body with a true status calls
 * onQnAResults, while a null body, a false status or a network failure each call onQnAError with
 * the same message.
 */
package app.qna;

import com.alsavia.educose.Model.QnAResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class QnAResponseCallback implements Callback<QnAResponse> {

    public final QnARepository.QnAListener listener;

    public QnAResponseCallback(QnARepository repository, QnARepository.QnAListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<QnAResponse> call, Throwable t) {
        listener.onQnAError("Something wrong");
    }

    @Override
    public void onResponse(Call<QnAResponse> call, Response<QnAResponse> response) {
        QnAResponse res = response.body();
        // The null check comes first, so getStatus is never called on a missing body.
        if (res != null && res.getStatus()) {
            listener.onQnAResults(res.getQnAResults(), res);
        } else {
            listener.onQnAError("Something wrong");
        }
    }
}
