/*
 * Row click handler for the practice summary list. It keeps at most one row expanded through the
 * static PracticeSummaryAdapter.expandedPosition and then asks for every row to be rebound.
 */
package app.exam.practice;

import android.util.Log;
import android.view.View;

import app.navigation.NavigationHelper;

public class ExpandToggleListener implements View.OnClickListener {

    public final PracticeSummaryAdapter adapter;
    public final int position;

    public ExpandToggleListener(PracticeSummaryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Collapse the row if it is already expanded, otherwise expand it
        if (PracticeSummaryAdapter.expandedPosition == position) {
            PracticeSummaryAdapter.expandedPosition = -1;
        } else {
            PracticeSummaryAdapter.expandedPosition = position;
        }
        Log.e("TAG", NavigationHelper.newBuilder("onClick: totalQ: ").append(adapter.parentResults.get(position).getTotal_qs()).toString());
        // A full refresh is needed because the row that was expanded before, wherever it sits,
        // must also be rebound so that it collapses.
        adapter.notifyDataSetChanged();
    }
}
