/*
 * Passes the course list from a package-course reply to a CourseView. A missing body, a false
 * status or a transport failure sends a fixed "Something wrong" text to showCourseError instead.
 */
package app.purchase;

import com.alsavia.educose.Model.CourseResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class CourseDetailsCallback implements Callback<CourseResponse> {
    public final CourseRepository.CourseView callback;

    public CourseDetailsCallback(CourseRepository repository, CourseRepository.CourseView callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<CourseResponse> call, Response<CourseResponse> response) {
        CourseResponse courseResponse = response.body();

        if (courseResponse != null) {
            // Only status is checked here; the list goes on exactly as getCourseDetails returns
            // it, with no check of its own.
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
    public void onFailure(Call<CourseResponse> call, Throwable t) {
        callback.showCourseError("Something wrong");
    }
}
