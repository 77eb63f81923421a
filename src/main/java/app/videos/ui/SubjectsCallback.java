package app.videos.ui;

import com.alsavia.educose.Model.SubjectsResponse;

import k.E;
import k.b_2;

public class SubjectsCallback implements k.d_2<SubjectsResponse>{
    public final SubjectsApi.SubjectsListener listener;

    public SubjectsCallback(SubjectsApi api, SubjectsApi.SubjectsListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<SubjectsResponse> call, Throwable t) {
        // The failure detail is discarded; the listener only ever receives the same generic
        // message.
        t.getMessage();
        listener.onSubjectsFailed("Something wrong");
    }

    @Override
    public void a(b_2<SubjectsResponse> call, E<SubjectsResponse> response) {
        SubjectsResponse subjectsResponse = response.b;

        // A null body calls neither listener method, so in that case the caller gets no callback
        // at all.
        if (subjectsResponse != null){
            if (subjectsResponse.getStatus()){
                listener.onSubjectsLoaded(subjectsResponse.getSubjectsResults(), subjectsResponse);
            }else {
                listener.onSubjectsFailed("Something wrong");
            }
        }
    }
}
