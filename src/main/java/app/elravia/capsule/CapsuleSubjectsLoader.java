/*
 * Requests a page of subjects by passing InsId, type, sub, sub_id and pgLimit to getSubjects in
 * that order, with ApiClient.token. CapsuleSubjectsCallback reports back through onSubjectsLoaded
 * or onSubjectsError.
 */
package app.elravia.capsule;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.SubjectsResult;

import java.util.List;

import retrofit2.Call;

public class CapsuleSubjectsLoader {

    public interface CapsuleSubjectsListener {
        void onSubjectsLoaded(List<SubjectsResult> subjectsResults, SubjectsResponse subjectsResponse);
        void onSubjectsError(String errorMessage);
    }

    public void loadSubjects(CapsuleSubjectsListener listener, int InsId, int type, int sub, int sub_id, int pgLimit) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<SubjectsResponse> call = apiService.getSubjects(ApiClient.token, InsId, type, sub, sub_id, pgLimit);
        // enqueue returns at once, and the listener is called later.
        call.enqueue(new CapsuleSubjectsCallback(this, listener));
    }

}
