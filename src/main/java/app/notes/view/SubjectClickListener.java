/*
 * Decides which screen a tapped subject opens and fills that screen's extras. A subject whose sub
 * value is 1 goes to Subjects_2 with its id, name and type plus both flags. Any other subject goes
 * to the Class screen when isVideo is set, else to StudyMaterials when isStudyMaterials is set,
 * else to Subjects_3. On each of these three paths the isStudyMaterials flag is added last.
 */
package app.notes.view;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.StudyMaterial.StudyMaterials;
import com.alsavia.educose.Home.Subjects.Subjects_2;
import com.alsavia.educose.Home.Subjects.Subjects_3;
import com.alsavia.educose.Model.SubjectsResult;

public class SubjectClickListener implements View.OnClickListener {
    private final SubjectAdapter adapter;
    private final SubjectsResult subject;

    public SubjectClickListener(SubjectAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View view) {
        // Stored on the adapter before branching, and overwritten by each later tap.
        adapter.subjectId = subject.getSub_id();
        adapter.subjectType = subject.getSub();
        adapter.subjectName = subject.getSub_name();

        if (adapter.subjectType == 1) {
            Intent intent = new Intent(adapter.context, Subjects_2.class);
            intent.putExtra("sub_id", adapter.subjectId);
            intent.putExtra("sub_name", adapter.subjectName);
            intent.putExtra("type", adapter.type);
            intent.putExtra("isStudyMaterials", adapter.isStudyMaterials);
            intent.putExtra("isVideo", adapter.isVideo);
            adapter.context.startActivity(intent);
        } else {
            Intent intent;
            // isVideo is tested first, so a subject with both flags true opens the Class screen,
            // not StudyMaterials.
            if (adapter.isVideo) {
                intent = new Intent(adapter.context, com.alsavia.educose.Home.Class.Class.class);
                intent.putExtra("type", adapter.type);
                intent.putExtra("sub_id", adapter.subjectId);
                intent.putExtra("sub_name", adapter.subjectName);
            } else if (adapter.isStudyMaterials) {
                intent = new Intent(adapter.context, StudyMaterials.class);
                // Only sub_id and isStudyMaterials are passed on this path, with no name or type.
                intent.putExtra("sub_id", adapter.subjectId);
            } else {
                intent = new Intent(adapter.context, Subjects_3.class);
                intent.putExtra("type", adapter.type);
                intent.putExtra("sub_id", adapter.subjectId);
                intent.putExtra("sub_name", adapter.subjectName);
            }
            intent.putExtra("isStudyMaterials", adapter.isStudyMaterials);
            adapter.context.startActivity(intent);
        }
    }
}
