/*
 * Handles a tap on a subject row. The subject's fields are copied onto the adapter and logged, and
 * the sub value then decides which screen opens.
 */
package app.elravia.capsule;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.SideMenu.MyInstitute.Capsule.Elravia_Capsule_2;
import com.alsavia.educose.Home.SideMenu.MyInstitute.Capsule.Elravia_Capsule_3;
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
        // The adapter fields are filled first because the log and both intents read them from
        // there.
        adapter.subId = subject.getSub_id();
        adapter.sub = subject.getSub();
        adapter.subName = subject.getSub_name();

        Log.e("capsule_adapter", "onClick: sub_id: "+adapter.subId+"    sub: "+adapter.sub+"   subname: "+adapter.subName
                +"   type: "+adapter.type);

        // A sub value of 1 opens Elravia_Capsule_2 with sub_id, sub_name and the adapter's type.
        // Any other value, for example 0, opens Elravia_Capsule_3 with sub_id and sub_name only.
        if (adapter.sub == 1) {

            Intent intent = new Intent(adapter.context, Elravia_Capsule_2.class);
            intent.putExtra("sub_id", adapter.subId);
            intent.putExtra("sub_name", adapter.subName);
            intent.putExtra("type", adapter.type);

            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, Elravia_Capsule_3.class);
            intent.putExtra("sub_id", adapter.subId);
            intent.putExtra("sub_name", adapter.subName);
            adapter.context.startActivity(intent);
        }
    }
}
