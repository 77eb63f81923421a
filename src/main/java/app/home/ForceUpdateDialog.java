/*
 * Dialog that shows the force_update layout and cannot be dismissed with the back key or by a
 * touch outside it. Its update button is handled by UpdateButtonListener.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.alsavia.educose.R;

public class ForceUpdateDialog extends Dialog {

    public Context context;

    public ForceUpdateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.force_update);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        Button btn = findViewById(R.id.update);
        // findViewById finds the button only after setContentView has run, so these two steps must
        // stay in this order.
        btn.setOnClickListener(new UpdateButtonListener(this));
    }
}
