/*
 * Tests the Home screen against the local back end: entry by payment or trial, the data it shows,
 * what its cards, banners, tiles, profile, call, course chooser, exam popup, badge, pull to
 * refresh and deep links open. The helpers newUser, openHome, tiles and tapTile are also used by
 * HomeFeedsTest. newUser drives the registration API directly and then writes the ids to shared
 * preferences through Host.signIn, so screens built afterwards act as that user. openHome waits
 * for either of Home's two start-up outcomes, loaded data or finishing.
 */
package com.alsavia.educose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alsavia.educose.Home.BelsaTra.BelsaTra;
import com.alsavia.educose.Home.BelsaTra.BelsaTra_2;
import com.alsavia.educose.Home.Capsule.Capsule;
import com.alsavia.educose.Home.DailyEvents.DailyEventsNews;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Home.News.News_2;
import com.alsavia.educose.Home.Practice.Practice_2;
import com.alsavia.educose.Home.Profile;
import com.alsavia.educose.Home.Subjects.Subjects;
import com.alsavia.educose.Payment.Payment_Error;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.issue.ApiClient;
import app.issue.ApiService;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
    }

    /** A new registered user, signed in; the OTP is read from the SMS the stand-in prints. trial: PaymentPage's set_trial call. */
    static int newUser(String phone, String name, boolean trial) throws IOException, InterruptedException {
        // Host.requestOtp calls pro_reg_otp, which creates the user, and reads the code from the
        // line the server prints to the console.
        String otp = Host.requestOtp(phone);
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // otp_check answers with the user's id, which every later call and the stored preferences
        // use.
        int id = api.otp_check(ApiClient.token, otp, phone).execute().body().getId();
        // Stores the name and address, which Home later shows in the drawer and passes on to
        // Profile.
        api.mobile_reg(ApiClient.token, id, name, "", "", "", "Kollam").execute();
        if (trial) {
            // The trial is granted with course 1, and the assertion makes sure the server accepted
            // it before any screen is built.
            assertTrue(api.isGetTrial(ApiClient.token, id, 1).execute().body().isStatus());
        }
        // Stores institute 40 and course 0; once Home loads, the course id in the preferences
        // reads 1, as a later test checks.
        Host.signIn(id, 40, 0);
        return id;
    }

    static Home openHome(Intent intent) throws InterruptedException {
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        // Waiting on isFinishing too matters: a user with no payment and no trial is sent away and
        // never sets dataLoaded, so waiting on that alone would time out after 10 s.
        Host.idleUntil(() -> home.dataLoaded || home.isFinishing());
        return home;
    }

    /** The tiles of the course's grid shown on Home. */
    static ViewGroup tiles(Home home) {
        // Only one grid is visible, depending on the course; the GENERAL course shows gridPSC,
        // others gridCSEB. The tiles sit in the grid's first child.
        View grid = home.findViewById(R.id.gridPSC).getVisibility() == View.VISIBLE ? home.findViewById(R.id.gridPSC) : home.findViewById(R.id.gridCSEB);
        return (ViewGroup) ((ViewGroup) grid).getChildAt(0);
    }

    /** Taps the tile of the shown grid that carries the label. */
    static void tapTile(Home home, String label) {
        ViewGroup tiles = tiles(home);
        for (int n = 0; n < tiles.getChildCount(); n++) {
            // Each tile is read as a TextView, and every tile whose label matches is clicked; a
            // label that matches none clicks nothing and raises no error.
            if (label.equals(((TextView) tiles.getChildAt(n)).getText().toString())) tiles.getChildAt(n).performClick();
        }
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void noPaymentNoTrialGoesToPaymentErrorAndTrialLetsIn() throws Exception {
        int id = newUser("9422200001", "Nina Paul", false);
        Home home = openHome(new Intent(app, Home.class));
        // Without payment or trial, Home finishes, never sets dataLoaded and keeps its drawer
        // hidden.
        assertTrue(home.isFinishing());
        assertFalse(home.dataLoaded);
        assertEquals(View.GONE, home.findViewById(R.id.DrawerLayout).getVisibility());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Payment_Error.class.getName(), next.getComponent().getClassName());
        assertEquals("Educose", next.getStringExtra("name"));
        assertEquals("1", next.getStringExtra("show_package"));
        assertEquals("0471 2000000", next.getStringExtra("number"));
        // The Payment_Error intent offers the package and institute details but no show_trial
        // extra.
        assertFalse(next.hasExtra("show_trial"));

        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // Granting the trial through the API and reopening Home lets the same user in, with
        // nothing else started.
        assertTrue(api.isGetTrial(ApiClient.token, id, 1).execute().body().isStatus());
        home = openHome(new Intent(app, Home.class));
        assertTrue(home.dataLoaded);
        assertEquals(View.VISIBLE, home.findViewById(R.id.DrawerLayout).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void trialUserSeesHomeFromServerData() throws Exception {
        newUser("9422200002", "Asha Varma", true);
        Home home = openHome(new Intent(app, Home.class));
        assertEquals(3, home.bannerAdapter.getCount());
        assertEquals(3, home.notificationsAdapter.getCount());
        assertEquals(6, home.testAdapter.getItemCount());
        assertEquals("State opens new solar park", home.testAdapter.items.get(0).getHeading());
        assertEquals("Educose", text(home, R.id.appName));
        assertEquals("Asha Varma", text(home, R.id.side_user_name));
        assertEquals("9422200002", text(home, R.id.side_phone));
        assertEquals("Degree Level Exams", text(home, R.id.acT1));
        assertEquals(View.VISIBLE, home.findViewById(R.id.gridCSEB).getVisibility());
        // signIn stored course 0, so reading 1 here shows that Home saves the course it loaded
        // from the server.
        assertEquals(1, app.getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id", 0));
        // The key from the server is saved in the user preferences.
        assertEquals("local-youtube-key", app.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getString("y_key", null));
    }

    @Test
    public void serverErrorOpensConnectionFailAndReturnRetries() throws Exception {
        // This user id was never registered, so Home's first load gets an error from the server.
        Host.signIn(942220099, 40, 0);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // ConnectionFail is started for a result, so the for-result queue of Home's own shadow is
        // polled, not the application's.
        Host.idleUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent fail = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ConnectionFail.class.getName(), fail.getComponent().getClassName());
        // Returning RESULT_OK makes Home load again; it fails again and starts another activity
        // for result with request code 14.
        shadowOf(home).receiveResult(fail, Activity.RESULT_OK, null);
        Host.idleUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        assertEquals(14, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void tappingCardsBannersProfileAndCallOpenTheirTargets() throws Exception {
        newUser("9422200003", "Joseph Kurian", true);
        Home home = openHome(new Intent(app, Home.class));
        // Lets the cards list lay out its rows and the banner pager create its first page before
        // they are clicked.
        idle();

        RecyclerView cards = home.findViewById(R.id.testRV);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(DailyEventsNews.class.getName(), card.getComponent().getClassName());
        assertEquals(1, card.getIntExtra("id", 0));
        assertEquals("ca1.jpg", card.getStringExtra("image"));
        // The time extra is today's date in "dd MMM" form, so it is computed on the fly to match
        // on any day.
        assertEquals(new SimpleDateFormat("dd MMM").format(new Date()), card.getStringExtra("time"));

        ((ViewPager) home.findViewById(R.id.pager)).getChildAt(0).performClick();
        // The first banner has no link, so tapping it only shows the "Empty Link" toast.
        assertEquals("Empty Link", ShadowToast.getTextOfLatestToast());

        // The click handlers are called directly with a null view.
        home.onClickProfile(null);
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(Profile.class.getName(), profile.getComponent().getClassName());
        assertEquals("Joseph Kurian", profile.getStringExtra("user_name"));
        assertEquals("9422200003", profile.getStringExtra("phone"));
        assertEquals("Kollam", profile.getStringExtra("address"));

        home.onClickCallInstitute(null);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The space in the institute's number is percent-encoded in the tel URI.
        assertEquals("tel:0471%202000000", dial.getData().toString());
    }

    @Test
    public void courseChooserSwitchesCourseAndSavesIt() throws Exception {
        newUser("9422200004", "Meera S", true);
        Home home = openHome(new Intent(app, Home.class));
        home.findViewById(R.id.acT1).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, chooser.getListView().getAdapter().getCount());
        // Picking list position 1 selects the second course: the label changes, course id 2 is
        // saved and the chooser closes.
        chooser.getListView().performItemClick(null, 1, 1);
        assertEquals("Plus Two Level Exams", text(home, R.id.acT1));
        assertEquals(2, app.getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id", 0));
        assertFalse(chooser.isShowing());
    }

    @Test
    public void generalCourseShowsItsGridWhoseTilesLeadToItsLists() throws Exception {
        newUser("9422200010", "Lekha P", true);
        Home home = openHome(new Intent(app, Home.class));
        home.findViewById(R.id.acT1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("GENERAL", text(home, R.id.acT1));
        assertEquals(View.VISIBLE, home.findViewById(R.id.gridPSC).getVisibility());

        tapTile(home, "Previous Questions");
        // Host.next checks which screen the tile started and Host.open builds it from that intent;
        // onClickYear then starts the exam list.
        Host.open(BelsaTra.class, Host.next(BelsaTra.class)).onClickYear(null);
        BelsaTra_2 exams = Host.open(BelsaTra_2.class, Host.next(BelsaTra_2.class));
        Host.idleUntil(() -> exams.adapter.getItemCount() > 0);
        // The last exam in the list is checked, so the order of the server's list matters.
        assertEquals("Last Grade Servant", exams.adapter.exams.get(exams.adapter.getItemCount() - 1).getPqexam());

        tapTile(home, "Capsules");
        Capsule capsules = Host.open(Capsule.class, Host.next(Capsule.class));
        Host.idleUntil(() -> capsules.adapter.getItemCount() > 0);
        assertEquals("Kerala Studies", capsules.adapter.subjects.get(0).getSub_name());

        tapTile(home, "Materials");
        Subjects materials = Host.open(Subjects.class, Host.next(Subjects.class));
        Host.idleUntil(() -> materials.subjectsAdapter.getItemCount() > 0);
        assertEquals("Kerala Studies", materials.subjectsAdapter.subjects.get(materials.subjectsAdapter.getItemCount() - 1).getSub_name());
    }

    @Test
    public void examPopupStartsPracticeAndBackHidesItThenAsksToExit() throws Exception {
        newUser("9422200005", "Vivek R", true);
        Home home = openHome(new Intent(app, Home.class));
        View popup = home.findViewById(R.id.layoutPopUpExam);
        home.onClickOmr(null);
        assertEquals(View.VISIBLE, popup.getVisibility());
        home.findViewById(R.id.popup_start).performClick();
        Intent practice = shadowOf(app).getNextStartedActivity();
        assertEquals(Practice_2.class.getName(), practice.getComponent().getClassName());
        // The popup's start button opens Practice_2 at level 5 and hides the popup.
        assertEquals(5, practice.getIntExtra("level", 0));
        assertEquals(View.GONE, popup.getVisibility());

        home.onClickOmr(null);
        // With the popup open, the first back press only hides it and leaves Home running.
        home.onBackPressed();
        assertEquals(View.GONE, popup.getVisibility());
        assertFalse(home.isFinishing());
        // The next back press asks for confirmation; pressing the positive button and then running
        // the looper finishes Home.
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to close Educose ?", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void badgeFollowsTaskBroadcastAndReturnFromNotifications() throws Exception {
        newUser("9422200006", "Ravi Das", true);
        Home home = openHome(new Intent(app, Home.class));
        TextView badge = home.findViewById(R.id.notifCount);
        assertEquals(View.GONE, badge.getVisibility());
        // The badge reads the count from the preferences when the "task" broadcast with type 4
        // arrives, so the count is written first.
        app.getSharedPreferences("notif", Context.MODE_PRIVATE).edit().putInt("count", 3).commit();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("task").putExtra("type", 4));
        idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        home.onClickNotifications(null);
        Intent list = shadowOf(home).getNextStartedActivityForResult().intent;
        // The list is opened for a result; the count is zeroed before the result returns, so the
        // result handler reads 0 and hides the badge, even though the result is RESULT_CANCELED.
        app.getSharedPreferences("notif", Context.MODE_PRIVATE).edit().putInt("count", 0).commit();
        shadowOf(home).receiveResult(list, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void pullToRefreshShowsTheServersNewData() throws Exception {
        int id = newUser("9422200007", "Anil K", true);
        Home home = openHome(new Intent(app, Home.class));
        // The user is renamed on the server after Home has loaded, so the new name can only come
        // from the refresh.
        ApiClient.getInstance().create(ApiService.class).mobile_reg(ApiClient.token, id, "Anil Kumar", "", "", "", "Kollam").execute();
        SwipeRefreshLayout pull = home.findViewById(R.id.pullToRefresh);
        // The refresh listener is read by reflection from the layout's private mListener field and
        // called directly, doing what a pull gesture would do.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        Host.idleUntil(() -> text(home, R.id.side_user_name).equals("Anil Kumar"));
        // Once the new data is shown, the refresh indicator must be off again.
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void newsDeepLinkOpensNewsWithItsText() throws Exception {
        newUser("9422200008", "Lekha M", true);
        // Type 2 with these extras makes Home forward at once to News_2, so no wait for Home's
        // data is needed.
        Intent link = new Intent(app, Home.class).putExtra("type", 2).putExtra("title", "Results out")
                .putExtra("description", "Rank list published.").putExtra("author", "Exam cell").putExtra("image", "r.jpg");
        Robolectric.buildActivity(Home.class, link).setup();
        Intent news = shadowOf(app).getNextStartedActivity();
        assertEquals(News_2.class.getName(), news.getComponent().getClassName());
        News_2 screen = Robolectric.buildActivity(News_2.class, news).setup().get();
        assertEquals("Results out", text(screen, R.id.title));
        assertEquals("Rank list published.", text(screen, R.id.description));
        assertEquals("Exam cell", text(screen, R.id.author));
    }

    @Test
    public void noTileOpensPageNotFound() throws Exception {
        newUser("9422200009", "Sara T", true);
        Home home = openHome(new Intent(app, Home.class));
        ViewGroup tiles = tiles(home);
        // Every tile of the shown grid is clicked in turn; a tile may start nothing, but none may
        // start PageNotFound, and each check takes only that tile's started intent from the queue.
        for (int n = 0; n < tiles.getChildCount(); n++) {
            tiles.getChildAt(n).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertTrue(next == null || !PageNotFound.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
