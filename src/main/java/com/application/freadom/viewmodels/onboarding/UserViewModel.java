/*
 * Connects onboarding and profile screens to the network layer and the local database. Most
 * request methods return a lazy Single or Flowable: on subscribe it stores its emitter in a field
 * and starts a NetworkController call with this object as the callback. onSuccess and onError
 * later pick the stored emitter by the response code, which is an endpoint path or an identifier
 * string. Where two requests share a response code, the apiAction field decides between them. Some
 * responses also write users, grades or child stats to AppDatabase and to Prefs. Other methods
 * read or write the database directly, with no network call.
 */
package com.application.freadom.viewmodels.onboarding;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.home.CaseStudyDetail;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.home.InterestListResponse;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.database.entity.user.UserEventData;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.modals.request.AddStreaksRequest;
import com.application.freadom.modals.request.ChangePasswordRequest;
import com.application.freadom.modals.request.ChangePasswordResponseWrapper;
import com.application.freadom.modals.request.ChildInterestRequest;
import com.application.freadom.modals.request.ChildSignUpRequest;
import com.application.freadom.modals.request.EditChildInfoRequest;
import com.application.freadom.modals.request.FeedbackRequest;
import com.application.freadom.modals.request.ForgetPasswordOtpRequest;
import com.application.freadom.modals.request.GeoLocationSettingUpdateRequest;
import com.application.freadom.modals.request.GeoLocationUpdateRequest;
import com.application.freadom.modals.request.LoginRequest;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.ReportIssueRequest;
import com.application.freadom.modals.request.SchoolCodeLinkRequest;
import com.application.freadom.modals.request.SchoolUpdateRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.modals.request.UpdateSchoolCodeRequest;
import com.application.freadom.modals.request.VerifyOtpRequest;
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInRequest;
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInResponseWrapper;
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.CTUTMParamsData;
import com.application.freadom.modals.response.CTUTMParamsResponse;
import com.application.freadom.modals.response.ChildInterestResponse;
import com.application.freadom.modals.response.ChildListResponse;
import com.application.freadom.modals.response.ChildProfileResponseWrapper;
import com.application.freadom.modals.response.ChildProfileStatsDetails;
import com.application.freadom.modals.response.FeedbackResponseWrapper;
import com.application.freadom.modals.response.GeoLocationResponse;
import com.application.freadom.modals.response.StreaksResponseWrapper;
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.CaseStudyResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildListSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.GradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.NextGradeResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.VerifyOtpResponseWrapper;
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusDetail;
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusResponseWrapper;
import com.application.freadom.modals.response.school.SchoolClassDetail;
import com.application.freadom.modals.response.school.SchoolClassResponse;
import com.application.freadom.modals.response.school.SchoolCodeLinkResponse;
import com.application.freadom.modals.response.school.SchoolDetail;
import com.application.freadom.modals.response.school.SchoolDetailResponseWrapper;
import com.application.freadom.modals.response.school.SchoolSectionData;
import com.application.freadom.modals.response.school.SchoolSectionResponseWrapper;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.utils.customexceptions.ApiFailureException;
import com.application.freadom.utils.customexceptions.NetworkErrorException;
import com.application.freadom.viewmodels.BaseViewModel;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

/**
 * The network disposable, the context, updateAuthToken and handelError all come from
 * BaseViewModel; the onSuccess and onError overrides below are the callback through which every
 * request made here comes back.
 */
public class UserViewModel extends BaseViewModel {
    private static final String TAG = "UserViewModel";
    private AppDatabase appDatabase;
    /**
     * Tag of the last request whose response code is shared with another request. The values are
     * "parent_signup_api", "update_parent_api", "sent_otp", "verify_otp", "parent_sync_api",
     * "forget password", "submit forget password", "read_streaks" and "update_streaks". It starts
     * null, and each request overwrites it, so the tag must still belong to the matching request
     * when its response arrives.
     */
    private String apiAction;

    /**
     * One emitter per kind of request, each holding only the latest subscription. A second
     * subscription of the same kind replaces the field, so the response is delivered to that newer
     * subscriber only.
     */
    private SingleEmitter<User> loginEmitter;
    private SingleEmitter<User> signUpEmitter;
    private SingleEmitter<Boolean> childListEmitter;
    private SingleEmitter<Boolean> childSingUpEmitter;
    private SingleEmitter<Boolean> requestOTPEmitter;
    private SingleEmitter<Boolean> requestOTPCallEmitter;
    private SingleEmitter<User> verifyOTPEmitter;
    private SingleEmitter<User> changePasswordEmitter;
    /**
     * Shared by requestUpdateParentDetail and requestChildProfileUpdate, so a parent update and a
     * child update must not be waiting at the same time.
     */
    private SingleEmitter<User> updateProfileEmitter;
    private SingleEmitter<Boolean> requestForgetPasswordOtpEmitter;
    private SingleEmitter<User> submitForgetPasswordOtpEmitter;
    private SingleEmitter<User> userSyncEmitter;
    private SingleEmitter<User> childSyncEmitter;
    /**
     * Shared by getSchoolDetail and getSchoolDetailWithoutToken, and completed by both the
     * "misc/v1/validate-school-code/" and "school/v1/validate-school-code/" responses.
     */
    private SingleEmitter<SchoolDetail> schoolDetailEmitter;
    private SingleEmitter<Boolean> schoolUpdateEmitter;
    private SingleEmitter<User> userSingleEmitter;
    private SingleEmitter<StreakStatusDetail> streakStatusDetailSingleEmitter;
    private SingleEmitter<GeoLocationResponse> geoLocationUpdateEmitter;
    private SingleEmitter<GeoLocationResponse> geoLocationSettingUpdateEmitter;
    private SingleEmitter<List<SchoolClassDetail>> schoolClassListEmitter;
    private SingleEmitter<SchoolSectionData> schoolSectionDataEmitter;
    private SingleEmitter<CTUTMParamsData> ctUtmParamsEmitter;
    private SingleEmitter<ChildProfileStatsDetails> childProfileDetailsSingleEmitter;
    private SingleEmitter<StreaksResponseWrapper> streaksEmitter;
    private SingleEmitter<StreaksUpdateResponseWrapper> updateStreaksEmitter;
    private SingleEmitter<User> zeeSigninEmitter;

