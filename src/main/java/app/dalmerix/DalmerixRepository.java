/*
 * Starts an asynchronous request for one page of DALMERIX questions, filtered by course, subject,
 * class, group and chapter ids, and hands the outcome to a DalmerixListener through
 * DalmerixCallback. The method returns at once, and onSuccess or onError arrives later from
 * Retrofit.
 */
package app.dalmerix;

import com.alsavia.educose.Model.DALMERIXResponse;
import com.alsavia.educose.Model.DALMERIXResult;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;

import retrofit2.Call;

public class DalmerixRepository {
    public interface DalmerixListener {
        void onSuccess(List<DALMERIXResult> dalmerixResults, DALMERIXResponse res);

        void onError(String msg);
    }

    /**
     * Results reach callback only through DalmerixCallback. ApiClient.token is read at call time, so
     * it must already be set.
     */
    public void fetchDalmerix(DalmerixListener callback, int courseId, int subjectId, int classId, int groupId, int chapterId, int page) {
        String token = ApiClient.token;
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        Call<DALMERIXResponse> call = api.getDALMERIX_Questions(token, courseId, subjectId, classId, groupId, chapterId, page);
        call.enqueue(new DalmerixCallback(this, callback));
    }
}
