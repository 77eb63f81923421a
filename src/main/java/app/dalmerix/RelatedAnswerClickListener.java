/*
 * Starts RelatedAnswers for a row's answer and uses the adapter only for its context; the answer
 * text is fixed when the listener is built at bind time.
 */
package app.dalmerix;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;

/**
 * Like QnAAnswerListener, for DalmerixAdapter rows: the stored answer string goes to RelatedAnswers
 * under "answer".
 */
public class RelatedAnswerClickListener implements View.OnClickListener {

    public final DalmerixAdapter adapter;
    public final String answer;

    public RelatedAnswerClickListener(DalmerixAdapter adapter, String answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        Intent related = new Intent(adapter.context, RelatedAnswers.class);
        // This is the only extra sent; none of the adapter's ids go along with it.
        related.putExtra("answer", answer);
        adapter.context.startActivity(related);
    }
}
