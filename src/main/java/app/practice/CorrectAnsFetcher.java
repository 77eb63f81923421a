package app.practice;

import com.alsavia.educose.Model.CorrectAns_Response;
import com.alsavia.educose.Model.CorrectAns_Result;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

public class CorrectAnsFetcher {
    public void fetchCorrectAns(CorrectAnsListener listener, int sectionId,
                              String token, String title, int mode) {

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getCorrectAns(ApiClient.token, sectionId, token, title, mode).enqueue(new CorrectAnsCallback(this,listener));
    }

    public interface CorrectAnsListener {
        void onResults(List<CorrectAns_Result> correctAns_results,CorrectAns_Response correctAns_response);
        void onError(String error);
    }
}
