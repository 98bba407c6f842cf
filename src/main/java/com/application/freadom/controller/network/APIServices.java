/*
 * Declares the app's REST endpoints as a Retrofit service interface. Each method pairs an HTTP
 * verb and path with annotated arguments, and Retrofit turns each call into a request. The body is
 * serialized from the request model by the configured converter, and the reply is parsed into the
 * named response type. Most methods return an RxJava Observable or Single wrapping
 * retrofit2.Response, so a non-2xx reply arrives as a Response to inspect rather than as an error.
 * Relative paths resolve against the Retrofit instance's base URL, paths with a leading slash
 * replace its path, and one method carries a full URL. The interface holds no state, so
 * authenticated calls take the token as an argument each time.
 */
package com.application.freadom.controller.network;

import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.OfflieReading.GetAllBookResponse;
import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail;
import com.application.freadom.controller.database.entity.Story.RecommendationDetail;
import com.application.freadom.controller.database.entity.home.InterestListResponse;
import com.application.freadom.fragments.cmfluency.CmFluencyCompleted;
import com.application.freadom.modals.TrialClassStatusResponse;
import com.application.freadom.modals.reading.epub.DictionaryWordMeaningData;
import com.application.freadom.modals.reading.epub.EpubReadAlongFluencyData;
import com.application.freadom.modals.reading.epub.ReadAlongMetricsWrapper;
import com.application.freadom.modals.request.AbstractRequest;
import com.application.freadom.modals.request.ActivityPackPurchaseRequest;
import com.application.freadom.modals.request.AddSessionRequest;
import com.application.freadom.modals.request.AddStreaksRequest;
import com.application.freadom.modals.request.AssignmentTaskUpdateRequest;
import com.application.freadom.modals.request.BookingTrialClassRequest;
import com.application.freadom.modals.request.CMFProgressRequest;
import com.application.freadom.modals.request.CancelBookingSlotRequest;
import com.application.freadom.modals.request.CarnegieMetricRequest;
import com.application.freadom.modals.request.ChangePasswordRequest;
import com.application.freadom.modals.request.ChangePasswordResponseWrapper;
import com.application.freadom.modals.request.ChildInterestRequest;
import com.application.freadom.modals.request.ChildSignUpRequest;
import com.application.freadom.modals.request.CmFluencyFeatureUpdateRequest;
import com.application.freadom.modals.request.CmFluencyMetricRequest;
import com.application.freadom.modals.request.CreateRecordingRequest;
import com.application.freadom.modals.request.CurrentSessionDetails;
import com.application.freadom.modals.request.DeleteRecordingRequest;
import com.application.freadom.modals.request.EditChildInfoRequest;
import com.application.freadom.modals.request.FCMTokenRequest;
import com.application.freadom.modals.request.FeedbackRequest;
import com.application.freadom.modals.request.ForgetPasswordOtpRequest;
import com.application.freadom.modals.request.GameLinkRequest;
import com.application.freadom.modals.request.GeoLocationSettingUpdateRequest;
import com.application.freadom.modals.request.GeoLocationUpdateRequest;
import com.application.freadom.modals.request.GuidedPathTaskProgressRequest;
import com.application.freadom.modals.request.LoginRequest;
import com.application.freadom.modals.request.MarketingCampaignData;
import com.application.freadom.modals.request.NotificationSettingPreference;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.QuizDataPointRequest;
import com.application.freadom.modals.request.QuizGameResultRequest;
import com.application.freadom.modals.request.RateContentRequest;
import com.application.freadom.modals.request.ReadIndiaRequest;
import com.application.freadom.modals.request.ReportIssueRequest;
import com.application.freadom.modals.request.SchoolCodeLinkRequest;
import com.application.freadom.modals.request.SchoolUpdateRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.modals.request.ShareExperienceRequest;
import com.application.freadom.modals.request.SkillTagResponseWrapperResponseWrapper;
import com.application.freadom.modals.request.SubmitCommitmentAnswers;
import com.application.freadom.modals.request.SubmitMcqAnswer;
import com.application.freadom.modals.request.UpdateChildFreadosRequest;
import com.application.freadom.modals.request.UpdateSchoolCodeRequest;
import com.application.freadom.modals.request.VerifyOtpRequest;
import com.application.freadom.modals.request.assignment.AssignmentCreationRequest;
import com.application.freadom.modals.request.assignment.AssignmentDeletionRequest;
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInRequest;
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInResponseWrapper;
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.AppUpdateResponse;
import com.application.freadom.modals.response.CTUTMParamsResponse;
import com.application.freadom.modals.response.ChildInterestResponse;
import com.application.freadom.modals.response.ChildListResponse;
import com.application.freadom.modals.response.ChildProfileResponseWrapper;
import com.application.freadom.modals.response.ClassSlotResponse;
import com.application.freadom.modals.response.FeedbackResponseWrapper;
import com.application.freadom.modals.response.GeoLocationResponse;
import com.application.freadom.modals.response.HomeAllFeedResponseWrapper;
import com.application.freadom.modals.response.LeaderBoardFreadosResponseWrapper;
import com.application.freadom.modals.response.MCQResponseWrapper;
import com.application.freadom.modals.response.MarketingCampaignResponse;
import com.application.freadom.modals.response.NotificationSettingResponseWrapper;
import com.application.freadom.modals.response.QuestionListResponse;
import com.application.freadom.modals.response.StreaksResponseWrapper;
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper;
import com.application.freadom.modals.response.assignment.AssignmentCreationResponseWrapper;
import com.application.freadom.modals.response.assignment.AssignmentDeletionResponseWrapper;
import com.application.freadom.modals.response.assignment.AssignmentTaskUpdateResponseWrapper;
import com.application.freadom.modals.response.assignment.ChildAssignmentResponseWrapper;
import com.application.freadom.modals.response.assignment.SchoolSectionClassmatesResponseWrapper;
import com.application.freadom.modals.response.assignment.TeacherAssignmentResponseWrapper;
import com.application.freadom.modals.response.cmfluency.CMFProgressAbstractResponse;
import com.application.freadom.modals.response.cmfluency.CmFluencyArticlesResponse;
import com.application.freadom.modals.response.cmfluency.CmFluencyFeatureUpdateResponse;
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricResponse;
import com.application.freadom.modals.response.cmfluency.CmFluencyTestListResponse;
import com.application.freadom.modals.response.cmfluency.CmfCommunicationResponse;
import com.application.freadom.modals.response.cmfluency.CmfModuleResponse;
import com.application.freadom.modals.response.cmfluency.FluencyUserDetailResponse;
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest;
import com.application.freadom.modals.response.emailVerification.EmailVerificationSendOTPResponseWrapper;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponseWrapper;
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasksResponseWrapper;
import com.application.freadom.modals.response.freadomfuture.GuidedPathTaskProgressResponse;
import com.application.freadom.modals.response.home.ActivityDetailResponse;
import com.application.freadom.modals.response.home.ActivityExperienceDataWrapper;
import com.application.freadom.modals.response.home.ActivityListResponse;
import com.application.freadom.modals.response.home.ActivityPackDetailResponse;
import com.application.freadom.modals.response.home.ActivityPackResponse;
import com.application.freadom.modals.response.home.FCMTokenResponse;
import com.application.freadom.modals.response.home.NotificationResponse;
import com.application.freadom.modals.response.home.QuestionListResponseWrapper;
import com.application.freadom.modals.response.home.ReadingDetailResponse;
import com.application.freadom.modals.response.home.ReadingListResponse;
import com.application.freadom.modals.response.loginSignUpResponse.AssessmentResultResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.CaseStudyResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildListSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildSelectionResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.GradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.NextGradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.SearchOfflineBookResponse;
import com.application.freadom.modals.response.loginSignUpResponse.VerifyOtpResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.LeaderBoardResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetailResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.RecordingResponse;
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusResponseWrapper;
import com.application.freadom.modals.response.offlineReading.AddBookResponse;
import com.application.freadom.modals.response.offlineReading.AddSessionResponse;
import com.application.freadom.modals.response.offlineReading.BookStatusResponseWrapper;
import com.application.freadom.modals.response.payment.PaymentDetailResponseWrapper;
import com.application.freadom.modals.response.payment.PaymentRequest;
import com.application.freadom.modals.response.payment.PlanListResponseWrapper;
import com.application.freadom.modals.response.payment.SubscriptionRequest;
import com.application.freadom.modals.response.payment.SubscriptionResponseWrapper;
import com.application.freadom.modals.response.quizgame.DataPointResponse;
import com.application.freadom.modals.response.quizgame.QuizGameCompletedResponse;
import com.application.freadom.modals.response.quizgame.QuizGameDetailsResponse;
import com.application.freadom.modals.response.quizgame.QuizGameListResponse;
import com.application.freadom.modals.response.quizgame.QuizGameQuestionResponse;
import com.application.freadom.modals.response.quizgame.QuizListResponse;
import com.application.freadom.modals.response.quizgame.QuizResultResponse;
import com.application.freadom.modals.response.school.SchoolClassResponse;
import com.application.freadom.modals.response.school.SchoolCodeLinkResponse;
import com.application.freadom.modals.response.school.SchoolDetailResponseWrapper;
import com.application.freadom.modals.response.school.SchoolSectionResponseWrapper;
import com.application.freadom.modals.response.searchResponse.SearchResponse;
import com.application.freadom.modals.response.session.ChildSessionDetail;
import com.application.freadom.modals.response.session.ChildSessionResponseWrapper;
import com.application.freadom.modals.response.speechgame.SpeechGameMetricResponse;
import com.application.freadom.modals.response.speechgame.WordGameAverageScoreResponse;
import com.application.freadom.modals.response.speechgame.WordGameData;
import com.application.freadom.modals.response.speechgame.WordGameLinkResponse;
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackStoryResponseWrapper;
import com.application.freadom.modals.response.storyResponse.CollectionResponseWrapper;
import com.application.freadom.modals.response.storyResponse.GetStoryDetailResponseWrapper;
import com.application.freadom.modals.response.storyResponse.PurchaseStoryResponseWrapper;
import com.application.freadom.modals.response.storyResponse.StoryResponse;
import com.application.freadom.modals.response.storyResponse.StoryStatusResponseWrapper;
import com.application.freadom.modals.response.trialclass.BookedTrialClassDetailResponse;
import com.application.freadom.modals.response.trialclass.SlotBookingResponse;
import com.application.freadom.modals.response.trialclass.TrialClassBookingResponse;
import com.application.freadom.modals.response.trialclass.UpComingFliveClassesResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at run time from the annotations alone, since no method has a
 * default body. Each returned Observable or Single is cold: the HTTP request is sent when it is
 * subscribed, and subscribing twice sends it twice. Connection failures and converter errors go to
 * onError, while HTTP status failures come through as a Response whose isSuccessful() is false.
 */
