/*
 * Maps a grid position, fixed when MenuGridAdapter binds the row, to the activity it opens, and
 * starts that activity through the adapter's context. Positions 0 to 4 open, in order,
 * Elravia_TodayExam_2, Elravia_Capsule, Elravia_Classes, Elravia_Gallery and
 * Elravia_Notifications. Any other position does nothing.
 */
package app.institute.menu;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.SideMenu.MyInstitute.Capsule.Elravia_Capsule;
import com.alsavia.educose.Home.SideMenu.MyInstitute.Classes.Elravia_Classes;
import com.alsavia.educose.Home.SideMenu.MyInstitute.Gallery.Elravia_Gallery;
import com.alsavia.educose.Home.SideMenu.MyInstitute.Notifications.Elravia_Notifications;
import com.alsavia.educose.Home.SideMenu.MyInstitute.TodayExam.Elravia_TodayExam_2;

/**
 * Handles grid item click navigation for the Institute Menu.
 */
public class MenuClickListener implements View.OnClickListener {

    public final MenuGridAdapter adapter;
    /**
     * The index as it was bound. It is never updated, so a rebind needs a new listener, which
     * MenuGridAdapter creates.
     */
    public final int position;

    public MenuClickListener(MenuGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The order of the adapter's list must match these cases: the third item (position 2)
        // always opens Elravia_Classes, whatever its label says.
        switch (position) {
            case 0:
                // No new-task flag is set, so adapter.context is expected to be an Activity.
                adapter.context.startActivity(
                        new Intent(adapter.context, Elravia_TodayExam_2.class));
                break;
            case 1:
                adapter.context.startActivity(
                        new Intent(adapter.context, Elravia_Capsule.class));
                break;
            case 2:
                adapter.context.startActivity(
                        new Intent(adapter.context, Elravia_Classes.class));
                break;
            case 3:
                adapter.context.startActivity(
                        new Intent(adapter.context, Elravia_Gallery.class));
                break;
            case 4:
                adapter.context.startActivity(
                        new Intent(adapter.context, Elravia_Notifications.class));
                break;
        }
    }
}
