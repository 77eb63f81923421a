/*
 * Shows one row per parent-level practice result, with its subject, a performance level, its
 * counts and its times, and lets one row at a time expand to show details. The expanded row is
 * held in the static expandedPosition, which ExpandToggleListener changes before asking for a full
 * rebind. Binding then opens the matching row with a slide-down animation and a turned arrow, and
 * collapses every other row. Tapping a row's performance area opens the subwise summary through
 * SubjectSummaryClickListener, which reads this adapter's context and examId.
 */
package app.exam.practice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.alsavia.educose.Model.PracticeResult_Parentwise;
import com.alsavia.educose.R;

import java.util.ArrayList;

import app.navigation.NavigationHelper;

public class PracticeSummaryAdapter extends RecyclerView.Adapter {
    public ArrayList<PracticeResult_Parentwise> parentResults;
    /**
     * Static, so one expanded position is shared by every instance and outlives the adapter. It
     * starts at 0, which expands the first row on its first bind, and -1 means no row is expanded.
     */
    public static int expandedPosition;
    /**
     * The constructor does not set examId; it stays null until assigned and is sent as the exam_id
     * extra when a performance area is tapped.
     */
    public String examId;
    public Context context;

    public PracticeSummaryAdapter(ArrayList<PracticeResult_Parentwise> parentResults, Context context) {
        this.parentResults = parentResults;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return parentResults.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SummaryHolder holder = (SummaryHolder) viewHolder;
        String subject = parentResults.get(i).getSubject();
        holder.subjectName.setText(subject);
        int pStatus = parentResults.get(i).getP_status();
        String level = null;
        // p_status 1 to 6 maps from Very Weak to Excellent. Any other value leaves level null, which
        // clears the level text and keeps the recycled header background.
        switch (pStatus) {
            case 1:
                level = "Very Weak";
                holder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_vpoor));
                break;
            case 2:
                level = "Weak";
                holder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_poor));
                break;
            case 3:
                level = "Average";
                holder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_average));
                break;
            case 4:
                level = "Good";
                holder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_good));
                break;
            case 5:
                level = "Very Good";
                holder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_vgood));
                break;
            case 6:
                level = "Excellent";
                holder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_excellent));
                break;
        }
        holder.levelText.setText(level);
        // Every row starts hidden so that a recycled holder that showed an expanded row does not
        // stay open for a different row.
        holder.expandableLayout.setVisibility(View.GONE);
        if (expandedPosition == i) {
            // The slide-down animation replays on every bind of the expanded row, including
            // rebinds caused when another row is toggled.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_down);
            holder.expandableLayout.setVisibility(View.VISIBLE);
            holder.expandableLayout.startAnimation(animation);
            holder.toggleButton.setImageResource(R.drawable.arrow_24_down);
            // The turn is added to the current angle: an arrow at 0 turns to 180, and if the same
            // holder is bound expanded again without collapsing, it goes on to 360.
            float nextRotation = holder.toggleButton.getRotation() + 180.0f;
            holder.toggleButton.animate().rotation(nextRotation).setInterpolator(new AccelerateDecelerateInterpolator());
        } else {
            // Any running turn is cancelled before the reset to 0, so an animation started in an
            // earlier bind cannot leave a collapsed row's arrow turned.
            holder.toggleButton.animate().cancel();
            // Brings back the icon saved when the holder was created, since the expanded branch
            // swaps in arrow_24_down.
            holder.toggleButton.setImageDrawable(holder.collapsedIcon);
            holder.toggleButton.setRotation(0.0f);
        }
        // The listener keeps i from this bind, and the full rebind after each toggle refreshes it.
        holder.itemView.setOnClickListener(new ExpandToggleListener(this, i));
        holder.totalQuestText.setText(String.valueOf(parentResults.get(i).getTotal_qs()));
        holder.correctText.setText(String.valueOf(parentResults.get(i).getCorrect()));
        holder.skippedText.setText(String.valueOf(parentResults.get(i).getSkip()));
        parentResults.get(i).getTime();
        // maxScoreText shows total_time and timeText shows time, each followed by " s".
        holder.maxScoreText.setText(String.valueOf(parentResults.get(i).getTotal_time()) + " s");
        holder.wrongText.setText(String.valueOf(parentResults.get(i).getWrong()));
        holder.markText.setText(String.valueOf(parentResults.get(i).getMark()));
        holder.timeText.setText(String.valueOf(parentResults.get(i).getTime()) + " s");
        // The row's sub_id is handed to the listener, which sends it as parent_id.
        int subId = parentResults.get(i).getSub_id();
        String subjectCopy = parentResults.get(i).getSubject();
        holder.performanceLayout.setOnClickListener(new SubjectSummaryClickListener(this, subId, subjectCopy));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = NavigationHelper.inflate(viewGroup, R.layout.practice_summery_item, viewGroup, false);
        return new SummaryHolder(inflate);
    }

    public class SummaryHolder extends RecyclerView.ViewHolder {
        public TextView subjectName;
        public TextView levelText;
        public TextView totalQuestText;
        public TextView correctText;
        public TextView skippedText;
        public TextView maxScoreText;
        public TextView wrongText;
        public TextView markText;
        public TextView timeText;
        public ImageButton toggleButton;
        public LinearLayout expandableLayout;
        public RelativeLayout headerLayout;
        public RelativeLayout performanceLayout;
        private Drawable collapsedIcon;

        public SummaryHolder(View view) {
            super(view);
            subjectName = view.findViewById(R.id.name);
            levelText = view.findViewById(R.id.level);
            totalQuestText = view.findViewById(R.id.totalQuest);
            correctText = view.findViewById(R.id.correctAnswer);
            skippedText = view.findViewById(R.id.skippedQuest);
            maxScoreText = view.findViewById(R.id.maxForeach);
            wrongText = view.findViewById(R.id.wrongAns);
            markText = view.findViewById(R.id.markPro);
            timeText = view.findViewById(R.id.timePro);
            toggleButton = view.findViewById(R.id.btn);
            // The layout's own arrow drawable is saved here, before any bind changes it, so
            // collapsed rows can restore it.
            collapsedIcon = toggleButton.getDrawable();
            expandableLayout = view.findViewById(R.id.expandable_layout);
            headerLayout = view.findViewById(R.id.header);
            performanceLayout = view.findViewById(R.id.performance);
        }
    }
}
