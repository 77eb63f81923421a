/*
 * Click handler for one ParentWiseAdapter row. A tap on the expanded row sets the shared static
 * expandedPosition to -1, and a tap on any other row makes that row the only expanded one.
 */
package app.performance.ui.summary;

import android.view.View;

public class ExpandToggleListener implements View.OnClickListener {
    public final ParentWiseAdapter adapter;
    public final int position;

    public ExpandToggleListener(ParentWiseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ParentWiseAdapter.expandedPosition == position) {
            ParentWiseAdapter.expandedPosition = -1;
        } else {
            ParentWiseAdapter.expandedPosition = position;
        }

        // Every row is rebound, so the row that was expanded before collapses as well.
        adapter.notifyDataSetChanged();
    }
}
