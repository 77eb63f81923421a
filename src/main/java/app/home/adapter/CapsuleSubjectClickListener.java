/*
 * Routes a tap on a subject row to the next capsule screen, chosen by the subject's type.
 */
package app.home.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.Capsule.Capsule_2;
import com.alsavia.educose.Home.Capsule.Capsule_3;
import com.alsavia.educose.Model.SubjectsResult;

public class CapsuleSubjectClickListener implements View.OnClickListener {
    public final CapsuleSubjectAdapter adapter;
    public final SubjectsResult subject;

    public CapsuleSubjectClickListener(CapsuleSubjectAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View view) {
        // The tapped subject's values are stored on the adapter first, and the intents below read
        // them back from there.
        adapter.subjectId = subject.getSub_id();
        adapter.subjectType = subject.getSub();
        adapter.subjectName = subject.getSub_name();

        Log.e("in cap_2_Adapter", "onClick: sub_id: " + adapter.subjectId + "    sub: " + adapter.subjectType);

        // Type 1 opens the screen that receives the adapter's type as an extra. Any other type
        // opens the capsule list screen with status fixed at 0, and the adapter's type is not
        // passed.
        if (adapter.subjectType == 1) {
            Intent intent = new Intent(adapter.context, Capsule_2.class);
            intent.putExtra("sub_id", adapter.subjectId);
            intent.putExtra("sub_name", adapter.subjectName);
            intent.putExtra("type", adapter.type);
            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, Capsule_3.class);
            intent.putExtra("sub_id", adapter.subjectId);
            intent.putExtra("sub_name", adapter.subjectName);
            intent.putExtra("status", 0);
            adapter.context.startActivity(intent);
        }
    }
}
