/*
 * Applies seek-bar drags to the player: user moves cancel the countdown timer, seek the player and
 * show a progress label, which is hidden again when the drag ends.
 */
package app.videos.ui;

import android.view.View;
import android.widget.SeekBar;

import com.alsavia.educose.Home.Videos.Videos2;

public class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Videos2 activity;

    public SeekListener(Videos2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic progress updates, such as a timer writing the play position, return here,
        // so they never cause a seek back into the player.
        if (!fromUser) return;
        if (activity.player !=null) {
            if (activity.countDownTimer != null){
                activity.countDownTimer.cancel();
            }

            activity.player.seekToMillis(progress);
            activity.progressText.setVisibility(View.VISIBLE);
            Videos2.updateProgress(activity, progress);
            Videos2.setPlaying(activity, activity.player.isPlaying());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.progressText.setVisibility(View.INVISIBLE);
    }

}
