/*
 * Requests the exam list for one subject and reports the outcome to an ExamsListener.
 */
package app.belsatra;

import app.issue.ApiClient;
import app.issue.ApiService;
import com.alsavia.educose.Model.Pq_Exam_Response;
import com.alsavia.educose.Model.Pq_Exam_Result;

import java.util.List;

public class ExamsFetcher {
    public ExamsFetcher() { }

    public interface ExamsListener{
        void onError(final String s);
        void onExamsLoaded(final List<Pq_Exam_Result> data, final Pq_Exam_Response result);
    }

    public void fetchExams(final ExamsListener listener, final String publickey, final int subjectId) {
        // The call runs asynchronously and fetchExams returns nothing. ExamsRetrofitCallback later
        // calls onExamsLoaded or onError.
        ApiClient.getInstance().create(ApiService.class).getPQ_Exams(ApiClient.token, publickey, subjectId).enqueue(new ExamsRetrofitCallback(this,listener));
    }
}
