/*
 * Submits a user's issue text about a question, with con_id, asynchronously and with the shared
 * token. QIssueCallback reports success or the server's message to QIssueListener.
 */
package app.home;

import app.issue.ApiClient;
import app.issue.ApiService;

public class QIssueRequest {
    public void submitIssue(QIssueListener listener,int user_id, int questionId, int con_id, String issue) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .getPsbmissionIssus(ApiClient.token, user_id, questionId, con_id, issue).enqueue(new QIssueCallback(this, listener));
    }

    public interface QIssueListener {
        void onIssueSubmitted(String message);

        void showIssueError(String message);
    }
}
