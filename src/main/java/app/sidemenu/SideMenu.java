/*
 * Connects an activity's side menu to navigation. The constructor looks up each side-menu view by
 * id in the given activity and gives every one the same SideMenuClickListener. That listener
 * switches on the clicked view's id and usually calls openScreen to start the matching activity.
 * The activity's layout must already be set when this is constructed, because otherwise
 * findViewById returns null and setOnClickListener throws.
 */
package app.sidemenu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alsavia.educose.R;

public class SideMenu {
    public Activity activity;
    /**
     * Field initialisers run before the constructor body, so this listener already exists when the
     * views are wired; one instance serves every item.
     */
    public View.OnClickListener itemClickListener = new SideMenuClickListener(this);

    public SideMenu(Activity activity, String name, String num, String lastActive, String profileEndDate, String packageEndDate) {
        this.activity = activity;

        // Side-Menu Settings
        activity.findViewById(R.id.side_profileimg).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_elravia).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_ranklist).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_performance).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_bookmark).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_earnfreeexam).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_coupencode).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_contactus).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_exam_history).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_mysubscriptions).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_terms).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_help).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_report).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_feedback).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_settings).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_package).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_wallet).setOnClickListener(itemClickListener);
        activity.findViewById(R.id.side_active_package).setOnClickListener(itemClickListener);
    }

    /**
     * Starts klass from the held activity with a plain intent and no extras. Items that need
     * extras, such as the package screen, build their own intent instead.
     */
    public final void openScreen(Class<?> klass) {
        Intent elravia = new Intent(activity, klass);
        activity.startActivity(elravia);
    }

}
