/*
 * Dialog that asks the user to confirm a phone number before an OTP request is made for it.
 * onCreate inflates the layout, fills in the number, and wires the close button to
 * DismissClickListener and the confirm button to ConfirmClickListener. Both listeners read the
 * dialog's public fields, and presenter is set in onCreate before those buttons exist.
 */
package app.verification;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alsavia.educose.R;

public class CallRequestDialog extends Dialog {
    public Context context;
    public String phoneNumber;
    public OtpPresenter presenter;
    public OtpPresenter.OtpView callback;

    public CallRequestDialog(Context context, String phoneNumber, OtpPresenter.OtpView callback) {
        super(context);
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_request_dialog);
        // Created here rather than in the constructor. ConfirmClickListener calls resendOtp on it,
        // and onCreate runs before the buttons can be clicked.
        presenter = new OtpPresenter();
        ImageButton close = findViewById(R.id.close);
        DismissClickListener listener = new DismissClickListener(this);
        close.setOnClickListener(listener);
        TextView text = findViewById(R.id.text1);
        // The string resource is a format pattern whose placeholder String.format fills with the
        // phone number.
        text.setText(String.format(context.getResources().getString(R.string.txt_verify_number), this.phoneNumber));
        Button confirm = findViewById(R.id.confirmBtn);
        ConfirmClickListener confirmListener = new ConfirmClickListener(this);
        confirm.setOnClickListener(confirmListener);
    }
}
