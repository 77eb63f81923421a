package app.practice;

import static android.text.Html.FROM_HTML_MODE_COMPACT;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.CorrectAns_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class CorrectAnsAdapter extends RecyclerView.Adapter {

    public ArrayList<CorrectAns_Result> correctAnswers;

    public CorrectAnsAdapter(ArrayList<CorrectAns_Result> correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unanswered_item, parent, false);

        return new CorrectAnsAdapter.CorrectAnsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CorrectAnsAdapter.CorrectAnsViewHolder correctAnsViewHolder = (CorrectAnsAdapter.CorrectAnsViewHolder) holder;
        CorrectAns_Result correctAnsResult = correctAnswers.get(position);

        correctAnsViewHolder.questionNo.setText(String.valueOf(position+1));
        correctAnsViewHolder.option4.setTextColor(Color.parseColor("#ffffff"));
        correctAnsViewHolder.option4.setBackgroundColor(Color.parseColor("#1ba89f"));

        correctAnsViewHolder.wrong.setText(String.valueOf(correctAnsResult.getWrong()));
        correctAnsViewHolder.right.setText(String.valueOf(correctAnsResult.getCorrect()));
        correctAnsViewHolder.repeated.setText(String.valueOf(correctAnsResult.getCount()));
        correctAnsViewHolder.skipped.setText(String.valueOf(correctAnsResult.getSkip()));


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            correctAnsViewHolder.question.setText(Html.fromHtml(correctAnsResult.getQuestion(),
                    FROM_HTML_MODE_COMPACT));

            correctAnsViewHolder.option1.setText(Html.fromHtml(correctAnsResult.getOption1(), FROM_HTML_MODE_COMPACT));
            correctAnsViewHolder.option2.setText(Html.fromHtml(correctAnsResult.getOption2(), FROM_HTML_MODE_COMPACT));
            correctAnsViewHolder.option3.setText(Html.fromHtml(correctAnsResult.getOption3(), FROM_HTML_MODE_COMPACT));
            correctAnsViewHolder.option4.setText(Html.fromHtml(correctAnsResult.getAnswer(), FROM_HTML_MODE_COMPACT));
        } else {
            correctAnsViewHolder.question.setText(Html.fromHtml(correctAnsResult.getQuestion()));
            correctAnsViewHolder.option1.setText(Html.fromHtml(correctAnsResult.getOption1()));
            correctAnsViewHolder.option2.setText(Html.fromHtml(correctAnsResult.getOption2()));
            correctAnsViewHolder.option3.setText(Html.fromHtml(correctAnsResult.getOption3()));
            correctAnsViewHolder.option4.setText(Html.fromHtml(correctAnsResult.getAnswer()));
        }

    }

    @Override
    public int getItemCount() {
        return correctAnswers.size();
    }

    public class CorrectAnsViewHolder extends RecyclerView.ViewHolder {
        TextView questionNo, question, option1, option2, option3, option4;
        TextView repeated,right,wrong,skipped;

        public CorrectAnsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.questionNo = itemView.findViewById(R.id.question_no);
            this.question = itemView.findViewById(R.id.question);
            this.option1 = itemView.findViewById(R.id.option1);
            this.option2 = itemView.findViewById(R.id.option2);
            this.option3 = itemView.findViewById(R.id.option3);
            this.option4 = itemView.findViewById(R.id.option4);
            ImageButton more = itemView.findViewById(R.id.more);
            this.repeated = itemView.findViewById(R.id.repeated);
            this.right = itemView.findViewById(R.id.right);
            this.wrong = itemView.findViewById(R.id.wrong);
            this.skipped = itemView.findViewById(R.id.skipped);
        }
    }
}