public interface APIServices {
    /**
     * Posts to the same path as requestUserSignUp, but sends ParentSignUpRequest as one serialized
     * body instead of multipart parts, so the caller's choice of method decides the encoding the
     * server receives.
     */
    @POST("user/v1/signup/")
    Observable<Response<ParentSignUpResponseWrapper>> requestUserSignUpObservable(@Body ParentSignUpRequest request);

    /**
     * Shares its path and body type with the Call-based requestUserLogin. This form is an
     * Observable of the full Response, while the other must be run with execute() or enqueue().
     */
    @POST("user/v1/login/")
    Observable<Response<ParentSignUpResponseWrapper>> requestUserLoginObservable(@Body LoginRequest request);

    /**
     * Each map entry becomes one form part named by its key, and imageFile is added as a raw part
     * that carries its own name and headers. A null imageFile is skipped, so a two-entry map with
     * no image yields two parts. A two-entry map with an image yields three. An empty map with a
     * null image leaves no parts, and OkHttp then throws IllegalStateException when building the
     * body.
     */
    @POST("user/v1/signup/")
    @Multipart
    Call<ParentSignUpResponseWrapper> requestUserSignUp(@PartMap() Map<String, RequestBody> partMap, @Part MultipartBody.Part imageFile);

    /**
     * A Call does nothing until execute() or enqueue() runs it, and each Call instance can run
     * only once, so a retry needs clone(). On a non-2xx status the parsed body is null and the
     * payload is in errorBody().
     */
    @POST("user/v1/login/")
    Call<ParentSignUpResponseWrapper> requestUserLogin(@Body LoginRequest request);

    /**
     * Sent with no Authorization header, so it can run before any token exists. The reply is
     * parsed only as the shared base response type.
     */
    @POST("user/v1/otp/")
    Observable<Response<AbstractResponse>> requestSendOtp(@Body SendOtpRequest request);


    /**
     * Uses the same path as requestSendOtp, and only the verb differs, PUT here and POST there.
     * Swapping the annotations would send the other request.
     */
    @PUT("user/v1/otp/")
    Observable<Response<VerifyOtpResponseWrapper>> requestVerifyOtp(@Body VerifyOtpRequest request);

    /**
     * Retrofit puts the token string into the Authorization header exactly as given, and this
     * interface adds no scheme prefix. A null token drops the header entirely rather than sending
     * an empty one.
     */
    @PUT("user/v1/")
    Observable<Response<ParentSignUpResponseWrapper>> updateParentProfile(@Header("Authorization") String token, @Body ParentSignUpRequest request);


    /**
     * Needs both the current token and a ChangePasswordRequest. A null body argument makes
     * Retrofit throw IllegalArgumentException while building the request, before anything is sent.
     */
    @POST("user/v1/reset-password/")
    Observable<Response<ChangePasswordResponseWrapper>> requestChangePassword(@Header("Authorization") String token, @Body ChangePasswordRequest request);


    /**
     * Requesting and submitting the reset code share the path and the ForgetPasswordOtpRequest
     * body type. They differ only in verb, POST here and PUT in submitForgetPasswordOTP, and in
     * the response wrapper.
     */
    @POST("user/v1/reset-password-otp/")
    Observable<Response<AbstractResponse>> requestForgetPasswordOTP(@Header("Authorization") String token, @Body ForgetPasswordOtpRequest request);

    @PUT("user/v1/reset-password-otp/")
    Observable<Response<VerifyOtpResponseWrapper>> submitForgetPasswordOTP(@Header("Authorization") String token, @Body ForgetPasswordOtpRequest request);


    @POST("user/v1/logout/")
    Observable<Response<AbstractResponse>> logoutUser(@Header("Authorization") String token);

