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

import com.alsavia.educose.Model.WrongAns_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class WrongAnsAdapter extends RecyclerView.Adapter {
    public ArrayList<WrongAns_Result> wrongAnsArrayList;

    public WrongAnsAdapter(ArrayList<WrongAns_Result> wrongAnsArrayList) {
        this.wrongAnsArrayList = wrongAnsArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wrong_ans_item, parent, false);
        return new WrongAnsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WrongAnsViewHolder wrongAnsViewHolder = (WrongAnsViewHolder) holder;
        WrongAns_Result wrongAns_result = wrongAnsArrayList.get(position);

        wrongAnsViewHolder.questionNo.setText(String.valueOf(position+1));
        String op1 = wrongAns_result.getOption1();
        String op2 = wrongAns_result.getOption2();
        String op3 = wrongAns_result.getOption3();
        String op4 = wrongAns_result.getOption4();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wrongAnsViewHolder.question.setText(Html.fromHtml(wrongAns_result.getQuestion(),
                    FROM_HTML_MODE_COMPACT));

            wrongAnsViewHolder.option1.setText(Html.fromHtml(op1, FROM_HTML_MODE_COMPACT));
            wrongAnsViewHolder.option2.setText(Html.fromHtml(op2, FROM_HTML_MODE_COMPACT));
            wrongAnsViewHolder.option3.setText(Html.fromHtml(op3, FROM_HTML_MODE_COMPACT));
            wrongAnsViewHolder.option4.setText(Html.fromHtml(op4, FROM_HTML_MODE_COMPACT));
        } else {
            wrongAnsViewHolder.question.setText(Html.fromHtml(wrongAns_result.getQuestion()));
            wrongAnsViewHolder.option1.setText(Html.fromHtml(op1));
            wrongAnsViewHolder.option2.setText(Html.fromHtml(op2));
            wrongAnsViewHolder.option3.setText(Html.fromHtml(op3));
            wrongAnsViewHolder.option4.setText(Html.fromHtml(op4));
        }

        String answer = wrongAns_result.getAnswer();

        if (op1.equals(answer)){
            wrongAnsViewHolder.option1.setTextColor(Color.parseColor("#1ba89f"));
            wrongAnsViewHolder.option2.setTextColor(Color.BLACK);
            wrongAnsViewHolder.option3.setTextColor(Color.BLACK);
            wrongAnsViewHolder.option4.setTextColor(Color.BLACK);
        }else if (op2.equals(answer)){
            wrongAnsViewHolder.option2.setTextColor(Color.parseColor("#1ba89f"));
            wrongAnsViewHolder.option1.setTextColor(Color.BLACK);
            wrongAnsViewHolder.option3.setTextColor(Color.BLACK);
            wrongAnsViewHolder.option4.setTextColor(Color.BLACK);
        }else if (op3.equals(answer)){
            wrongAnsViewHolder.option3.setTextColor(Color.parseColor("#1ba89f"));
            wrongAnsViewHolder.option2.setTextColor(Color.BLACK);
            wrongAnsViewHolder.option1.setTextColor(Color.BLACK);
            wrongAnsViewHolder.option4.setTextColor(Color.BLACK);
        }else if (op4.equals(answer)){
            wrongAnsViewHolder.option4.setTextColor(Color.parseColor("#1ba89f"));
            wrongAnsViewHolder.option2.setTextColor(Color.BLACK);
            wrongAnsViewHolder.option3.setTextColor(Color.BLACK);
            wrongAnsViewHolder.option1.setTextColor(Color.BLACK);
        }else {
            wrongAnsViewHolder.option1.setTextColor(Color.BLACK);
            wrongAnsViewHolder.option2.setTextColor(Color.BLACK);
            wrongAnsViewHolder.option3.setTextColor(Color.BLACK);
            wrongAnsViewHolder.option4.setTextColor(Color.BLACK);
        }

        String selected = wrongAns_result.getSelected();
        if (op1.equals(selected)){
            wrongAnsViewHolder.option1.setTextColor(Color.parseColor("#f74545"));
        }else if (op2.equals(selected)){
            wrongAnsViewHolder.option2.setTextColor(Color.parseColor("#f74545"));
        }else if (op3.equals(selected)){
            wrongAnsViewHolder.option3.setTextColor(Color.parseColor("#f74545"));
        }else if (op4.equals(selected)){
            wrongAnsViewHolder.option4.setTextColor(Color.parseColor("#f74545"));
        }


        wrongAnsViewHolder.wrong.setText(String.valueOf(wrongAns_result.getWrong()));
        wrongAnsViewHolder.right.setText(String.valueOf(wrongAns_result.getCorrect()));
        wrongAnsViewHolder.repeated.setText(String.valueOf(wrongAns_result.getCount()));
        wrongAnsViewHolder.skipped.setText(String.valueOf(wrongAns_result.getSkip()));

    }

    @Override
    public int getItemCount() {
        return wrongAnsArrayList.size();
    }

    public class WrongAnsViewHolder extends RecyclerView.ViewHolder {
        TextView questionNo, question, option1, option2, option3, option4;
        TextView repeated,right,wrong,skipped;

        public WrongAnsViewHolder(@NonNull View itemView) {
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
