package app.exam.practice;

import android.view.View;

/**
 * Swallows clicks on purpose. The constructor argument is ignored.
 */
@SuppressWarnings("ALL")
public class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener(ShowPopupClickListener listener) {
    }

    @Override
    public void onClick(View v) {
        // Intentionally does nothing
    }
}
