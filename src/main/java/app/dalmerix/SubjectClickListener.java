/*
 * Reacts to a tap on a SubjectAdapter row. It stores the subject's id, sub value and name in the
 * adapter, logs them with cls and type, and starts DALMERIX_3 or DALMERIX_4 depending on the sub
 * value, reading every extra back from the adapter.
 */
package app.dalmerix;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.DALMERIX.DALMERIX_3;
import com.alsavia.educose.Home.DALMERIX.DALMERIX_4;
import com.alsavia.educose.Model.SubjectsResult;

public class SubjectClickListener implements View.OnClickListener {

    public final SubjectAdapter adapter;
    public final SubjectsResult subject;

    public SubjectClickListener(SubjectAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // These are stored before the branch because the intents below take their values from the
        // adapter fields, and the values stay there after the tap.
        adapter.subId = subject.getSub_id();
        adapter.subType = subject.getSub();
        adapter.subName = subject.getSub_name();

        Log.e("dalmerix_2 adapter", "onClick: sub_id: " + adapter.subId + "   cls: " + adapter.cls +
                "    sub: " + adapter.subType + "   subname: " + adapter.subName + "   type: " + adapter.type);

        // Sub value 1 opens DALMERIX_3 and also forwards type; every other value opens DALMERIX_4, which
        // gets no type.
        if (adapter.subType == 1) {
            // Example: a subject with sub_id 12 and sub 1, in an adapter with cls 5 and type 2,
            // starts DALMERIX_3 with sub_id 12, its sub_name, cls 5 and type 2.
            Intent startExam = new Intent(adapter.context, DALMERIX_3.class);
            startExam.putExtra("sub_id", adapter.subId);
            startExam.putExtra("sub_name", adapter.subName);
            startExam.putExtra("cls", adapter.cls);
            startExam.putExtra("type", adapter.type);
            adapter.context.startActivity(startExam);
        } else {
            // The same subject with sub 0 starts DALMERIX_4 with only sub_id 12, sub_name and cls
            // 5.
            Intent startExam = new Intent(adapter.context, DALMERIX_4.class);
            startExam.putExtra("sub_id", adapter.subId);
            startExam.putExtra("sub_name", adapter.subName);
            startExam.putExtra("cls", adapter.cls);
            adapter.context.startActivity(startExam);
        }
    }
}
