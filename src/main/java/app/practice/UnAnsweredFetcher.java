package app.practice;

import com.alsavia.educose.Model.UnAnswered_Response;
import com.alsavia.educose.Model.UnAnswered_Result;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

public class UnAnsweredFetcher {
    public void fetchUnAnswered(UnAnsweredListener listener, int sectionId,
                                String token, String title, int mode) {

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        api.getSkippedAns(ApiClient.token, sectionId, token, title, mode).enqueue(new UnAnsweredCallback(this,listener));
    }

    public interface UnAnsweredListener {
        void onResults(List<UnAnswered_Result> unAnswered_results,UnAnswered_Response unAnswered_response);
        void onError(String error);
    }
}
