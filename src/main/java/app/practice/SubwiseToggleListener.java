package app.practice;

import android.util.Log;
import android.view.View;

import com.alsavia.educose.Model.PrSummeryDetails_Response;
import com.alsavia.educose.Model.Subwise_Result;

import app.issue.ApiClient;
import app.issue.ApiService;
import retrofit2.Call;

public class SubwiseToggleListener implements View.OnClickListener {

    final SummaryAdapter outer;
    private final int position;
    final Subwise_Result subResult;
    final SummaryAdapter.SummaryViewHolder binding;

    public SubwiseToggleListener(SummaryAdapter outer, int position,
                                 Subwise_Result subResult,
                                 SummaryAdapter.SummaryViewHolder binding) {
        this.outer = outer;
        this.position = position;
        this.subResult = subResult;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {

        // Update the selected position
        if (outer.selectedPosition == position) {
            outer.selectedPosition = -1;
        } else {
            outer.selectedPosition = position;
        }

        // Load the sub-details when they are not there yet
        if (subResult.getSubResult() == null) {
            SubwiseDetailsFetcher subwiseDetailsFetcher =
                    new SubwiseDetailsFetcher();
            SubwiseBindingImpl binding = new SubwiseBindingImpl(this);

            Log.e("getSubSubDetails", "exam_id: " + outer.subject +
                    ", parent_id: " + subResult.getSub_id() + ", userId: " + outer.topParent +
                    "----------------------------");

            ApiService api = ApiClient.getInstance().create(ApiService.class);

            Call<PrSummeryDetails_Response> call = outer.isSubwise ?
                    api.PracticeSummerySubDetails(ApiClient.token, outer.subject,
                            subResult.getSub_id(), outer.topParent, outer.date) :
                    api.PracticeSummeryParentDetails(ApiClient.token, outer.subject,
                            subResult.getSub_id(), outer.topParent, outer.date);

            call.enqueue(new SubwiseDetailsCallback(subwiseDetailsFetcher, binding));

            Log.e("TAG", "onClick: exam: " + outer.subject +
                    " sub: " + subResult.getSub_id() +
                    " user: " + outer.topParent);
        }

        // Refresh the list
        outer.notifyDataSetChanged();
    }

}
