/*
 * Starts the two course requests, listing courses and enrolling in one, each sent with
 * ApiClient.token. Every call builds an ApiService from the ApiClient instance and enqueues it.
 * The method returns at once, and the result arrives later through CourseCallback or
 * CourseSelectCallback.
 */
package app.enrollment;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.CourseDetails;

import java.util.List;

import retrofit2.Call;

public class CourseRepository {

    public void loadCourses(CourseListener listener) {
        final ApiService client = ApiClient.getInstance().create(ApiService.class);
        Call result = client.getCourseList(ApiClient.token);
        result.enqueue(new CourseCallback(this, listener));
    }

    public void enrollCourse(CourseListener listener, int institutionId, int courseId) {
        final ApiService client = ApiClient.getInstance().create(ApiService.class);
        Call result = client.getCourse(ApiClient.token,institutionId,courseId);
        result.enqueue(new CourseSelectCallback(this, listener));
    }

    /**
     * showError and showCourses serve the list request; showErrorMessage and onEnrolled serve the
     * enrolment request.
     */
    public interface CourseListener {
        void showError(String message);
        void showErrorMessage(String message);
        void showCourses(List<CourseDetails> packages);
        void onEnrolled(Boolean enrolled);
    }
}
