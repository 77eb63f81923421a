/*
 * Opens Pq_Sub_2 for a tapped subject, passing its id as a String "sub_id" and the adapter's
 * userId as "id". The id is first stored in the adapter's selectedSubjectId, so that field holds
 * the last tapped subject. The log and the intent then read it back from the adapter.
 */
package app.belsatra;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.navigation.NavigationHelper;

import com.alsavia.educose.Home.BelsaTra.Pq_Sub_2;
import com.alsavia.educose.Model.SubjectsResult;

public class SubjectClickListener implements View.OnClickListener {
    public final SubjectsAdapter adapter;
    public final SubjectsResult subject;

    public SubjectClickListener(SubjectsAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedSubjectId = String.valueOf(subject.getSub_id());
        Log.e("TAG", NavigationHelper.newBuilder("onClick: sub_id: ").append(adapter.selectedSubjectId).toString());
        Intent intent = new Intent(adapter.context, Pq_Sub_2.class);
        intent.putExtra("sub_id", adapter.selectedSubjectId);
        intent.putExtra("id", adapter.userId);
        adapter.context.startActivity(intent);
    }
}