    /**
     * Takes the same SendOtpRequest as requestSendOtp but posts to a separate resend path, again
     * with no token.
     */
    @POST("user/v1/resend-otp/")
    Observable<Response<AbstractResponse>> requestOtpCall(@Body SendOtpRequest request);

    /**
     * Returns FeedbackResponseWrapper rather than the base response, so the caller can read server
     * data back from the feedback post.
     */
    @POST("user/v1/feedback/")
    Observable<Response<FeedbackResponseWrapper>> postUserAppFeedback(@Header("Authorization") String token, @Body FeedbackRequest request);


    /**
     * Sends the same GET as requestCollectionList but returns a Single, which emits exactly one
     * Response or one error. That makes it fit Single operators such as zip.
     */
    @GET("misc/v1/collection/")
    Single<Response<CollectionResponseWrapper>> requestAllCollectionList(@Header("Authorization") String token);

    @GET("misc/v1/collection/")
    Observable<Response<CollectionResponseWrapper>> requestCollectionList(@Header("Authorization") String token);


    /**
     * App-version and Device-type are sent in the query string, not as headers. For example,
     * values "5" and "a" give ?App-version=5&Device-type=a. A null value omits that parameter
     * only.
     */
    @GET("home/v1/home-content/")
    Observable<Response<HomeAllFeedResponseWrapper>> getHomeFeed(@Header("Authorization") String token, @Query("App-version") String appVersion,@Query("Device-type") String deviceType);

    /**
     * Takes the same token and query pair as getHomeFeed and parses into the same wrapper type,
     * but fetches a different path.
     */
    @GET("home/v1/basic-feed/")
    Observable<Response<HomeAllFeedResponseWrapper>> getBasicHomeFeed(@Header("Authorization") String token, @Query("App-version") String appVersion,@Query("Device-type") String deviceType);

    /**
     * Sends the same App-version and Device-type query pair as the home feed calls, with the same
     * null-omission rule.
     */
    @GET("misc/v1/next-grade/")
    Observable<Response<NextGradeResponseWrapper>> getChildNextGrade(@Header("Authorization") String token,@Query("App-version") String appVersion, @Query("Device-type") String deviceType);

    @GET("home/v1/news-activity/")
    Observable<Response<HomeAllFeedResponseWrapper>> requestPopularActivities(@Header("Authorization") String token);

    /**
     * Creating a child returns a list wrapper, ChildListSignUpResponseWrapper, rather than a
     * single child.
     */
    @POST("user/v1/child/")
    Observable<Response<ChildListSignUpResponseWrapper>> requestChildSignUp(@Header("Authorization") String token, @Body ChildSignUpRequest request);

    @GET("user/v1/child/")
    Observable<Response<ChildListResponse>> requestChildList(@Header("Authorization") String token);

    /**
     * childId fills {id} after URL-encoding, so a value containing a slash becomes %2F instead of
     * a new path segment. A null childId throws IllegalArgumentException when the request is
     * built.
     */
    @GET("user/v1/child/{id}/")
    Observable<Response<ChildSignUpResponseWrapper>> getChildProfile(@Header("Authorization") String token, @Path("id") String childId);

    /**
     * Argument order in the signature does not affect the request, because Retrofit places each
     * argument by its annotation. The body goes out as the payload and childId fills the path.
     */
    @PUT("user/v1/child/{id}/")
    Observable<Response<ChildSignUpResponseWrapper>> updateChildProfile(@Header("Authorization") String token, @Body EditChildInfoRequest request, @Path("id") String childId);

    /**
     * Builds exactly the same request as getChildProfile, with the same verb, path, header and
     * response type, so the server cannot tell the two apart.
     */
    @GET("user/v1/child/{id}/")
    Observable<Response<ChildSignUpResponseWrapper>> syncChildProfile(@Header("Authorization") String token, @Path("id") String childId);

    @PUT("misc/v1/child-interest/")
    Observable<Response<ChildInterestResponse>> requestChildInterestPost(@Header("Authorization") String token, @Body ChildInterestRequest request);


    /**
     * Has no Authorization parameter, so the grade list can be fetched without a session. The same
     * holds for getAllInterests below.
     */
    @GET("misc/v1/grade/")
    Observable<Response<GradeResponseWrapper>> getAllGrades();

    @GET("misc/v1/interest/")
    Observable<Response<InterestListResponse>> getAllInterests();

    /**
     * Sends one raw multipart part whose own headers set the form field name and content type. A
     * null part leaves the body with no parts, and OkHttp then fails with IllegalStateException.
     */
    @POST("misc/v1/media/")
    @Multipart
    Observable<Response<FileUploadResponseWrapper>> requestFileUpload(@Part MultipartBody.Part file);

    /**
     * Each list element becomes its own part, in list order, and null elements are skipped. An
     * empty list leaves no parts and fails the same way as a null single part.
     */
    @POST("misc/v1/media/")
    @Multipart
    Observable<Response<FileUploadResponseWrapper>> requestFileUploadArray(@Part ArrayList<MultipartBody.Part> file);

    /**
     * Same single-part shape and response type as requestFileUpload, but posted to the media-v2
     * path.
     */
    @POST("misc/v1/media-v2/")
    @Multipart
    Observable<Response<FileUploadResponseWrapper>> requestFileUploadReadAlong(@Part MultipartBody.Part file);

    @POST("misc/v1/session/")
    Observable<Response<ChildSessionResponseWrapper>> submitChildSession(@Header("Authorization") String token, @Body ChildSessionDetail detail);

    /**
     * The three geo-location calls all parse into GeoLocationResponse. This one reads by id with
     * GET, the setting is changed with PUT, and a new location is posted to the base path.
     */
    @GET("misc/v1/geo-location/{id}/")
    Observable<Response<GeoLocationResponse>> getGeoLocation(@Header("Authorization") String token, @Path("id") String id);

    @PUT("misc/v1/geo-location-setting/")
    Observable<Response<GeoLocationResponse>> updateGeoLocationSetting(@Header("Authorization") String token, @Body GeoLocationSettingUpdateRequest request);


    @POST("misc/v1/geo-location/")
    Observable<Response<GeoLocationResponse>> updateGeoLocation(@Header("Authorization") String token, @Body GeoLocationUpdateRequest request);



    /**
     * The word is URL-encoded as a query value by Retrofit, and a null word omits the parameter,
     * leaving only the path.
     */
    @GET("misc/v1/dictionary")
    Observable<Response<DictionaryWordMeaningData>> getDictionaryWordMeaning(@Header("Authorization") String token, @Query("word") String word);



    @GET("assessment/v1/skill-tag/")
    Observable<Response<SkillTagResponseWrapperResponseWrapper>> getSkillTagList(@Header("Authorization") String token);

