/*
 * Shows subject-wise summary rows in a RecyclerView, using one of two layouts depending on
 * isSubwise. Only the row at selectedPosition is drawn expanded; its panel is filled from the
 * item's sub-result, or a progress bar stands in while that sub-result is null. Row clicks go to a
 * SubwiseToggleListener and, in the non-subwise layout, taps on the performance text go to a
 * SubwiseClickListener. The adapter passes itself, the item and (for the toggle) the position and
 * holder to these listeners.
 */
package app.practice;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.Subwise_Result;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

import org.eazegraph.lib.charts.BarChart;
import org.eazegraph.lib.models.BarModel;

public class SummaryAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Subwise_Result> subwiseResults;
    /**
     * -1 matches no position, so every row starts collapsed.
     */
    public int selectedPosition = -1; // no selection by default
    /**
     * Chooses the row layout and decides whether the bar chart is drawn and the performance-text
     * click is set.
     */
    public boolean isSubwise;
    public OnItemClickListener listener;
    public int topParent;
    public String subject;
    public int date;

    public SummaryAdapter(ArrayList<Subwise_Result> subwiseResultList, Context context, boolean isSubwise, OnItemClickListener listener, int topParent, String subject, int date) {
        this.subwiseResults = subwiseResultList;
        this.context = context;
        this.isSubwise = isSubwise;
        this.listener = listener;
        this.topParent = topParent;
        this.subject = subject;
        this.date = date;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // SummaryViewHolder looks up the same ids in both layouts; summaryGraph and
        // performanceText are used only when isSubwise is false.
        View root = LayoutInflater.from(parent.getContext()).inflate(isSubwise ? R.layout.summery_sub_item : R.layout.summery_item, parent, false);

        return new SummaryViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SummaryViewHolder holder = (SummaryViewHolder) viewHolder;

        Subwise_Result item = subwiseResults.get(position);
        holder.nameText.setText(item.getSubject());
        // The panel and spinner are hidden on every bind so that a recycled view drops the
        // previous row's expanded state; only the selected row opens them again below.
        holder.expandableLayout.setVisibility(View.GONE);

        //Start custom progress spinner
        holder.itemProgress.setVisibility(View.GONE);
        //End custom progress spinner

        if (selectedPosition == position) {
            holder.expandButton.setImageResource(R.drawable.arrow_24_down);
            // The selected row animates to 180 degrees, while other rows are set straight to 0,
            // which also resets a recycled arrow.
            holder.expandButton.animate()
                    .rotation(180)
                    .setInterpolator(new AccelerateDecelerateInterpolator());

            // A null sub-result shows the spinner instead of the panel, in the else branch.
            if (item.getSubResult() != null) {
                // The slide-down runs each time the selected row is bound, not only when it is
                // first opened.
                Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
                holder.expandableLayout.setVisibility(View.VISIBLE);
                holder.expandableLayout.startAnimation(slideDown);
                holder.itemProgress.setVisibility(View.GONE);

                if (!isSubwise) {
                    // Clearing first stops a rebind from stacking extra bars; the three bars are
                    // always added in the order correct, skip, wrong.
                    holder.summaryGraph.clearChart();
                    BarModel cs1 = new BarModel(item.getSubResult().getCorrect(), Color.rgb(28, 187, 97)); //green
                    cs1.setShowLabel(true);
                    BarModel cs2 = new BarModel(item.getSubResult().getSkip(), Color.rgb(116, 157, 238)); //blue
                    cs2.setShowLabel(true);
                    BarModel cs3 = new BarModel(item.getSubResult().getWrong(), Color.rgb(251, 56, 52)); //red
                    cs3.setShowLabel(true);

                    holder.summaryGraph.addBar(cs1);
                    holder.summaryGraph.addBar(cs2);
                    holder.summaryGraph.addBar(cs3);

                    holder.summaryGraph.startAnimation();
                    holder.summaryGraph.setShowValues(false);
                    // Set only for the non-subwise layout, with a new listener for this item on
                    // every bind.
                    holder.performanceText.setOnClickListener(new SubwiseClickListener(this, item)); // Subwise Click Listener
                }
                holder.totalQuestText.setText(String.valueOf(item.getSubResult().getTotal_qs()));
                holder.correctText.setText(String.valueOf(item.getSubResult().getCorrect()));
                holder.skippedText.setText(String.valueOf(item.getSubResult().getSkip()));
                // Shows the question total times 45 followed by " s": for example, 20 questions
                // gives "900 s".
                holder.maxScoreText.setText((item.getSubResult().getTotal_qs() * 45) + " s");
                holder.wrongText.setText(String.valueOf(item.getSubResult().getWrong()));
                holder.markText.setText(String.valueOf(item.getSubResult().getMark()));
                holder.timeText.setText(item.getSubResult().getTime() + " s");
                String level = null;
                // A status outside 1 to 6 leaves level null, so the text is cleared while the
                // background and colour stay as the view last had them.
                switch (item.getSubResult().getP_status()) { // 1=VP; 2=POOR; 3=AVRG; 4=GOOD; 5=VG; 6=EXC;
                    case 1:
                        level = "Very Weak";
                        holder.levelText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_vpoor_border));
                        holder.levelText.setTextColor(context.getResources().getColor(R.color.perfo_vpoor));
                        break;
                    case 2:
                        level = "Weak";
                        holder.levelText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_poor_border));
                        holder.levelText.setTextColor(context.getResources().getColor(R.color.perfo_poor));
                        break;
                    case 3:
                        level = "Average";
                        holder.levelText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_average_border));
                        holder.levelText.setTextColor(context.getResources().getColor(R.color.perfo_average));
                        break;
                    case 4:
                        level = "Good";
                        holder.levelText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_good_border));
                        holder.levelText.setTextColor(context.getResources().getColor(R.color.perfo_good));
                        break;
                    case 5:
                        level = "Very Good";
                        holder.levelText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_vgood_border));
                        holder.levelText.setTextColor(context.getResources().getColor(R.color.perfo_vgood));
                        break;
                    case 6:
                        level = "Excellent";
                        holder.levelText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.practice_style_excellent_border));
                        holder.levelText.setTextColor(context.getResources().getColor(R.color.perfo_excellent));
                        break;
                }
                holder.levelText.setText(level);
            } else { //Start custom progress spinner
                holder.itemProgress.setVisibility(View.VISIBLE);
                holder.expandableLayout.setVisibility(View.GONE);
            }
        } else {
            // Collapsed rows keep the panel hidden, as set above, and only the arrow is reset.
            holder.expandButton.setRotation(0);
        }
        // Replaced on every bind so the listener holds this row's current position, item and
        // holder.
        holder.itemView.setOnClickListener(new SubwiseToggleListener(this, position, item, holder)); // Subwise Toggle Listener
    }

    @Override
    public int getItemCount() {
        return subwiseResults.size();
    }


    /**
     * Looks up all summary row views once when the view is created.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, levelText, totalQuestText, correctText, skippedText, maxScoreText, wrongText, markText, timeText;
        public ImageButton expandButton;
        public LinearLayout expandableLayout;
        public TextView performanceText;
        public BarChart summaryGraph;
        public ProgressBar itemProgress;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            levelText = itemView.findViewById(R.id.level);
            totalQuestText = itemView.findViewById(R.id.totalQuest);
            correctText = itemView.findViewById(R.id.correctAnswer);
            skippedText = itemView.findViewById(R.id.skippedQuest);
            maxScoreText = itemView.findViewById(R.id.maxForeach);
            wrongText = itemView.findViewById(R.id.wrongAns);
            markText = itemView.findViewById(R.id.markPro);
            timeText = itemView.findViewById(R.id.timePro);
            expandButton = itemView.findViewById(R.id.btn);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);
            RelativeLayout expandableHeader = itemView.findViewById(R.id.header);
            performanceText = itemView.findViewById(R.id.performanceTV);
            summaryGraph = itemView.findViewById(R.id.summaryGraph);
            itemProgress = itemView.findViewById(R.id.itemProgress);

            LinearLayout skippedLyt = itemView.findViewById(R.id.skippedLyt);
            LinearLayout wrongLyt = itemView.findViewById(R.id.wrongLyt);
            LinearLayout correctLyt = itemView.findViewById(R.id.correctLyt);

        }
    }


    /**
     * Callback given a row index; the adapter stores it but does not call it in the code shown
     * here.
     */
    public interface OnItemClickListener {
        void onItemSelected(int index);
    }

}
