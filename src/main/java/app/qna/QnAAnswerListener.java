/*
 * Starts RelatedAnswers for a QnA row, putting the answer string it was built with under the
 * answer extra and using the adapter only for its context.
 */
package app.qna;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;

public class QnAAnswerListener implements View.OnClickListener {

    /**
     * Fixed at bind time from the row's answer, in its stored HTML form.
     */
    public final String answer;
    public final QnAAdapter adapter;

    public QnAAnswerListener(QnAAdapter adapter, String answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        Intent related = new Intent(adapter.context, RelatedAnswers.class);
        related.putExtra("answer", answer);
        adapter.context.startActivity(related);
    }
}