    //Feedback submission state exposed as LiveData
    private MutableLiveData<Boolean> hasUserSubmittedFeedback = new MutableLiveData<>();

    private SingleEmitter<Boolean> reportIssueEmitter;
    private SingleEmitter<Boolean> childInterestEmitter;
    private SingleEmitter<Boolean> schoolCodeLinkEmitter;
    private SingleEmitter<List<GradeDetail>> childNextGradeEmitter;

    /**
     * Flowable emitters get onNext for each matching response and are never completed here, so
     * their subscriptions stay open until disposed.
     */
    private FlowableEmitter<List<String>> interestListEmitter;
    private FlowableEmitter<List<CaseStudyDetail>> caseStudyListEmitter;

    public UserViewModel(Application application) {
        super(application);
        initViewModel(getContext());
    }

    private void initViewModel(Context context) {
        // Every request below adds its disposable to this composite, so all in-flight calls can be
        // disposed together. It must be set before any request method is used.
        setNetworkDisposable(new CompositeDisposable());
        appDatabase = AppDatabase.getInstance(context);
    }

    public Flowable<User> getCurrentUser() {
        AppLog.i(TAG, "getting user from user dao, userview model");
        // Looks up the id that saveUser stores under "userId" only when setPrefs is true, so
        // before any login or sign-in this queries with whatever Prefs returns for a missing key.
        return appDatabase.getUserDao().getUser(Prefs.getPrefsString("userId"));
    }

    public Flowable<List<User>> getUsersByType(String type) {
        return appDatabase.getUserDao().getAllUsersByType(type);
    }

    public Flowable<List<User>> getChildUsersOnHome() {
        // Users of type "child" only; getUsersByType does the same query for any type string.
        return appDatabase.getUserDao().getChildUsersHome("child");
    }

    public User getPendingChild() {
        // Synchronous read of the child row whose pending flag is true; deletePendingChild removes
        // it again.
        return appDatabase.getUserDao().getPendingChild("child", true);
    }

    public Flowable<ChildProfileStatsDetails> getChildStats() {
        return appDatabase.getChildStatsDao().getChildStats();
    }

    public ChildProfileStatsDetails getChildStatistics() {
        return appDatabase.getChildStatsDao().getChildStat();
    }

    /**
     * A null user is ignored. Email and phone prefs are written on every save, including child and
     * sync saves made with setPrefs false. Only setPrefs true marks the session as logged in,
     * stores the id read by getCurrentUser and replaces the auth token. It is passed as true only
     * for the sign-in response.
     */
    public void saveUser(User user, boolean setPrefs) {
        if (user != null) {
            appDatabase.getUserDao().saveUser(user);
            Prefs.setPrefs("userEmail", user.getEmail());
            Prefs.setPrefs("userPhone", user.getContactNo());
            if (setPrefs) {
                Prefs.setPrefs("isUserLoggedIn", true);
                Prefs.setPrefs("userId", user.getId());
                updateAuthToken(user.getAuthToken());
            }
        }
    }

    public void updateUser(User user) {
        if (user != null) {
            appDatabase.getUserDao().updateUser(user);
        }
    }

    public void deleteUser(User user) {
        if (user != null) {
            appDatabase.getUserDao().deleteUser(user);
        }
    }

    public void deletePendingChild() {
        appDatabase.getUserDao().deletePendingChild();
    }

    /**
     * Clears users, activities, activity packs and grades. It leaves user events, child stats and
     * every Prefs value, including "isUserLoggedIn", as they were.
     */
    public void clearUserDetails() {
        appDatabase.getUserDao().deleteUser();
        appDatabase.getActivityDao().deleteActivities();
        appDatabase.getActivityPackDao().deleteActivityPacks();
        appDatabase.getGradeDao().deleteGradeDetail();
    }

    public UserEventData getUserEventData(String uid) {
        return appDatabase.getUserEventDao().getUserEvent(uid);
    }

    public void updateUserEventData(UserEventData userEventData) {
        appDatabase.getUserEventDao().updateUserEvent(userEventData);
    }

    public void saveUserEventData(UserEventData userEventData) {
        appDatabase.getUserEventDao().saveUserEvent(userEventData);
    }

    public void deleteUserEventData(UserEventData userEventData) {
        appDatabase.getUserEventDao().deleteUserEvent(userEventData);
    }

    //Grade Data
    public GradeDetail getGrade(String gradeId) {
        return appDatabase.getGradeDao().getGrade(gradeId);
    }

    public Flowable<List<GradeDetail>> getGradeList() {
        return appDatabase.getGradeDao().getGradesList();
    }

