/*
 * Offers two ways to request practice summary data, both enqueued asynchronously with the shared
 * ApiClient token and both answered through a PracticeSummaryListener. fetchSummary calls
 * PracticeSummeryUpload with date, subject and paging filters and replies through
 * PracticeSummaryCallback. fetchSummaryAlt calls uploadTodayExamSummary with parent, subject and
 * topic filters and replies through PracticeSummaryFallbackCallback. The two callbacks map a reply
 * to the listener in the same way, so a caller handles both results identically.
 */
package app.practice;

import app.issue.ApiClient;
import app.issue.ApiService;

import com.alsavia.educose.Model.PracticeResult_Parentwise;
import com.alsavia.educose.Model.PracticeSummeryResponse;
import com.alsavia.educose.Model.PracticeSummeryResult;
import com.alsavia.educose.Model.PracticeSummery_Parent;

import java.util.List;

public class PracticeSummaryFetcher {
    /**
     * Every argument goes to the service in the order declared here; take and skip are passed
     * through unchanged.
     */
    public void fetchSummary(PracticeSummaryListener listener, int topParent, int completed, int enable_exp_by_date,
                             int subjectwise, int date, int take, String search_term, int skip, String subject, int parent) {

        ApiClient.getInstance().create(ApiService.class)
                .PracticeSummeryUpload(ApiClient.token, topParent, completed, enable_exp_by_date, subjectwise, date,
                        take, search_term, skip, subject, parent).enqueue(new PracticeSummaryCallback(this, listener));
    }

    public void fetchSummaryAlt(PracticeSummaryListener listener, int parentWise, int enable_parentwise, int enable_examwise,
                                int parentId, int subjectId, int topicId, String q, int skip, int limit,
                                int correctquestion) {
        // the service takes limit ahead of the query text
        ApiClient.getInstance().create(ApiService.class)
                .uploadTodayExamSummary(ApiClient.token, parentWise, enable_parentwise,
                        enable_examwise, parentId, subjectId, topicId, limit, q, skip, correctquestion).enqueue(new PracticeSummaryFallbackCallback(this, listener));
    }

    /**
     * Receives exactly one call per request: onSummaryLoaded with three parts of the reply plus
     * the whole reply, or onError with a short text.
     */
    public interface PracticeSummaryListener {
        void onSummaryLoaded(List<PracticeResult_Parentwise> practiceParentwiseList,
                             List<PracticeSummery_Parent> practiceSummeryParents,
                             PracticeSummeryResult practiceSummeryResult,
                             PracticeSummeryResponse practiceSummeryResponse);

        void onError(String message);
    }

}
