/*
 * Click handler that opens the RelatedAnswers activity for one DALMERIX row, starting it from the
 * adapter's context with the row's raw answer string as the "answer" extra.
 */
package app.dalmerix;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.RelatedAnswers.RelatedAnswers;

public class RelatedAnswerClickListener2 implements View.OnClickListener {
    public final DalmerixAdapter adapter;
    public final String answer;

    public RelatedAnswerClickListener2(DalmerixAdapter adapter, String answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, RelatedAnswers.class);
        i.putExtra("answer", answer);
        adapter.context.startActivity(i);
    }
}
