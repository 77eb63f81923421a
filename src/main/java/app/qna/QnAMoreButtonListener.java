package app.qna;

import android.view.View;
import android.widget.ImageButton;

import b.b.f.da;

import com.alsavia.educose.R;

public class QnAMoreButtonListener implements View.OnClickListener {

    public final QnAAdapter adapter;
    public final int position;
    public final ImageButton moreButton;

    public QnAMoreButtonListener(QnAAdapter adapter, int position, ImageButton moreButton) {
        this.adapter = adapter;
        this.position = position;
        this.moreButton = moreButton;
    }

    @Override
    public void onClick(View v) {
        // The id is read at click time through the position captured at bind, so it follows
        // whichever item now sits at that index.
        final int con_id = adapter.results.get(position).getId();
        da pop = new da(adapter.context, moreButton);
        pop.a(R.menu.pop_up_questions);
        pop.d = new QnAExamMenuListener(this, con_id);
        pop.c.d();
    }
}
