/*
 * Binds question and answer pairs into rows of a RecyclerView, using the same row layout as
 * QuestionAdapter. It is constructed with both a result list and a question list. The row count
 * and every row's text come from the question list only; the result list is stored but not read
 * here.
 */
package app.currentaffairs;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Current_Afairs_Questions;
import com.alsavia.educose.Model.Current_Affairs_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter {
    public ArrayList<Current_Affairs_Result> results;
    public ArrayList<Current_Afairs_Questions> questions;

    public ResultAdapter(ArrayList<Current_Affairs_Result> results,
                                     ArrayList<Current_Afairs_Questions> questions)
    {
        this.results = results;
        this.questions = questions;
    }

    @Override
    public int getItemCount()
    {
        // The count follows questions, whatever the length of results. For example, three results
        // with ten questions in total give ten rows.
        return questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ResultViewHolder resultHolder = (ResultViewHolder) holder;
        resultHolder.question.setText(questions.get(position).getQuestion());
        resultHolder.answer.setText(questions.get(position).getAnswer());

        // Logs the TextView objects themselves, not their text, at error level on every bind.
        Log.e("TAG", "onBindViewHolder: quest: "+resultHolder.question+"answer: "+resultHolder.answer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.current_qna_item, parent, false);
        return new ResultViewHolder(itemView);
    }

    /**
     * Holds the question and answer views looked up once per inflated row.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView question;
        public TextView answer;

        public ResultViewHolder(View itemView)
        {
            super(itemView);
            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
        }
    }
}
