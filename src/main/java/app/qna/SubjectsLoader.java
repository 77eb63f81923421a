/*
 * Starts an asynchronous subjects request using the shared ApiClient token and the given page,
 * level, cat, sub and ps values. The result reaches the listener through SubjectsCallback, so
 * loadSubjects returns before any data arrives.
 */
package app.qna;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;

import java.util.List;

import retrofit2.Call;

public class SubjectsLoader {
    public void loadSubjects(SubjectsLoadListener listener, int page, int level, int cat, int sub, int ps) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<SubjectsResponse> call = apiService.getSubjects(ApiClient.token, page, level, cat, sub, ps);
        call.enqueue(new SubjectsCallback(this, listener));
    }

    /**
     * SubjectsCallback calls exactly one of these two methods for each request.
     */
    public interface SubjectsLoadListener {
        void onSubjectsLoaded(List<SubjectsResult> subjects, SubjectsResponse response);

        void onLoadFailed(String error);
    }
}
