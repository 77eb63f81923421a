/*
 * Starts the two network requests behind the course-purchase screens: the package list, and the
 * courses in a package. Each asynchronous reply is routed to the given CourseView through its own
 * callback class. Both methods use the shared ApiClient instance and its static token. They return
 * at once, and the results arrive later through enqueue.
 */
package app.purchase;

import app.issue.ApiClient;
import app.issue.ApiService;
import com.alsavia.educose.Model.CourseDetails;
import com.alsavia.educose.Model.CourseResponse;
import com.alsavia.educose.Model.PackageModel;
import com.alsavia.educose.Model.PackageResponse;

import retrofit2.Call;

import java.util.List;

public class CourseRepository {
    /**
     * Implemented by the screen; each of the two loads has a success method and a matching error
     * method.
     */
    public interface CourseView {
        void onPackagesLoaded(List<PackageModel> list);
        void showPackagesError(String msg);
        void onCourseDetailsLoaded(List<CourseDetails> list);
        void showCourseError(String msg);
    }

    public void fetchPackages(CourseView callback, int instituteId, int userId, int enquired) {
        Call<PackageResponse> call = ApiClient.getInstance()
                .create(ApiService.class).getPackageList(ApiClient.token, instituteId, userId, enquired);

        // enqueue runs the request off the calling thread. On Android, Retrofit delivers the
        // callback on the main thread by default.
        call.enqueue(new PackageListCallback(this, callback));
    }

    public void fetchCourseDetails(CourseView callback, int packageId, int courseId) {
        Call<CourseResponse> call = ApiClient.getInstance()
                .create(ApiService.class).getPackageCourse(ApiClient.token, packageId, courseId);

        // packageId and courseId are passed to getPackageCourse unchanged.
        call.enqueue(new CourseDetailsCallback(this, callback));
    }
}
