/*
 * Shows question-and-answer pairs in a RecyclerView, with one row for each element of the
 * questions list. onCreateViewHolder inflates the row layout into a QnaViewHolder, which looks up
 * its two TextViews once. onBindViewHolder then copies the question and answer text of the item at
 * that position into those views. The adapter keeps the caller's list object, so getItemCount
 * reports that list's current size.
 */
package app.dailyevents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.CA_Quest_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class QnaAdapter extends RecyclerView.Adapter {

    public ArrayList<CA_Quest_Result> questions;

    public QnaAdapter(ArrayList<CA_Quest_Result> questions) {
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast relies on onCreateViewHolder creating only QnaViewHolder instances.
        QnaViewHolder viewHolder = (QnaViewHolder) holder;

        viewHolder.questionText.setText(questions.get(position).getQuestion());
        viewHolder.answerText.setText(questions.get(position).getAnswer());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.current_qna_item, parent, false);
        QnaViewHolder viewHolder = new QnaViewHolder(row);
        return viewHolder;
    }


    public class QnaViewHolder extends RecyclerView.ViewHolder {

        public TextView questionText, answerText;

        public QnaViewHolder(View view) {
            super(view);


            questionText = view.findViewById(R.id.question);
            answerText = view.findViewById(R.id.answer);

        }
    }
}
