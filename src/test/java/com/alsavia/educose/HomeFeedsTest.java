/*
 * Tests the feed screens reached from Home (notifications list and details, live classes, current
 * affairs, daily events, capsules) and push handling against the local back end that Host.start
 * runs. Most tests first register and sign in a new user through HomeScreenTest.newUser, then
 * build a screen with Robolectric. They then poll the main looper with Host.idleUntil until the
 * network callbacks have filled the screen's adapter. Rows are read after row forces a layout, and
 * taps are checked through the next started intent or the shared preferences.
 */
package com.alsavia.educose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.FCM.PscFirebaseMessagingService;
import com.alsavia.educose.Home.Capsule.Capsule_3;
import com.alsavia.educose.Home.CurrentAffairs.CurrentAffairs;
import com.alsavia.educose.Home.DailyEvents.DailyEventsNews;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Home.LiveClass.ClassNew;
import com.alsavia.educose.Home.News.News_2;
import com.alsavia.educose.Home.Notifications.NotificationDetails;
import com.alsavia.educose.Home.Notifications.Notifications;
import com.alsavia.educose.Model.NotificationModel;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import app.issue.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedsTest {
    private Application app;

    @Before
    public void setUp() {
        // Host.start sets ApiClient.baseUrl back to the server's base URL before every test, so a
        // test that repoints it cannot affect the tests after it.
        app = Host.start();
    }

    /**
     * Runs only the main looper tasks that are already due, with no waiting on the network; used
     * when the data is loaded and just posted UI work, such as a countdown tick or a pager page,
     * must run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView makes view holders only after measure and layout, so without these calls
     * findViewHolderForAdapterPosition returns null. An exact 1080 by 4000 size lays out enough
     * rows for the low positions these tests ask for.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * The view found by id is cast to TextView, so an id of another view type fails with
     * ClassCastException rather than returning text.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void notificationsListResetsCountOpensDetailsAndReloadsOnTask() throws Exception {
        HomeScreenTest.newUser("9422200101", "Tara N", false);
        // The unread count is seeded at 2, so reading 0 after the list loads proves that opening
        // the list clears it.
        app.getSharedPreferences("notif", Context.MODE_PRIVATE).edit().putInt("count", 2).commit();
        Notifications screen = Robolectric.buildActivity(Notifications.class).setup().get();
        Host.idleUntil(() -> screen.adapter.getItemCount() > 0);
        assertEquals(5, screen.adapter.getItemCount());
        assertEquals(0, app.getSharedPreferences("notif", Context.MODE_PRIVATE).getInt("count", -1));
        RecyclerView list = screen.findViewById(R.id.notifRV);
        TextView title = row(list, 0).itemView.findViewById(R.id.notif_text1);
        assertEquals("Today's exam is live", title.getText().toString());
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());

        // Clicking the second row starts NotificationDetails carrying that item's url extra; the
        // intent is taken from the application shadow because the adapter starts it through a
        // context.
        row(list, 1).itemView.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("https://media.example/app/uploads/news/", details.getStringExtra("url"));
        // The count is set to 2 again before the details open, so the later reading of 1 shows
        // that the details screen lowers it by exactly one.
        app.getSharedPreferences("notif", Context.MODE_PRIVATE).edit().putInt("count", 2).commit();
        NotificationDetails shown = Robolectric.buildActivity(NotificationDetails.class, details).setup().get();
        assertEquals("New current affairs", text(shown.getWindow().getDecorView(), R.id.titleTV));
        assertEquals(1, app.getSharedPreferences("notif", Context.MODE_PRIVATE).getInt("count", -1));

        // The current first model object is kept so the wait below can tell, by identity, when the
        // adapter has taken a freshly loaded list, even if the contents look alike.
        NotificationModel first = screen.adapter.items.get(0);
        // A local broadcast with action "task" and type 4 makes the open list load again from the
        // server; after the reload the first item's status is 1.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("task").putExtra("type", 4));
        Host.idleUntil(() -> screen.adapter.items.get(0) != first);
        assertEquals(1, screen.adapter.items.get(0).getStatus());
    }

    @Test
    public void liveClassRunningNowOffersJoinWithItsLink() throws Exception {
        HomeScreenTest.newUser("9422200102", "Hari P", false);
        ClassNew screen = Robolectric.buildActivity(ClassNew.class).setup().get();
        Host.idleUntil(() -> screen.adapter.getItemCount() > 0);
        RecyclerView.ViewHolder running = row(screen.recyclerView, 0);
        assertEquals("Live: Indian Polity doubts", text(running.itemView, R.id.name));
        assertEquals("Start Now", text(running.itemView, R.id.status));
        // Lets the posted countdown update write the timeLeft field before it is read.
        idle();
        // The remaining time must read as zero hours, two-digit minutes below 60 and two-digit
        // seconds, for example "00h 42m 07s", so the running class must end within the hour.
        assertTrue(text(running.itemView, R.id.timeLeft).matches("00h [0-5]\\dm \\d\\ds"));
        running.itemView.findViewById(R.id.status_layout).performClick();
        Intent join = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://live.learning-centre.example/polity", join.getDataString());
    }

    @Test
    public void currentAffairsPagesByDateAndDatePickersNarrowTheRange() throws Exception {
        HomeScreenTest.newUser("9422200103", "Sini J", false);
        CurrentAffairs screen = Robolectric.buildActivity(CurrentAffairs.class).setup().get();
        Host.idleUntil(() -> screen.adapter.getCount() > 0);
        assertEquals(6, screen.adapter.getCount());
        assertEquals("Science fair for schools", screen.adapter.results.get(0).getHeading());
        // Lets the ViewPager create its first page so the date and question list on it can be
        // read.
        idle();
        View page = screen.viewPager.getChildAt(0);
        LocalDate today = LocalDate.now();
        // Dates are worked out from today so the test holds on any day: if today is 20 Mar, the
        // first page shows "11 Mar", nine days back.
        assertEquals(today.minusDays(9).format(DateTimeFormatter.ofPattern("dd MMM")), text(page, R.id.time));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.ca_qnaRV)).getAdapter().getItemCount());

        screen.fromLayout.performClick();
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate start = today.minusDays(2);
        // DatePickerDialog takes a zero-based month while LocalDate counts from one, hence the
        // minus one: March is 3 in LocalDate and 2 here.
        from.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        // Calling onClick with the positive button acts as pressing OK, which fires the date-set
        // listener that stores the date and reloads.
        from.onClick(from, DialogInterface.BUTTON_POSITIVE);
        assertEquals(start.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), screen.fromTextView.getText().toString());
        // A start date two days back leaves 3 of the 6 items; the wait checks the exact count
        // because the adapter is refilled only when the server answers.
        Host.idleUntil(() -> screen.adapter.getCount() == 3);

        screen.toLayout.performClick();
        DatePickerDialog to = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate end = today.minusDays(1);
        to.updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        to.onClick(to, DialogInterface.BUTTON_POSITIVE);
        // An end date of yesterday cuts the range to 2 items, with the newer ones dropped.
        Host.idleUntil(() -> screen.adapter.getCount() == 2);
        assertEquals("Vaccination week begins", screen.adapter.results.get(0).getHeading());
    }

    @Test
    public void currentAffairsPagesOnScreenFollowThePickedDates() throws Exception {
        HomeScreenTest.newUser("9422200105", "Ravi K", false);
        CurrentAffairs screen = Robolectric.buildActivity(CurrentAffairs.class).setup().get();
        Host.idleUntil(() -> screen.adapter.getCount() == 6);
        LocalDate start = LocalDate.now().minusDays(4);
        screen.fromLayout.performClick();
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        from.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        from.onClick(from, DialogInterface.BUTTON_POSITIVE);
        // A start four days back leaves 4 items, and the first page on screen then shows that
        // start date.
        Host.idleUntil(() -> screen.adapter.getCount() == 4);
        assertEquals(start.format(DateTimeFormatter.ofPattern("dd MMM")), text(screen.viewPager.getChildAt(0), R.id.time));

        screen.toLayout.performClick();
        DatePickerDialog to = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The end date is set one day before the start, an empty range, so the adapter drops to 0
        // and the pager is left with no pages.
        LocalDate end = start.minusDays(1);
        to.updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        to.onClick(to, DialogInterface.BUTTON_POSITIVE);
        Host.idleUntil(() -> screen.adapter.getCount() == 0);
        assertEquals(0, screen.viewPager.getChildCount());
    }

    @Test
    public void shownPushNotificationOpensTheLatestPushsScreen() throws Exception {
        HomeScreenTest.newUser("9422200106", "Meera S", true);
        PscFirebaseMessagingService service = Robolectric.setupService(PscFirebaseMessagingService.class);
        // Two pushes arrive with different ids and types; the later one has type 2, which Home
        // forwards to News_2.
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(Map.of("id", "4", "type", "5",
                "title", "Polity capsule", "message", "Read today's capsule")).build());
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(Map.of("id", "9", "type", "2",
                "title", "Results out", "message", "Rank list published.")).build());
        // The notification posted under id 0 is read after both messages; since it leads to the
        // second message's title, the later push's content intent is the one it carries.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        // The saved intent inside the PendingIntent is opened as Home would be from the
        // notification tap, and Home then starts News_2.
        Host.open(Home.class, shadowOf(shown.contentIntent).getSavedIntent());
        assertEquals("Results out", Host.next(News_2.class).getStringExtra("title"));
    }

    @Test
    public void dailyEventShowsItsTimeAndQuestions() throws Exception {
        // The time extra is shown exactly as given, with no date parsing, while the questions are
        // loaded from the server by the id extra.
        Intent intent = new Intent(app, DailyEventsNews.class).putExtra("id", 3).putExtra("heading", "Vaccination week begins")
                .putExtra("image", "ca3.jpg").putExtra("time", "07 Mar");
        DailyEventsNews screen = Robolectric.buildActivity(DailyEventsNews.class, intent).setup().get();
        assertEquals("07 Mar", screen.timeView.getText().toString());
        Host.idleUntil(() -> screen.adapter.getItemCount() > 0);
        // Event id 3 has two questions on the server; the first row shows the question and its
        // answer.
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals("Where are the free vaccination camps held?", text(row(screen.recyclerView, 0).itemView, R.id.question));
        assertEquals("In all districts", text(row(screen.recyclerView, 0).itemView, R.id.answer));
    }

    @Test
    public void serverErrorsOpenConnectionFailAndCloseTheScreen() throws Exception {
        HomeScreenTest.newUser("9422200104", "Binu T", false);
        // Appending "gone/" to the server's base URL makes every request these screens send fail
        // with a server error; Host.start restores the URL for the next test.
        ApiClient.baseUrl = Host.server().baseUrl() + "gone/";
        // All five screens are built before any waiting, so their failing requests are in flight
        // together.
        Activity[] screens = {
                Robolectric.buildActivity(Notifications.class).setup().get(),
                Robolectric.buildActivity(ClassNew.class).setup().get(),
                Robolectric.buildActivity(CurrentAffairs.class).setup().get(),
                Robolectric.buildActivity(DailyEventsNews.class, new Intent(app, DailyEventsNews.class).putExtra("id", 1)).setup().get(),
                Robolectric.buildActivity(Capsule_3.class, new Intent(app, Capsule_3.class).putExtra("sub_id", 12)).setup().get()};
        for (Activity screen : screens) {
            // Each screen finishes itself when its load fails, and the activity it started, read
            // from that screen's own shadow, must be ConnectionFail.
            Host.idleUntil(screen::isFinishing);
            assertEquals(ConnectionFail.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
