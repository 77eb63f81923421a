/*
 * Handles a tap on a DalmerixAdapter row's bookmark control: it sends the bookmark request through
 * the adapter's helper, then flips that row's stored bookmark status between 0 and 1 and asks the
 * adapter to rebind the row.
 */
package app.dalmerix;

import android.view.View;

import com.alsavia.educose.Model.DALMERIXResult;

public class DALMERIXBookmarkListener implements View.OnClickListener {

    public final DalmerixAdapter adapter;
    public final int id;
    public final DALMERIXResult result;
    public final int position;

    public DALMERIXBookmarkListener(DalmerixAdapter adapter, int id, DALMERIXResult result, int position) {
        this.adapter = adapter;
        this.id = id;
        this.result = result;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The request passes the adapter's listener, itemType and itemLayout, a fixed 1 as the
        // third argument, and this row's id as the fourth.
        adapter.helper.submitBookmark(adapter.listener, adapter.itemType, 1, id, adapter.itemLayout);

        // Toggle the status locally and update the UI
        if (result.getBookmark_status() == 0) {
            adapter.results.get(position).setBookmark_status(1);
        } else {
            adapter.results.get(position).setBookmark_status(0);
        }

        adapter.notifyItemChanged(position);
    }
}
