/*
 * Shows one search result as a dialog with its heading, its description and a category label, plus
 * a close button wired through DismissClickListener.
 */
package app.search.results;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alsavia.educose.Model.Search_Result;
import com.alsavia.educose.R;

public class QuestionDetailDialog extends Dialog {
    public Search_Result result;

    public QuestionDetailDialog(Context context, Search_Result result) {
        super(context);
        this.result = result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups below depend on this layout defining close, text1, text2 and textType.
        setContentView(R.layout.question_ans_dialog);
        ImageButton dismiss = findViewById(R.id.close);
        dismiss.setOnClickListener(new DismissClickListener(this));
        TextView heading = findViewById(R.id.text1);
        TextView description = findViewById(R.id.text2);
        TextView type = findViewById(R.id.textType);
        heading.setText(result.getHeading());
        description.setText(result.getDescription());
        // Type 4 is labelled Previous Questions, type 6 is labelled DALMERIX, and any other value
        // falls back to Questions & Answers.
        type.setText( result.getType()==4? "Previous Questions"
                : result.getType()==6? "DALMERIX": "Questions & Answers");
    }
}
