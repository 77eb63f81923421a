/*
 * Sends an asynchronous practice-result request and reports back through PracticeResultCallback.
 */
package app.exam.practice;

import com.alsavia.educose.Model.PracticeResult_Parentwise;
import com.alsavia.educose.Model.TExamHistory_Response;
import com.alsavia.educose.Model.TExamHistory_Result;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;
import retrofit2.Call;

public class PracticeResultFetcher {

    public interface PracticeResultListener {
        void onResult(List<PracticeResult_Parentwise> practiceResult_parentwises, TExamHistory_Result tExamHistory_result, TExamHistory_Response response);

        void onError(String message);
    }

    /**
     * Builds a new service from the shared client on each call. Arguments reach TExamResult
     * reordered: the shared token first, then the type string, then the int named token. The
     * method returns before any answer.
     */
    public void fetchPracticeResults(PracticeResultListener listener, int token, String type) {
        ApiService apiInterface = ApiClient.getInstance().create(ApiService.class);
        Call<TExamHistory_Response> call = apiInterface.TExamResult(ApiClient.token, type, token);
        call.enqueue(new PracticeResultCallback(this, listener));
    }
}
