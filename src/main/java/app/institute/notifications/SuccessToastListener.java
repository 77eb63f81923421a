/*
 * Shows a short "success" toast through the adapter's context when a notification row is tapped;
 * the text is the same for every row.
 */
package app.institute.notifications;

import android.view.View;
import android.widget.Toast;

/**
 * Shows a success toast when notification item is tapped.
 */
public class SuccessToastListener implements View.OnClickListener {

    public final NotificationAdapter adapter;

    public SuccessToastListener(NotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(adapter.context, "success", Toast.LENGTH_SHORT).show();
    }
}
