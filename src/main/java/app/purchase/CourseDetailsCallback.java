package app.purchase;

import com.alsavia.educose.Model.CourseResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Reply to a package's course list request; every failure becomes "Something wrong".
 */
public class CourseDetailsCallback implements d_2<CourseResponse> {
    public final CourseRepository.CourseView callback;

    public CourseDetailsCallback(CourseRepository repository, CourseRepository.CourseView callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2<CourseResponse> call, E<CourseResponse> response) {
        CourseResponse courseResponse = response.b;

        // Only a present result with a true status loads the list; a false status and a missing
        // result both go to showCourseError.
        if (courseResponse != null) {
            if (courseResponse.isStatus()) {
                callback.onCourseDetailsLoaded(courseResponse.getCourseDetails());
            } else {
                callback.showCourseError("Something wrong");
            }
        } else {
            callback.showCourseError("Something wrong");
        }

    }

    @Override
    public void a(b_2<CourseResponse> call, Throwable t) {
        callback.showCourseError("Something wrong");
    }
}