    @GET("assessment/v1/activity/{id}/question")
    Observable<Response<QuestionListResponse>> getActivityQuestionList(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Activity, reading, story and flash-quiz answers all send the same SubmitMcqAnswer body type
     * to different paths. Only the reading, story and flash-quiz variants add the version and
     * device query pair.
     */
    @POST("assessment/v1/assessment/")
    Observable<Response<MCQResponseWrapper>> submitActivityMcqAnswer(@Header("Authorization") String token, @Body SubmitMcqAnswer answer);

    @POST("experience/v1/")
    Observable<Response<ActivityExperienceDataWrapper>> shareActivityExperience(@Header("Authorization") String token, @Body ShareExperienceRequest activityExperienceRequest);

    /**
     * GET on the level-test path fetches questions, and POST on the same path
     * (submitAssessmentAnswer) submits answers, which are parsed only as the base response.
     */
    @GET("assessment/v1/level-test/")
    Observable<Response<QuestionListResponseWrapper>> getAllAssessmentQuestions(@Header("Authorization") String token);

    @POST("assessment/v1/level-test/")
    Observable<Response<AbstractResponse>> submitAssessmentAnswer(@Header("Authorization") String token, @Body SubmitMcqAnswer answer);

    @GET("user/v1/child-level-result/")
    Observable<Response<AssessmentResultResponseWrapper>> getAssessmentResult(@Header("Authorization") String token);

    @GET("news-fread/v1/")
    Observable<Response<NewsFreadResponseWrapper>> requestTodayNewsFreadList(@Header("Authorization") String token, @Query("grade_id") String gradeId);

    /**
     * Same path as requestTodayNewsFreadList. The offset and all_news parameters are added: offset
     * 20 with isAll true sends ?grade_id=…&offset=20&all_news=true. A primitive int and boolean
     * are always sent, even 0 and false, while a null gradeId is dropped.
     */
    @GET("news-fread/v1/")
    Observable<Response<NewsFreadResponseWrapper>> requestArchivedNewsFreadList(@Header("Authorization") String token, @Query("grade_id") String gradeId, @Query("offset") int offset,@Query("all_news") boolean isAll);

    @GET("news-fread/v1/{id}")
    Observable<Response<NewsFreadDetailResponseWrapper>> requestNewsFreadDetail(@Header("Authorization") String token, @Path("id") String newsFreadId);

    @GET("reading/v1/")
    Observable<Response<ReadingListResponse>> getReadingChallengeList(@Header("Authorization") String token, @Query("grade_id") String gradeId);

    @GET("reading/v1/{id}/")
    Observable<Response<ReadingDetailResponse>> getReadingChallengeDetail(@Header("Authorization") String token, @Path("id") String id);

    /**
     * The rating target and value travel inside RateContentRequest, and only the base response
     * comes back.
     */
    @POST("rating/v1/rate-content/")
    Observable<Response<AbstractResponse>> rateContent(@Header("Authorization") String token, @Body RateContentRequest rateContentRequest);

    @GET("activity/v1/")
    Observable<Response<ActivityListResponse>> getActivityList(@Header("Authorization") String token, @Query("grade_id") String gradeId);

    @GET("activity/v1/{id}/")
    Observable<Response<ActivityDetailResponse>> getActivityDetail(@Header("Authorization") String token, @Path("id") String id);

    /**
     * POST carrying only a query parameter: activity_id goes in the URL and Retrofit sends an
     * empty body. requestLikeStory works the same way with story_id.
     */
    @POST("activity/v1/like/")
    Observable<Response<AbstractResponse>> requestLikeActivity(@Header("Authorization") String token, @Query("activity_id") String activityId);

    /**
     * Combines a serialized body with query parameters in one request, so the version and device
     * pair is appended to the URL while the answer goes in the payload.
     */
    @POST("reading-assessment/v1/answer/")
    Observable<Response<MCQResponseWrapper>> submitReadingMcqAnswer(@Header("Authorization") String token, @Body SubmitMcqAnswer answer, @Query("App-version") String appVersion, @Query("Device-type") String deviceType);

    @POST("experience/v1/reading/")
    Observable<Response<ActivityExperienceDataWrapper>> shareReadingExperience(@Header("Authorization") String token, @Body ShareExperienceRequest activityExperienceRequest);

    @GET("reading-assessment/v1/reading/{id}/question")
    Observable<Response<QuestionListResponse>> getReadingQuestionList(@Header("Authorization") String token, @Path("id") String id);



    /**
     * This method and the two after it GET story/v1/ and differ only in their filter parameter:
     * top_story, status or collection. A null filter is omitted, leaving grade_id and offset.
     */
    @GET("story/v1/")
    Observable<Response<StoryResponse>> requestTopStoryList(@Header("Authorization") String token,@Query("top_story") String topStory,@Query("grade_id") String gradeId,@Query("offset") int offset);

    @GET("story/v1/")
    Observable<Response<StoryResponse>> requestOngoingStoryList(@Header("Authorization") String token,@Query("status") String status,@Query("grade_id") String gradeId,@Query("offset") int offset);

    @GET("story/v1/")
    Observable<Response<StoryResponse>> requestCollectionStory(@Header("Authorization") String token,@Query("collection") String collection,@Query("grade_id") String gradeId,@Query("offset") int offset);

    /**
     * Unlike the other story/v1/ listings, this one sends no grade_id, only like and offset.
     */
    @GET("story/v1/")
    Observable<Response<StoryResponse>> requestLovedStoryList(@Header("Authorization") String token, @Query("like")String like, @Query("offset") int offset);

    @GET("story/v1/recommended-story/")
    Observable<Response<StoryResponse>> requestRecommendedStoryList(@Header("Authorization") String token, @Query("offset") int offset);

    /**
     * AbstractRequest is a shared body type that also carries the payload for requestStartStory,
     * requestSkipStory and requestChildSelection, each on its own path.
     */
    @POST("story/v1/purchase/")
    Observable<Response<PurchaseStoryResponseWrapper>> requestPurchaseStory(@Header("Authorization") String token, @Body AbstractRequest abstractRequest);

    /**
     * Mixes a path and a query argument: storyId fills {story_id} with encoding, and gradeId is
     * appended as a query parameter that is dropped when null.
     */
    @GET("story/v1/{story_id}/")
    Observable<Response<GetStoryDetailResponseWrapper>> requestStoryDetail(@Header("Authorization") String token, @Path("story_id") String storyId,@Query("grade_id") String gradeId);

    /**
     * Fetches a collection with POST so the filter can travel in a ReadIndiaRequest body. The
     * reply is the same StoryResponse type the GET listings use.
     */
    @POST("misc/v1/read-india/collection/")
    Observable<Response<StoryResponse>> getReadIndiaCollection(@Header("Authorization") String token, @Body ReadIndiaRequest readIndiaRequest);

    /**
     * Starting posts a body to story/v1/progress/, while finishing (requestFinishStory) PUTs to
     * story/v1/progress/{id}/ with no body. Both parse into StoryStatusResponseWrapper.
     */
    @POST("story/v1/progress/")
    Observable<Response<StoryStatusResponseWrapper>> requestStartStory(@Header("Authorization") String token, @Body AbstractRequest requestObj);

    @POST("story/v1/recommendation/")
    Observable<Response<StoryResponse>> requestRecommendationSetting(@Header("Authorization") String token, @Body RecommendationDetail recommendation);

    @PUT("story/v1/progress/{id}/")
    Observable<Response<StoryStatusResponseWrapper>> requestFinishStory(@Header("Authorization") String token, @Path("id") String id);

    /**
     * The argument named topStory is sent as the story_id query parameter, and trayName as
     * tray_name.
     */
    @GET("story/v1/similar-story/")
    Observable<Response<StoryResponse>> requestSimilarStoryList(@Header("Authorization") String token,@Query("story_id") String topStory,@Query("tray_name") String trayName);

    /**
     * Returns the same GetStoryDetailResponseWrapper as requestStoryDetail, so one detail screen
     * model can parse either reply.
     */
    @GET("story/v1/story-of-day/")
    Observable<Response<GetStoryDetailResponseWrapper>> getStoryOfTheDay(@Header("Authorization") String token,@Query("grade_id") String gradeId);



    /**
     * Both this call and requestStoriesByTrayName take a tray name and offset but hit different
     * paths: home/v1/see-all-stories/ here and story/v1/ there. They are not interchangeable.
     */
    @GET("home/v1/see-all-stories/")
    Observable<Response<StoryResponse>> requestStoryByTrayName(@Header("Authorization") String token,@Query("tray_name") String topStory,@Query("offset") int offset);


    @GET("story/v1/")
    Observable<Response<StoryResponse>> requestStoriesByTrayName(@Header("Authorization") String token,@Query("tray_name") String trayName, @Query("offset") int offset);


    @POST("story/v1/skip-story/")
    Observable<Response<AbstractResponse>> requestSkipStory(@Header("Authorization") String token, @Body AbstractRequest abstractRequest);

    /**
     * POST to user/v1/streak/ records a streak, and GET on the same path (fetchDailyStreaks) reads
     * them back. The two use different response wrappers.
     */
    @POST("user/v1/streak/")
    Observable<Response<StreaksUpdateResponseWrapper>> updateDailyStreaks(@Header("Authorization") String token, @Body AddStreaksRequest addStreaksRequest);

    /**
     * The start, end and category strings are passed through verbatim as query values, and any
     * null one is omitted from the URL.
     */
    @GET("user/v1/streak/")
    Observable<Response<StreaksResponseWrapper>> fetchDailyStreaks(@Header("Authorization") String token, @Query("start") String start, @Query("end") String end, @Query("category") String category);

    @POST("story/v1/like/")
    Observable<Response<AbstractResponse>> requestLikeStory(@Header("Authorization") String token, @Query("story_id") String storyId );

    /**
     * Posts the current reading session details and parses into TrackStoryResponseWrapper.
     */
    @POST("story/v1/track-story/")
    Observable<Response<TrackStoryResponseWrapper>> trackCurrentSession(@Header("Authorization") String token, @Body CurrentSessionDetails currentSessionDetails);

    @GET("story-assessment/v1/story/{id}/question/")
    Observable<Response<QuestionListResponse>> getStoryQuestionList(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Like the reading and flash-quiz submissions, it sends the answer as the body and appends
     * App-version and Device-type as query parameters.
     */
    @POST("story-assessment/v1/answer/")
    Observable<Response<MCQResponseWrapper>> submitStoryMcqAnswer(@Header("Authorization") String token, @Body SubmitMcqAnswer answer, @Query("App-version") String appVersion,@Query("Device-type") String deviceType);

    @POST("experience/v1/story/")
    Observable<Response<ActivityExperienceDataWrapper>> requestShareStoryExperience(@Header("Authorization") String token, @Body ShareExperienceRequest shareExperienceRequest);
    
    /**
     * The annotation holds a full URL, so Retrofit ignores the base URL for this one call. No
     * Authorization header is sent, and q and Key are appended as query parameters. The reply must
     * still fit SearchOfflineBookResponse through the same converter.
     */
    @GET("https://www.googleapis.com/books/v1/volumes")
    Observable<Response<SearchOfflineBookResponse>> searchOfflineBooks(@Query("q") String searchDetail,@Query("Key") String key);


    /**
     * The status query narrows the book list, and a null status omits it, sending the bare path.
     */
    @GET("book-tracking/v1/book/")
    Observable<Response<GetAllBookResponse>> requestBookList(@Header("Authorization") String token,@Query("status") String status);


    /**
     * POST with only the token: Retrofit sends an empty body.
     */
    @POST("book-tracking/v1/book-status/")
    Observable<Response<BookStatusResponseWrapper>> requestBookStatus(@Header("Authorization") String token);

    @POST("book-tracking/v1/book/")
    Observable<Response<AddBookResponse>> requestAddBook(@Header("Authorization") String token, @Body BookDetail bookDetail);

    /**
     * Updating a book PUTs a BookDetail body to the book's id path, the same body type
     * requestAddBook posts to the collection path.
     */
    @PUT("book-tracking/v1/book/{id}/")
    Observable<Response<AddBookResponse>> requestFinishBook(@Header("Authorization") String token, @Body BookDetail bookDetail, @Path("id") String id);

    /**
     * DELETE with no body, addressed only by id, and answered with the base response.
     */
    @DELETE("book-tracking/v1/book/{id}/")
    Observable<Response<AbstractResponse>> requestDeleteBook(@Header("Authorization") String token,@Path("id") String id);

    /**
     * Adding a session sends AddSessionRequest, while updating sends SessionDataDetail to the
     * session's id path. The two body types differ even though both parse into AddSessionResponse.
     */
    @POST("book-tracking/v1/session/")
    Observable<Response<AddSessionResponse>> requestAddSession(@Header("Authorization") String token, @Body AddSessionRequest session);

    @PUT("book-tracking/v1/session/{id}/")
    Observable<Response<AddSessionResponse>> requestUpdateSession(@Header("Authorization") String token, @Body SessionDataDetail session, @Path("id") String id);

    /**
     * Here offset is a String, so a null offset is omitted. In the int-offset methods elsewhere a
     * 0 is always sent as offset=0.
     */
    @GET("global-search/v1/")
    Observable<Response<SearchResponse>> getSearchResultsForQuery(@Header("Authorization") String token,@Query("query") String query,
                                                                  @Query("index_type") String indexType,  @Query("offset") String offset);

    @POST("report/v1/report-content/")
    Observable<Response<AbstractResponse>> requestReportIssue(@Header("Authorization") String token, @Body ReportIssueRequest reportIssueRequest);


    @HTTP(hasBody = true, method = "DELETE", path = "misc/v1/recording/{id}/")
    Observable<Response<AbstractResponse>> requestDeleteRecording(@Header("Authorization") String token, @Body DeleteRecordingRequest request, @Path("id") String id);


    /**
     * Takes a Content-Type header instead of a token. Retrofit uses that value to override the
     * converter's media type for the body, and a malformed value throws IllegalArgumentException
     * while the request is built.
     */
    @POST("marketing/v1/qrscandata/")
    Observable<Response<MarketingCampaignResponse>> postMarketingCampaignData(@Header("Content-Type")String contentType, @Body MarketingCampaignData qrData);


    @POST("activity/v1/pack/purchase/")
    Observable<Response<AbstractResponse>> purchaseActivityPack(@Header("Authorization") String token, @Body ActivityPackPurchaseRequest purchaseData);

    /**
     * POST creates a recording from CreateRecordingRequest, and getRecordingData reads it back
     * with content_id and content_type query parameters. Both parse into RecordingResponse.
     */
    @POST("misc/v1/recording/")
    Observable<Response<RecordingResponse>> requestRecording(@Header("Authorization") String token,@Body  CreateRecordingRequest request);

    @GET("misc/v1/recording/")
    Observable<Response<RecordingResponse>> getRecordingData(@Header("Authorization") String token,@Query("content_id") String contentId,@Query("content_type") String content_type);

    /**
     * POST with only the token, so the body is empty.
     */
    @POST("misc/v1/cmf-module/communication/")
    Observable<Response<CmfCommunicationResponse>> requestCmfCommunication(@Header("Authorization") String token);

    /**
     * GET on misc/v1/cmf-module/ reads the module for a grade, while
     * updateFeatureCompleteCmFluency POSTs to the same path with a body.
     */
    @GET("misc/v1/cmf-module/")
    Observable<Response<CmfModuleResponse>> requestCMFModule(@Header("Authorization") String token, @Query("grade_id") String grade);

    /**
     * The int offset pages the list and is always sent, even when 0.
     */
    @GET("notification/v1/")
    Observable<Response<NotificationResponse>> getNotificationList(@Header("Authorization") String token,@Query("offset") int offset);

    /**
     * Reading and writing the notification preference share one path, GET and POST, and one
     * response type, so a save returns the same shape as a fetch.
     */
    @GET("notification/v1/notification-preference/")
    Observable<Response<NotificationSettingResponseWrapper>> getNotificationSetting(@Header("Authorization") String token);

    @POST("notification/v1/notification-preference/")
    Observable<Response<NotificationSettingResponseWrapper>> setNotificationSettingPreference(@Header("Authorization") String token, @Body NotificationSettingPreference requestObj);

    /**
     * POST sends the email verification code, and PUT on the same path verifies it. The PUT reply
     * is a ParentSignUpResponseWrapper, not the send wrapper.
     */
    @POST("misc/v1/email-verify/")
    Observable<Response<EmailVerificationSendOTPResponseWrapper>> sendOtpForEmailVerification(@Header("Authorization") String token, @Body EmailVerificationRequest emailData);

    @PUT("misc/v1/email-verify/")
    Observable<Response<ParentSignUpResponseWrapper>> verifyOtpForEmailVerification(@Header("Authorization") String token, @Body EmailVerificationRequest emailData);


    @GET("misc/v1/clevertap-utm-params/")
    Observable<Response<CTUTMParamsResponse>> getCTUTMParams(@Header("Authorization") String token);

    /**
     * Posts CMFProgressRequest to the module's progress sub-path and parses into
     * CMFProgressAbstractResponse.
     */
    @POST("misc/v1/cmf-module/progress/")
    Observable<Response<CMFProgressAbstractResponse>> updateCMFProgress(@Header("Authorization") String token, @Body CMFProgressRequest cmfProgressRequest);

    /**
     * Guided-path units come with the version and device query pair, while fetchFreadomFutureUnits
     * gets units from another path with only the token. Both parse into
     * FreadomFutureUnitResponseWrapper.
     */
    @GET("guided-path/v1/unit/")
    Observable<Response<FreadomFutureUnitResponseWrapper>> fetchGuidedPathUnits(@Header("Authorization") String token, @Query("App-version") String appVersion, @Query("Device-type") String deviceType);

    /**
     * This and fetchGuidedPathUnitTasks return the same wrapper type from different paths. Only
     * the guided-path call sends App-version and Device-type, and a null unitId drops unit_id in
     * both.
     */
    @GET("freadom-future/v1/task/")
    Observable<Response<FreadomFutureUnitTasksResponseWrapper>> fetchFreadomFutureUnitTasks(@Header("Authorization") String token, @Query("unit_id") String unitId);

    @GET("guided-path/v1/task/")
    Observable<Response<FreadomFutureUnitTasksResponseWrapper>> fetchGuidedPathUnitTasks(@Header("Authorization") String token, @Query("unit_id") String unitId,@Query("App-version") String appVersion, @Query("Device-type") String deviceType);


    @POST("guided-path/v1/task/progress/")
    Observable<Response<GuidedPathTaskProgressResponse>> updateGuidedPathTaskProgress(@Header("Authorization") String token, @Body GuidedPathTaskProgressRequest progressRequest);

    /**
     * Validates a school code with no token, on school/v1/, while getSchoolDetail sends a token to
     * the misc/v1/ path. The two are separate endpoints that share a response type.
     */
    @GET("school/v1/validate-school-code/")
    Observable<Response<SchoolDetailResponseWrapper>> getSchoolDetailWithoutToken( @Query("school_code") String schoolCode);

    @POST("school/v1/link-school-code/")
    Observable<Response<SchoolCodeLinkResponse>> schoolCodeLinkAPI(@Header("Authorization") String token, @Body SchoolCodeLinkRequest schoolCodeLinkRequest);

    /**
     * Takes UpdateSchoolCodeRequest but parses into SchoolSectionResponseWrapper, not the link
     * response type used by schoolCodeLinkAPI.
     */
    @POST("school/v1/update-school-code/")
    Observable<Response<SchoolSectionResponseWrapper>> updateSchoolCode(@Header("Authorization") String token, @Body UpdateSchoolCodeRequest schoolCodeLinkRequest);

    @GET("misc/v1/validate-school-code/")
    Observable<Response<SchoolDetailResponseWrapper>> getSchoolDetail(@Header("Authorization") String token, @Query("school_code") String schoolCode);


    @GET("teacher/v1/school-class-children/")
    Observable<Response<SchoolSectionClassmatesResponseWrapper>> getSchoolClassmates(@Header("Authorization") String token);

    /**
     * Has no Authorization header, and both school and grade are query values that are dropped
     * when null.
     */
    @GET("school/v1/list-school-classes/")
    Observable<Response<SchoolClassResponse>> fetchSchoolClassList(@Query("school") String schoolId, @Query("grade") String gradeId);

    /**
     * Teachers create with POST on assignment/v1/teacher/ and list with GET there, while children
     * list and update tasks on assignment/v1/child/.
     */
    @POST("assignment/v1/teacher/")
    Observable<Response<AssignmentCreationResponseWrapper>> createAssignmentTeacher(@Header("Authorization") String token, @Body AssignmentCreationRequest assignmentCreationRequest);

    @GET("assignment/v1/child/")
    Observable<Response<ChildAssignmentResponseWrapper>> getChildAssignments(@Header("Authorization") String token);

    @GET("assignment/v1/teacher/")
    Observable<Response<TeacherAssignmentResponseWrapper>> getTeacherAssignments(@Header("Authorization") String token);

    @PUT("assignment/v1/child/")
    Observable<Response<AssignmentTaskUpdateResponseWrapper>> updateChildAssignmentTask(@Header("Authorization") String token, @Body AssignmentTaskUpdateRequest taskUpdateRequest);

    /**
     * Deletion is sent as a PUT with an AssignmentDeletionRequest body on the assignment's id
     * path, not as an HTTP DELETE.
     */
    @PUT("assignment/v1/teacher/{id}/")
    Observable<Response<AssignmentDeletionResponseWrapper>> deleteTeacherAssignment(@Header("Authorization") String token, @Path("id") String id, @Body AssignmentDeletionRequest assignmentDeletionRequest);

    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path in
     * the base URL. With a base path of /x/, the request still goes to
     * /api/live-classes/v1/booking/ on the same host.
     */
    @POST("/api/live-classes/v1/booking/")
    Observable<Response<SlotBookingResponse>> createSlotBooking(@Header("Authorization") String token, @Body BookingTrialClassRequest detail);

    /**
     * date, grade_id and class_type are each optional query values, and a null one is left out of
     * the URL.
     */
    @GET("/api/live-classes/v1/booking-slot/")
    Observable<Response<ClassSlotResponse>> requestAvailableSlots(@Header("Authorization") String token, @Query("date") String classDate, @Query("grade_id") String gradeId, @Query("class_type") String classType);

    /**
     * A boxed Boolean, so null omits upcoming_session entirely, while true sends
     * upcoming_session=true.
     */
    @GET("/api/live-classes/v1/booking/")
    Observable<Response<BookedTrialClassDetailResponse>> fetchBookedSlotDetail(@Header("Authorization") String token, @Query("upcoming_session") Boolean upcomingSession);

    /**
     * Cancelling PUTs to the same booking path that createSlotBooking POSTs to, with a
     * CancelBookingSlotRequest body.
     */
    @PUT("/api/live-classes/v1/booking/")
    Observable<Response<SlotBookingResponse>> cancelBooking(@Header("Authorization") String token, @Body CancelBookingSlotRequest detail);

    /**
     * Eligibility and live-class status come from two rooted paths but parse into the same
     * TrialClassStatusResponse.
     */
    @GET("/api/live-classes/v1/booking-eligibility/")
    Observable<Response<TrialClassStatusResponse>> requestLiveClassesEligibilityAPI(@Header("Authorization") String token);

    @GET("/api/live-classes/v1/live-classes-status/")
    Observable<Response<TrialClassStatusResponse>> requestChildFliveClassStatus(@Header("Authorization") String token);

    /**
     * Rooted at the host like the live-class calls, and sent with no Authorization header. The
     * fluency passages are chosen only by grade.
     */
    @GET("/cmfluency/fluencypassages")
    Observable<Response<CmFluencyArticlesResponse>> getCmFluencyArticles(@Query("grade") String grade);

    @GET("/cmfluency/fluencypassages_by_id")
    Observable<Response<CmFluencyArticlesResponse>> getCmFluencyArticlesForFliveUser(@Query("passage_id") String passageId);

    /**
     * POST submits a metric request, and the GET on the same path
     * (requestCMFluencyReportProcessing) fetches by process_id. Both parse into
     * CmFluencyMetricResponse.
     */
    @POST("/cmfluency/iitb_fluency")
    Observable<Response<CmFluencyMetricResponse>> requestCmFluencyMetrices(@Body CmFluencyMetricRequest metricRequest);

    @GET("/cmfluency/iitb_fluency")
    Observable<Response<CmFluencyMetricResponse>> requestCMFluencyReportProcessing(@Query("process_id") String processId);

    @GET("commitment-assessment/v1/question/")
    Observable<Response<QuestionListResponse>> getCommitmentQuestionList(@Header("Authorization") String token);

    /**
     * Sends SubmitCommitmentAnswers rather than SubmitMcqAnswer, along with the version and device
     * query pair.
     */
    @POST("commitment-assessment/v1/answer/")
    Observable<Response<AbstractResponse>> submitCommitmentAnswer(@Header("Authorization") String token, @Body SubmitCommitmentAnswers answers, @Query("App-version") String appVersion,@Query("Device-type") String deviceType);

    /**
     * The id fills {id} under news_fread, and the questions parse into the same
     * QuestionListResponse as the activity, reading and story question calls.
     */
    @GET("news-fread-assessment/v1/news_fread/{id}/question/")
    Observable<Response<QuestionListResponse>> getFlashQuizQuestionList(@Header("Authorization") String token, @Path("id") String id);

    @POST("news-fread-assessment/v1/answer/")
    Observable<Response<MCQResponseWrapper>> submitFlashQuizMcqAnswer(@Header("Authorization") String token, @Body SubmitMcqAnswer answer, @Query("App-version") String appVersion, @Query("Device-type") String deviceType);

    @GET("freadom-future/v1/unit/")
    Observable<Response<FreadomFutureUnitResponseWrapper>> fetchFreadomFutureUnits(@Header("Authorization") String token);

    /**
     * passageId fills the path and the body is CmFluencyCompleted, a type from a fragments
     * package, serialized by the same converter as the request models.
     */
    @PUT("misc/v1/fluency/{passageId}/")
    Observable<Response<FluencyUserDetailResponse>> updateFluencyForUser(@Header("Authorization") String token, @Path("passageId") String passageId, @Body CmFluencyCompleted request);

    @GET("misc/v1/fluency/")
    Observable<Response<FluencyUserDetailResponse>> requestFluencyDetailForUser(@Header("Authorization") String token);

    /**
     * Unlike the /cmfluency calls above, these paths have no leading slash, so they resolve under
     * the base URL's path. With a base path of /x/ this becomes /x/cmfluency/wordgame_words. They
     * send no token.
     */
    @GET("cmfluency/wordgame_words")
    Observable<Response<WordGameData>> requestWordsForWordGame(@Query("grade") String grade, @Query("level") String level);

    @GET("cmfluency/wordgame_result")
    Observable<Response<WordGameAverageScoreResponse>> requestWordGameAverageScore(@Query("session_id") String sessionId);

    @POST("cmfluency/wordgame_link")
    Observable<Response<WordGameLinkResponse>> requestWordGameLink(@Body GameLinkRequest gradeLinkRequest);

    /**
     * Posts CarnegieMetricRequest and parses into SpeechGameMetricResponse, with no Authorization
     * header.
     */
    @POST("cmfluency/wordgame_analytics_metrics")
    Observable<Response<SpeechGameMetricResponse>> requestSpeechWordMetrics(@Body CarnegieMetricRequest metricRequest);

    @GET("misc/v1/upcoming-flive-classes/")
    Observable<Response<UpComingFliveClassesResponse>> getFliveUpComingClasses(@Header("Authorization") String token);

    /**
     * Takes no token, so the testimonials can be fetched before login.
     */
    @GET("misc/v1/testimonial/")
    Observable<Response<CaseStudyResponseWrapper>> getAllCaseStudy();

    /**
     * Rooted path with no token: the report list is selected only by the freadom_id query value.
     */
    @GET("/cmfluency/fluencyreports")
    Observable<Response<CmFluencyTestListResponse>> getCmFluencyTestReports(@Query("freadom_id") String freadomId);

    /**
     * Sign-in with no Authorization header. The credentials travel only in the request body, and
     * the reply has its own wrapper type.
     */
    @POST("user/v1/zee-user-login/")
    Observable<Response<ZeeUserSignInResponseWrapper>> requestZeeUserSignIn(@Body ZeeUserSignInRequest zeeUserSignInRequest);

    /**
     * Selecting a child reuses the generic AbstractRequest body and returns
     * ChildSelectionResponseWrapper.
     */
    @POST("user/v1/child-selector/")
    Observable<Response<ChildSelectionResponseWrapper>> requestChildSelection(@Header("Authorization") String token, @Body AbstractRequest abstractRequest);

    /**
     * Relative path with five optional filters. The argument named gradeId is sent as the search
     * parameter, and any null argument is omitted, so all nulls send just bookings/.
     */
    @GET("bookings/")
    Observable<Response<TrialClassBookingResponse>> getChildBookingSlots(@Header("Authorization") String token,
                                                                         @Query("search") String gradeId,
                                                                         @Query("include") String include,
                                                                         @Query("start_after") String startAfter,
                                                                         @Query("start_before") String startBefore,
                                                                         @Query("orderBy") String orderBy);

    /**
     * key fills the last path segment after encoding, with no trailing slash. getLeaderBoardList
     * builds its path the same way under analytics/v1/leaderboard/.
     */
    @GET("analytics/v1/fp-leaderboard/{key}")
    Observable<Response<LeaderBoardFreadosResponseWrapper>> getFreadomPointLeaderBoardList(@Header("Authorization") String token, @Path("key") String key);

    @GET("payment/v1/plan/")
    Observable<Response<PlanListResponseWrapper>> requestPlanList(@Header("Authorization") String token);

    /**
     * Payment creation and subscription creation post different request models to separate paths,
     * and each has its own response wrapper.
     */
    @POST("payment/v1/")
    Observable<Response<PaymentDetailResponseWrapper>> requestCreatePayment(@Header("Authorization") String token,@Body PaymentRequest paymentRequest);

    @POST("payment/v1/subscription/")
    Observable<Response<SubscriptionResponseWrapper>> requestCreateSubscription(@Header("Authorization") String token,@Body SubscriptionRequest subscriptionRequest);

    /**
     * The four optional filters drop out when null, but the int offset is always sent. For
     * example, offset 0 with only gradeId set sends ?grade_id=…&offset=0.
     */
    @GET("activity/v1/pack/")
    Observable<Response<ActivityPackResponse>> getActivityPacks(@Header("Authorization") String token, @Query("grade_id") String gradeId, @Query("status") String status, @Query("level") String level, @Query("offset") int offset);

    @GET("activity/v1/pack/{id}/")
    Observable<Response<ActivityPackDetailResponse>> getActivityPackDetail(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Takes status and offset but no grade, unlike getActivityPacks, and parses into the same
     * ActivityPackResponse.
     */
    @GET("activity/v1/all-completed-activities/")
    Observable<Response<ActivityPackResponse>> getAllCompletedActivities(@Header("Authorization") String token, @Query("status") String status, @Query("offset") int offset);

    /**
     * One of the few Call-based methods, and it takes no token. Its query names are lower-case
     * version_name and device_type, unlike the App-version and Device-type pair used elsewhere.
     */
    @GET("misc/v1/app-version/")
    Call<AppUpdateResponse> checkAppUpdate(@Query("version_name") String versionName, @Query("device_type") String deviceType);

    @GET("analytics/v1/leaderboard/{key}")
    Observable<Response<LeaderBoardResponseWrapper>> getLeaderBoardList(@Header("Authorization") String token, @Path("key") String key);

    /**
     * GET on user/v1/ reads the parent profile, and updateParentProfile PUTs to the same path.
     * Both parse into ParentSignUpResponseWrapper.
     */
    @GET("user/v1/")
    Observable<Response<ParentSignUpResponseWrapper>> requestParentProfileSync(@Header("Authorization") String token);

    /**
     * Updating a child's school parses into ParentSignUpResponseWrapper, so the reply has the
     * parent-level shape.
     */
    @POST("misc/v1/school-code/")
    Observable<Response<ParentSignUpResponseWrapper>> updateSchoolForChild(@Header("Authorization") String token, @Body SchoolUpdateRequest schoolUpdateRequest);

    /**
     * Returns ChildSignUpResponseWrapper, the same type as the child profile calls.
     */
    @POST("misc/v1/award-freadom-point/")
    Observable<Response<ChildSignUpResponseWrapper>> updateChildFreados(@Header("Authorization") String token, @Body UpdateChildFreadosRequest updateChildFreadosRequest);

    /**
     * The argument named freadosId is sent as the child_id query parameter.
     */
    @GET("analytics/v1/child-profile/")
    Observable<Response<ChildProfileResponseWrapper>> getChildProfileStats(@Header("Authorization") String token, @Query("child_id") String freadosId);

    @POST("misc/v1/cmf-module/")
    Observable<Response<CmFluencyFeatureUpdateResponse>> updateFeatureCompleteCmFluency(@Header("Authorization") String token, @Body CmFluencyFeatureUpdateRequest  cmFluencyFeatureUpdateRequest);

    /**
     * Posts EpubReadAlongFluencyData to a misc path and parses into ReadAlongMetricsWrapper.
     */
    @POST("misc/v1/reading-fluency-iitb/")
    Observable<Response<ReadAlongMetricsWrapper>> requestReadAlongFluencyMetrices(@Header("Authorization") String token, @Body EpubReadAlongFluencyData epubFluencyData);

    /**
     * Optional grade, category and quiz_type filters, each omitted when null, on a path with no
     * trailing slash.
     */
    @GET("quiz/v1/list_by")
    Observable<Response<QuizListResponse>> requestQuizList(@Header("Authorization") String token, @Query("grade_id") String gradeId, @Query("category") String category, @Query("quiz_type") String quiz_type);

    @GET("quiz/v1/list_by_category")
    Observable<Response<QuizGameListResponse>> requestQuizGameList(@Header("Authorization") String token, @Query("grade_id") String gradeId, @Query("quiz_type") String quiz_type, @Query("theme") String theme);

    /**
     * quizId fills {quizURL} with encoding, so a value "a/b" becomes a%2Fb in one segment rather
     * than two. The version and device pair is appended as query parameters.
     */
    @GET("quiz/v1/{quizURL}")
    Observable<Response<QuizGameQuestionResponse>> requestQuizGameLink(@Header("Authorization") String token, @Path("quizURL") String quizId, @Query("App-version") String appVersion, @Query("Device-type") String deviceType);


    /**
     * Shares the quiz/v1/ prefix with requestQuizGameLink, but the by_id/ segment comes first, so
     * the two templates cannot match the same id path.
     */
    @GET("quiz/v1/by_id/{quizID}")
    Observable<Response<QuizGameDetailsResponse>> requestQuizGameDetailLink(@Header("Authorization") String token, @Path("quizID") String quizId);

    /**
     * Both quiz_id and child_id are query values, and a null one is dropped from the URL.
     */
    @GET("quiz/v1/completed/")
    Observable<Response<QuizGameCompletedResponse>> requestQuizCompleted(@Header("Authorization") String token, @Query("quiz_id") String quizId, @Query("child_id") String childId);

    /**
     * Results and per-question data points are posted separately, to quiz/v1/result/ here and
     * quiz/v1/quiz_response/ in requestQuizDataPointLink.
     */
    @POST("quiz/v1/result/")
    Observable<Response<QuizResultResponse>> requestQuizGameResultLink(@Header("Authorization") String token, @Body QuizGameResultRequest quizGameResultRequest);

    /**
     * Registers a device token for the signed-in user by posting FCMTokenRequest and parsing into
     * FCMTokenResponse.
     */
    @POST("user/v1/device/")
    Observable<Response<FCMTokenResponse>> registerFCMToken(@Header("Authorization") String token, @Body FCMTokenRequest tokenRequest);

    @POST("quiz/v1/quiz_response/")
    Observable<Response<DataPointResponse>> requestQuizDataPointLink(@Header("Authorization") String token, @Body QuizDataPointRequest quizDataPointRequest);

    /**
     * acknowledge is a String query value sent verbatim, and a null value drops it, leaving the
     * bare streak-status path.
     */
    @GET("news-fread/v1/streak-status/")
    Observable<Response<StreakStatusResponseWrapper>> getStreakStatus(@Header("Authorization") String token, @Query("acknowledge") String acknowledge);
}
