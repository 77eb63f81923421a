/*
 * Picks the next screen for a tapped grid subject. A subject whose sub value is 1 opens Subjects_2
 * with its id, name and type plus both flags. Otherwise isVideo leads to the Class screen, then
 * isStudyMaterials leads to StudyMaterials, and the rest are routed by type.
 */
package app.notes.view;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.StudyMaterial.StudyMaterials;
import com.alsavia.educose.Home.Subjects.Subjects_2;
import com.alsavia.educose.Home.Subjects.Subjects_3;
import com.alsavia.educose.Model.SubjectsResult;

public class SubjectGridClickListener implements View.OnClickListener {
    private final SubjectGridAdapter adapter;
    private final SubjectsResult subject;

    public SubjectGridClickListener(SubjectGridAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        adapter.subjectId = subject.getSub_id();
        adapter.subjectType = subject.getSub();
        adapter.subjectName = subject.getSub_name();

        if (adapter.subjectType == 1) {
            Intent i = new Intent(adapter.context, Subjects_2.class);
            i.putExtra("sub_id", adapter.subjectId);
            i.putExtra("sub_name", adapter.subjectName);
            i.putExtra("type", adapter.type);
            i.putExtra("isStudyMaterials", adapter.isStudyMaterials);
            i.putExtra("isVideo", adapter.isVideo);
            adapter.context.startActivity(i);
        } else {
            Intent i;
            // isVideo wins over isStudyMaterials when both are true.
            if (adapter.isVideo) {
                i = new Intent(adapter.context, com.alsavia.educose.Home.Class.Class.class);
                i.putExtra("type", adapter.type);
                i.putExtra("sub_id", adapter.subjectId);
                i.putExtra("sub_name", adapter.subjectName);
            } else if (adapter.isStudyMaterials) {
                i = new Intent(adapter.context, StudyMaterials.class);
                i.putExtra("sub_id", adapter.subjectId);
            } else {
                // Type 15 or 16 opens the Class screen, and any other type opens Subjects_3. This
                // path puts no "type" extra, only the id, the name and the isStudyMaterials flag
                // added below.
                if (adapter.type == 15 || adapter.type == 16) {
                    i = new Intent(adapter.context, com.alsavia.educose.Home.Class.Class.class);
                } else {
                    i = new Intent(adapter.context, Subjects_3.class);
                }
                i.putExtra("sub_id", adapter.subjectId);
                i.putExtra("sub_name", adapter.subjectName);
            }
            // Added after the branch, so each of the three targets receives it.
            i.putExtra("isStudyMaterials", adapter.isStudyMaterials);
            adapter.context.startActivity(i);
        }
    }
}
