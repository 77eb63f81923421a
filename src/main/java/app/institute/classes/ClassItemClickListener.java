/*
 * Handles a tap on a class tile by starting the ClassNew activity from the adapter's context. The
 * row index fixed at bind time selects the case: indexes 0 to 3 all start the same activity, and
 * any other index matches no case, so the tap does nothing.
 */
package app.institute.classes;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.LiveClass.ClassNew;

public class ClassItemClickListener implements View.OnClickListener {

    public final int position;
    public final ClassesAdapter adapter;

    public ClassItemClickListener(ClassesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (position) {

            case 0:

                adapter.context.startActivity(new Intent(adapter.context, ClassNew.class));
                break;

            case 1:
                adapter.context.startActivity(new Intent(adapter.context, ClassNew.class));
                break;

            case 2:

                adapter.context.startActivity(new Intent(adapter.context, ClassNew.class));

                break;
            case 3:
                adapter.context.startActivity(new Intent(adapter.context, ClassNew.class));
                break;
        }
    }
}
