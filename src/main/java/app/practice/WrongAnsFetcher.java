package app.practice;

import com.alsavia.educose.Model.WrongAns_Response;
import com.alsavia.educose.Model.WrongAns_Result;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

public class WrongAnsFetcher {
    public void fetchWrongAns(WrongAnsListener listener, int sectionId,
                                String token, String title, int mode) {

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getWrongAns(ApiClient.token, sectionId, token, title, mode).enqueue(new WrongAnsCallback(this,listener));
    }

    public interface WrongAnsListener {
        void onResults(List<WrongAns_Result> wrongAns_results,WrongAns_Response questionResponse);
        void onError(String error);
    }
}
