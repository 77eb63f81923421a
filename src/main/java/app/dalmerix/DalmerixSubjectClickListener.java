/*
 * Routes a tap on a subject row. It copies the subject's id, sub value and name into the owning
 * Dalmerix3Adapter, logs them, and starts one of two activities chosen by the sub value, reading
 * every extra back from the adapter.
 */
package app.dalmerix;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.DALMERIX.DALMERIX_3;
import com.alsavia.educose.Home.DALMERIX.DALMERIX_4;
import com.alsavia.educose.Model.SubjectsResult;

/**
 * Same routing as SubjectClickListener, but for Dalmerix3Adapter rows; its log line leaves out
 * subName.
 */
public class DalmerixSubjectClickListener implements View.OnClickListener {

    public final Dalmerix3Adapter adapter;
    public final SubjectsResult subject;

    public DalmerixSubjectClickListener(Dalmerix3Adapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // These writes come first because both branches below read the values from the adapter
        // fields rather than from the subject.
        adapter.subId = subject.getSub_id();
        adapter.subType = subject.getSub();
        adapter.subName = subject.getSub_name();

        Log.e("Scert3Adapter", "onClick: sub_id: " + adapter.subId + "   cls: " + adapter.cls +
                "    sub: " + adapter.subType + "   type: " + adapter.type);

        // Only sub value 1 opens DALMERIX_3 with type; all others open DALMERIX_4, which gets no type.
        if (adapter.subType == 1) {
            // Example: a subject with sub value 1, opened from an adapter whose type is 3, starts
            // DALMERIX_3 with sub_id, sub_name, cls and type 3.
            Intent startExam = new Intent(adapter.context, DALMERIX_3.class);
            startExam.putExtra("sub_id", adapter.subId);
            startExam.putExtra("sub_name", adapter.subName);
            startExam.putExtra("cls", adapter.cls);
            startExam.putExtra("type", adapter.type);
            // The activity is started from the context that was given to the adapter's
            // constructor.
            adapter.context.startActivity(startExam);
        } else {
            // A sub value of 0, 2 or any value other than 1 lands here, and only sub_id, sub_name
            // and cls are put.
            Intent startExam = new Intent(adapter.context, DALMERIX_4.class);
            startExam.putExtra("sub_id", adapter.subId);
            startExam.putExtra("sub_name", adapter.subName);
            startExam.putExtra("cls", adapter.cls);
            adapter.context.startActivity(startExam);
        }
    }
}
