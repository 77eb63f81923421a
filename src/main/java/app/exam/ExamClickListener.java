/*
 * Opens the rank list activity for the exam at a fixed row position, sending that exam's id as the
 * "exam_id" extra. It reads the context and exam list from the adapter's public fields.
 */
package app.exam;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.SideMenu.RankList.RankList;

public class ExamClickListener implements View.OnClickListener {

    public final ExamListAdapter adapter;
    public final int position;

    public ExamClickListener(ExamListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, RankList.class);
        // The list is indexed when the click happens, not when the listener is created.
        intent.putExtra("exam_id", adapter.exams.get(position).getId());
        adapter.context.startActivity(intent);
    }
}
