/*
 * Requests one page of questions for a district, year, exam and mark id and reports the result to
 * a QuestionsListener.
 */
package app.belsatra;

import app.issue.ApiClient;
import app.issue.ApiService;
import com.alsavia.educose.Model.Pq_Questions_Response;
import com.alsavia.educose.Model.Pq_Questions_Result;

import java.util.List;

public class QuestionsFetcher {
    public QuestionsFetcher() {
    }

    public interface QuestionsListener{
        void onQuestionsLoaded(final List<Pq_Questions_Result> data, final Pq_Questions_Response result);
        void onError(final String s);
    }

    /**
     * pageno is forwarded unchanged; the caller picks which page to ask for.
     */
    public void fetchQuestions(final QuestionsListener listener, final String publickey, final String districtId, final String yearId, final int examId, final int markId, int pageno) {
        // Asynchronous: QuestionsRetrofitCallback later calls the listener.
        ApiClient.getInstance().create(ApiService.class).getPQ_Exams_Districts_Question(ApiClient.token, publickey, districtId, yearId, examId, markId,pageno).enqueue(new QuestionsRetrofitCallback(this,listener));
    }
}
