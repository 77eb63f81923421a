package app.purchase;

import app.issue.ApiClient;
import app.issue.ApiService;
import com.alsavia.educose.Model.CourseDetails;
import com.alsavia.educose.Model.CourseResponse;
import com.alsavia.educose.Model.PackageModel;
import com.alsavia.educose.Model.PackageResponse;

import k.b_2;

import java.util.List;

/**
 * Issues course and package requests with ApiClient.token and routes each reply to CourseView.
 */
public class CourseRepository {
    /**
     * Packages and course details have separate success and error methods, so one list failing
     * does not report as the other.
     */
    public interface CourseView {
        void onPackagesLoaded(List<PackageModel> list);
        void showPackagesError(String msg);
        void onCourseDetailsLoaded(List<CourseDetails> list);
        void showCourseError(String msg);
    }

    /**
     * enquired is passed through unchanged as an int.
     */
    public void fetchPackages(CourseView callback, int instituteId, int userId, int enquired) {
        b_2<PackageResponse> call = ApiClient.getInstance()
                .a(ApiService.class).getPackagesForInstitute(ApiClient.token, instituteId, userId, enquired);

        call.a(new PackageListCallback(this, callback));
    }

    /**
     * Both the package id and the course id are sent together.
     */
    public void fetchCourseDetails(CourseView callback, int packageId, int courseId) {
        b_2<CourseResponse> call = ApiClient.getInstance()
                .a(ApiService.class).getPackageCourses(ApiClient.token, packageId, courseId);

        call.a(new CourseDetailsCallback(this, callback));
    }
}
