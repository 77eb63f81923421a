/*
 * Declares the app's HTTP contract for Retrofit, which builds the implementation from the
 * annotations. Each method posts to a path resolved against the Retrofit instance's base URL, with
 * the caller's key in an x-api-key header. All but getAllPackages and getCourseList are
 * form-urlencoded, so each @Field becomes a key=value pair in the body under its quoted wire name,
 * not the Java parameter name. A returned Call sends nothing until execute or enqueue runs it, and
 * the body is converted into the named model. The interface holds no state, and several paths are
 * mapped by more than one method.
 */
package app.issue;

import com.alsavia.educose.Model.AddCommentResponse;
import com.alsavia.educose.Model.Bm_List_Response;
import com.alsavia.educose.Model.Bookmark_Response;
import com.alsavia.educose.Model.CA_Quest_Response;
import com.alsavia.educose.Model.CapsuleResponse;
import com.alsavia.educose.Model.ClassResponse;
import com.alsavia.educose.Model.CorrectAns_Response;
import com.alsavia.educose.Model.CouponResponse;
import com.alsavia.educose.Model.CourseResponse;
import com.alsavia.educose.Model.Current_Affairs_Response;
import com.alsavia.educose.Model.ExamHistoryResponse;
import com.alsavia.educose.Model.ExamListResponse;
import com.alsavia.educose.Model.FcmUpdateResponse;
import com.alsavia.educose.Model.HomeResponse;
import com.alsavia.educose.Model.LiveClassResponse;
import com.alsavia.educose.Model.LoginResponse;
import com.alsavia.educose.Model.ElraViaCapsuleResponse;
import com.alsavia.educose.Model.ElraViaResponse;
import com.alsavia.educose.Model.ElraVia_Album_Response;
import com.alsavia.educose.Model.ElraVia_Gallery_Response;
import com.alsavia.educose.Model.Elravia_Notif_Response;
import com.alsavia.educose.Model.NotesResponse;
import com.alsavia.educose.Model.NotificationResponse;
import com.alsavia.educose.Model.OrderCreationResponse;
import com.alsavia.educose.Model.OtpResponse;
import com.alsavia.educose.Model.PackageResponse;
import com.alsavia.educose.Model.PackagesResponse;
import com.alsavia.educose.Model.Performance_Response;
import com.alsavia.educose.Model.Pq_Districts_Response;
import com.alsavia.educose.Model.Pq_Exam_Response;
import com.alsavia.educose.Model.Pq_Questions_Response;
import com.alsavia.educose.Model.Pq_Year_Response;
import com.alsavia.educose.Model.PrSummeryDetails_Response;
import com.alsavia.educose.Model.PrSummerySubDetails_Response;
import com.alsavia.educose.Model.PracticeExamResponse;
import com.alsavia.educose.Model.PracticeSummeryResponse;
import com.alsavia.educose.Model.Q_Issue_Response;
import com.alsavia.educose.Model.QnAResponse;
import com.alsavia.educose.Model.RankListResponse;
import com.alsavia.educose.Model.RegisterResponse;
import com.alsavia.educose.Model.Related_Response;
import com.alsavia.educose.Model.DALMERIXResponse;
import com.alsavia.educose.Model.Search_Response;
import com.alsavia.educose.Model.StudyMaterialResponse;
import com.alsavia.educose.Model.SubjectsResponse;
import com.alsavia.educose.Model.TExamHistory_Response;
import com.alsavia.educose.Model.TExamListResponse;
import com.alsavia.educose.Model.TExamQuestResponse;
import com.alsavia.educose.Model.UnAnswered_Response;
import com.alsavia.educose.Model.VideosResponse;
import com.alsavia.educose.Model.WalletResponse;
import com.alsavia.educose.Model.WrongAns_Response;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * type and ptype go out as separate integer keys, and Retrofit writes each int as decimal
     * text, so a type of 2 reaches the body as type=2.
     */
    @FormUrlEncoded
    @POST("Performance/performance")
    Call<Performance_Response> Performance(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("type") int type, @Field("ptype") int ptype);

    /**
     * The summary calls drill down in two pairs. This one sends exam_id, id and course_id, and
     * PracticeSummeryParentDetails repeats them plus top_parent. PracticeSummerySub and
     * PracticeSummerySubDetails follow the same shape keyed by user_id instead of id. Both list
     * calls share PrSummerySubDetails_Response and both detail calls share
     * PrSummeryDetails_Response, so a model change touches two methods each.
     */
    @FormUrlEncoded
    @POST("Exams/get_summary_parent")
    Call<PrSummerySubDetails_Response> PracticeSummeryParent(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("id") int id, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Exams/get_summary_parent_details")
    Call<PrSummeryDetails_Response> PracticeSummeryParentDetails(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("top_parent") int topParent, @Field("id") int id, @Field("course_id") int courseId);

    /**
     * Posts one practice attempt's counts with exam_id as text, while uploadTodayExamSummary posts
     * the same statistics to another path with exam_id as an int. time is a long, so values above
     * Integer.MAX_VALUE are sent intact, and result is free text passed through unchanged.
     */
    @FormUrlEncoded
    @POST("Exams/get_summary_practice_exam")
    Call<PracticeSummeryResponse> PracticeSummeryUpload(@Header("x-api-key") String apiKey, @Field("id") int id, @Field("time") long time, @Field("attend_qs") int attendQs, @Field("miss_qs") int missQs, @Field("correct_ans") int correctAns, @Field("wrong_ans") int wrongAns, @Field("result") String result, @Field("exam_type") int examType, @Field("exam_id") String examId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Exams/get_summary_sub")
    Call<PrSummerySubDetails_Response> PracticeSummerySub(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("parent_id") int parentId, @Field("user_id") int userId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Exams/get_summary_sub_details")
    Call<PrSummeryDetails_Response> PracticeSummerySubDetails(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("sub_id") int subId, @Field("user_id") int userId, @Field("course_id") int courseId);

    /**
     * Reads a today-exam summary by a String exam_id from the Exams path; uploadTodayExamSummary
     * writes to get_today_exam_summary under the Question path instead.
     */
    @FormUrlEncoded
    @POST("Exams/get_today_exam_summary_test")
    Call<TExamHistory_Response> TExamResult(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("user_id") int userId);

    /**
     * getAdsVideoList, getProLiveList, getVideoList and setInstFreeRecord send the same four
     * integer keys (user_id, course_id, sub_id, row) and all parse ClassResponse. Only the path
     * under Video differs, so a change to ClassResponse affects all four.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_special_videos")
    Call<ClassResponse> getAdsVideoList(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("course_id") int courseId, @Field("sub_id") int subId, @Field("row") int row);

    @FormUrlEncoded
    @POST("Question/get_institute_album")
    Call<ElraVia_Album_Response> getAlbumList(@Header("x-api-key") String apiKey, @Field("institute_id") int instituteId);

    @POST("Question/get_package_list")
    Call<PackagesResponse> getAllPackages(@Header("x-api-key") String apiKey);

    /**
     * getBMitem and getUnBookmark send the same four keys to get_bookmark and get_unbookmark,
     * addressing an item by type and con_id along with user_id and course_id. getUnBookmark
     * answers with the list model that getBookmarks also uses.
     */
    @FormUrlEncoded
    @POST("Question/get_bookmark")
    Call<Bookmark_Response> getBMitem(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("type") int type, @Field("con_id") int conId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/get_bookmark_list")
    Call<Bm_List_Response> getBookmarks(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("type") int type, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/get_capsule")
    Call<CapsuleResponse> getCapsuleList(@Header("x-api-key") String apiKey, @Field("subject") int subject, @Field("status") int status, @Field("course_id") int courseId, @Field("row") int row, @Field("user_id") int userId);

    /**
     * getCorrectAns, getSkippedAns and getWrongAns post identical user_id, result, exam_id and
     * course_id keys, with result and exam_id as text. Each goes to its own list path and parses
     * its own response model.
     */
    @FormUrlEncoded
    @POST("Question/get_correct_ans_list")
    Call<CorrectAns_Response> getCorrectAns(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("result") String result, @Field("exam_id") String examId, @Field("course_id") int courseId);

    /**
     * Posts user_id and course_id to get_course_save. CourseResponse is shared with getCourseList
     * and getPackageCourse, so all three must agree with that model.
     */
    @FormUrlEncoded
    @POST("Question/get_course_save")
    Call<CourseResponse> getCourse(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("course_id") int courseId);

    @POST("Question/get_course_list")
    Call<CourseResponse> getCourseList(@Header("x-api-key") String apiKey);

    /**
     * Both dates are plain strings with no formatting applied here, so the caller must supply
     * whatever date format the server parses.
     */
    @FormUrlEncoded
    @POST("Question/get_current_affair_date")
    Call<Current_Affairs_Response> getCurrent_Affairs(@Header("x-api-key") String apiKey, @Field("first_date") String firstDate, @Field("second_date") String secondDate);

    @FormUrlEncoded
    @POST("Question/get_current_affair_questions")
    Call<CA_Quest_Response> getCurrent_CA_Questions(@Header("x-api-key") String apiKey, @Field("id") int id);

    @FormUrlEncoded
    @POST("Question/exams_list")
    Call<ExamListResponse> getExamList(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("institute_id") int instituteId);

    @FormUrlEncoded
    @POST("Performance/get_exam_list")
    Call<ExamHistoryResponse> getExamQuestions(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("type") int type, @Field("row") int row, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/get_notes")
    Call<NotesResponse> getNotesQuestions(@Header("x-api-key") String apiKey, @Field("subject") int subject, @Field("row") int row, @Field("status") int status, @Field("user_id") int userId);

    /**
     * getOtp_ForCall, pro_reg_otp and pro_reg_otp1 each send the phone number under the key mobile
     * and parse LoginResponse. otp_check sends it under number together with the entered otp, so
     * the two key names are not interchangeable.
     */
    @FormUrlEncoded
    @POST("Mobile_reg/call_otp")
    Call<LoginResponse> getOtp_ForCall(@Header("x-api-key") String apiKey, @Field("mobile") String mobile);

    /**
     * The PQ calls narrow step by step through their fields. getPQ_Exams sends sub_id, getPQ_Years
     * adds exam_id, and getPQ_Exams_Districts adds year_id. getPQ_Exams_Districts_Question drops
     * sub_id and adds dist_id, row and user_id, while getPQ_Exams_PQP keeps sub_id as well. Ids
     * are strings here while course_id stays an int.
     */
    @FormUrlEncoded
    @POST("Question/get_pq_exam")
    Call<Pq_Exam_Response> getPQ_Exams(@Header("x-api-key") String apiKey, @Field("sub_id") String subId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/get_pq_district")
    Call<Pq_Districts_Response> getPQ_Exams_Districts(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("year_id") String yearId, @Field("sub_id") String subId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/get_pq_questions")
    Call<Pq_Questions_Response> getPQ_Exams_Districts_Question(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("year_id") String yearId, @Field("dist_id") String distId, @Field("row") int row, @Field("user_id") int userId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/get_pq_subwise_questions")
    Call<Pq_Questions_Response> getPQ_Exams_PQP(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("year_id") String yearId, @Field("dist_id") String distId, @Field("sub_id") String subId, @Field("row") int row, @Field("user_id") int userId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/get_pq_year")
    Call<Pq_Year_Response> getPQ_Years(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("sub_id") String subId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/get_package_course")
    Call<CourseResponse> getPackageCourse(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("institute_id") int instituteId);

    @FormUrlEncoded
    @POST("Question/get_package_list")
    Call<PackageResponse> getPackageList(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("institute_id") int instituteId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Exams/get_practice_question")
    Call<PracticeExamResponse> getPracticeQuestions(@Header("x-api-key") String apiKey, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Video/get_inst_today_class")
    Call<ClassResponse> getProLiveList(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("course_id") int courseId, @Field("sub_id") int subId, @Field("row") int row);

    /**
     * Sends the same type and con_id pair used by the bookmark calls, plus a free-text description
     * that is form-encoded as given.
     */
    @FormUrlEncoded
    @POST("Question/question_issue_report")
    Call<Q_Issue_Response> getPsbmissionIssus(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("type") int type, @Field("con_id") int conId, @Field("description") String description);

    /**
     * get_question is mapped twice. This variant sends level and parses Pq_Questions_Response,
     * while getQuestions omits level and parses QnAResponse, so the same path yields different
     * models depending on the method used.
     */
    @FormUrlEncoded
    @POST("Question/get_question")
    Call<Pq_Questions_Response> getPq_Exams_Questionbank(@Header("x-api-key") String apiKey, @Field("subject") int subject, @Field("level") int level, @Field("row") int row, @Field("user_id") int userId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/get_institute_home")
    Call<ElraViaResponse> getQBinstiSubjects(@Header("x-api-key") String apiKey, @Field("id") int id);

    @FormUrlEncoded
    @POST("Question/get_question")
    Call<QnAResponse> getQuestions(@Header("x-api-key") String apiKey, @Field("subject") int subject, @Field("course_id") int courseId, @Field("row") int row, @Field("user_id") int userId);

    /**
     * exam_id is an int here, unlike the String exam_id of the summary and answer-list calls, so a
     * caller holding the String form must parse it first.
     */
    @FormUrlEncoded
    @POST("Question/rank_list")
    Call<RankListResponse> getRankList(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("exam_id") int examId);

    /**
     * The search text goes through form encoding, so Retrofit percent-encodes spaces and non-ASCII
     * characters. row, type, course_id and user_id are sent alongside it.
     */
    @FormUrlEncoded
    @POST("Search/search_result")
    Call<Search_Response> getResult(@Header("x-api-key") String apiKey, @Field("search") String search, @Field("row") int row, @Field("type") int type, @Field("course_id") int courseId, @Field("user_id") int userId);

    /**
     * class is a Java keyword, so the parameter is classId while the wire key stays class.
     * get_dalmerix is also mapped by getDalmeRix_SubjectQuestions, which sends no user_id and parses a
     * different model.
     */
    @FormUrlEncoded
    @POST("Question/get_dalmerix")
    Call<DALMERIXResponse> getDALMERIX_Questions(@Header("x-api-key") String apiKey, @Field("subject") int subject, @Field("class") int classId, @Field("row") int row, @Field("status") int status, @Field("user_id") int userId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/get_dalmerix")
    Call<Pq_Questions_Response> getDalmeRix_SubjectQuestions(@Header("x-api-key") String apiKey, @Field("subject") int subject, @Field("class") int classId, @Field("row") int row, @Field("status") int status, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/get_skipped_list")
    Call<UnAnswered_Response> getSkippedAns(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("result") String result, @Field("exam_id") String examId, @Field("course_id") int courseId);

    /**
     * date is sent as a raw string next to type and sub_id; no date handling happens in this
     * interface.
     */
    @FormUrlEncoded
    @POST("Question/get_study_material")
    Call<StudyMaterialResponse> getStudyMaterial(@Header("x-api-key") String apiKey, @Field("course_id") int courseId, @Field("date") String date, @Field("type") int type, @Field("user_id") int userId, @Field("sub_id") int subId);

    /**
     * getSubjects and getVideoSubjects both parse SubjectsResponse but post different key sets.
     * Only getSubjects sends subject and class, and only getVideoSubjects sends sub_id.
     */
    @FormUrlEncoded
    @POST("Question/get_sub_subjects")
    Call<SubjectsResponse> getSubjects(@Header("x-api-key") String apiKey, @Field("subject") int subject, @Field("type") int type, @Field("class") int classId, @Field("course_id") int courseId, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST("Question/get_unbookmark")
    Call<Bm_List_Response> getUnBookmark(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("type") int type, @Field("con_id") int conId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Video/get_inst_public_videos")
    Call<ClassResponse> getVideoList(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("course_id") int courseId, @Field("sub_id") int subId, @Field("row") int row);

    @FormUrlEncoded
    @POST("Video/get_video_subjects")
    Call<SubjectsResponse> getVideoSubjects(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("course_id") int courseId, @Field("sub_id") int subId, @Field("type") int type);

    @FormUrlEncoded
    @POST("Question/get_videos")
    Call<VideosResponse> getVideosList(@Header("x-api-key") String apiKey, @Field("sub_id") int subId, @Field("course_id") int courseId, @Field("level_id") int levelId, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST("Payment/wallet_transactions")
    Call<WalletResponse> getWalletTransactions(@Header("x-api-key") String apiKey, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST("Question/get_wrong_ans_list")
    Call<WrongAns_Response> getWrongAns(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("result") String result, @Field("exam_id") String examId, @Field("course_id") int courseId);

    /**
     * isGetTrial and sendTransactionId_to_Server both parse AddCommentResponse, so the two payment
     * outcomes share one response shape.
     */
    @FormUrlEncoded
    @POST("Payment/set_trial")
    Call<AddCommentResponse> isGetTrial(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("package_id") int packageId);

    @FormUrlEncoded
    @POST("Payment/active_packages")
    Call<PackageResponse> isRenewPackage(@Header("x-api-key") String apiKey, @Field("user_id") int userId);

    /**
     * Lists today's exams for a user and course. mTodayMainQuestions then needs an int exam_id,
     * while TExamResult reads results with a String one.
     */
    @FormUrlEncoded
    @POST("Question/today_exam_list")
    Call<TExamListResponse> mTodayMain(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("Question/today_exam")
    Call<TExamQuestResponse> mTodayMainQuestions(@Header("x-api-key") String apiKey, @Field("exam_id") int examId);

    /**
     * Latitude, longitude and pincode are strings, so the caller decides their precision and
     * formatting, and id is the only integer key.
     */
    @FormUrlEncoded
    @POST("Mobile_reg/userReg")
    Call<RegisterResponse> mobile_reg(@Header("x-api-key") String apiKey, @Field("id") int id, @Field("name") String name, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("pincode") String pincode, @Field("address") String address);

    @FormUrlEncoded
    @POST("Notification/notifications_get")
    Call<NotificationResponse> mtodayNotification(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("institute_id") int instituteId);

    @FormUrlEncoded
    @POST("Mobile_reg/otp_check")
    Call<OtpResponse> otp_check(@Header("x-api-key") String apiKey, @Field("otp") String otp, @Field("number") String number);

    /**
     * Sends id and institute_id, the same pair of keys sendSubID_to_server uses together with
     * sub_id.
     */
    @FormUrlEncoded
    @POST("Question/get_home_data")
    Call<HomeResponse> pro_Home(@Header("x-api-key") String apiKey, @Field("id") int id, @Field("institute_id") int instituteId);

    @FormUrlEncoded
    @POST("Mobile_reg/put_otp")
    Call<LoginResponse> pro_reg_otp(@Header("x-api-key") String apiKey, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("Mobile_reg/put_otp1")
    Call<LoginResponse> pro_reg_otp1(@Header("x-api-key") String apiKey, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("Question/get_institute_notification")
    Call<Elravia_Notif_Response> proviewInstiNoti(@Header("x-api-key") String apiKey, @Field("id") int id);

    @FormUrlEncoded
    @POST("Question/answer_related")
    Call<Related_Response> relatedAnsQuestion(@Header("x-api-key") String apiKey, @Field("answer") String answer);

    /**
     * amount is sent as text, so any decimal formatting the caller applies reaches the server
     * unchanged. The user and package ids are ints, matching requestVerifyCuponCode and
     * sendTransactionId_to_Server.
     */
    @FormUrlEncoded
    @POST("Payment/payment")
    Call<OrderCreationResponse> requestRzPOrderID(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("package_id") int packageId, @Field("amount") String amount);

    /**
     * The coupon is free text; sendTransactionId_to_Server later takes a coupon_id string, which
     * is a separate key from coupon.
     */
    @FormUrlEncoded
    @POST("Payment/coupon_apply")
    Call<CouponResponse> requestVerifyCuponCode(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("package_id") int packageId, @Field("coupon") String coupon);

    @FormUrlEncoded
    @POST("Question/save_package")
    Call<PackagesResponse> savePackage(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("package_id") int packageId);

    /**
     * Posts the FCM registration token as a string under the key fcm with the user id; nothing
     * here caches or compares it.
     */
    @FormUrlEncoded
    @POST("Notification/fcm_update")
    Call<FcmUpdateResponse> sendFCM_to_server(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("fcm") String fcm);

    @FormUrlEncoded
    @POST("Question/get_institute_capsule")
    Call<ElraViaCapsuleResponse> sendSubID_to_server(@Header("x-api-key") String apiKey, @Field("id") int id, @Field("institute_id") int instituteId, @Field("sub_id") int subId);

    /**
     * status is an int, while payment_id and coupon_id are strings passed through as given; id is
     * a separate integer key from user_id and package_id.
     */
    @FormUrlEncoded
    @POST("Payment/payment_submit")
    Call<AddCommentResponse> sendTransactionId_to_Server(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("package_id") int packageId, @Field("id") int id, @Field("status") int status, @Field("payment_id") String paymentId, @Field("coupon_id") String couponId);

    @FormUrlEncoded
    @POST("Video/get_inst_private_videos")
    Call<ClassResponse> setInstFreeRecord(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("course_id") int courseId, @Field("sub_id") int subId, @Field("row") int row);

    /**
     * Parses LiveClassResponse, unlike the four video list calls that share ClassResponse, even
     * though it sends only user_id and course_id.
     */
    @FormUrlEncoded
    @POST("Video/get_today_link")
    Call<LiveClassResponse> setLiveLink(@Header("x-api-key") String apiKey, @Field("user_id") int userId, @Field("course_id") int courseId);

    /**
     * Parameter order differs from PracticeSummeryUpload: exam_id is an int placed before result.
     * Positional arguments therefore cannot be copied between the two calls, though the wire keys
     * match.
     */
    @FormUrlEncoded
    @POST("Question/get_today_exam_summary")
    Call<PracticeSummeryResponse> uploadTodayExamSummary(@Header("x-api-key") String apiKey, @Field("id") int id, @Field("time") long time, @Field("attend_qs") int attendQs, @Field("miss_qs") int missQs, @Field("correct_ans") int correctAns, @Field("wrong_ans") int wrongAns, @Field("exam_id") int examId, @Field("result") String result, @Field("exam_type") int examType, @Field("course_id") int courseId);

    /**
     * Takes a single album_id, whereas getAlbumList is keyed by institute_id.
     */
    @FormUrlEncoded
    @POST("Question/get_institute_gallery")
    Call<ElraVia_Gallery_Response> viewAlbumList(@Header("x-api-key") String apiKey, @Field("album_id") int albumId);
}
