package app.belsatra;

import com.alsavia.educose.Model.Pq_Questions_Response;

public class PqQuestionsCallback implements k.d_2<Pq_Questions_Response> {
    public final QuestionsLoader.QuestionsCallback listener;

    public PqQuestionsCallback(QuestionsLoader loader, QuestionsLoader.QuestionsCallback callback) {
        this.listener = callback;
    }

    @Override
    public void a(k.b_2<Pq_Questions_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }

    @Override
    public void a(k.b_2<Pq_Questions_Response> call, k.E<Pq_Questions_Response> response) {
        Pq_Questions_Response responseBody = response.b;

        if (responseBody != null) {
            if (responseBody.isStatus()) {
                listener.onSuccess(responseBody.getPq_questions_results(), responseBody);
            } else {
                listener.onError("Something wrong");
            }
        }
    }
}
