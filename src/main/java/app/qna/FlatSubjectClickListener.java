/*
 * Routes a tapped subject to one of two screens. It first copies the subject's id, sub value and
 * name into the adapter's shared fields, and logs them with the adapter's level and type. It then
 * opens QuestionAnswer_3 when sub equals 1 and QuestionAnswer_4 for any other value.
 */
package app.qna;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.navigation.NavigationHelper;

import com.alsavia.educose.Home.QuestionAnswer.QuestionAnswer_3;
import com.alsavia.educose.Home.QuestionAnswer.QuestionAnswer_4;
import com.alsavia.educose.Model.SubjectsResult;

public class FlatSubjectClickListener implements View.OnClickListener {
    public final FlatSubjectsAdapter adapter;
    public final SubjectsResult subject;

    public FlatSubjectClickListener(FlatSubjectsAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View view) {
        // These adapter fields are overwritten on every tap, so they hold the last subject tapped
        // in this adapter, and the intent extras below read them back from the adapter.
        adapter.subjectId = subject.getSub_id();
        adapter.sub = subject.getSub();
        adapter.subName = subject.getSub_name();
        Log.e("Q&Aadapter",
                NavigationHelper.newBuilder("onClick: sub_id: ").append(adapter.subjectId)
                        .append("   level: ").append(adapter.level).append("    sub: ")
                        .append(adapter.sub).append("   type: ").append(adapter.type).toString());

        if (adapter.sub == 1) {
            Intent intent = new Intent(adapter.context, QuestionAnswer_3.class);
            intent.putExtra("sub_id", adapter.subjectId);
            intent.putExtra("sub_name", adapter.subName);
            intent.putExtra("level", adapter.level);
            intent.putExtra("type", adapter.type);
            adapter.context.startActivity(intent);
        } else {
            // This branch sends id, name and level but no "type" extra; only the QuestionAnswer_3
            // path passes the adapter's type.
            Intent intent = new Intent(adapter.context, QuestionAnswer_4.class);
            intent.putExtra("sub_id", adapter.subjectId);
            intent.putExtra("sub_name", adapter.subName);
            intent.putExtra("level", adapter.level);
            adapter.context.startActivity(intent);
        }
    }
}
