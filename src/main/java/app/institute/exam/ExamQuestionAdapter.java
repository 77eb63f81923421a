/*
 * Shows a list of ExamQuestion objects in a RecyclerView, one elravia_todayexam_4_item row per
 * question. onCreateViewHolder inflates a row and caches its six text views, and onBindViewHolder
 * copies the question at each position into them. The list is held by reference, so changes to it
 * appear only after the caller notifies the adapter.
 */
package app.institute.exam;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.R;

import java.util.ArrayList;

/**
 * In setup one is to extend - {@link RecyclerView.Adapter} class and other
 * is to override its methods.
 */
public class ExamQuestionAdapter extends RecyclerView.Adapter {

    public ArrayList<ExamQuestion> array;

    public ExamQuestionAdapter(ArrayList<ExamQuestion> array) {
        this.array = array;
    }

    @Override
    public int getItemCount() {

        // The row count follows the list size, so an empty list shows no rows.
        return array.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast cannot fail, because onCreateViewHolder only ever returns a
        // QuestionViewHolder.
        QuestionViewHolder qholder = (QuestionViewHolder)holder;
        qholder.questionNo.setText(array.get(position).q_no);
        qholder.question.setText(array.get(position).question);
        qholder.option1.setText(array.get(position).option1);
        qholder.option2.setText(array.get(position).option2);
        qholder.option3.setText(array.get(position).option3);
        qholder.option4.setText(array.get(position).option4);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The second parameter is really the view type, not a position. Passing false leaves
        // RecyclerView to attach the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.elravia_todayexam_4_item,parent,false);
                return new QuestionViewHolder(v);
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionNo,question,option1,option2,option3,option4;

        /**
         * Each view is looked up once per inflated row, so binding does no searches.
         */
        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            questionNo = itemView.findViewById(R.id.q_no);
            question = itemView.findViewById(R.id.question);
            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
        }
    }
}
