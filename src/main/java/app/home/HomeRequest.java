/*
 * Fetches home-screen data asynchronously for a course_id and a mobile value, with the shared
 * token. HomeCallback parses the reply and hands the result to a HomeListener.
 */
package app.home;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.HomeBanner;
import com.alsavia.educose.Model.HomeCurrentAffairResult;
import com.alsavia.educose.Model.HomeNews;
import com.alsavia.educose.Model.HomeResponse;
import com.alsavia.educose.Model.HomeUser;

import java.util.List;

public class HomeRequest {
    /**
     * mobile is sent as an int, after ApiClient.token and course_id, in the order getHomeData
     * takes.
     */
    public void fetchHome(HomeListener listener, int course_id,int mobile) {
        ApiClient.getInstance()
                .create(ApiService.class)
                .pro_Home(ApiClient.token, course_id, mobile).enqueue(new HomeCallback(this, listener));
    }

    /**
     * For each request, exactly one of these two methods is called, because each path in
     * HomeCallback calls only one of them.
     */
    public interface HomeListener {
        void showHomeError(String message);
        /**
         * Receives the parts already taken out of the response, together with the response itself,
         * so that any other fields can still be read.
         */
        void onHomeLoaded(
                List<HomeCurrentAffairResult> homeCurrentAffairResults,
                List<HomeBanner> homeBanners,
                List<HomeNews> homeNews,
                HomeUser homeUser,
                HomeResponse response
        );
    }
}
