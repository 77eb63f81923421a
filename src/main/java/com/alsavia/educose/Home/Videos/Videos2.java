/*
 * Player screen for one YouTube video: onCreate reads the video's details from the Intent, pulls
 * the video id out of video_url, fills the text, thumbnail and time labels, and starts the player
 * only if a y_key is stored. Once onInitializationSuccess hands over the player, the play and seek
 * handlers drive it. A ProgressTimer and the static helpers keep the seek bar and time labels in
 * step, and listener objects built with this activity receive player, seek and tap events.
 * onResume and onPause pair up to register a local receiver and to mute or unmute the microphone.
 */
package com.alsavia.educose.Home.Videos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.videos.ui.ControlsClickListener;
import app.videos.ui.FinishClickListener;
import app.videos.ui.Marker;
import app.videos.ui.PlayerEventListener;
import app.videos.ui.ProgressTimer;
import app.videos.ui.RotateClickListener;
import app.videos.ui.SeekListener;
import app.videos.ui.TokenReceiver;
import app.videos.ui.VideoPlayerListener;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.alsavia.educose.Login.Login;
import com.alsavia.educose.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Videos2 extends YouTubeBaseActivity implements Marker, YouTubePlayer.OnInitializedListener {

    public TextView progressText, durationText, closeButton, titleText, descriptionText;
    public LinearLayout controlLayout, videoEndLayout;
    public SeekBar seekBar;
    public ImageButton playButton, exitFullScreenButton;
    public ImageView thumbnailImage;
    /**
     * Tracks the portrait play/pause toggle; onClickPlay reads it to choose between pause and
     * play, and setPlaying lets other code change it.
     */
    public boolean playing;
    /**
     * Holds the single live timer; startCountDown cancels any previous one before replacing it,
     * and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * Stays null until onInitializationSuccess runs, and for good if no y_key is stored, which is
     * why the play and seek handlers check it.
     */
    public YouTubePlayer player;
    /**
     * Static, so it is shared by every instance of this screen; onCreate sets it and
     * onInitializationSuccess reads it to cue the video.
     */
    public static String currentVideoId = "";
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos2);

        // Missing extras fall back to 0 for ints and null for strings; thumbnail, video_url,
        // heading, description and end_time go into fields declared further down the class.
        int id = getIntent().getIntExtra("id", 0);
        int sub_id = getIntent().getIntExtra("sub_id", 0);
        thumbnail = getIntent().getStringExtra("thumbnail");
        videoUrl = getIntent().getStringExtra("video_url");
        heading = getIntent().getStringExtra("heading");
        description = getIntent().getStringExtra("description");
        int bmStatus = getIntent().getIntExtra("bmStatus", 0);
        endTime = getIntent().getStringExtra("end_time");
        type = getIntent().getIntExtra("type", 0);
        String uploadTime = getIntent().getStringExtra("upload_time");

        seekBar = findViewById(R.id.seekBar);
        seekBar.setPadding(0, 0, 0, 0);

        playButton = findViewById(R.id.playBtn);
        progressText = findViewById(R.id.progressTV);
        durationText = findViewById(R.id.durationTV);
        controlLayout = findViewById(R.id.controlLyt);
        videoEndLayout = findViewById(R.id.videoEndLyt);
        closeButton = findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(new FinishClickListener(this));

        titleText = findViewById(R.id.text1);
        descriptionText = findViewById(R.id.description);
        thumbnailImage = findViewById(R.id.image1);

        ImageButton sendBtn = findViewById(R.id.sendBtn);

        exitFullScreenButton = findViewById(R.id.exitFullScreen);
        exitFullScreenButton.setOnClickListener(new RotateClickListener(this));

        // extract the YouTube video id from the url
        String regex = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?rel=0\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
        Pattern compiledPattern = Pattern.compile(regex);
        Matcher matcher = compiledPattern.matcher(videoUrl);
        // find takes the first match, the text after one of the listed prefixes up to a #, &, ? or
        // newline; for text ending in watch?v=abc&t=5 the id is abc. With no match videoId stays
        // null.
        if (matcher.find()) {
            videoId = matcher.group();
        }

        // Copied even when null; the null and empty checks in onInitializationSuccess then skip
        // cueing.
        currentVideoId = videoId;

        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", 0);

        String y_key = sharedPreferences.getString("y_key", null);
        String user_image = sharedPreferences.getString("user_image", null);
        String insti_image = sharedPreferences.getString("insti_image", null);
        String user_name = sharedPreferences.getString("user_name", null);
        String insti_name = sharedPreferences.getString("insti_name", null);
        int user_id = sharedPreferences.getInt("user_id", 0);
        int institute_id = sharedPreferences.getInt("institute_id", 0);


        // Without a y_key the player view is never initialized, so player stays null and the
        // playback controls do nothing.
        if (y_key != null) {
            YouTubePlayerView youTubePlayerView = findViewById(R.id.youTubeView);
            youTubePlayerView.initialize(y_key, this);
        }

        titleText.setText(heading);
        descriptionText.setText(description);
        // The stored thumbnail name is appended to a fixed upload path; a missing name becomes the
        // text null in the path.
        String thumbnailUrl = "https://videohost.example/my/uploads/videos/" + thumbnail;
        Picasso.get().load(thumbnailUrl).into(thumbnailImage, null);

        // End time appears only for type 1. It is filled only when end_time is present and
        // parses, otherwise the text is empty.
        if (type == 1) {
            LinearLayout endTimeLayout = findViewById(R.id.endTimeLyt);
            TextView endTimeText = findViewById(R.id.endTimeTV);
            endTimeLayout.setVisibility(View.VISIBLE);

            // end time
            SimpleDateFormat sdfI2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdfO2 = new SimpleDateFormat("hh:mm:ss a");
            Date dateI2 = null;
            String timeTvDate2 = "";
            if (endTime != null) {
                try {
                    if (endTime != null) {
                        dateI2 = sdfI2.parse(endTime);
                    }
                    if (dateI2 != null) {
                        timeTvDate2 = sdfO2.format(dateI2);
                    }
                } catch (ParseException ignored) {
                }
            }

            endTimeText.setText(timeTvDate2);
        }

        // upload time
        SimpleDateFormat sdfI = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateI = null;
        if (uploadTime != null) {
            try {
                dateI = sdfI.parse(uploadTime);
            } catch (ParseException ignored) {
            }
        }

        if (dateI != null) {
            TextView uploadTimeText = findViewById(R.id.uploadTime);
            long currentTime = new Date().getTime();
            long videoUploadTime = dateI.getTime();
            // Turns the gap between upload and now into relative text; a minimum resolution of 0
            // allows spans down to seconds, and FORMAT_ABBREV_ALL shortens the unit names.
            uploadTimeText.setText(DateUtils.getRelativeTimeSpanString(videoUploadTime, currentTime, 0L, DateUtils.FORMAT_ABBREV_ALL));
        }


        // 8192 = FLAG_SECURE: blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }


    @Override
    public void onDestroy() {
        // The timer and player are stopped before super.onDestroy, so the timer stops ticking and
        // the player is released before the activity goes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (player != null) {
            YouTubePlayer player1 = player;
            player1.release();
        }

        // The microphone is unmuted here as well as in onPause, undoing the mute applied in
        // onResume.
        AudioManager audioManager = (AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMicrophoneMute(false);
        }

        super.onDestroy();
    }


    @Override
    public void onPause() {
        AudioManager audioManager = (AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMicrophoneMute(false);
        }

        // Unregistering here mirrors registering in onResume, so the receiver only listens while
        // the screen is resumed.
        unregisterPlaybackReceiver();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens for the local action task; the microphone then stays muted for as long as the
        // screen is resumed.
        registerPlaybackReceiver();

        AudioManager am = (AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.setMicrophoneMute(true);
        }
    }

    public void unregisterPlaybackReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(playbackReceiver);
    }

    public BroadcastReceiver playbackReceiver = new TokenReceiver(this);

    public void registerPlaybackReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(playbackReceiver, new IntentFilter("task"));
    }



    public void
    onClickHome(View view) {
        finish();
    }

    public void onClickSend(View view) { }

    /**
     * In landscape, a tap always plays: it hides the controls, seek bar and exit button and
     * restarts the timer, without touching playing or the button icon. In portrait, a tap toggles
     * on playing, swapping the icon and restarting the timer only when starting.
     */
    public void onClickPlay(View view) {

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            controlLayout.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
            exitFullScreenButton.setVisibility(View.GONE);

            if (player != null) {
                YouTubePlayer user1 = player;
                user1.play();
                // The timer is given the whole duration, not the time left, each time play is
                // pressed.
                startCountDown(this, user1.getDurationMillis());
            }
        } else  {
            if (player != null) {
                if (playing) {
                    YouTubePlayer player1 = player;
                    player1.pause();
                    playButton.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                    playing = false;
                } else {
                    YouTubePlayer player1 = player;
                    player1.play();
                    startCountDown(this, player1.getDurationMillis());
                    playButton.setImageResource(R.drawable.ic_pause_white_24dp);
                    playing = true;
                }
            }
        }
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer initializedPlayer, boolean wasRestored) {
        YouTubePlayer player1 = initializedPlayer;

        // Listeners are attached before the player is stored so events reach this activity from
        // the start; CHROMELESS hides YouTube's own controls, leaving the custom ones.
        player1.setPlayerStateChangeListener(playbackListener);

        player1.setPlaybackEventListener(initListener);
        player1.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);

        // A restored player is not cued again; otherwise the video is cued at 0 ms without
        // autoplay, so playing is reset to false.
        if (!wasRestored && currentVideoId!=null && currentVideoId.length()>0) {
            playing = false;
            player1.cueVideo(currentVideoId, 0);
        }
        seekBar.setProgress(0);

        // The seek bar runs in milliseconds, matching getCurrentTimeMillis used by the seek
        // buttons and updateProgress.
        int durationS = player1.getDurationMillis();
        seekBar.setMax(durationS);

        seekBar.setOnSeekBarChangeListener(new SeekListener(this));

        // Must be assigned before updateDurationText, which reads player directly with no null
        // check.
        this.player = player1;

        MyCustomFrameLayout caption = findViewById(R.id.youTubeLyt);

        // Taps on the custom frame layout reach ControlsClickListener even over the player view,
        // through the layout's own performClick.
        caption.setOnClickListener(new ControlsClickListener(this));
        seekBar.setMax(player.getDurationMillis());

        updateDurationText();

    }

    public YouTubePlayer.PlaybackEventListener initListener = new VideoPlayerListener(this);

    public String thumbnail, videoUrl, heading, description, videoId, endTime;
    public YouTubePlayer.PlayerStateChangeListener playbackListener = new PlayerEventListener(this);

    public void seekForward(View view) {
        if (player != null) {
            // Both seek buttons use a fixed step of 10000. Progress is then re-read from the player
            // rather than added locally.
            int forward = 10000;
            YouTubePlayer player1 = player;
            // For example, at 30000 ms a forward tap asks for about 40000 ms, and the seek bar
            // then shows whatever the player reports.
            player1.seekRelativeMillis(forward);
            int progress = player1.getCurrentTimeMillis();
            seekBar.setProgress(progress);
        }
    }

    public void seekBackward(View view) {
        if (player != null) {
            int backward = -10000;
            YouTubePlayer player1 = player;
            player1.seekRelativeMillis(backward);
            int progress = player1.getCurrentTimeMillis();
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // Initialization failure only shows a toast; player stays null.
        Toast.makeText(this, "Failed", Toast.LENGTH_LONG).show();
    }

    /**
     * Clears every key in user_and_institute_id, including y_key and user_id, and starts Login
     * with isExpiredUser. finishAffinity then finishes this activity and those beneath it with the
     * same affinity.
     */
    public void logout(boolean isExpiredUser) {

        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", 0);
        SharedPreferences.Editor edit1 = sharedPreferences.edit();
        edit1.clear();
        edit1.apply();

        Intent intent2 = new Intent(this, Login.class);
        intent2.putExtra("isExpiredUser", isExpiredUser);
        startActivity(intent2);
        finishAffinity();

    }

    /**
     * Worked example: 3725000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, so
     * 01:02:05. It reads player without a null check, so call it only after player is set.
     */
    public final void updateDurationText() {
        int duration = player.getDurationMillis();
        durationText.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(duration),
                (TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration))),
                (TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))));
    }

    /**
     * These static wrappers take the activity as a parameter so code holding a Videos2 reference
     * can reach its fields and methods.
     */
    public static void refreshDuration(Videos2 mVideo) {
        mVideo.updateDurationText();
    }

    public static ImageButton getExitFullScreenButton(Videos2 mVideo) {
        return mVideo.exitFullScreenButton;
    }

    /**
     * Returns the value it was given, so a caller can set the flag and use it in one expression.
     */
    public static boolean setPlaying(Videos2 mVideo, boolean playing) {
        mVideo.playing = playing;
        return playing;
    }

    /**
     * Cancelling first means a repeated play never leaves two timers running; the new timer is
     * built with counter and 1000L and started at once.
     */
    public static void startCountDown(Videos2 mVideo, int counter) {
        if (mVideo.countDownTimer != null) {
            mVideo.countDownTimer.cancel();
        }
        mVideo.countDownTimer = new ProgressTimer(mVideo, counter, 1000L).start();
    }

    /**
     * Same layout as updateDurationText but using modulo: 3725000 ms gives 1, 62 % 60 = 2 and 3725
     * % 60 = 5, so 01:02:05. It also moves the seek bar, keeping both in step.
     */
    public static void updateProgress(Videos2 mVideo, int progress) {

        mVideo.seekBar.setProgress(progress);

        String timeStr = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(progress),
                TimeUnit.MILLISECONDS.toMinutes(progress) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(progress) % TimeUnit.MINUTES.toSeconds(1));

        mVideo.progressText.setText(timeStr);
    }
}
