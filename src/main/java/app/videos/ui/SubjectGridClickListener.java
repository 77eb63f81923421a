/*
 * Handles a tap on a SubjectGridAdapter cell: stores the subject's id, sub flag and name on the
 * adapter, then opens a subject screen chosen by the flag.
 */
package app.videos.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.Videos.Videos;
import com.alsavia.educose.Home.Videos.VideosSub_2;
import com.alsavia.educose.Model.SubjectsResult;

public class SubjectGridClickListener implements View.OnClickListener {
    public final SubjectGridAdapter adapter;
    public final SubjectsResult subject;

    public SubjectGridClickListener(SubjectGridAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        adapter.subId = subject.getSub_id();
        adapter.subType = subject.getSub();
        adapter.subName = subject.getSub_name();
        // Unlike the SubjectsAdapter listener, this log line omits the name and type.
        Log.e("TAG", "onClick: sub_id: " + adapter.subId + "    sub: " + adapter.subType);
        // Example: sub 1 starts VideosSub_2 with sub_id, sub_name and the adapter's type; sub 0
        // starts Videos with sub_id and sub_name and no type extra.
        if (adapter.subType == 1) {
            Intent intent = new Intent(adapter.context, VideosSub_2.class);
            intent.putExtra("sub_id", adapter.subId);
            intent.putExtra("sub_name", adapter.subName);
            intent.putExtra("type", adapter.type);
            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, Videos.class);
            intent.putExtra("sub_id", adapter.subId);
            intent.putExtra("sub_name", adapter.subName);
            adapter.context.startActivity(intent);
        }
    }
}
