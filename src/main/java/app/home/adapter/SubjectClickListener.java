/*
 * Routes a tap on a subject row by the subject's type, storing the subject's id, type and name on
 * the adapter before building the intent.
 */
package app.home.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.Capsule.Capsule_2;
import com.alsavia.educose.Home.Capsule.Capsule_3;
import com.alsavia.educose.Model.SubjectsResult;

public class SubjectClickListener implements View.OnClickListener {
    public final SubjectAdapter adapter;
    public final SubjectsResult subject;

    public SubjectClickListener(SubjectAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View view) {
        adapter.subjectId = subject.getSub_id();
        adapter.subjectType = subject.getSub();
        adapter.subjectName = subject.getSub_name();
        // The icon name is sent only when type 1 opens the screen that receives it.
        String icon = subject.getIcon();

        Log.e("capsule_adapter", "onClick: sub_id: " + adapter.subjectId
                + "    sub: " + adapter.subjectType+"   subname: "+adapter.subjectName+"   type: "+adapter.type);

        // Type 1 sends the id, the name, the adapter's type and the icon. Any other type opens the
        // capsule list with only the id and name, unlike the capsule subject listener, which also
        // sends status 0.
        if (adapter.subjectType == 1) {
            Intent intent = new Intent(adapter.context, Capsule_2.class);
            intent.putExtra("sub_id", adapter.subjectId);
            intent.putExtra("sub_name", adapter.subjectName);
            intent.putExtra("type", adapter.type);
            intent.putExtra("icon", icon);
            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, Capsule_3.class);
            intent.putExtra("sub_id", adapter.subjectId);
            intent.putExtra("sub_name", adapter.subjectName);
            adapter.context.startActivity(intent);
        }
    }
}
