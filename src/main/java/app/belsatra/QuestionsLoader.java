/*
 * Requests one page of past questions from the API through Retrofit and reports the outcome
 * through QuestionsCallback. The call runs asynchronously via enqueue, and PqQuestionsCallback
 * turns the HTTP result into onSuccess or onError.
 */
package app.belsatra;

import com.alsavia.educose.Model.Pq_Questions_Response;
import com.alsavia.educose.Model.Pq_Questions_Result;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;
import retrofit2.Call;

public class QuestionsLoader
{
    public void loadQuestions(QuestionsCallback callback, String examId,
                              String yearId, String distId,
                              String page, int current, int mode, int paper_no) 
            {
        // A service proxy is built from the shared client on every load, and the shared static
        // token authorises the request.
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<Pq_Questions_Response> call = apiService.getPQ_Exams_PQP(ApiClient.token,
                examId, yearId, distId, page, current, mode, paper_no);

        call.enqueue(new PqQuestionsCallback(this, callback));
    }

    /**
     * Implementers get the parsed question list together with the full response, or an error
     * message.
     */
    public interface QuestionsCallback
    {
        void onSuccess(List<Pq_Questions_Result> questions,
                       Pq_Questions_Response response);

        void onError(String errorMessage);
    }
}
