/*
 * Requests capsule results by passing InsId, sub_id and type to sendSubID_to_server in that order,
 * along with ApiClient.token. The reply reaches the listener only through CapsuleResultCallback,
 * as onCapsulesLoaded or onCapsulesError.
 */
package app.elravia.capsule;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.ElraViaCapsuleResponse;
import com.alsavia.educose.Model.ElraVia_CapsuleResult;

import java.util.List;

import retrofit2.Call;

public class CapsuleLoader {

    public interface CapsuleResultListener {
        void onCapsulesLoaded(List<ElraVia_CapsuleResult> elraVia_capsuleResults,
                                 ElraViaCapsuleResponse capsuleResponse);
        void onCapsulesError(String errorMessage);
    }

    public void loadCapsules(CapsuleResultListener listener, int InsId, int sub_id, int type) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<ElraViaCapsuleResponse> call = apiService.sendSubID_to_server(ApiClient.token, InsId, sub_id, type);
        call.enqueue(new CapsuleResultCallback(this, listener));
    }

}
