package app.qna;

import com.alsavia.educose.Model.SubjectsResponse;

public class SubjectsCallback implements k.d_2<SubjectsResponse> {
    public final SubjectsLoader.SubjectsLoadListener listener;

    public SubjectsCallback(SubjectsLoader loader, SubjectsLoader.SubjectsLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(k.b_2<SubjectsResponse> call, Throwable t) {
        listener.onLoadFailed("Something wrong");
    }

    @Override
    public void a(k.b_2<SubjectsResponse> call, k.E<SubjectsResponse> response) {
        SubjectsResponse subjectsResponse = response.b;

        // A null body and a false status are both treated as failure, with the same fixed message
        // used for network errors.
        if (subjectsResponse != null && subjectsResponse.getStatus()) {
            listener.onSubjectsLoaded(subjectsResponse.getSubjectsResults(), subjectsResponse);
        } else {
            listener.onLoadFailed("Something wrong");
        }
    }
}
