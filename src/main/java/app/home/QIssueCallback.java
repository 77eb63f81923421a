/*
 * Maps the question-issue reply to the listener. A null body reports "Request failed". A true
 * status passes the server's result text as the success message, and a false status passes that
 * same text as the error.
 */
package app.home;

import com.alsavia.educose.Model.Q_Issue_Response;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class QIssueCallback implements Callback<Q_Issue_Response>{
    public final QIssueRequest.QIssueListener listener;

    public QIssueCallback(QIssueRequest request, QIssueRequest.QIssueListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<Q_Issue_Response> call, Throwable t) {
        // Network failures and conversion failures get a fixed message, unlike rejections from the
        // server, which carry the server's own text.
        listener.showIssueError("Connection failed");
    }

    @Override
    public void onResponse(Call<Q_Issue_Response> call, Response<Q_Issue_Response> response) {
        Q_Issue_Response body = response.body();
        if (body == null) {
            listener.showIssueError("Request failed");
            return;
        }
        if (body.isStatus()){
            listener.onIssueSubmitted(body.getResult());
        }else {
            listener.showIssueError(body.getResult());
        }
    }
}
