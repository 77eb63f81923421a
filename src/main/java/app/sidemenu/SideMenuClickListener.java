/*
 * Routes a side-menu click to its screen by the clicked view's id. Most ids open a fixed activity
 * through SideMenu.openScreen. The package item adds a show_trial extra, the profile image defers
 * to the Home activity, and three items share the ComingSoon screen. An id with no case does
 * nothing.
 */
package app.sidemenu;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.ComingSoon;
import com.alsavia.educose.ExamPopup;
import com.alsavia.educose.Help.Help;
import com.alsavia.educose.Home.Home;
import com.alsavia.educose.Home.SideMenu.ActivePackages.ActivePackages;
import com.alsavia.educose.Home.SideMenu.Bookmark.Bookmark_1;
import com.alsavia.educose.Home.SideMenu.ContactUs;
import com.alsavia.educose.Home.SideMenu.ExamHistory.ExamHistory;
import com.alsavia.educose.Home.SideMenu.MyInstitute.Myinstitute;
import com.alsavia.educose.Home.SideMenu.Performance.PerformanceFirst;
import com.alsavia.educose.Home.SideMenu.RankList.ExamList;
import com.alsavia.educose.Home.SideMenu.Settings;
import com.alsavia.educose.Home.SideMenu.Subscriptions;
import com.alsavia.educose.Home.SideMenu.TermsAndPrivacy;
import com.alsavia.educose.Home.SideMenu.Wallet.Wallet;
import com.alsavia.educose.Payment.PaymentPackages;
import com.alsavia.educose.R;

public class SideMenuClickListener implements View.OnClickListener {
    public final SideMenu sideMenu;

    public SideMenuClickListener(SideMenu sideMenu) {
        this.sideMenu = sideMenu;
    }

    @Override
    public void onClick(View v) {
        // Every case ends in break except the three ComingSoon ids, which fall through to one
        // shared call. A click from a view not listed here is ignored.
        switch (v.getId()) {
            case R.id.side_bookmark:
                sideMenu.openScreen(Bookmark_1.class);
                break;
            case R.id.side_active_package:
                sideMenu.openScreen(ActivePackages.class);
                break;
            case R.id.side_contactus:
                sideMenu.openScreen(ContactUs.class);
                break;
            case R.id.side_exam_history:
                sideMenu.openScreen(ExamHistory.class);
                break;
            case R.id.side_help:
                sideMenu.openScreen(Help.class);
                break;
            case R.id.side_elravia:
                sideMenu.openScreen(Myinstitute.class);
                break;
            case R.id.side_mysubscriptions:
                sideMenu.openScreen(Subscriptions.class);
                break;
            // The intent is built here rather than through openScreen because show_trial must be
            // set to false, and openScreen passes no extras.
            case R.id.side_package:
                Intent i = new Intent(sideMenu.activity, PaymentPackages.class);
                i.putExtra("show_trial", false);
                sideMenu.activity.startActivity(i);
                break;
            case R.id.side_performance:
                sideMenu.openScreen(PerformanceFirst.class);
                break;
            case R.id.side_ranklist:
                sideMenu.openScreen(ExamList.class);
                break;
            case R.id.side_settings:
                sideMenu.openScreen(Settings.class);
                break;
            case R.id.side_terms:
                sideMenu.openScreen(TermsAndPrivacy.class);
                break;
            case R.id.side_wallet:
                sideMenu.openScreen(Wallet.class);
                break;
            // The report item opens ExamPopup with no extras, unlike the bookmark popup menu,
            // which sends con_id and type.
            case R.id.side_report:
                sideMenu.openScreen(ExamPopup.class);
                break;
            // Home, the one screen with a side menu, passes the loaded user details to Profile.
            case R.id.side_profileimg:
                ((Home) sideMenu.activity).onClickProfile(v);
                break;
            // Sections that are not open yet.
            case R.id.side_feedback:
            case R.id.side_coupencode:
            case R.id.side_earnfreeexam:
                sideMenu.openScreen(ComingSoon.class);
                break;
        }
    }

}
