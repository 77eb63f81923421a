/*
 * Requests the subject list asynchronously: fetchSubjects builds the call with the shared client
 * and stored token, and SubjectsCallback later reports the outcome through SubjectsListener.
 */
package app.videos.ui;

import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

import retrofit2.Call;

public class SubjectsApi {
    public void fetchSubjects(SubjectsListener listener, int userId, int courseId, int subId, int subType, int mode){
        Call<SubjectsResponse> call = ApiClient.getInstance().create(ApiService.class)
                .getSubjects(ApiClient.token, userId, courseId, subId, subType, mode);
        call.enqueue(new SubjectsCallback(this, listener));
    }

    /**
     * Exactly one of these methods is called per request: loaded with the results and the full
     * response, or failed with a message.
     */
    public interface SubjectsListener{
        void onSubjectsLoaded(List<SubjectsResult> subjectsResults, SubjectsResponse response);
        void onSubjectsFailed(String msg);
    }
}
