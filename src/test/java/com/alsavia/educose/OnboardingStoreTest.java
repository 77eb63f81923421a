/*
 * Robolectric tests that drive the onboarding store end to end against the server that Host sets
 * up: registering a user, browsing packages, applying coupons, paying or taking a trial, and
 * checking whether Home lets the user in afterwards. The helpers chain together: newUser registers
 * and signs in, checkout opens PaymentPackages and follows the row tap into PaymentPage, pay opens
 * the Razorpay checkout, and homeLetsIn reports whether Home loads or puts up a wall. Every helper
 * reads from the shadow application's queue of started intents, so tests must consume those
 * intents in the order the screens start them.
 */
package com.alsavia.educose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Home.SideMenu.ActivePackages.ActivePackages;
import com.alsavia.educose.Home.SideMenu.Settings;
import com.alsavia.educose.Home.SideMenu.TermsAndPrivacy;
import com.alsavia.educose.Home.SideMenu.Wallet.Wallet;
import com.alsavia.educose.Login.Login;
import com.alsavia.educose.Login.LoginCourse;
import com.alsavia.educose.Model.OtpResponse;
import com.alsavia.educose.Model.PackageModel;
import com.alsavia.educose.Payment.PaymentPackages;
import com.alsavia.educose.Payment.PaymentPage;
import com.alsavia.educose.Payment.Payment_Error;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.issue.ApiClient;
import app.issue.ApiService;

