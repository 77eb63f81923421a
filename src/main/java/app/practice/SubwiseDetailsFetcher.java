package app.practice;

import android.util.Log;

import com.alsavia.educose.Model.PrSummerySubDetails_Response;
import com.alsavia.educose.Model.Subwise_Result;

import java.util.List;

import app.issue.ApiClient;
import app.issue.ApiService;
import retrofit2.Call;

public class SubwiseDetailsFetcher {
    public void fetchSubwise(SubwiseListener listener, String title, int sectionId,
         int parent_id, int sub_id) {

        Log.e("PrSubSubDetails_Prsnter", "exam_id: " + title +
                ", parent_id: " + sectionId + ", userId: " + parent_id +
                "----------------------------");

        ApiService api = ApiClient.getInstance().create(ApiService.class);

        Call<PrSummerySubDetails_Response> call = sectionId == 0 ?
                api.PracticeSummeryParent(ApiClient.token, title,
                        parent_id, sub_id) :
                api.PracticeSummerySub(ApiClient.token, title,
                        sectionId, parent_id, sub_id);

        call.enqueue(new SubwiseSummaryCallback(this,listener));
    }

    public interface SubwiseListener {
        void onSubwiseLoaded(List<Subwise_Result> subwiseResults);
        void onError(String error);
    }

    // Implemented by SubwiseBindingImpl; SubwiseDetailsCallback casts back to it
    public interface SubwiseBinding {
    }

}
