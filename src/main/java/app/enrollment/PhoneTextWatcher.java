/*
 * Does all its work in onTextChanged, reading and rewriting login.phoneField; the other two
 * callbacks are empty.
 */
package app.enrollment;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.alsavia.educose.Login.Login;

/**
 * Keeps the "+91" prefix in front of the typed phone number.
 */
public class PhoneTextWatcher implements android.text.TextWatcher {
    public final Login login;


    public PhoneTextWatcher(Login login) {
        this.login = login;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field rather than s, so the checks see the trimmed text.
        String text = login.phoneField.getText().toString().trim();
        if (text.equalsIgnoreCase("+91")) {
            // Clearing the field fires onTextChanged again with empty text, which the length check
            // below ignores.
            login.phoneField.setText("");
        } else if (!text.startsWith("+91")) {

            if (text.length() > 0) {
                // Typing 9 into an empty field gives "+919". The nested onTextChanged then sees
                // the prefix and does nothing, so the rewrite does not repeat.
                login.phoneField.setText(new StringBuilder("+91").append(s.toString()).toString());
                // Moves the cursor to the end, past the added prefix.
                Selection.setSelection(login.phoneField.getText(), login.phoneField.getText().length());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