    public List<GradeDetail> getGrade() {
        return appDatabase.getGradeDao().getGrades();
    }

    private void saveGradeList(List<GradeDetail> gradeList) {
        // Null or empty lists are skipped, so an empty grade response keeps the grades already
        // stored.
        if (gradeList != null && gradeList.size() > 0) {
            appDatabase.getGradeDao().saveGradeList(gradeList);
        }
    }

    /**
     * Fire-and-forget: the "misc/v1/grade/" response only saves the list, and callers see it
     * through getGradeList. A failure to start the call goes to handelError under the grade
     * response code.
     */
    public void requestGradesList() {
        try {
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestGradeList(this));
        } catch (Exception ex) {
            handelError("misc/v1/grade/", ex);
        }
    }

    /**
     * Completed by "misc/v1/next-grade/" only when the response reports success; an unsuccessful
     * response leaves the Single pending.
     */
    public Single<List<GradeDetail>> requestChildNextGrade(String appVer, String deviceType) {
        return Single.create(emitter -> {
            try {
                childNextGradeEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestChildNextGrade(this, appVer, deviceType));
            } catch (Exception ex) {
                // This is the same emitter that was just assigned, because the field is set before
                // the call that can throw.
                childNextGradeEmitter.onError(ex);
            }
        });
    }

    public Flowable<List<String>> requestInterestList() {
        // LATEST backpressure keeps only the newest list if the subscriber lags. Each
        // "misc/v1/interest/" response is pushed with onNext, and the stream never completes.
        return Flowable.create(emitter -> {
            try {
                interestListEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestInterestList(this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        }, BackpressureStrategy.LATEST);
    }

    public Single<Boolean> requestChildList() {
        // Completes with true when the server returned at least one child and false for an empty
        // list. For example, 3 children gives true and 0 gives false. The children are saved to
        // the database first.
        return Single.create(emitter -> {
            try {
                childListEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestChildList(this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    /**
     * Despite the getter name, this starts a network request. Results arrive on the
     * "misc/v1/testimonial/" response as onNext, the same way as requestInterestList.
     */
    public Flowable<List<CaseStudyDetail>> getCaseStudyList() {
        return Flowable.create(emitter -> {
            try {
                caseStudyListEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestCaseStudyList(this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        }, BackpressureStrategy.LATEST);
    }

    public Single<Boolean> requestReportIssue(ReportIssueRequest request) {
        // Completes with true only when the "report/v1/report-content/" response reports success;
        // otherwise the Single stays pending.
        return Single.create(emitter -> {
            try {
                reportIssueEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestReportIssue(request, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    /**
     * On a response with a non-empty collection, the child stored under "selectedChildId" is
     * marked as having added interests before the Single completes with true.
     */
    public Single<Boolean> requestChildInterestUpdate(ChildInterestRequest request) {
        return Single.create(emitter -> {
            try {
                childInterestEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestChildInterestUpdate(request, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<User> requestUserLogin(LoginRequest loginRequest) {
        // The returned user is handed to the subscriber as is; the "user/v1/login/" branch does
        // not write it to the database or Prefs.
        return Single.create(emitter -> {
            try {
                loginEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestLoginObservable(loginRequest, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<User> requestParentSignUp(ParentSignUpRequest parentSignUpRequest) {
        // Set when this method is called, not on subscribe. Calling requestUpdateParentDetail
        // between this call and its subscription would send the shared "user/v1/signup/" response
        // to the update branch instead.
        apiAction = "parent_signup_api";
        return Single.create(emitter -> {
            try {
                signUpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestSignUpObservable(parentSignUpRequest, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<User> requestUpdateParentDetail(ParentSignUpRequest parentSignUpRequest) {
        // Parent update and parent sign-up share the "user/v1/signup/" response code, and this tag
        // makes onSuccess complete updateProfileEmitter instead of signUpEmitter.
        apiAction = "update_parent_api";
        return Single.create(emitter -> {
            try {
                updateProfileEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestParentProfileUpdate(parentSignUpRequest, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<Boolean> requestChildSignUp(ChildSignUpRequest childSignUpRequest) {
        // The "add_child_identifier" response saves the new child without login prefs, records its
        // id under "newSelectedChildId" and completes with true.
        return Single.create(emitter -> {
            try {
                childSingUpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestChildSignUp(childSignUpRequest, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    /**
     * Completes with the success flag of the "school/v1/link-school-code/" response; an
     * unsuccessful response leaves it pending.
     */
    public Single<Boolean> schoolCodeLinked(SchoolCodeLinkRequest schoolCodeLinkRequest) {
        return Single.create(emitter -> {
            try {
                schoolCodeLinkEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .schoolCodeLinkAPI(schoolCodeLinkRequest, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<User> requestChildProfileUpdate(EditChildInfoRequest request, String childId) {
        // On "update_child_identifier" the returned child replaces the stored row before emission.
        // A response without a result fails the Single with a RuntimeException.
        return Single.create(emitter -> {
            try {
                updateProfileEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .updateChildProfile(request, childId, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<Boolean> requestOTP(SendOtpRequest sendOtpRequest) {
        // Send and verify both answer on "user/v1/otp/", so the tag is set on subscribe to route
        // the reply. Error codes 40001 and 40002 reach the subscriber as an Exception whose
        // message is the code as text; other codes go to the base handler.
        return Single.create(emitter -> {
            try {
                apiAction = "sent_otp";
                requestOTPEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestSendOtp(sendOtpRequest, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<Boolean> requestOTPOnCall(SendOtpRequest sendOtpRequest) {
        // Uses the same "sent_otp" tag as requestOTP but answers on "user/v1/resend-otp/", so it
        // completes requestOTPCallEmitter.
        return Single.create(emitter -> {
            try {
                apiAction = "sent_otp";
                requestOTPCallEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestOtpCall(sendOtpRequest, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<User> verifyOTP(VerifyOtpRequest verifyOtpRequest) {
        // A failure reaches the subscriber as ApiFailureException carrying the server code and
        // message, provided the subscriber has not disposed.
        return Single.create(emitter -> {
            try {
                apiAction = "verify_otp";
                verifyOTPEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestVerifyOtp(verifyOtpRequest, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<User> requestChangePassword(ChangePasswordRequest changePasswordRequest, String authToken) {
        // The auth token is passed in explicitly instead of relying on the stored one. The result
        // comes from the "user/v1/reset-password/" response.
        return Single.create(emitter -> {
            try {
                changePasswordEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestChangePassword(changePasswordRequest, authToken, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public void syncChildProfile() {
        // Runs only for a logged-in session with a non-empty "selectedChildId". The response
        // updates the stored child and notifies childSyncEmitter only if a syncChildProfileSingle
        // subscription is still live.
        if (Prefs.getPrefsBoolean("isUserLoggedIn") && Utils.isNotEmpty(Prefs.getPrefsString("selectedChildId"))) {
            try {
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .syncChildProfile(Prefs.getPrefsString("selectedChildId"), this));
            } catch (Exception ex) {
                handelError("user/v1/child/", ex);
            }
        }
    }

    public Single<StreakStatusDetail> getStreakStatus(String shouldAcknowledge) {
        // On error, the null passed to onSuccess is delivered by RxJava 3 to the subscriber as a
        // NullPointerException error.
        return Single.create(emitter -> {
            try {
                streakStatusDetailSingleEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .getStreakStatus(shouldAcknowledge, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<ChildProfileStatsDetails> getChildProfileStats(String selectedChildId) {
        // The "analytics/v1/child-profile/" response deletes the stored stats before saving the
        // new ones, so getChildStats and getChildStatistics see one record.
        return Single.create(emitter -> {
            try {
                childProfileDetailsSingleEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).getChildProfileStats(selectedChildId, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    /**
     * No emitter is set and there is no try block, so an exception from starting the call reaches
     * the caller. The "user/v1/" response saves the user before it touches userSyncEmitter, so the
     * save happens even with no Single subscriber.
     */
    public void syncUserProfile() {
        apiAction = "parent_sync_api";
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestParentProfileSync(this));
    }

    public Single<User> syncUserProfileSingle() {
        // Shares the "user/v1/" response with syncUserProfile. On success the user is saved
        // without changing login prefs, then emitted. An error response is only logged, so the
        // Single stays pending.
        return Single.create(emitter -> {
            try {
                apiAction = "parent_sync_api";
                userSyncEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestParentProfileSync(this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<User> syncChildProfileSingle() {
        // Unlike syncChildProfile, this does not check the login flag or whether "selectedChildId"
        // is empty before calling.
        return Single.create(emitter -> {
            try {
                childSyncEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .syncChildProfile(Prefs.getPrefsString("selectedChildId"), this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<Boolean> requestForgetPasswordOTP(ForgetPasswordOtpRequest forgetPasswordOtpRequest) {
        // Requesting and submitting the reset OTP share "user/v1/reset-password-otp/". The tag
        // "forget password" makes the reply complete this Single with true.
        return Single.create(emitter -> {
            try {
                apiAction = "forget password";
                requestForgetPasswordOtpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .requestForgetPasswordOTP(forgetPasswordOtpRequest, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<User> submitForgetPasswordOTP(ForgetPasswordOtpRequest forgetPasswordOtpRequest) {
        // The tag "submit forget password" routes the shared reset-password-otp reply here. The
        // user in the response result is emitted only when it is not null.
        return Single.create(emitter -> {
            try {
                apiAction = "submit forget password";
                submitForgetPasswordOtpEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .submitForgetPasswordOTP(forgetPasswordOtpRequest, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<SchoolDetail> getSchoolDetail(String schoolCode) {
        // An error response with code 40000 completes with a SchoolDetail marked invalid instead
        // of failing; any other error code fails with "Invalid Code".
        return Single.create(emitter -> {
            try {
                schoolDetailEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .getSchoolDetail(schoolCode, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<SchoolDetail> getSchoolDetailWithoutToken(String schoolCode) {
        return Single.create(emitter -> {
            try {
                schoolDetailEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .getSchoolDetailWithoutToken(schoolCode, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<Boolean> updateSchoolForChild(SchoolUpdateRequest schoolUpdateRequest) {
        return Single.create(emitter -> {
            try {
                schoolUpdateEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext())
                        .updateSchoolForChild(schoolUpdateRequest, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<GeoLocationResponse> updateGeoLocation(GeoLocationUpdateRequest geoLocationUpdateRequest) {
        return Single.create(emitter -> {
            // With no try block, an exception thrown here is still caught by Single.create and
            // passed to the subscriber as an error. Success is emitted only when the response's
            // success flag is true.
            geoLocationUpdateEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext())
                    .updateGeoLocation(geoLocationUpdateRequest, this));
        });
    }

    public Single<GeoLocationResponse> updateGeoLocationSetting(GeoLocationSettingUpdateRequest geoLocationUpdateRequest) {
        return Single.create(emitter -> {
            geoLocationSettingUpdateEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext())
                    .updateGeoLocationSetting(geoLocationUpdateRequest, this));
        });
    }

    public Single<List<SchoolClassDetail>> fetchSchoolClassList(String schoolId, String gradeId) {
        return Single.create(emitter -> {
            // Emits the class list only when the response reports success. An error response falls
            // to the base handler, and the Single is not completed.
            schoolClassListEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext())
                    .fetchSchoolClassList(schoolId, gradeId, this));
        });
    }

    public Single<SchoolSectionData> updateSchoolCode(UpdateSchoolCodeRequest schoolSection) {
        return Single.create(emitter -> {
            // An error response fails this Single with a Throwable carrying the server message.
            schoolSectionDataEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext())
                    .updateSchoolCode(schoolSection, this));
        });
    }

    public Single<CTUTMParamsData> getCTUTMParams() {
        return Single.create(emitter -> {
            // Never fails on a response that reaches onSuccess: blank fields are filled with
            // defaults, and an unsuccessful response yields a fresh object with all three
            // defaults.
            ctUtmParamsEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext())
                    .getCTUTMParams(this));
        });
    }

    public Single<StreaksResponseWrapper> fetchDailyStreaks(String startDate, String endDate, String streakAPIActivityType) {
        return Single.create(emitter -> {
            // Reading and updating streaks both answer on "user/v1/streak/", so this tag is needed
            // to pick streaksEmitter.
            apiAction = "read_streaks";
            streaksEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext())
                    .fetchDailyStreaks(this, startDate, endDate, streakAPIActivityType));
        });
    }

    public Single<StreaksUpdateResponseWrapper> updateDailyStreaks(AddStreaksRequest addStreaksRequest) {
        return Single.create(emitter -> {
            // On error, "update_streaks" routes to updateStreaksEmitter, and any other tag routes
            // to streaksEmitter.
            apiAction = "update_streaks";
            updateStreaksEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext())
                    .updateDailyStreaks(this, addStreaksRequest));
        });
    }

    public Single<User> requestZeeUserSignIn(ZeeUserSignInRequest request) {
        // The returned user is saved with setPrefs true, which logs the session in, stores its id
        // and replaces the auth token before the subscriber is notified.
        return Single.create(emitter -> {
            zeeSigninEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext())
                    .requestZeeUserSignin(this, request));
        });
    }

    /**
     * Returns the same LiveData on every call. It becomes false when the response type is "no"
     * (any case) or the request fails, and true for any other response type. LiveData.setValue
     * requires the callback to run on the main thread.
     */
    public MutableLiveData<Boolean> requestSubmitFeedback(FeedbackRequest request) {
        getNetworkDisposable().add(NetworkController.getInstance(getContext())
                .postUserFeedback(request, this));
        return hasUserSubmittedFeedback;
    }

    /**
     * Dispatches on responseCode with an else-if chain, so at most one branch runs. A branch whose
     * check fails does not signal its emitter, leaving that Single pending.
     */
    @Override
    public void onSuccess(String responseCode, Object object) {
        super.onSuccess(responseCode, object);
        AppLog.i(TAG, "response:" + object.toString());
        try {
            // The shared "user/v1/signup/" code is split by apiAction; "update_parent_api" is
            // handled further down the chain.
            if (responseCode.equals("user/v1/signup/") &&
                    "parent_signup_api".equals(apiAction)) {
                //response for parent sign up request
                ParentSignUpResponseWrapper parentSignUpResponseWrapper = (ParentSignUpResponseWrapper) object;
                if (parentSignUpResponseWrapper.getResult() != null) {
                    signUpEmitter.onSuccess(parentSignUpResponseWrapper.getResult());
                }
            } else if (responseCode.equals("user/v1/login/")) {
                //response for parent login request
                ParentSignUpResponseWrapper parentSignUpResponseWrapper = (ParentSignUpResponseWrapper) object;
                if (parentSignUpResponseWrapper.getResult() != null) {
                    loginEmitter.onSuccess(parentSignUpResponseWrapper.getResult());
                }
            } else if (responseCode.equals("user/v1/otp/") &&
                    "sent_otp".equals(apiAction)) {
                //response for OTP send request
                requestOTPEmitter.onSuccess(true);
            } else if (responseCode.equals("user/v1/resend-otp/") &&
                    "sent_otp".equals(apiAction)) {
                //response for OTP on call request
                requestOTPCallEmitter.onSuccess(true);
            } else if (responseCode.equals("user/v1/otp/") &&
                    "verify_otp".equals(apiAction)) {
                //response for OTP verification
                VerifyOtpResponseWrapper verifyOtpResponseWrapper = (VerifyOtpResponseWrapper) object;
                if (verifyOtpResponseWrapper.getResult() != null) {
                    verifyOTPEmitter.onSuccess(verifyOtpResponseWrapper.getResult());
                }
            } else if (responseCode.equals("child_list_api_identifier")) {
                //response for child list request
                try {
                    // Errors in this branch are only printed, so a failed cast or save leaves
                    // childListEmitter pending.
                    ChildListResponse childListResponse = (ChildListResponse) object;
                    if (childListResponse.getResult() != null) {
                        Log.v("Debug Tag","childs..."+childListResponse.getResult().size());
                        appDatabase.getUserDao().saveUsersList(childListResponse.getResult());
                        childListEmitter.onSuccess(childListResponse.getResult().size() > 0);
                    } else {
                        // A response with no list fails the Single instead of reporting false.
                        childListEmitter.onError(new RuntimeException());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if (responseCode.equals("add_child_identifier")) {
                //response for add child request
                ChildListSignUpResponseWrapper childSignUpResponseWrapper = (ChildListSignUpResponseWrapper) object;
                if (childSignUpResponseWrapper.getResult() != null) {
                    // Stored under its own key, so "selectedChildId", used by the sync and
                    // interest branches, is not changed here.
                    Prefs.setPrefs("newSelectedChildId",childSignUpResponseWrapper.getResult().getId());
                    // setPrefs false keeps the parent's login prefs, but saveUser still overwrites
                    // "userEmail" and "userPhone" with the child's values.
                    saveUser(childSignUpResponseWrapper.getResult(),false);
                    childSingUpEmitter.onSuccess(true);
                }
            } else if (responseCode.equals("user/v1/signup/") &&
                    "update_parent_api".equals(apiAction)) {
                //response for parent update request
                ParentSignUpResponseWrapper parentSignUpResponseWrapper = (ParentSignUpResponseWrapper) object;
                if (parentSignUpResponseWrapper.getResult() != null) {
                    updateProfileEmitter.onSuccess(parentSignUpResponseWrapper.getResult());
                }
            } else if (responseCode.equals("update_child_identifier")) {
                ChildSignUpResponseWrapper childSignUpResponseWrapper = (ChildSignUpResponseWrapper) object;
                if (childSignUpResponseWrapper.getResult() != null) {
                    updateUser(childSignUpResponseWrapper.getResult());
                    updateProfileEmitter.onSuccess(childSignUpResponseWrapper.getResult());
                } else {
                    updateProfileEmitter.onError(new RuntimeException());
                }
            } else if (responseCode.equals("sync_child_identifier")) {
                ChildSignUpResponseWrapper childSignUpResponseWrapper = (ChildSignUpResponseWrapper) object;
                try {
                    // The stored child is updated whether or not anyone is waiting. Emission is
                    // guarded and its exceptions are ignored, so the fire-and-forget
                    // syncChildProfile path works with no subscriber.
                    if (childSignUpResponseWrapper.getResult() != null) {
                        updateUser(childSignUpResponseWrapper.getResult());
                    }
                    try {
                        if (childSyncEmitter != null && !childSyncEmitter.isDisposed()) {
                            childSyncEmitter.onSuccess(childSignUpResponseWrapper.getResult());
                        }
                    }catch (Exception ignore){}
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (responseCode.equals("misc/v1/grade/")) {
                // No emitter takes part; the grades only reach screens through the database.
                GradeResponseWrapper response = (GradeResponseWrapper) object;
                if (response.getResult() != null) {
                    saveGradeList(response.getResult());
                }
            } else if (responseCode.equals("misc/v1/interest/")) {
                InterestListResponse response = (InterestListResponse) object;
                // Pushed with onNext even when the result is null; RxJava turns a null onNext into
                // an error on the Flowable.
                interestListEmitter.onNext(response.getResult());
            } else if (responseCode.equals("misc/v1/testimonial/")) {
                CaseStudyResponseWrapper response = (CaseStudyResponseWrapper) object;
                caseStudyListEmitter.onNext(response.getResult());
            } else if (responseCode.equals("news-fread/v1/streak-status/")) {
                StreakStatusResponseWrapper streakStatusResponseWrapper = (StreakStatusResponseWrapper) object;
                if (streakStatusResponseWrapper.getResult() != null) {
                    streakStatusDetailSingleEmitter.onSuccess(streakStatusResponseWrapper.getResult());
                }
            } else if (responseCode.equals("analytics/v1/child-profile/")) {
                ChildProfileResponseWrapper childProfileResponseWrapper = (ChildProfileResponseWrapper) object;
                if (childProfileResponseWrapper.getResult() != null) {
                    // Delete before save keeps a single stats record instead of adding another.
                    appDatabase.getChildStatsDao().deleteChildStats();
                    appDatabase.getChildStatsDao().saveChildStats(childProfileResponseWrapper.getResult());
                    childProfileDetailsSingleEmitter.onSuccess(childProfileResponseWrapper.getResult());
                }
            } else if (responseCode.equals("user/v1/")) {
                ParentSignUpResponseWrapper response = (ParentSignUpResponseWrapper) object;
                if (response.getResult() != null) {
                    // setPrefs false refreshes the stored user and its email and phone prefs
                    // without touching the login flag, user id or token.
                    saveUser(response.getResult(), false);
                    userSyncEmitter.onSuccess(response.getResult());
                }
            } else if (responseCode.equals("user/v1/reset-password-otp/")
                    && "forget password".equals(apiAction)) {
                requestForgetPasswordOtpEmitter.onSuccess(true);
            } else if (responseCode.equals("user/v1/reset-password-otp/")
                    && "submit forget password".equals(apiAction)) {
                VerifyOtpResponseWrapper verifyOtpResponseWrapper = (VerifyOtpResponseWrapper) object;
                if (verifyOtpResponseWrapper.getResult() != null) {
                    submitForgetPasswordOtpEmitter.onSuccess(((VerifyOtpResponseWrapper) object).getResult());
                }
            } else if (responseCode.equals("user/v1/reset-password/")) {
                ChangePasswordResponseWrapper response = (ChangePasswordResponseWrapper) object;
                if (response.getResult() != null) {
                    changePasswordEmitter.onSuccess(response.getResult());
                }
            } else if (responseCode.equals("user/v1/feedback/")) {
                FeedbackResponseWrapper response = (FeedbackResponseWrapper) object;
                if (response.getResult() != null) {
                    // The same test drives the LiveData from requestSubmitFeedback: "No" or "no"
                    // gives false, and any other type gives true.
                    if (response.getResult().getResponseType().equalsIgnoreCase("no")) {
                        hasUserSubmittedFeedback.setValue(false);
                    } else {
                        hasUserSubmittedFeedback.setValue(true);
                    }
                }
            } else if (responseCode.equals("misc/v1/validate-school-code/")) {
                SchoolDetailResponseWrapper response = (SchoolDetailResponseWrapper) object;
                if (response.getResult() != null) {
                    if (response.getResult() != null) {
                        schoolDetailEmitter.onSuccess(response.getResult());
                    }
                }
            } else if (responseCode.equals("misc/v1/school-code/")) {
                ParentSignUpResponseWrapper schoolDetailResponseWrapper = (ParentSignUpResponseWrapper) object;
                if (schoolDetailResponseWrapper.getResult() != null) {
                    // The Single completes with true before the returned user is written over the
                    // stored one.
                    schoolUpdateEmitter.onSuccess(true);
                    updateUser(schoolDetailResponseWrapper.getResult());
                }
            } else if (responseCode.equals("report/v1/report-content/")) {
                AbstractResponse response = (AbstractResponse) object;
                if (response!=null && response.isSuccess()){
                    reportIssueEmitter.onSuccess(true);
                }
            } else if (responseCode.equals("misc/v1/child-interest/")) {
                ChildInterestResponse response = (ChildInterestResponse) object;
                if (response.getResult() != null && response.getResult().getCollection() != null
                        && !response.getResult().getCollection().isEmpty()) {
                    // The child to mark is taken from "selectedChildId" at response time; if no
                    // stored user matches, the Single still completes with true.
                    User user = getUserDetails(Prefs.getPrefsString("selectedChildId"));
                    if (user != null) {
                        user.setHasAddedInterest(true);
                        updateUser(user);
                    }
                    childInterestEmitter.onSuccess(true);
                }
            } else if (responseCode.equalsIgnoreCase("misc/v1/geo-location/")) {
                GeoLocationResponse response = (GeoLocationResponse) object;
                if (response.getSuccess()) {
                    geoLocationUpdateEmitter.onSuccess(response);
                }
            } else if (responseCode.equalsIgnoreCase("misc/v1/geo-location-setting/")) {
                GeoLocationResponse response = (GeoLocationResponse) object;
                if (response.getSuccess()) {
                    geoLocationSettingUpdateEmitter.onSuccess(response);
                }
            } else if (responseCode.equalsIgnoreCase("school/v1/validate-school-code/")) {
                SchoolDetailResponseWrapper response = (SchoolDetailResponseWrapper) object;
                // Same handling as the "misc/v1/validate-school-code/" branch; both complete
                // schoolDetailEmitter.
                if (response.getResult() != null && response.getResult() != null) {
                    schoolDetailEmitter.onSuccess(response.getResult());
                }
            } else if (responseCode.equalsIgnoreCase("school/v1/list-school-classes/")) { // class name list
                SchoolClassResponse response = (SchoolClassResponse) object;
                if (response.isSuccess()) {
                    schoolClassListEmitter.onSuccess(response.getResult());
                }
            } else if (responseCode.equalsIgnoreCase("misc/v1/next-grade/")) {
                NextGradeResponseWrapper response = (NextGradeResponseWrapper) object;
                if (response.isSuccess()) {
                    childNextGradeEmitter.onSuccess(response.getResult());
                }
            } else if (responseCode.equalsIgnoreCase("school/v1/link-school-code/")) { // school code link API
                SchoolCodeLinkResponse response = (SchoolCodeLinkResponse) object;
                if (response.isSuccess()) {
                    schoolCodeLinkEmitter.onSuccess(response.isSuccess());
                }
            } else if (responseCode.equalsIgnoreCase("school/v1/update-school-code/")) { // update school, class , section
                SchoolSectionResponseWrapper response = (SchoolSectionResponseWrapper) object;
                if (response.isSuccess()) {
                    schoolSectionDataEmitter.onSuccess(response.getResult());
                }
            } else if (responseCode.equalsIgnoreCase("misc/v1/clevertap-utm-params/")) {
                CTUTMParamsResponse response = (CTUTMParamsResponse) object;
                if (response.getSuccess() && response.getResult() != null) {
                    // Each blank or missing field gets its own default. For example, source ""
                    // with campaign "X" becomes source "InApp" with campaign "X", and medium is
                    // defaulted only if it is also blank.
                    if (response.getResult().getSource() == null || response.getResult().getSource().isEmpty()) {
                        response.getResult().setSource("InApp");
                    }
                    if (response.getResult().getCampaign() == null || response.getResult().getCampaign().isEmpty()) {
                        response.getResult().setCampaign("FLIVE");
                    }
                    if (response.getResult().getMedium() == null || response.getResult().getMedium().isEmpty()) {
                        response.getResult().setMedium("NativeFlow");
                    }
                    ctUtmParamsEmitter.onSuccess(response.getResult());
                } else {
                    // A failed or result-less response still completes the Single, with a new
                    // object holding all three defaults.
                    response.setResult(new CTUTMParamsData());
                    response.getResult().setCampaign("FLIVE");
                    response.getResult().setMedium("NativeFlow");
                    response.getResult().setSource("InApp");
                    ctUtmParamsEmitter.onSuccess(response.getResult());
                }
            } else if (responseCode.equalsIgnoreCase("user/v1/streak/") &&
                    apiAction.equals("read_streaks")) {
                StreaksResponseWrapper response = (StreaksResponseWrapper) object;
                if (response.isSuccess()) {
                    streaksEmitter.onSuccess(response);
                }
            } else if (responseCode.equalsIgnoreCase("user/v1/streak/") &&
                    apiAction.equals("update_streaks")) {
                StreaksUpdateResponseWrapper response = (StreaksUpdateResponseWrapper) object;
                // Unlike the read branch, the update response is emitted without checking its
                // success flag.
                updateStreaksEmitter.onSuccess(response);
            } else if (responseCode.equalsIgnoreCase("user/v1/zee-user-login/")) {
                ZeeUserSignInResponseWrapper response = (ZeeUserSignInResponseWrapper) object;
                // Logs the session in through saveUser with setPrefs true, then emits the same
                // user.
                saveUser(response.getResult().getData(),true);
                zeeSigninEmitter.onSuccess(response.getResult().getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs two independent if chains. The first handles OTP codes and may call the base handler.
     * The second routes the remaining codes, and its final else also passes unmatched ones,
     * including the OTP codes, to super.onError.
     */
    @Override
    public void onError(String responseCode, int errorCode, String errorMsg) {
        // The loader is hidden before any routing, so it is dismissed even when a branch below
        // throws.
        Utils.hideLoader();
        try {
            if (responseCode.equals("user/v1/otp/") && "verify_otp".equals(apiAction)) {
                //error response for OTP verification
                Log.v("Debug Tag","code..."+errorCode+"msg..."+errorMsg);
                // Once the subscriber has disposed, the error goes to the base handler instead of
                // the emitter.
                if (!verifyOTPEmitter.isDisposed()) {
                    Log.v("Debug Tag","code..."+errorCode+"msg..."+errorMsg);
                    verifyOTPEmitter.onError(new ApiFailureException(errorCode, errorMsg));
                } else {
                    super.onError(responseCode, errorCode, errorMsg);
                }
            } else if (responseCode.equals("user/v1/otp/") && "sent_otp".equals(apiAction)) {
                // Only codes 40001 and 40002 are passed to the caller, as an Exception whose
                // message is the code as text; every other code goes to the base handler.
                if (errorCode == 40001 || errorCode == 40002) {
                    requestOTPEmitter.onError(new Exception(String.valueOf(errorCode)));
                } else {
                    super.onError(responseCode, errorCode, errorMsg);
                }
            } else if (responseCode.equals("user/v1/signup/") &&
                    "update_parent_api".equals(apiAction)) {
                //parent update errors are left to the default handling below
            }
            // Starts the second chain, which runs whatever the first chain did.
            if (responseCode.equals("user/v1/signup/") &&
                    "parent_signup_api".equals(apiAction)) {
                //response for parent sign up
                signUpEmitter.onError(new Throwable(errorMsg));
            } else if (responseCode.equals("child_list_api_identifier")) {
                // tryOnError does not throw if the subscriber has already disposed; every error
                // here is reported as NetworkErrorException whatever the code.
                childListEmitter.tryOnError(new NetworkErrorException());
            } else if (responseCode.equals("news-fread/v1/streak-status/")) {
                // The null check covers the case where getStreakStatus was never subscribed.
                if (streakStatusDetailSingleEmitter != null)
                    streakStatusDetailSingleEmitter.onSuccess(null);
            } else if (responseCode.equals("user/v1/")) {
                // Only logged; neither the fire-and-forget sync nor syncUserProfileSingle is told
                // about the failure.
                AppLog.e(TAG, "In sync api response error");
            } else if (responseCode.equals("user/v1/feedback/")) {
                hasUserSubmittedFeedback.setValue(false);
            } else if (responseCode.equals("misc/v1/validate-school-code/")
                    || responseCode.equals("school/v1/validate-school-code/")) {
                // Code 40000 is turned into a normal result with codeValid false, so the caller
                // can show an invalid code without error handling. Any other code fails the
                // Single.
                if (errorCode == 40000) {
                    SchoolDetail schoolDetail = new SchoolDetail();
                    schoolDetail.setCodeValid(false);
                    schoolDetailEmitter.onSuccess(schoolDetail);
                } else {
                    schoolDetailEmitter.tryOnError(new Throwable("Invalid Code"));
                }
            } else if (responseCode.equals("school/v1/update-school-code/")) {
                // Fails with the server message; tryOnError ignores a disposed subscriber.
                schoolSectionDataEmitter.tryOnError(new Throwable(errorMsg));
            } else if (responseCode.equalsIgnoreCase("user/v1/streak/")) {
                // Any tag other than "update_streaks", null included, is treated as a failed read.
                if ("update_streaks".equals(apiAction)) {
                    updateStreaksEmitter.tryOnError(new Throwable(errorMsg));
                } else {
                    streaksEmitter.tryOnError(new Throwable(errorMsg));
                }
            } else {
                super.onError(responseCode, errorCode, errorMsg);
            }
        } catch (Exception e) {
            // Exceptions while routing an error are printed and not rethrown, so that emitter may
            // never finish.
            e.printStackTrace();
        }
    }
}
