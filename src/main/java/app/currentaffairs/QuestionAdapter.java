/*
 * Lists questions with their answers in a RecyclerView, one row per entry from a single layout.
 * Each current affairs page creates one of these adapters and swaps in that page's question list.
 */
package app.currentaffairs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Current_Afairs_Questions;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class QuestionAdapter extends RecyclerView.Adapter {
    /**
     * This field is public and CurrentAffairsPagerAdapter replaces it directly, so it must call
     * notifyDataSetChanged afterwards. A null list would fail in getItemCount.
     */
    public ArrayList<Current_Afairs_Questions> questions ;

    public QuestionAdapter(ArrayList<Current_Afairs_Questions> questions)
    {
        this.questions = questions;
    }

    @Override
    public int getItemCount()
    {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        QuestionViewHolder qvh = (QuestionViewHolder) holder;
        // Row text is taken straight from the entry at this position, with no formatting.
        qvh.question.setText(questions.get(position).getQuestion());
        qvh.answer.setText(questions.get(position).getAnswer());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.current_qna_item, parent, false);
        return new QuestionViewHolder(itemView);
    }

    /**
     * Caches the question and answer views found once per inflated row.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView question;
        public TextView answer;

        public QuestionViewHolder(View itemView)
        {
            super(itemView);
            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
            RelativeLayout main = itemView.findViewById(R.id.main);
        }
    }
}
