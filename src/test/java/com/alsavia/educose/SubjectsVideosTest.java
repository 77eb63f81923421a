/*
 * Robolectric tests of the video screens, from the VideoCategory buttons through Subjects and
 * Subjects_2 to the Class screen, its ClassListFragment and the Videos2 player. The category
 * buttons and subject rows pass type, sub_id and isVideo extras down this chain, and the tests
 * check those extras at each step. openClass points ApiClient at a local gate socket that starts
 * accepting only after the screen is open, so the list's first request waits until then. The gate
 * then either forwards the request to Host's server or drops the connection. player writes the
 * y_key preference before opening Videos2, and that key decides whether the player starts.
 */
package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static com.alsavia.educose.SubjectsNotesTest.open;
import static com.alsavia.educose.SubjectsNotesTest.row;
import static com.alsavia.educose.SubjectsNotesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.Class.Class;
import com.alsavia.educose.Home.Subjects.Subjects;
import com.alsavia.educose.Home.Subjects.Subjects_2;
import com.alsavia.educose.Home.Videos.VideoCategory;
import com.alsavia.educose.Home.Videos.Videos2;
import com.alsavia.educose.Login.Login;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.course.videos.ClassListFragment;
import app.issue.ApiClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Videos: the categories, the subjects that hold their classes, the class list and the player screen. */
@RunWith(RobolectricTestRunner.class)
public class SubjectsVideosTest {
    /**
     * The application from Host.start, used for its shared preferences, its local broadcasts and
     * the activities it started.
     */
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
        Host.signIn(1, 40, 1);
    }

    private static ClassListFragment fragment(Class screen) throws InterruptedException {
        // The fragment is found in frameLayout only after the main looper has run, so it is
        // awaited first; the cast expects a ClassListFragment there.
        Host.idleUntil(() -> screen.getFragmentManager().findFragmentById(R.id.frameLayout) != null);
        return (ClassListFragment) screen.getFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * Opens the class list with its request held back until the screen is shown, then passes the request on to the
     * server, or drops the connection as a failed network does.
     */
    private static Class openClass(Intent intent, boolean reachServer) throws IOException {
        // Port 0 takes any free port, bound to loopback with a backlog of 50. Until accept runs, a
        // client's connection waits in the backlog, so its request is held.
        ServerSocket gate = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // This is set before the screen opens so that the screen's first request goes to the gate.
        ApiClient.baseUrl = "http://127.0.0.1:" + gate.getLocalPort() + "/";
        Class screen = open(Class.class, intent);
        Thread t = new Thread(() -> {
            try {
                // Each connection is handled in turn. When the server is not to be reached, the
                // connection is closed at once, which the client sees as a dropped connection, and
                // the loop waits for the next one.
                while (true) {
                    Socket in = gate.accept();
                    if (!reachServer) {
                        in.close();
                        continue;
                    }
                    // A fresh connection to Host's server is made for each client, and one piping
                    // thread is started for each direction.
                    Socket out = new Socket(InetAddress.getLoopbackAddress(), Host.server().port());
                    pipe(in, out);
                    pipe(out, in);
                }
            } catch (IOException ignored) {
            }
        });
        // The gate is never closed, so a daemon thread keeps the blocked accept from holding the
        // JVM open after the tests.
        t.setDaemon(true);
        t.start();
        return screen;
    }

    /**
     * Copies bytes until the sender's end of stream, then half-closes the receiver's output so the
     * other side sees the end while replies can still flow back; I/O errors end the copy quietly.
     */
    private static void pipe(Socket from, Socket to) {
        Thread t = new Thread(() -> {
            try {
                from.getInputStream().transferTo(to.getOutputStream());
                to.shutdownOutput();
            } catch (IOException ignored) {
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** Opens the player as a class row does, for the first public class. */
    private Videos2 player(String yKey) {
        // commit writes synchronously, so the key is stored before Videos2 is created. An empty
        // key makes the player fail to start, as the failing-player test shows.
        app.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit().putString("y_key", yKey).commit();
        // These extras match what a class row sends (compare the play intent below): class 1 of
        // sub_id 111, ending five days back at 11:00:00.
        return open(Videos2.class, new Intent().putExtra("id", 1).putExtra("sub_id", 111).putExtra("thumbnail", "c1.jpg")
                .putExtra("video_url", "https://www.youtube.com/watch?v=local00011").putExtra("heading", "Ancient India revision")
                .putExtra("description", "Public class").putExtra("type", 1)
                .putExtra("end_time", LocalDate.now().minusDays(5) + " 11:00:00"));
    }

    @Test
    public void privateCategoryListsSubjectsHoldingPrivateClasses() throws Exception {
        VideoCategory category = open(VideoCategory.class, new Intent().putExtra("type", 4));
        // The private button opens Subjects with type 1 and isVideo set.
        category.onClickPrivateClass(null);
        Intent i = next(Subjects.class);
        assertEquals(1, i.getIntExtra("type", -1));
        assertTrue(i.getBooleanExtra("isVideo", false));
        Subjects s = open(Subjects.class, i);
        Host.idleUntil(() -> s.subjectsAdapter.getItemCount() > 0);
        // both private classes are in General Knowledge's tree
        assertEquals(1, s.subjectsAdapter.getItemCount());
        View gk = row(s.findViewById(R.id.subjectsRV), 0);
        assertEquals("General Knowledge", text(gk, R.id.sub_name));
        gk.performClick();
        Intent children = next(Subjects_2.class);
        assertEquals(1, children.getIntExtra("type", -1));
        assertTrue(children.getBooleanExtra("isVideo", false));
    }

    @Test
    public void specialCategorySubjectWithoutChildrenOpensItsClasses() throws Exception {
        open(VideoCategory.class, new Intent().putExtra("type", 4)).onClickSpecialClass(null);
        Subjects s = open(Subjects.class, next(Subjects.class));
        Host.idleUntil(() -> s.subjectsAdapter.getItemCount() > 0);
        // The first special subject has no children, so its row opens Class with type 3 and sub_id
        // 1 instead of Subjects_2.
        row(s.findViewById(R.id.subjectsRV), 0).performClick();
        Intent classes = next(Class.class);
        assertEquals(3, classes.getIntExtra("type", -1));
        assertEquals(1, classes.getIntExtra("sub_id", 0));
        // its 21 classes come twenty at a time: the end of the list asks for the next page
        ClassListFragment f = fragment(openClass(classes, true));
        Host.idleUntil(() -> f.adapter.getItemCount() > 0);
        assertEquals(20, f.adapter.getItemCount());
        // Robolectric does not lay out the list by itself: the test moves to row 19, lays the list
        // out at 1080 by 1920, and then scrolls 200 px. That scroll reaches the end of the list,
        // and the list asks for page two, whose one class makes 21.
        f.recyclerView.scrollToPosition(19);
        f.recyclerView.layout(0, 0, 1080, 1920);
        f.recyclerView.scrollBy(0, 200);
        Host.awaitServer();
        assertEquals(21, f.adapter.getItemCount());
        // Index 20 is the 21st class, the only one on the second page.
        assertEquals("Special: prelims drill 20", f.adapter.classes.get(20).getHeading());
    }

    @Test
    public void videoSubjectLeafAndAllInOpenTheClassList() throws Exception {
        Subjects_2 s = open(Subjects_2.class, new Intent().putExtra("sub_id", 1).putExtra("sub_name", "General Knowledge")
                .putExtra("type", 1).putExtra("isVideo", true));
        Host.idleUntil(() -> s.subjectsAdapter.getItemCount() > 0);
        RecyclerView list = s.findViewById(R.id.subjects_2RV);
        // Row 1 is a leaf, so it opens Class with its own sub_id, 13, and keeps type 1.
        View polity = row(list, 1);
        assertEquals("Indian Polity", text(polity, R.id.sub_name));
        polity.performClick();
        Intent leaf = next(Class.class);
        assertEquals(13, leaf.getIntExtra("sub_id", 0));
        assertEquals(1, leaf.getIntExtra("type", -1));
        // All-in opens Class for the parent subject itself, sub_id 1.
        s.onClickParent(null);
        Intent all = next(Class.class);
        assertEquals(1, all.getIntExtra("sub_id", 0));
        assertEquals(1, all.getIntExtra("type", -1));
    }

    @Test
    public void classListShowsTheClassesAndOpensThePlayer() throws Exception {
        Class screen = openClass(new Intent().putExtra("type", 1).putExtra("sub_id", 13).putExtra("sub_name", "Indian Polity"), true);
        ClassListFragment f = fragment(screen);
        Host.idleUntil(() -> f.adapter.getItemCount() > 0);
        assertEquals(1, f.adapter.getItemCount());
        View first = row(f.recyclerView, 0);
        assertEquals("Polity: Parliament", text(first, R.id.heading));
        // The date is written as "MMMM d" in the default locale, a full month name and the day of
        // the month, for four days back.
        assertEquals(LocalDate.now().minusDays(4).format(DateTimeFormatter.ofPattern("MMMM d", Locale.getDefault())),
                text(first, R.id.date));
        first.performClick();
        Intent play = next(Videos2.class);
        assertEquals(3, play.getIntExtra("id", 0));
        assertEquals(13, play.getIntExtra("sub_id", 0));
        assertEquals("c3.jpg", play.getStringExtra("thumbnail"));
        assertEquals("https://www.youtube.com/watch?v=local00013", play.getStringExtra("video_url"));
        assertEquals("Polity: Parliament", play.getStringExtra("heading"));
        assertEquals(1, play.getIntExtra("type", 0));
        // end_time joins the ISO date and the time with one space.
        assertEquals(LocalDate.now().minusDays(4) + " 19:00:00", play.getStringExtra("end_time"));
    }

    @Test
    public void allInFillsTheClassListWhenTheAnswerComesBeforeTheScreenIsShown() throws Exception {
        open(Subjects_2.class, new Intent().putExtra("sub_id", 1).putExtra("type", 1).putExtra("isVideo", true)).onClickParent(null);
        // started, so the list is added and has asked, but its view is not on a window yet
        Class screen = Robolectric.buildActivity(Class.class, next(Class.class)).create().start().get();
        Host.awaitServer();
        ClassListFragment f = fragment(screen);
        assertEquals(2, f.adapter.getItemCount());
        assertEquals(View.GONE, f.progressBar.getVisibility());
    }

    @Test
    public void classListWithoutServerOpensConnectionFailAndCloses() throws Exception {
        // With the gate dropping every connection, the list's request fails; the screen opens
        // ConnectionFail and finishes itself.
        Class screen = openClass(new Intent().putExtra("type", 0).putExtra("sub_id", 111), false);
        Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(ConnectionFail.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playerCuesTheVideoShowsItsDetailsAndPlaysPausesAndSeeks() {
        Videos2 v = player("local-youtube-key");
        // The id is taken from the v parameter of the YouTube watch URL and cued.
        assertEquals("local00011", Videos2.currentVideoId);
        assertEquals("Ancient India revision", v.titleText.getText().toString());
        assertEquals("Public class", v.descriptionText.getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.endTimeLyt).getVisibility());
        // The end time 11:00:00 is shown in 12-hour form with its AM marker.
        assertEquals("11:00:00 AM", ((TextView) v.findViewById(R.id.endTimeTV)).getText().toString());

        v.onClickPlay(v.playButton);
        assertTrue(v.player.isPlaying());
        assertEquals(R.drawable.ic_pause_white_24dp, shadowOf(v.playButton.getDrawable()).getCreatedFromResId());
        v.onClickPlay(v.playButton);
        assertFalse(v.player.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_white_24dp, shadowOf(v.playButton.getDrawable()).getCreatedFromResId());

        // Seeks are done while paused, so the stub's position stays fixed between calls. Its
        // duration of 0 means no clamp to the video's end, so for example 0 goes to 10000 and back
        // to 0.
        int at = v.player.getCurrentTimeMillis();
        v.seekForward(null);
        assertEquals(at + 10000, v.player.getCurrentTimeMillis());
        v.seekBackward(null);
        assertEquals(at, v.player.getCurrentTimeMillis());
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapePlayHidesTheControlsAndATapOnTheVideoBringsThemBackPaused() {
        Videos2 v = player("local-youtube-key");
        v.onClickPlay(v.playButton);
        assertTrue(v.player.isPlaying());
        assertEquals(View.GONE, v.controlLayout.getVisibility());
        View frame = v.findViewById(R.id.youTubeLyt);
        // A down and an up at the same point, 50 ms apart, make a tap on the video frame.
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.VISIBLE, v.controlLayout.getVisibility());
        assertFalse(v.player.isPlaying());
    }

    @Test
    public void rotateButtonForcesLandscapeThenHandsBackToTheSensor() {
        Videos2 v = player("local-youtube-key");
        v.exitFullScreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, v.getRequestedOrientation());
        // The hand-back to the sensor is posted with a delay; idling the main looper for five
        // seconds lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, v.getRequestedOrientation());
    }

    @Test
    public void playerThatFailsToStartSaysSoAndCloseWaitsForAPlayer() {
        // With an empty key the player fails to start, so the screen shows the Failed toast and
        // has no player; close then leaves the screen open.
        Videos2 v = player("");
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertNull(v.player);
        v.closeButton.performClick();
        assertFalse(v.isFinishing());
    }

    @Test
    public void expiredSessionBroadcastLogsOutToLogin() throws Exception {
        Videos2 v = player("local-youtube-key");
        // A local broadcast with action task and type 9 marks the session as expired.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("task").putExtra("type", 9));
        Host.idleUntil(v::isFinishing);
        Intent login = next(Login.class);
        assertTrue(login.getBooleanExtra("isExpiredUser", false));
        // user_id reads as its default 0, so the sign-in is cleared from the preferences.
        assertEquals(0, app.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0));
    }
}
