/*
 * Picks the server endpoint for a class list by type and sends the request asynchronously, handing
 * the reply to ClassListCallback. Each call builds a service from the shared ApiClient and passes
 * its static token along with the user, course, subject and page numbers.
 */
package app.course.videos;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.ClassResponse;

import retrofit2.Call;

public class ClassRepository {
    public void fetchClasses(ClassFetchListener listener, int userId, int courseId,
                             int subId,
                             int type, int page) {
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        Call<ClassResponse> call;
        // Type 1 and type 2 select the two named lists and 0 selects the plain video list. Every
        // other value, including negatives, falls to the default endpoint.
        switch (type) {
            case 1:
                call = apiService.setInstFreeRecord(ApiClient.token, userId,
                        courseId, subId, page);
                break;
            case 2:
                call = apiService.getProLiveList(ApiClient.token, userId,
                        courseId, subId, page);
                break;
            case 0:
                call = apiService.getVideoList(ApiClient.token, userId,
                        courseId, subId, page);
                break;
            default:
                call = apiService.getAdsVideoList(ApiClient.token, userId,
                        courseId, subId, page);
                break;
        }
        call.enqueue(new ClassListCallback(this, listener));
    }

    /**
     * The interface declares no methods. ClassListCallback casts it to ClassListFragment, so any
     * other implementation fails at runtime.
     */
    public interface ClassFetchListener { }
}
