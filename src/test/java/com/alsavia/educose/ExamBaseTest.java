package com.alsavia.educose;

import static com.alsavia.educose.Host.next;
import static com.alsavia.educose.Host.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Home.Practice.Practice_2;
import com.alsavia.educose.Home.Practice.Practice_3;
import com.alsavia.educose.Model.PracticeResult;
import com.alsavia.educose.Model.ResultData_Model;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.issue.ApiClient;
import app.issue.ApiService;

/** Shared set-up of the Exam* tests; each test signs in a user of its own. */
public abstract class ExamBaseTest {
    private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
    private static int phones = 0;
    protected Application app;

    @Before
    public void startHost() {
        app = Host.start();
    }

    /** Signs in a new user: put_otp makes it, and the OTP it prints gives its id through otp_check. */
    protected void signInNewUser() throws Exception {
        String phone = String.format("93%08d", 4200 + ++phones);
        String otp = Host.requestOtp(phone);
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        Host.signIn(api.otp_check(ApiClient.token, otp, phone).execute().body().getId(), 40, 1);
    }

    protected List<PracticeResult> questions;
    protected List<ResultData_Model> posted;

    /** Sits a practice exam (the first rows right, the next wrong); gives the Practice_3 intent. */
    protected Intent sitPractice(int right, int wrong) throws Exception {
        Practice_2 exam = open(Practice_2.class, new Intent(app, Practice_2.class).putExtra("level", 5));
        Host.idleUntil(() -> exam.adapter.getItemCount() > 0);
        questions = exam.adapter.results;
        RecyclerView rv = exam.findViewById(R.id.practiceRV);
        for (int n = 0; n < right + wrong; n++) answer(rv, n, questions.get(n).getAnswer(), n < right);
        posted = exam.adapter.resultDataList;
        exam.onClickPractice_2Done(null);
        pressLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(exam.isFinishing());
        return next(Practice_3.class);
    }

    /** The subjects (top parents) of the practice exam's questions. */
    protected Set<String> tops() {
        Set<String> tops = new HashSet<>();
        for (PracticeResult q : questions) tops.add(q.getTop_parent());
        return tops;
    }

    /** Opens the result screen, which posts the result, and waits for the server's summary. */
    protected Practice_3 summary(Intent intent) throws Exception {
        Practice_3 s = open(Practice_3.class, intent);
        Host.idleUntil(() -> s.progressBar.getVisibility() == View.GONE || s.isFinishing());
        return s;
    }

    /** Lays the list out tall enough that its first rows are bound, and gives the holder of row n. */
    protected static RecyclerView.ViewHolder row(RecyclerView rv, int n) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 6000);
        return rv.findViewHolderForAdapterPosition(n);
    }

    /** Scrolls a list two rows tall to row n, so rows are recycled as on a phone, and gives row n. */
    protected static View shown(RecyclerView rv, int n) {
        rv.scrollToPosition(n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 400);
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    /** Taps the first option of row n whose text is (right) or is not (wrong) the answer. */
    protected static void answer(RecyclerView rv, int n, String answer, boolean right) {
        View item = row(rv, n).itemView;
        int option = 0;
        while (((RadioButton) item.findViewById(OPTIONS[option])).getText().toString().equals(answer) != right) option++;
        item.findViewById(OPTIONS[option]).performClick();
    }

    /** Presses a button of the dialog shown last; its listener runs from the main looper. */
    protected static void pressLatestDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Checks extras of an intent: name, value, name, value... */
    protected static void assertExtras(Intent intent, Object... nameValue) {
        for (int n = 0; n < nameValue.length; n += 2)
            assertEquals(nameValue[n].toString(), nameValue[n + 1], intent.getExtras().get((String) nameValue[n]));
    }

    /** Waits until a screen's spinner is gone: the server's answer is shown. */
    protected static void waitGone(View spinner) throws InterruptedException {
        Host.idleUntil(() -> spinner.getVisibility() == View.GONE);
    }

    /** The mark the app's answers earn: 1 a right one, minus a third a wrong one, to 2 places. */
    protected static String mark(int right, int wrong) {
        return String.valueOf(Math.round((right - wrong / 3f) * 100) / 100f);
    }
}
