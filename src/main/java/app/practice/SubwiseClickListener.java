package app.practice;

import android.view.View;

import com.alsavia.educose.Model.Subwise_Result;

public class SubwiseClickListener implements View.OnClickListener {

    private final Subwise_Result subResult;
    final SummaryAdapter outer;

    public SubwiseClickListener(SummaryAdapter outer, Subwise_Result subResult) {

        this.outer = outer;
        this.subResult = subResult;
    }

    @Override
    public void onClick(View v) {

        outer.listener.onItemSelected(subResult.getSub_id());
    }
}
