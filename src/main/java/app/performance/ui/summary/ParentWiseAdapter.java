/*
 * Shows one RecyclerView row per parent-wise performance entry and maps each entry's status code
 * to a label and a coloured header background. Only the row whose position equals the static
 * expandedPosition shows its detail counts. ExpandToggleListener changes that field when a row is
 * tapped and then asks this adapter to rebind every row. Each row's child views are looked up once
 * in ParentWiseViewHolder and reused on later binds.
 */
package app.performance.ui.summary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;
import com.alsavia.educose.Model.Performance_ParentWise;
import com.alsavia.educose.R;

import java.util.ArrayList;

/**
 * Because expandedPosition is static, every adapter instance shares it and it outlives the
 * fragment. Its default value of 0 means the first row shows as expanded until a tap changes it.
 */
public class ParentWiseAdapter extends RecyclerView.Adapter {
    // Position of the expanded item; -1 when none is expanded.
    public static int expandedPosition;
    public ArrayList<Performance_ParentWise> items;
    public Context context;

    public ParentWiseAdapter(ArrayList<Performance_ParentWise> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ParentWiseViewHolder viewHolder = (ParentWiseViewHolder) holder;

        String pname = items.get(position).getParent_name();
        viewHolder.parentName.setText(pname);

        String pstatus = items.get(position).getP_status();
        String level = null;

        // pstatus must not be null, because a switch on a null String throws NullPointerException.
        // Codes "1" to "6" run from Very Weak to Excellent. Any other code leaves level null,
        // which clears the label, and the header keeps the background of whichever row last used
        // this holder.
        switch (pstatus) {
            case "1":
                level = "Very Weak";
                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_vpoor));
                break;
            case "2":
                level = "Weak";
                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_poor));
                break;
            case "3":
                level = "Average";
                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_average));
                break;
            case "4":
                level = "Good";
                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_good));
                break;
            case "5":
                level = "Very Good";
                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_vgood));
                break;
            case "6":
                level = "Excellent";
                viewHolder.headerLayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_excellent));
                break;
        }

        viewHolder.level.setText(level);

        // The row is collapsed, any running arrow animation is stopped and the rotation is reset
        // first. Without this, a holder reused from the expanded row would still show its details
        // and a turned arrow.
        viewHolder.expandableLayout.setVisibility(View.GONE);
        viewHolder.expandButton.animate().cancel();
        viewHolder.expandButton.setRotation(0);

        if (expandedPosition == position) {
            // In the expanded case, the detail panel slides in and the arrow turns from 0 to 180
            // degrees.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_down);
            viewHolder.expandableLayout.setVisibility(View.VISIBLE);
            viewHolder.expandableLayout.startAnimation(animation);

            viewHolder.expandButton.setImageResource(R.drawable.arrow_24_down);
            // The angle is added to the current rotation, which every bind resets to 0, so the
            // expanded arrow ends at 180.
            float rotateAngle = viewHolder.expandButton.getRotation() + 180;

            viewHolder.expandButton.animate().rotation(rotateAngle).setInterpolator(new AccelerateDecelerateInterpolator());

            // Detail values are written only for the expanded row, so a collapsed row's hidden
            // panel keeps whatever text it last held.
            String tm = items.get(position).getTotal_time();
            viewHolder.totalQuestions.setText(String.valueOf(items.get(position).getQuestion_count()));
            viewHolder.correctAnswers.setText(String.valueOf(items.get(position).getCorrect_count()));
            viewHolder.skippedQuestions.setText(String.valueOf(items.get(position).getSkipped_count()));
            viewHolder.maxTime.setText((items.get(position).getTotal_allocated_time()) + " s");
            viewHolder.wrongAnswers.setText(String.valueOf(items.get(position).getWrong_count()));
            viewHolder.totalMarks.setText(String.valueOf(items.get(position).getTotal_mark()));
            // A null total time shows as "0 s", and "42" shows as "42 s".
            viewHolder.totalTime.setText((tm == null ? "0" : tm) + " s");
        }

        // The listener keeps the position it had at bind time. It stays correct because every full
        // rebind installs a new listener.
        viewHolder.itemView.setOnClickListener(new ExpandToggleListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = NavigationHelper.inflate(parent, R.layout.practice_summery_item, parent, false);
        return new ParentWiseViewHolder(v);
    }

    /**
     * Looks up each child view once per inflated row, so later binds do not repeat findViewById.
     */
    public class ParentWiseViewHolder extends RecyclerView.ViewHolder {
        public TextView parentName, level, totalQuestions, correctAnswers, skippedQuestions,
                maxTime, wrongAnswers, totalMarks, totalTime;
        public ImageButton expandButton;
        public RelativeLayout headerLayout;
        public LinearLayout expandableLayout;

        public ParentWiseViewHolder(View itemView) {
            super(itemView);
            parentName = itemView.findViewById(R.id.name);
            level = itemView.findViewById(R.id.level);
            totalQuestions = itemView.findViewById(R.id.totalQuest);
            correctAnswers = itemView.findViewById(R.id.correctAnswer);
            skippedQuestions = itemView.findViewById(R.id.skippedQuest);
            maxTime = itemView.findViewById(R.id.maxForeach);
            wrongAnswers = itemView.findViewById(R.id.wrongAns);
            totalMarks = itemView.findViewById(R.id.markPro);
            totalTime = itemView.findViewById(R.id.timePro);
            expandButton = itemView.findViewById(R.id.btn);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);
            headerLayout = itemView.findViewById(R.id.header);
            RelativeLayout cardView = itemView.findViewById(R.id.performance);
            // The bottom section of the item layout is hidden in every row of this list.
            itemView.findViewById(R.id.bottomLyt).setVisibility(View.GONE);
        }
    }
}
