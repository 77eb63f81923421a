/*
 * Shows related question-answer pairs as rows of related_item. Each row is numbered from 1, sets
 * its question and answer as plain text with the answer in one fixed colour, and gets a category
 * label chosen from its question type. The adapter has no click handling and needs only the list.
 */
package app.related;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Related_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class RelatedAdapter extends RecyclerView.Adapter {

    /**
     * Its size is the row count, so the list must be non-null.
     */
    public ArrayList<Related_Result> items;

    public RelatedAdapter(ArrayList<Related_Result> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_item, parent, false);
        return new RelatedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        RelatedViewHolder viewHolder = (RelatedViewHolder) holder;
        Related_Result answerRelated = items.get(position);

        // Set item data from the model
        viewHolder.numberView.setText(String.valueOf(position + 1));
        viewHolder.questionView.setText(answerRelated.getQuestion());
        viewHolder.answerView.setText(answerRelated.getAnswer());
        // The same parsed colour is applied to the answer on every row.
        viewHolder.answerView.setTextColor(Color.parseColor("#1ba89f"));

        // Set question type text
        int type = answerRelated.getQuestion_type();
        // Only types 1 to 4 set a label; any other value clears typeView's text.
        switch (type) {
            case 1:
                viewHolder.typeView.setText("DALMERIX");
                break;
            case 2:
                viewHolder.typeView.setText("Previous Questions");
                break;
            case 3:
                viewHolder.typeView.setText("Questions & Answers");
                break;
            case 4:
                viewHolder.typeView.setText("Current Affairs");
                break;
            default:
                // Clearing matters because holders are reused: a row with type 0 would otherwise
                // keep the label of the row that holder last showed.
                viewHolder.typeView.setText("");
                break;
        }
    }

    /**
     * Holds the four text views, found once when the row is inflated.
     */
    public class RelatedViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView, typeView, questionView, answerView;

        public RelatedViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.question_no);
            questionView = view.findViewById(R.id.question);
            answerView = view.findViewById(R.id.answer);
            typeView = view.findViewById(R.id.type);
        }
    }
}
