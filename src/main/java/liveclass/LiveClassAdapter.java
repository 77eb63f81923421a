/*
 * Lists live classes, putting each row into one of three states by comparing its start and end
 * times with the current clock: upcoming, in progress or expired. Upcoming and in-progress rows
 * get a CountdownToStart or CountdownToEnd timer stored on the holder. These timers update the row
 * each second and call notifyDataSetChanged at zero, so every row is rebound into its next state.
 * Only in-progress rows get a JoinClickListener.
 */
package liveclass;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import com.alsavia.educose.Model.LiveClassResult;
import com.alsavia.educose.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LiveClassAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<LiveClassResult> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveClassHolder liveHolder = (LiveClassHolder) holder;
        // Holders are recycled, so a timer from an earlier binding is stopped first; otherwise it
        // would keep writing another class's time into this row.
        if (liveHolder.countdown != null) {
            liveHolder.countdown.cancel();
            liveHolder.countdown = null;
        }
        LiveClassResult liveClassResult = this.items.get(position);
        liveHolder.name.setText(liveClassResult.getTitle());
        // Strict parsing in the default time zone; the date and each time string are joined with a
        // space to fit this pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setLenient(false);
        long startTime = 0;
        long endTime = 0;
        try {
            startTime = simpleDateFormat.parse(liveClassResult.getDate() + " " + liveClassResult.getStart_time()).getTime();
            endTime = simpleDateFormat.parse(liveClassResult.getDate() + " " + liveClassResult.getEnd_time()).getTime();
        } catch (ParseException e) {
            // If the start fails to parse, both times stay 0 and the row shows Expired. If only
            // the end fails, a past start also shows Expired, while a future start still counts
            // down.
            e.printStackTrace();
        }
        // Kept in an array so the timer can share and step this starting clock value as its
        // reference.
        long[] currentTime = {System.currentTimeMillis()};
        int res;
        if (startTime <= currentTime[0]) {
            // Ended class: no timer is started, the rank area is hidden, and the click listener is
            // cleared so a recycled row cannot keep a join action.
            if (endTime <= currentTime[0]) {
                res = R.drawable.bottom_round_yellow_bg;
                liveHolder.rankLayout.setVisibility(View.GONE);
                liveHolder.statusLayout.setVisibility(View.VISIBLE);
                liveHolder.status.setText("Expired");
                liveHolder.statusLayout.setOnClickListener(null);
            } else {
                // The absolute end time is passed as the timer length, and 1000 ms gives one tick
                // per second.
                liveHolder.countdown = new CountdownToEnd(this, endTime, 1000, currentTime, liveHolder).start();
                liveHolder.statusLayout.setOnClickListener(new JoinClickListener(this, liveClassResult));
                liveHolder.rankLayout.setVisibility(View.VISIBLE);
                liveHolder.statusLayout.setVisibility(View.VISIBLE);
                liveHolder.status.setText("Start Now");
                res = R.drawable.bottom_round_blue_bg;
            }
        } else {
            res = R.drawable.rounded_corner_green_bg;
            // Not started: the status area is hidden, so the join action is unreachable until a
            // later rebind.
            CountdownToStart countdown = new CountdownToStart(this, startTime, 1000, currentTime, liveHolder);
            liveHolder.countdown = countdown.start();
            liveHolder.rankLayout.setVisibility(View.VISIBLE);
            liveHolder.statusLayout.setVisibility(View.GONE);
        }
        // Set after the branches so that every state replaces any background a recycled row still
        // carries.
        liveHolder.statusLayout.setBackgroundResource(res);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveClassHolder(NavigationHelper.inflate(parent, R.layout.live_class_item, parent, false));
    }

    public LiveClassAdapter(Context context, ArrayList<LiveClassResult> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    /**
     * Inner holder whose countdown field holds the timer started for its current binding, or null
     * when none runs.
     */
    public class LiveClassHolder extends RecyclerView.ViewHolder {
        public LinearLayout statusLayout;
        public TextView timeLeft;
        public TextView status;
        public TextView name;
        public RelativeLayout rankLayout;
        public CountDownTimer countdown;

        public LiveClassHolder(View view) {
            super(view);
            statusLayout = view.findViewById(R.id.status_layout);
            timeLeft = view.findViewById(R.id.timeLeft);
            status = view.findViewById(R.id.status);
            name = view.findViewById(R.id.name);
            rankLayout = view.findViewById(R.id.rankLayout);
            ProgressBar progressBar = view.findViewById(R.id.progress);
        }
    }
}