/** The package store, checkout (coupon, payment, trial) and the payment wall Home puts up. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingStoreTest {
    /**
     * Set again before each test from Host.start(); shadowOf(app) gives the queue of started
     * intents that the helpers read.
     */
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
    }

    /** A registered user with nothing paid, made as the app makes one (OTP read off the console), then signed in. */
    private void newUser(String phone) throws Exception {
        // The OTP comes back from Host, so the test can pass otp_check the same way a user typing
        // the code would.
        String otp = Host.requestOtp(phone);
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        OtpResponse user = api.otp_check(ApiClient.token, otp, phone).execute().body();
        // The name "Store " + phone is what sideMenuOpensEachScreen later expects as the profile's
        // user_name, for example "Store 9200000008".
        api.mobile_reg(ApiClient.token, user.getId(), "Store " + phone, null, null, null, "").execute();
        // Only the id returned by otp_check is taken from the server; the other two arguments are
        // the same fixed values used by every test in this class.
        Host.signIn(user.getId(), 40, 1);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out; the 1000 by 4000
        // box is tall enough for the short lists used here, so findViewHolderForAdapterPosition
        // returns a holder instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Opens the store with the caller's intent, taps the package at the position and opens the checkout it starts. */
    private PaymentPage checkout(Intent toStore, int position) throws InterruptedException {
        // setup() runs create, start and resume, which is what starts the package request.
        PaymentPackages store = Robolectric.buildActivity(PaymentPackages.class, toStore).setup().get();
        // Packages load asynchronously, so tapping before the adapter has items would find no row
        // to click.
        Host.idleUntil(() -> store.packageAdapter.getItemCount() > 0);
        row(store.findViewById(R.id.packageRV), position).itemView.performClick();
        // The row tap only queues an intent for PaymentPage; this takes that intent off the queue
        // and builds the activity from it, so the extras arrive as the app sends them.
        return Robolectric.buildActivity(PaymentPage.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private String nextStarted() throws InterruptedException {
        // peek waits without consuming the intent, then get removes it, so the queue is left ready
        // for the next assertion.
        Host.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** Pays on the checkout page; returns the options Razorpay's checkout was opened with. */
    private JSONObject pay(PaymentPage page) throws Exception {
        // The click only starts an order request, and Razorpay opens only after the order id is
        // back, so the wait on orderId has to come before the intent is read.
        page.onPayClick(null);
        Host.idleUntil(() -> page.orderId > 0);
        Intent checkout = shadowOf(app).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        // The OPTIONS extra is a JSON string, and amount inside it is in paise, for example 29900
        // for ₹299.
        return new JSONObject(checkout.getStringExtra("OPTIONS"));
    }

    /** Opens Home as the signed-in user: true when it lets the user in, false when it puts up Payment_Error. */
    private boolean homeLetsIn() throws InterruptedException {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Home either finishes loading or starts another screen such as Payment_Error, and waiting
        // on either outcome keeps the wait from hanging when the wall appears.
        Host.idleUntil(() -> home.dataLoaded || shadowOf(app).peekNextStartedActivity() != null);
        // When this is false, the wall's intent is left on the queue for the caller, as
        // failedPaymentKeepsTheWallUp relies on.
        return home.dataLoaded;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void activePackagesShowTheTrialAndReloadOnPush() throws Exception {
        newUser("9200000006");
        Robolectric.buildActivity(ActivePackages.class).setup();
        // A new user with nothing bought gets PageNotFound in place of an empty list.
        assertEquals(PageNotFound.class.getName(), nextStarted());
        checkout(new Intent(), 0).onTrialClick(null);
        assertEquals(Home.class.getName(), nextStarted());
        // The trial toast ends with " till " followed by the expiry text, and stripping everything
        // up to that marker leaves the exact text the expiry cell must show.
        String till = ShadowToast.getTextOfLatestToast().replaceAll(".* till ", "");
        ActivePackages screen = Robolectric.buildActivity(ActivePackages.class).setup().get();
        Host.idleUntil(() -> screen.adapter.getItemCount() == 1);
        View row = row(screen.findViewById(R.id.activeRV), 0).itemView;
        assertEquals("Degree Monthly", text(row.findViewById(R.id.name)));
        assertEquals("Degree Level Exams", text(row.findViewById(R.id.course)));
        assertEquals(till, text(row.findViewById(R.id.expiry)));

        // A second trial on a different package, while the screen opened above stays alive.
        checkout(new Intent(), 1).onTrialClick(null);
        assertEquals(Home.class.getName(), nextStarted());
        // The "task" broadcast with type 4 makes the open ActivePackages reload, so the new
        // package shows up without recreating the screen.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("task").putExtra("type", 4));
        Host.idleUntil(() -> screen.adapter.getItemCount() == 2);
    }

    @Test
    public void walletShowsBalanceAndDatedEntriesColouredByKind() throws Exception {
        newUser("9200000007");
        PaymentPage page = checkout(new Intent(), 0);
        pay(page);
        // The cancelled payment leaves a failed ₹299 entry in the wallet next to the ₹50 bonus,
        // which is also the whole balance.
        page.onPaymentError(0, "Cancelled");
        Wallet wallet = Robolectric.buildActivity(Wallet.class).setup().get();
        Host.idleUntil(() -> wallet.transactionsAdapter.getItemCount() == 1);
        // The balance carries a space after the rupee sign ("₹ 50"), but entries do not ("₹50").
        assertEquals("₹ 50", wallet.balanceText.getText().toString());
        // Each wallet row is a day group holding its own nested RecyclerView of entries, so row()
        // is applied twice.
        RecyclerView day = row(wallet.findViewById(R.id.transactionsRV), 0).itemView.findViewById(R.id.transactions);
        TextView failed = row(day, 0).itemView.findViewById(R.id.amount), bonus = row(day, 1).itemView.findViewById(R.id.amount);
        assertEquals("₹299", failed.getText().toString());
        assertEquals(app.getColor(R.color.red), failed.getCurrentTextColor());
        assertEquals("₹50", bonus.getText().toString());
        assertEquals(app.getColor(R.color.dark_green), bonus.getCurrentTextColor());
    }

    @Test
    public void sideMenuOpensEachScreen() throws Exception {
        newUser("9200000008");
        // A trial is taken first so Home loads its data instead of putting up the payment wall,
        // which would hide the side menu.
        checkout(new Intent(), 0).onTrialClick(null);
        nextStarted();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Host.idleUntil(() -> home.dataLoaded);
        // This drops the Home and trial intents still queued, so each menu click's intent is the
        // next one read.
        shadowOf(app).clearNextStartedActivities();
        // Each pair is a view id and the class name after the package prefix; the last three items
        // all lead to ComingSoon.
        Object[][] menu = {{R.id.side_wallet, "Home.SideMenu.Wallet.Wallet"},
                {R.id.side_active_package, "Home.SideMenu.ActivePackages.ActivePackages"},
                {R.id.side_package, "Payment.PaymentPackages"}, {R.id.side_settings, "Home.SideMenu.Settings"},
                {R.id.side_contactus, "Home.SideMenu.ContactUs"}, {R.id.side_terms, "Home.SideMenu.TermsAndPrivacy"},
                {R.id.side_mysubscriptions, "Home.SideMenu.Subscriptions"}, {R.id.side_help, "Help.Help"},
                {R.id.side_bookmark, "Home.SideMenu.Bookmark.Bookmark_1"}, {R.id.side_report, "ExamPopup"},
                {R.id.side_exam_history, "Home.SideMenu.ExamHistory.ExamHistory"},
                {R.id.side_elravia, "Home.SideMenu.MyInstitute.Myinstitute"},
                {R.id.side_performance, "Home.SideMenu.Performance.PerformanceFirst"},
                {R.id.side_ranklist, "Home.SideMenu.RankList.ExamList"}, {R.id.side_profileimg, "Home.Profile"},
                {R.id.side_feedback, "ComingSoon"}, {R.id.side_coupencode, "ComingSoon"}, {R.id.side_earnfreeexam, "ComingSoon"}};
        for (Object[] item : menu) {
            home.findViewById((Integer) item[0]).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals("com.alsavia.educose." + item[1], next.getComponent().getClassName());
            // The default passed is true, so the check fails unless the store is started with
            // show_trial explicitly set to false.
            if (item[0].equals(R.id.side_package)) assertFalse(next.getBooleanExtra("show_trial", true));
            if (item[0].equals(R.id.side_profileimg)) assertEquals("Store 9200000008", next.getStringExtra("user_name"));
        }
    }

    @Test
    public void logoutAsksThenClearsTheIdsAndOpensLogin() throws Exception {
        // No registration is needed here, since logout works only on the stored ids.
        Host.signIn(1, 40, 1);
        Robolectric.buildActivity(Settings.class).setup().get().findViewById(R.id.logoutLyt).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Login.class.getName(), nextStarted());
        // The key is removed rather than zeroed, so contains returns false.
        assertFalse(app.getSharedPreferences("user_and_institute_id", 0).contains("user_id"));
    }

    @Test
    public void termsAcceptGoesHome() {
        // No wait is needed because accepting starts Home right away.
        Robolectric.buildActivity(TermsAndPrivacy.class).setup().get().onClickAccept(null);
        assertEquals(Home.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableServerOpensConnectionFail() throws Exception {
        Host.signIn(1, 40, 1);
        // Every later request goes to a server that refuses connections.
        ApiClient.baseUrl = Host.refusingServer();
        Class<?>[] screens = {PaymentPackages.class, ActivePackages.class, Wallet.class, LoginCourse.class};
        for (Class<?> screen : screens) {
            Robolectric.buildActivity((Class<? extends android.app.Activity>) screen).setup();
            // The screen's simple name is the assertion message, so a failure names the screen
            // that did not open ConnectionFail.
            assertEquals(screen.getSimpleName(), ConnectionFail.class.getName(), nextStarted());
        }
    }

    @Test
    public void storeShowsTheFirstCoursePackagesAndOpensThePickedOne() throws Exception {
        newUser("9200000001");
        PaymentPackages store = Robolectric.buildActivity(PaymentPackages.class,
                new Intent().putExtra("show_trial", false)).setup().get();
        Host.idleUntil(() -> store.packageAdapter.getItemCount() == 2);
        assertEquals(2, store.courseAdapter.getItemCount());
        // Course 1 is selected when nothing else is picked, and it has two packages.
        assertEquals(1, store.courseAdapter.selectedCourseId);
        RecyclerView.ViewHolder quarterly = row(store.findViewById(R.id.packageRV), 1);
        assertEquals("Degree Quarterly", text(quarterly.itemView.findViewById(R.id.name)));
        assertEquals("90 Days Validity", text(quarterly.itemView.findViewById(R.id.days)));
        quarterly.itemView.performClick();
        Intent toPage = shadowOf(app).getNextStartedActivity();
        // The picked row passes its whole PackageModel as the "package" extra; the second row is
        // the package with id 2.
        assertEquals(2, ((PackageModel) toPage.getSerializableExtra("package")).getId());
        PaymentPage page = Robolectric.buildActivity(PaymentPage.class, toPage).setup().get();
        assertEquals("₹ 799", text(page.findViewById(R.id.amountTV)));
        assertEquals(View.GONE, page.findViewById(R.id.trial).getVisibility());

        // Picking the second course reloads the package list in the same store, and the first
        // package then belongs to Plus Two.
        row(store.findViewById(R.id.courseRV), 1).itemView.performClick();
        Host.idleUntil(() -> "Plus Two Monthly".equals(store.packageAdapter.packages.get(0).getName()));
    }

    @Test
    public void couponRedrawsThePricesAndABadCodeIsRefused() throws Exception {
        newUser("9200000002");
        PaymentPage page = checkout(new Intent(), 0);
        EditText code = page.findViewById(R.id.referralET);
        // The empty field is refused without a server call, so the toast can be checked without
        // waiting.
        page.onApplyClick(null);
        assertEquals("Please enter referral ID", ShadowToast.getTextOfLatestToast());
        code.setText("NOPE");
        page.onApplyClick(null);
        Host.idleUntil(() -> "Invalid coupon code".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("WELCOME50");
        page.onApplyClick(null);
        // coupon_status turns 1 only after the server accepts the code.
        Host.idleUntil(() -> page.packageModel.getCoupon_status() == 1);
        assertEquals("₹ 299", text(page.findViewById(R.id.originalPrice)));
        assertEquals("₹ 249", text(page.findViewById(R.id.salePrice)));
        assertEquals("₹ 249", text(page.findViewById(R.id.amountTV)));
        assertEquals("₹ 50 discount applied!", text(page.findViewById(R.id.discount)));
        // The discounted ₹249 is sent in paise: 249 × 100 = 24900.
        assertEquals("24900", pay(page).getString("amount"));
    }

    @Test
    public void percentageCouponChargesWholeRupeesInPaise() throws Exception {
        newUser("9200000009");
        // The second package costs ₹799.
        PaymentPage page = checkout(new Intent(), 1);
        ((EditText) page.findViewById(R.id.referralET)).setText("EXAM10");
        page.onApplyClick(null);
        Host.idleUntil(() -> page.packageModel.getCoupon_status() == 1);
        // Ten percent off ₹799 is ₹719.10, but the charge is 71900 paise, that is ₹719, so the
        // fraction of a rupee is dropped before conversion to paise.
        assertEquals("71900", pay(page).getString("amount"));
    }

    @Test
    public void coursePickedOnLoginCourseIsTheOneTheStoreOpensOn() throws Exception {
        newUser("9200000010");
        // The user id is read from the same preferences file that logout clears.
        int user = app.getSharedPreferences("user_and_institute_id", 0).getInt("user_id", 0);
        LoginCourse courses = Host.open(LoginCourse.class, new Intent().putExtra("id", user).putExtra("institute_id", 40));
        Host.idleUntil(() -> courses.courseAdapter.getItemCount() > 1);
        row(courses.findViewById(R.id.courseRV), 0).itemView.performClick();
        // Tapping a second course moves the selection, so only one row ends up showing "Selected".
        row(courses.findViewById(R.id.courseRV), 1).itemView.performClick();
        // Waits for the selection requests to reach the server before the toast and row labels are
        // checked.
        Host.awaitServer();
        assertEquals("Selected", ShadowToast.getTextOfLatestToast());
        assertEquals("Select", text(row(courses.findViewById(R.id.courseRV), 0).itemView.findViewById(R.id.selectText)));
        assertEquals("Selected", text(row(courses.findViewById(R.id.courseRV), 1).itemView.findViewById(R.id.selectText)));
        courses.onClickHome(null);
        // Host.next returns the PaymentPackages intent that onClickHome started, so the store
        // opens with the app's own extras.
        PaymentPackages store = Host.open(PaymentPackages.class, Host.next(PaymentPackages.class));
        Host.idleUntil(() -> store.packageAdapter.getItemCount() > 0);
        // The store opens on the course picked above (id 2), not on course 1.
        assertEquals(2, store.courseAdapter.selectedCourseId);
    }

    @Test
    public void paidOrderLetsTheUserIn() throws Exception {
        newUser("9200000003");
        assertFalse(homeLetsIn());
        // Removes the Payment_Error intent that the first homeLetsIn left queued.
        shadowOf(app).clearNextStartedActivities();
        PaymentPage page = checkout(new Intent(), 0);
        JSONObject options = pay(page);
        assertEquals("29900", options.getString("amount"));
        // The Razorpay key comes from the local server setup.
        assertEquals("rzp_local_key", options.getString("key"));
        page.onPaymentSuccess("pay_local_3");
        assertEquals(Home.class.getName(), nextStarted());
        // The checkout closes itself after sending the user Home.
        assertTrue(page.isFinishing());
        assertTrue(homeLetsIn());
    }

    @Test
    public void failedPaymentKeepsTheWallUp() throws Exception {
        newUser("9200000004");
        PaymentPage page = checkout(new Intent(), 0);
        pay(page);
        page.onPaymentError(0, "Cancelled");
        // The failure toast is "Payment Failed: " followed by the reason Razorpay gave.
        assertEquals("Payment Failed: Cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(homeLetsIn());
        // This is the Payment_Error intent that Home started, left on the queue by homeLetsIn.
        Intent toWall = shadowOf(app).getNextStartedActivity();
        Payment_Error wall = Robolectric.buildActivity(Payment_Error.class, toWall).setup().get();
        assertEquals("Educose", text(wall.findViewById(R.id.nameTV)));
        wall.findViewById(R.id.viewPackage).performClick();
        Intent toStore = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentPackages.class.getName(), toStore.getComponent().getClassName());
        // The default is false, so only an explicit true passes: the wall opens the store with the
        // trial offered.
        assertTrue(toStore.getBooleanExtra("show_trial", false));
        wall.findViewById(R.id.bottom).performClick();
        // The space in the phone number is percent-encoded in the tel: URI.
        assertEquals("tel:0471%202000000", shadowOf(app).getNextStartedActivity().getDataString());
        // A "task" broadcast with type 3 makes the wall send the user Home.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("task").putExtra("type", 3));
        assertEquals(Home.class.getName(), nextStarted());
        // Only one screen is started in response to the broadcast.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void trialLetsTheUserInOncePerPackage() throws Exception {
        newUser("9200000005");
        PaymentPage page = checkout(new Intent(), 1);
        // The intent carries no show_trial extra, and the trial button is still shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.trial).getVisibility());
        page.onTrialClick(null);
        assertEquals(Home.class.getName(), nextStarted());
        // The toast names the trial length and the package.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your 3 day trial of Degree Quarterly"));
        assertTrue(homeLetsIn());
        // A second trial on the same package ends on ConnectionFail instead of Home.
        page.onTrialClick(null);
        assertEquals(ConnectionFail.class.getName(), nextStarted());
    }
}
