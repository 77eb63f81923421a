/*
 * Starts one of four asynchronous question requests on the shared ApiClient. Each request sends
 * ApiClient.token plus the caller's filter values and routes the reply to a PqQuestionsListener
 * through a callback class. fetchPqQuestions and fetchPqQuestionsBySubject use callbacks that also
 * require the response status flag to be true. fetchPqQuestionsById and fetchPqQuestionsByRange
 * accept any non-null body. Every method returns immediately, and results arrive later through the
 * listener.
 */
package app.learningmode;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.Pq_Questions_Response;
import com.alsavia.educose.Model.Pq_Questions_Result;

import java.util.List;

public class PqQuestionsRepository {

    public PqQuestionsRepository() {

    }

    public void fetchPqQuestions(PqQuestionsListener listener, String sortby, String akar, String choice, int crsid, int subjectid, int secid) {
        ApiClient.getInstance().create(ApiService.class)
                .getPQ_Exams_Districts_Question(ApiClient.token, sortby, akar, choice, crsid, subjectid, secid)
                .enqueue(new PqQuestionsNestedCallback(this, listener));
    }

    public void fetchPqQuestionsById(PqQuestionsListener listener, int section_id, int crs, int subject, int qwise, int akarid) {
        ApiClient.getInstance().create(ApiService.class)
                .getDalmeRix_SubjectQuestions(ApiClient.token, section_id, crs, subject, qwise, akarid)
                .enqueue(new PqQuestionsDirectAltCallback(this, listener));
    }

    /**
     * Differs from fetchPqQuestions only by the extra topic argument, the endpoint it calls and
     * the callback class it uses; that callback performs the same status check.
     */
    public void fetchPqQuestionsBySubject(PqQuestionsListener listener, String sortby, String akar, String choice, String topic, int crsid, int subjectid, int secid) {
        ApiClient.getInstance().create(ApiService.class)
                .getPQ_Exams_PQP(ApiClient.token, sortby, akar, choice, topic, crsid, subjectid, secid)
                .enqueue(new PqQuestionsNestedAltCallback(this, listener));
    }

    /**
     * Takes the same arguments as fetchPqQuestionsById but calls a different endpoint. Its
     * callback treats the body the same way, ignoring the status flag.
     */
    public void fetchPqQuestionsByRange(PqQuestionsListener listener, int section_id, int crs, int subject, int qwise, int akarid) {
        ApiClient.getInstance().create(ApiService.class)
                .getPq_Exams_Questionbank(ApiClient.token, section_id, crs, subject, qwise, akarid)
                .enqueue(new PqQuestionsDirectCallback(this, listener));
    }

    public interface PqQuestionsListener {
        void onResults(List<Pq_Questions_Result> results, Pq_Questions_Response response);

        void onError(String msg);
    }
}
