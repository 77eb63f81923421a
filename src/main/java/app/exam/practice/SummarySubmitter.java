/*
 * Posts an exam summary asynchronously and reports the outcome through SummaryCallback.
 */
package app.exam.practice;

import android.util.Log;

import com.alsavia.educose.Model.PracticeResult_Parentwise;
import com.alsavia.educose.Model.PracticeSummeryResponse;
import com.alsavia.educose.Model.PracticeSummeryResult;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;
import retrofit2.Call;

public class SummarySubmitter {

    public interface SummaryListener {
        void onSummary(List<PracticeResult_Parentwise> practiceResult_parentwises, PracticeSummeryResult practiceSummeryResult, PracticeSummeryResponse response);

        void onError(String message);
    }

    /**
     * Values go to uploadTodayExamSummary in the order received, after the shared token; the
     * method returns before any answer arrives.
     */
    public void submitSummary(SummaryListener listener, int token, long tQ, int attend_qs, int miss_qs, int correct_ans, int wrong_ans, int exam_id, String result, int type, int isPMQBank) {
        // The log line covers every argument except isPMQBank.
        Log.e("TAG-------", "todaysSummery post: id:" + token + ", time:" + tQ +
                ", attend_qs:" + attend_qs +
                ", miss_qs:" + miss_qs +
                ", correct_ans:" + correct_ans +
                ", wrong_ans:" + wrong_ans +
                ", exam_id:" + exam_id +
                ", result:" + result +
                ", type:" + type);

        // A new service is built from the shared client on every call.
        ApiService apiInterface = ApiClient.getInstance().create(ApiService.class);
        Call<PracticeSummeryResponse> call = apiInterface.uploadTodayExamSummary(ApiClient.token, token, tQ, attend_qs, miss_qs, correct_ans, wrong_ans, exam_id, result, type, isPMQBank);
        call.enqueue(new SummaryCallback(this, listener));
    }
}
