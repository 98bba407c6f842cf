/*
 * Hosts the app's fragment screens and a shared bottom audio player that subclass activities
 * inherit. getFragment turns a request code into a fragment, and the back-stack helpers either pop
 * it or finish the activity. Playing a track follows one path: the storage permission check leads
 * to a cache lookup in FilesViewModel, a download runs when needed, and then MediaPlayerService is
 * started or told about the new media by broadcast. The service reports its state back through
 * broadcasts, which update the player panel and a chronometer; the elapsed listening time is saved
 * in Prefs and sent through SendSessionDataViewModel on pause or stop. The panel can be dragged
 * between an expanded and a collapsed height, and static fields carry its state from one activity
 * to the next.
 */
package com.application.freadom.activities;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.FreadomApplication;
import com.application.freadom.R;
import com.application.freadom.controller.database.entity.CachedFiles;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.experiences.ExperienceFragment;
import com.application.freadom.experiences.ViewShareExperienceFragment;
import com.application.freadom.extensions.GlobalExtensionKt;
import com.application.freadom.fragments.AllPodcastFragment;
import com.application.freadom.fragments.CollectionDetailFragment;
import com.application.freadom.fragments.CommitmentQuestion.CommitmentQuestionFragment;
import com.application.freadom.fragments.PaymentFlow.MyPlanFragment;
import com.application.freadom.fragments.PaymentFlow.OrderSuccessFragment;
import com.application.freadom.fragments.PaymentFlow.PurchasePlanFragment;
import com.application.freadom.fragments.PaymentFlow.StartPaymentFragment;
import com.application.freadom.fragments.PodcastEpisodeCompletedFragment;
import com.application.freadom.fragments.PodcastEpisodeDescriptionFragment;
import com.application.freadom.fragments.PodcastEpisodesListingFragment;
import com.application.freadom.fragments.YoutubeVideoFragment;
import com.application.freadom.fragments.analyticsFlow.SkillAnalyticsFragment;
import com.application.freadom.fragments.assessment.AssessmentCompletionFragment;
import com.application.freadom.fragments.assessment.AssessmentFragment;
import com.application.freadom.fragments.assignments.AssignmentsFragment;
import com.application.freadom.fragments.childprofile.ChoosePlanFragment;
import com.application.freadom.fragments.childprofile.EditChildInfoFragment;
import com.application.freadom.fragments.childprofile.GoPremiumFragment;
import com.application.freadom.fragments.childprofile.SchoolCodeFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyReportFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyTestReportFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestFragment;
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment;
import com.application.freadom.fragments.cmfluency.FluencyIntroFragment;
import com.application.freadom.fragments.epub.EpubContentsFragment;
import com.application.freadom.fragments.epub.EpubReaderFragment;
import com.application.freadom.fragments.flashQuizFlow.BaseNewsFeedFragment;
import com.application.freadom.fragments.flashQuizFlow.FlashNewsFragment;
import com.application.freadom.fragments.flashQuizFlow.NewStreakFragment;
import com.application.freadom.fragments.flashQuizFlow.NewsFeedDetailFragment;
import com.application.freadom.fragments.flashQuizFlow.NewsFreadDetailPagerAdapterFragment;
import com.application.freadom.fragments.flashQuizFlow.StreakFragment;
import com.application.freadom.fragments.freadomfuture.FreadomFutureUnitFragment;
import com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameDetailFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameIntroFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameListFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameReorderingGardenThemeFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameResultFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameSecondThemeFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.ActivityListFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.NewQuizFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoShareDialogFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoUploadFragment;
import com.application.freadom.fragments.leaderboard.FreadomPointsLeaderBoardFragment;
import com.application.freadom.fragments.leaderboard.StreakLeaderBoardFragment;
import com.application.freadom.fragments.mainhomeflow.NewToDoActivityBaseFragment;
import com.application.freadom.fragments.mainhomeflow.ParentProfileBaseFragment;
import com.application.freadom.fragments.notification.NotificationFragment;
import com.application.freadom.fragments.notification.NotificationSettingsFragment;
import com.application.freadom.fragments.offline.AddBookFragment;
import com.application.freadom.fragments.offline.AddSessionFragment;
import com.application.freadom.fragments.offline.BookCompleteFragment;
import com.application.freadom.fragments.offline.BookDetailFragment;
import com.application.freadom.fragments.offline.NewReadingTrackerFragment;
import com.application.freadom.fragments.offline.SearchBookFragment;
import com.application.freadom.fragments.offline.TimerEndFragment;
import com.application.freadom.fragments.offline.TimerRunningFragment;
import com.application.freadom.fragments.parentloginsignup.AddNewChildFragment;
import com.application.freadom.fragments.parentloginsignup.ParentSignUpFragment;
import com.application.freadom.fragments.school.SchoolClassListFragment;
import com.application.freadom.fragments.speechgame.AudioCheckFragment;
import com.application.freadom.fragments.speechgame.ChooseGameDifficultyFragment;
import com.application.freadom.fragments.speechgame.CongratulationsFragment;
import com.application.freadom.fragments.speechgame.SpeechGameFragment;
import com.application.freadom.fragments.speechgame.SpeechGameIntroFragment;
import com.application.freadom.fragments.splashandonboard.ChildNameFragment;
import com.application.freadom.fragments.splashandonboard.ChildRegistrationFragment;
import com.application.freadom.fragments.splashandonboard.LoginFragment;
import com.application.freadom.fragments.splashandonboard.OTPFragment;
import com.application.freadom.fragments.splashandonboard.OnBoardingFragment;
import com.application.freadom.fragments.splashandonboard.SplashFragment;
import com.application.freadom.fragments.splashandonboard.WalkThroughFragment;
import com.application.freadom.fragments.stories.AllCollectionFragment;
import com.application.freadom.fragments.stories.FileDisplayFragment;
import com.application.freadom.fragments.stories.InterestMagicStoryFragment;
import com.application.freadom.fragments.stories.NewStoryCompletedFragment;
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment;
import com.application.freadom.fragments.stories.ReadAlongCollectionFragment;
import com.application.freadom.fragments.stories.StoryDetailFragment;
import com.application.freadom.fragments.stories.StoryListFragment;
import com.application.freadom.fragments.stories.TypeMagicStoryFragment;
import com.application.freadom.fragments.trialclass.BookTrialClassFragment;
import com.application.freadom.fragments.trialclass.ChooseClassSlotFragment;
import com.application.freadom.fragments.trialclass.FliveIntroFragment;
import com.application.freadom.fragments.trialclass.FliveTabFragment;
import com.application.freadom.fragments.trialclass.TrialClassBookedInfoFragment;
import com.application.freadom.fragments.trialclass.TrialClassBookingDetailsFragment;
import com.application.freadom.fragments.trialclass.TrialClassRegistrationFragment;
import com.application.freadom.fragments.trialclass.WebViewFragment;
import com.application.freadom.fragments.utility.EmptyInboxFragment;
import com.application.freadom.fragments.videoask.VideoAskFragment;
import com.application.freadom.fragments.videoask.VideoAskListFragment;
import com.application.freadom.listeners.FileDownloadListener;
import com.application.freadom.listeners.FragmentSelectionListener;
import com.application.freadom.modals.AudioFile;
import com.application.freadom.modals.request.CurrentSessionDetails;
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession;
import com.application.freadom.services.MediaPlayerService;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.NetworkUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.utils.helper.DownloadFileFromServer;
import com.application.freadom.utils.helper.DownloadPodcast;
import com.application.freadom.utils.helper.HeightEvaluator;
import com.application.freadom.utils.helper.MarshMellowPermissions;
import com.application.freadom.viewmodels.FilesViewModel;
import com.application.freadom.viewmodels.PodcastViewModel;
import com.application.freadom.viewmodels.PodcastViewModelFactory;
import com.application.freadom.viewmodels.SendSessionDataViewModel;
import com.application.freadom.viewmodels.home.HomeViewModel;
import com.application.freadom.viewmodels.story.StoryViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.kbeanie.multipicker.utils.LogUtils;
import com.razorpay.PaymentResultListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract base class. Implementing the Constants interfaces lets the FRAG_ codes, media actions
 * and EXTERNAL_STORAGE_PERMISSIONS be used unqualified. PaymentResultListener receives Razorpay
 * checkout results. The AnimatorUpdateListener side is the callback that setAudioLike attaches to
 * the like animation.
 */
public abstract class BaseFragmentActivity extends BaseActivity implements FragmentSelectionListener,
        Constants.MainFragments, Constants.ChildProfileTabs,
        Constants.LocalBroadcastAction, Constants.MediaAction, Constants.RuntimePermissions,
        PaymentResultListener, ValueAnimator.AnimatorUpdateListener {

    private static final String TAG = BaseFragmentActivity.class.getSimpleName();

    public int fragReqCode;
    /**
     * The track the panel shows. It is static, so every instance of every subclass shares it, and
     * an activity opened later still finds the track when resetAudioPlayer runs in its onResume.
     * It is replaced only inside the startAudioPlayer overloads, after their URL check passes.
     */
    private static AudioFile audioFile;
    /**
     * Set when the service connection reports a bound MediaPlayerService. Because it is static, it
     * is shared across activity instances.
     */
    private static MediaPlayerService player;
    /**
     * Decides whether playBoundAudioService starts the service or broadcasts the new media. It is
     * also written to and read from the saved instance state under the "ServiceState" key.
     */
    private static boolean serviceBound = false;
    public FragmentTransaction fragmentTransaction;
    public FragmentManager fragmentManager;
    /**
     * These three flags are static, so a panel state set in one activity is restored in the next.
     * resetAudioPlayerView, showAudioPlayer and setClickableViews all branch on them, so they must
     * be updated before those methods run.
     */
    private static boolean isAudioPlaying = false;
    private static boolean isAudioPlayerVisible = false;
    private static boolean isAudioPlayerCollapsed = false;
    /**
     * Both values are in milliseconds, as the service reports them. The seek bars and time labels
     * divide by 1000 and work in whole seconds.
     */
    private static int totalAudioDuration;
    private static int totalAudioProgress;
    /**
     * Height of the root view, used as the fully expanded panel height. A value of 0 or less means
     * it has not been measured yet. It is static, so it is measured once by the first activity
     * that lays out and then reused.
     */
    private static float expandedStateHeight;
    /**
     * Holds the screen size from Utils.getScreenDimensions. Index 0 is read as the width when the
     * album image is sized.
     */
    private int[] screenDimensions;
    private PodcastViewModel podcastViewModel;
    private FrameLayout flFragmentContainer;
    private RelativeLayout rlMainActivityContainer;
    private FrameLayout flRootView;
    private RelativeLayout rlAudioPlayer;
    private ConstraintLayout clAudioPlayer;
    private ConstraintLayout clCollapsedLayout;
    private ConstraintLayout clAudioPlayerControlContainer;
    private ImageView ivAudioImage;
    private ImageView ivAudioCollapse;
    private ImageView ivAudioSeekBack;
    private ImageView ivAudioSeekNext;
    private ImageView ivAudioPlay;
    private ImageView ivAudioDismiss;
    private ImageView ivAudioPlayCollapsed;
    private ImageView ivAudioClose;
    private LinearLayout llAudioDetails;
    private ImageView ivAudioLike;
    private LottieAnimationView lottieAnimationView;
    private FrameLayout flAudioLike;
    private Chronometer cmAudioMeter;
    private Boolean showTimer = true;
    private TextView tvAudioName;
    private TextView tvAudioNameCollapsed;
    private TextView tvAudioArtist;
    private TextView tvAudioArtistCollapsed;
    private TextView tvAudioCurrentTime;
    private TextView tvAudioTotalTime;
    private SeekBar pbAudioProgress;
    private ProgressBar pbAudioProgressCollapsed;
    private StoryViewModel storyViewModel;
    private HomeViewModel homeViewModel;
    private FilesViewModel filesViewModel;
    private CachedFiles cachedFile;
    private SendSessionDataViewModel sendSessionDataViewModel;
    private TrackCurrentSession currentSessionTrackingDetails;
    /**
     * Seek target in milliseconds, set only when the user drags the seek bar. It keeps -1 until
     * then, and playbackAction action 8 broadcasts whatever value it holds.
     */
    private int progressInMillis = -1;
    /**
     * Drag state for onTouchPerformed: the raw Y where the touch began, the panel height at that
     * moment, and the raw Y of the previous move event.
     */
    private float yStart = 0;
    /**
     * Fixed height of the collapsed panel, which is 57 dp converted to pixels. The same value is
     * used as the bottom margin that keeps content clear of the collapsed bar.
     */
    private float collapsedStateHeight = Utils.dpToPx(57);
    private float currentHeight = 0;
    private float lastY = 0;
    /**
     * Direction of the last finger movement, or a forced collapse. animateViewsAfterDrag snaps to
     * the collapsed height when it is true and to the expanded height otherwise.
     */
    private boolean directionDown = false;
    /**
     * Width and height of the album image in the collapsed bar, in pixels. In the expanded state
     * the image is sized from the screen width and the expanded height instead.
     */
    private int[] audioImageCollapsedDimensions = new int[]{Utils.dpToPx(70), Utils.dpToPx(50)};
    /**
     * Left and bottom margins of the album image when collapsed. They shrink to 0 as the panel
     * expands.
     */
    private int[] audioImageCollapsedMargin = new int[]{Utils.dpToPx(10), Utils.dpToPx(12)};
    /**
     * RGB endpoints for the text labels. adjustAudioDetailView blends between the collapsed and
     * expanded triples in step with the drag ratio.
     */
    private int[] audioDetailTextExpandedRGB = new int[]{82, 78, 89};
    private int[] audioDetailTextCollapsedRGB = new int[]{52, 23, 68};
    private int audioDetailViewMargin = Utils.dpToPx(30);
    private long animationDuration = 500;
    private long shortAnimationDuration = 300;
    /**
     * Amount subtracted from height / expandedStateHeight in getDragRatio. With 0.16, the panel
     * must pass 16% of the full height before any expanded control starts to fade in.
     */
    private float fractionalDifferenceInDrag = 0.16f;
    private String audioTitle;
    private String audioAuthor;
    private String audioThumbnail;
    /**
     * Tracks the register state of localBroadcastReceiver, so that the receiver is never
     * registered twice or unregistered when it is not registered.
     */
    private boolean isBroadcastReceiverRegistered;
    /**
     * Flipped by the local receiver built in onCreate. While it is true, playBoundAudioService
     * does not start the service.
     */
    private boolean isAppInBackground = false;
    /**
     * Story whose listening time is tracked. A null value disables the chronometer restart in
     * onResume and the saving in stopSession.
     */
    private String CurrentStoryId = null;
    private String podcastId;
    /**
     * Elapsed listening time in seconds that the chronometer resumes from. It comes from the
     * caller's spentTime or from the Prefs value saved for the same story.
     */
    private long previousTimeSpent = 0;
    /**
     * Set after a pause or stop broadcast, so that onResume does not restart the timer for a track
     * the user paused.
     */
    private boolean isStopped = false;
    /**
     * Public and static, so the flow type set through setCurrentFlowType is visible from every
     * activity and to any other code.
     */
    public static String currentFlowType = "";

    private BroadcastReceiver receiver;
    private boolean showPremiumBanner = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached here because navigateBack, clearBackStackTill and popBackStackEmergency all read
        // it. None of them can be used before onCreate has run.
        fragmentManager = getSupportFragmentManager();

        // Listens for two local broadcast actions that mark the app as going to the background or
        // returning to the foreground. The receiver is only created here; onResume registers it.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null) {
                    if (intent.getAction().equals("childSessionBroadcast")) {
                        isAppInBackground = true;
                    } else if (intent.getAction().equals("app_in_foreground")) {
                        isAppInBackground = false;
                    }
                }
            }
        };
        // Posting the view lookup 200 ms later runs it after this onCreate returns. This way a
        // subclass that sets its content view after calling super.onCreate already has its layout
        // in place when findViewById runs.
        new Handler().postDelayed(this::initAudioPlayer, 200);
        initComponents();
    }

    private void initComponents() {
        // Scoped to this activity. updateSessionData hands finished listening sessions to it.
        sendSessionDataViewModel = new ViewModelProvider(this).get(SendSessionDataViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog.e(TAG, "Lifecycle Method: onResume");

        // Hides the panel right away. The posted resetAudioPlayer then decides whether to show it
        // again. Both posts use the same 200 ms delay and the onCreate one is queued earlier, so
        // on first launch the views are found before the reset runs.
        if (rlAudioPlayer != null) {
            rlAudioPlayer.setVisibility(View.GONE);
        }
        new Handler().postDelayed(this::resetAudioPlayer, 200);

        // Restarts the chronometer only when a story session exists and was not ended by a pause
        // or stop broadcast. A track the user paused therefore stays paused on return.
        if (cmAudioMeter != null && CurrentStoryId != null && !isStopped) {
            startSessionTime();
        }

        IntentFilter intentFilter = new IntentFilter("childSessionBroadcast");
        intentFilter.addAction("app_in_foreground");
        // Unregistering first keeps repeated onResume calls from registering the same receiver
        // twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog.e(TAG, "Lifecycle Method: onPause");
        // stopSession saves and sends the elapsed time before the audio receiver is removed. Once
        // the receiver is gone, progress broadcasts no longer reach this hidden activity.
        stopSession();
        registerLocalBroadcastReceiverForAudioPlayer(false);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the receiver built in onCreate does not outlive
        // the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An expanded panel takes the back press first and animates to the collapsed state. Only a
        // collapsed or hidden panel lets the press reach the fragment back stack.
        if (isAudioPlayerVisible && !isAudioPlayerCollapsed) {
            // Forcing the direction to down is what makes animateViewsAfterDrag target the
            // collapsed height.
            directionDown = true;
            animateViewsAfterDrag();
        } else {
            navigateBack();
        }
    }

    @Override
    public void navigateBack() {
        try {
            // With one entry or none left, the activity finishes instead of popping. Popping the
            // last fragment would leave an empty container on screen.
            if (fragmentManager.getBackStackEntryCount() > 1) {
                fragmentManager.popBackStack();
            } else {
                finish();
            }
        } catch (Exception e) {
            // Exceptions from the fragment manager, such as a pop attempted after state is saved,
            // are only logged here.
            e.printStackTrace();
        }
    }

    /**
     * Maps a screen request code to a new fragment built with the bundle. FRAG_SELECTED_CHILD and
     * FRAG_PARENT_PROFILE share a screen, and an unknown code returns null.
     */
    public Fragment getFragment(int reqCode, Bundle bundle) {

        switch (reqCode) {
            case FRAG_SPLASH:
                return SplashFragment.Companion.newInstance(bundle);

            case FRAG_ONBOARDING:
                return OnBoardingFragment.Companion.newInstance(bundle);

            case FRAG_CHILD_REGISTRATION:
                return ChildRegistrationFragment.Companion.newInstance(bundle);

            case FRAG_SCHOOL_LIST:
                return SchoolClassListFragment.Companion.newInstance(bundle);

            case FRAG_SCHOOL_CODE:
                return SchoolCodeFragment.Companion.newInstance(bundle);

            case FRAG_SELECTED_CHILD:
            case FRAG_PARENT_PROFILE:
                return ParentProfileBaseFragment.Companion.newInstance(bundle);

            case FRAG_PARENT_SIGNUP:
                return ParentSignUpFragment.newInstance(bundle);

            case FRAG_CHILD_SIGNUP:
                return AddNewChildFragment.Companion.newInstance(bundle);

            case FRAG_EDIT_CHILD_INFO:
                return EditChildInfoFragment.newInstance(bundle);

            case FRAG_SIGNIN_OTP:
                return OTPFragment.Companion.newInstance(bundle);

            case FRAG_PARENT_LOGIN:
                return LoginFragment.Companion.newInstance(bundle);

            case FRAG_NOTIFICATION:
                return NotificationFragment.Companion.newInstance(bundle);

            case FRAG_NOTIFICATION_SETTINGS:
                return NotificationSettingsFragment.Companion.newInstance(bundle);

            case FRAG_NEW_STORY_DESCRIPTION:
                // Runs the haptic effect with 80 before the screen is built. The same call appears
                // on the activity detail and news feed detail cases.
                GlobalExtensionKt.startHapticAnimation(this, 80);
                return NewStoryDescriptionFragment.Companion.newInstance(bundle);

            case FRAG_TO_DO_BASE_ACTIVITY:
                return NewToDoActivityBaseFragment.Companion.newInstance(bundle);

            case FRAG_ACTIVITY_TRAY:
                return ActivityListFragment.Companion.newInstance(bundle);

            case FRAG_ACTIVITY_OR_THEME_DETAIL:
                GlobalExtensionKt.startHapticAnimation(this, 80);
                return NewActivityOrThemeDetailFragment.Companion.newInstance(bundle);

            case FRAG_DO_ACTIVITY_COMPLETED:
                return ActivityCompletedFragment.Companion.newInstance(bundle);

            case FRAG_STORY_COMPLETED:
                return NewStoryCompletedFragment.Companion.newInstance(bundle);

            case FRAG_DO_MCQ:
                return NewQuizFragment.Companion.newInstance(bundle);

            case FRAG_SELECT_GRADE:
                // SelectGradeFragment is used without an import, so it is resolved from this same
                // package.
                return SelectGradeFragment.Companion.newInstance(bundle);

            case FRAG_CHILD_NAME:
                return ChildNameFragment.Companion.newInstance(bundle);

            case FRAG_WALK_THROUGH:
                return WalkThroughFragment.Companion.newInstance(bundle);

            case FRAG_STORY_TRAY:
                return StoryListFragment.Companion.newInstance(bundle);

            case FRAG_STORY_DETAIL:
                return StoryDetailFragment.Companion.newInstance(bundle);

            case FRAG_TYPE_MAGIC_STORY:
                return TypeMagicStoryFragment.Companion.newInstance(bundle);

            case FRAG_INTEREST_MAGIC_STORY:
                return InterestMagicStoryFragment.Companion.newInstance(bundle);

            case FRAG_COLLECTION_DETAIL:
                return CollectionDetailFragment.Companion.newInstance(bundle);

            case FRAG_ALL_COLLECTION:
                return AllCollectionFragment.Companion.newInstance(bundle);

            case FRAG_READ_ALONG_STORIES_COLLECTION:
                return ReadAlongCollectionFragment.Companion.newInstance(bundle);

            //File Display
            case FRAG_VIEW_STORY:
                return FileDisplayFragment.Companion.newInstance(bundle);

            //payments
            case FRAG_PURCAHSE_PLAN:
                return PurchasePlanFragment.Companion.newInstance(bundle);

            case FRAG_ORDER_SUCCESS:
                return OrderSuccessFragment.Companion.newInstance(bundle);

            case FRAG_MY_PLAN:
                return MyPlanFragment.Companion.newInstance(bundle);
            case FRAG_COMMITMENT:
                return CommitmentQuestionFragment.Companion.newInstance(bundle);

            case FRAG_START_PAYMENT:
                return StartPaymentFragment.Companion.newInstance(bundle);
            case FRAG_CHOOSE_PLAN:
                return ChoosePlanFragment.Companion.newInstance(bundle);
            case FRAG_GO_PREMIUM:
                return GoPremiumFragment.Companion.newInstance(bundle);

            //Analytics
            case FRAG_ANALYTICS_SKILL:
                return SkillAnalyticsFragment.Companion.newInstance(bundle);

            case FRAG_FLIVE_TAB_FRAGMENT:
                return FliveTabFragment.Companion.newInstance(bundle);
            case FRAG_FLIVE_INTRO:
                return FliveIntroFragment.Companion.newInstance(bundle);
            case FRAG_BOOK_TRIAL_CLASS:
                return BookTrialClassFragment.Companion.newInstance(bundle);
            case FRAG_TRIAL_CLASS_BOOKED_INFO:
                return TrialClassBookedInfoFragment.Companion.newInstance(bundle);
            case FRAG_TRIAL_CLASS_BOOKING_DETAILS:
                return TrialClassBookingDetailsFragment.Companion.newInstance(bundle);
            case FRAG_WEBVIEW:
                return WebViewFragment.Companion.newInstance(bundle);
            case FRAG_TRIAL_CLASS_REGISTER:
                return TrialClassRegistrationFragment.Companion.newInstance(bundle);
            case FRAG_CHOOSE_CLASS_SLOT:
                return ChooseClassSlotFragment.Companion.newInstance(bundle);
            case FRAG_QUIZ_GAME_INTRO:
                return QuizGameIntroFragment.Companion.newInstance(bundle);
            case FRAG_QUIZ_GAME_DETAIL:
                return QuizGameDetailFragment.Companion.newInstance(bundle);
            case FRAG_QUIZ_GAME:
                return QuizGameFragment.Companion.newInstance(bundle);
            case FRAG_QUIZ_GAME_SECOND_THEME:
                return QuizGameSecondThemeFragment.Companion.newInstance(bundle);
            case FRAG_QUIZ_GAME_LIST:
                return QuizGameListFragment.Companion.newInstance(bundle);
            case FRAG_QUIZ_RESULT:
                return QuizGameResultFragment.Companion.newInstance(bundle);
            case FRAG_QUIZ_GAME_REORDER_THEME:
                return QuizGameReorderingGardenThemeFragment.Companion.newInstance(bundle);
            case FRAG_FREADOM_FUTURE_UNIT:
                return FreadomFutureUnitFragment.Companion.newInstance(bundle);
            case FRAG_FREADOM_FUTURE_UNIT_TASKS:
                return FreadomFutureUnitTasksFragment.Companion.newInstance(bundle);
            case FRAG_PODCAST_EPISODE_LISTING:
                return PodcastEpisodesListingFragment.Companion.newInstance(bundle);
            case FRAG_PODCAST_EPISODE_DESCRIPTION:
                return PodcastEpisodeDescriptionFragment.Companion.newInstance(bundle);
            case FRAG_PODCAST_EPISODE_COMPLETED:
                return PodcastEpisodeCompletedFragment.Companion.newInstance(bundle);

            // Epub Reader
            case FRAG_EPUB_READER:
                return EpubReaderFragment.Companion.newInstance(bundle);
            case FRAG_EPUB_TABLE_OF_CONTENTS:
                return EpubContentsFragment.Companion.newInstance(bundle);

            //videos
            case FRAG_YOUTUBE_VIDEO_FRAGMENT:
                return YoutubeVideoFragment.Companion.newInstance(bundle);

            //VideoAsks
            case FRAG_VIDEOASKLIST:
                return VideoAskListFragment.Companion.newInstance(bundle);
            case FRAG_VIDEOASK:
                return VideoAskFragment.Companion.newInstance(bundle);

            //assignment
            case FRAG_ASSIGNMENTS:
                return AssignmentsFragment.Companion.newInstance(bundle);
            case FRAG_SPEECH_GAME_INTRO:
                return SpeechGameIntroFragment.Companion.newInstance(bundle);
            case FRAG_AUDIO_CHECK:
                return AudioCheckFragment.Companion.newInstance(bundle);
            case FRAG_CHOOSE_GAME_DIFFICULTY:
                return ChooseGameDifficultyFragment.Companion.newInstance(bundle);
            case FRAG_SPEECH_GAME:
                return SpeechGameFragment.Companion.newInstance(bundle);
            case FRAG_CONGRATULATIONS:
                return CongratulationsFragment.Companion.newInstance(bundle);

            case FRAG_EMPTY_INBOX_FRAGMENT:
                return EmptyInboxFragment.Companion.newInstance(bundle);

            //Assessment
            case FRAG_DO_ASSESSMENT:
                return AssessmentFragment.newInstance(bundle);
            case FRAG_ASSESSMENT_COMPLETION:
                return AssessmentCompletionFragment.Companion.newInstance(bundle);

            //Experiences
            case FRAG_EXPERIENCE:
                return ExperienceFragment.Companion.newInstance(bundle);
            case FRAG_VIEW_SHARE_EXPERIENCE:
                return ViewShareExperienceFragment.newInstance(bundle);

            //Share activity
            case FRAG_DO_SHARE_EXPERIENCE:
                return DoShareDialogFragment.newInstance(bundle);
            case FRAG_DO_UPLOAD:
                return DoUploadFragment.newInstance(bundle);

            //Fluency Checker
            case FRAG_CM_FLUENCY:
                return FluencyIntroFragment.Companion.newInstance(bundle);
            case FRAG_CM_FLUENCY_RECORDING:
                return CmFluencyRecordingFragment.Companion.newInstance(bundle);

            case FRAG_CM_FLUENCY_TEST_REPORT:
                return CmFluencyTestReportFragment.Companion.newInstance(bundle);

            case FRAG_CM_CHECKER:
                return FluencyCheckerFragment.Companion.newInstance(bundle);
            case FRAG_CM_FLUENCY_UPLOAD_TEST:
                return  CmFluencyUploadTestFragment.Companion.newInstance(bundle);
            case FRAG_CM_FLUENCY_REPORT:
                return CmFluencyReportFragment.Companion.newInstance(bundle);

            case FRAG_PODCAST_TRAY:
                return AllPodcastFragment.Companion.newInstance(bundle);

            case FRAG_TIMER_RUNNING:
                return TimerRunningFragment.Companion.newInstance(bundle);
            case FRAG_TIMER_END:
                return TimerEndFragment.Companion.newInstance(bundle);

            case FRAG_SEARCH_BOOK:
                return SearchBookFragment.Companion.newInstance(bundle);
            case FRAG_BOOK_DETAIL:
                return BookDetailFragment.Companion.newInstance(bundle);
            case FRAG_ADD_BOOK:
                return AddBookFragment.Companion.newInstance(bundle);
            case FRAG_NEW_READING_TRACKER:
                return NewReadingTrackerFragment.Companion.newInstance(bundle);
            case FRAG_ADD_SESSION:
                return AddSessionFragment.Companion.newInstance(bundle);
            case FRAG_BOOK_COMPLETED:
                return BookCompleteFragment.Companion.newInstance(bundle);
            //Flash Quiz Fragments
            case FRAG_FLASH_NEWS:
                return FlashNewsFragment.Companion.newInstance(bundle);
            case FRAG_LEADER_BOARD:
                return StreakLeaderBoardFragment.Companion.newInstance(bundle);
            case FRAG_STREAKS:
                return StreakFragment.Companion.newInstance(bundle);
            case FRAG_NEWS_FREAD_ADAPTER:
                return NewsFreadDetailPagerAdapterFragment.Companion.newInstance(bundle);
            case FRAG_FREADOS_LEADER_BOARD:
                return FreadomPointsLeaderBoardFragment.Companion.newInstance(bundle);
            case FRAG_NEWS_FEED_DETAIL:
                GlobalExtensionKt.startHapticAnimation(this, 80);
                return NewsFeedDetailFragment.Companion.newInstance(bundle);
            case FRAG_BASE_NEWS_FEED:
                return BaseNewsFeedFragment.Companion.newInstance(bundle);
            case FRAG_NEW_STREAKS:
                return NewStreakFragment.Companion.newInstance(bundle);
            default:
                return null;
        }
    }

    public void clearBackStackTill(int mainFragNumToNavigate, Bundle bundle) {
        AppLog.i(TAG, "clear back stack till: " + mainFragNumToNavigate);
        if (fragmentManager != null) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and it does so
            // synchronously. onFragmentSelected therefore starts from an empty back stack, and the
            // requested screen becomes the only entry.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        onFragmentSelected(mainFragNumToNavigate, bundle);
    }

    public void popBackStackEmergency() {
        if (fragmentManager != null) {
            // Unlike navigateBack, this never finishes the activity. It keeps the last entry and
            // does nothing while the activity is finishing.
            if (fragmentManager.getBackStackEntryCount() > 1 && !isFinishing()) {
                fragmentManager.popBackStack();
            }
        }
    }

    private void initAudioPlayer() {
        // The listed activities have no player views, so the lookup stops here. rlAudioPlayer then
        // stays null, which resetAudioPlayer and startAudioPlayer check before touching the panel.
        if (this instanceof SplashActivity ||
                this instanceof LoginSignUpActivity ||
                this instanceof TrialClassActivity ||
                this instanceof SpeechGameActivity ||
                this instanceof CmFluencyActivity || this instanceof FreadomFutureActivity ||
                this instanceof NewWebViewActivity)
            return;
        flRootView = findViewById(R.id.fl_root_view);

        // The main activity pushes a different container up than the other subclasses do.
        // adjustMainContainerMargin repeats the same instanceof test, so it always uses whichever
        // field was filled here.
        if (this instanceof NewMainActivity) {
            rlMainActivityContainer = findViewById(R.id.view_main_container);
        } else {
            flFragmentContainer = findViewById(R.id.fragment_container);
        }

        rlAudioPlayer = findViewById(R.id.fl_audio_player);
        clCollapsedLayout = findViewById(R.id.cl_audio_player_collapsed);
        clAudioPlayer = findViewById(R.id.cl_audio_player);
        clAudioPlayerControlContainer = findViewById(R.id.cl_player_control);
        ivAudioImage = findViewById(R.id.iv_audio);
        ivAudioCollapse = findViewById(R.id.iv_player_collapse);
        ivAudioSeekBack = findViewById(R.id.iv_audio_seek_back);
        ivAudioSeekNext = findViewById(R.id.iv_audio_seek_next);
        ivAudioPlay = findViewById(R.id.iv_audio_play);
        ivAudioPlayCollapsed = findViewById(R.id.iv_audio_play_collapsed);
        ivAudioDismiss = findViewById(R.id.iv_audio_dismiss);
        ivAudioLike = findViewById(R.id.iv_audio_like);
        ivAudioClose = findViewById(R.id.iv_audio_close);
        lottieAnimationView = findViewById(R.id.bookmark_like);
        flAudioLike = findViewById(R.id.fl_like);
        // The chronometer id comes from the com.chibde library's R class, not from the app's own
        // resources.
        cmAudioMeter = findViewById(com.chibde.R.id.chronometer);
        llAudioDetails = findViewById(R.id.ll_audio_details);
        tvAudioName = findViewById(R.id.tv_audio_name);
        tvAudioNameCollapsed = findViewById(R.id.tv_audio_name_collapsed);
        tvAudioArtist = findViewById(R.id.tv_audio_artist);
        tvAudioArtistCollapsed = findViewById(R.id.tv_audio_artist_collapsed);
        tvAudioCurrentTime = findViewById(R.id.tv_audio_current_time);
        tvAudioTotalTime = findViewById(R.id.tv_audio_total_time);
        pbAudioProgress = findViewById(R.id.pb_audio_player_progress);
        pbAudioProgressCollapsed = findViewById(R.id.pb_audio_player_progress_collapsed);
        // All of these controls share audioViewClickListener, which dispatches on the view id.
        ivAudioClose.setOnClickListener(audioViewClickListener);
        ivAudioCollapse.setOnClickListener(audioViewClickListener);
        ivAudioSeekNext.setOnClickListener(audioViewClickListener);
        ivAudioSeekBack.setOnClickListener(audioViewClickListener);
        ivAudioPlay.setOnClickListener(audioViewClickListener);
        ivAudioPlayCollapsed.setOnClickListener(audioViewClickListener);
        ivAudioDismiss.setOnClickListener(audioViewClickListener);
        flAudioLike.setOnClickListener(audioViewClickListener);

        pbAudioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags send a seek. The setProgress calls in updateAudioProgress arrive
                // with fromUser false, so they do not echo a seek back to the service.
                if (fromUser) {
                    // The bar counts seconds, so a drag to 75 becomes 75000 ms.
                    progressInMillis = progress * 1000; // update the audio player
                    Intent intent = new Intent("MediaPlayer.ACTION_CUSTOM_SEEK");
                    intent.putExtra("progress", progressInMillis);
                    // Sent as a global broadcast, not through LocalBroadcastManager.
                    sendBroadcast(intent);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Sets which controls respond to taps to match the current collapsed state before any
        // touch can arrive.
        setClickableViews();

        pbAudioProgress.setPadding(Utils.dpToPx(10), 0, Utils.dpToPx(10), 0);
        // The maximum is set in seconds from the static duration, so a panel rebuilt in a new
        // activity keeps the right scale. For example, 185400 ms gives a maximum of 185. An
        // unknown duration of 0 gives a maximum of 0.
        pbAudioProgress.setMax(totalAudioDuration > 0 ? (totalAudioDuration / 1000) : 0);
        pbAudioProgressCollapsed.setMax(totalAudioDuration > 0 ? (totalAudioDuration / 1000) : 0);
        screenDimensions = Utils.getScreenDimensions(this);
    }

    private void setClickableViews() {
        // Transparent views still receive taps, so clickability is switched along with the state.
        // Expanded controls respond only when the panel is expanded, and the collapsed play and
        // dismiss buttons only when it is collapsed. The like button also needs a likable track.
        ivAudioCollapse.setClickable(!isAudioPlayerCollapsed);
        ivAudioPlay.setClickable(!isAudioPlayerCollapsed);
        flAudioLike.setClickable(isAudioLikeVisible() && !isAudioPlayerCollapsed);
        ivAudioSeekNext.setClickable(!isAudioPlayerCollapsed);
        ivAudioSeekBack.setClickable(!isAudioPlayerCollapsed);
        ivAudioClose.setClickable(!isAudioPlayerCollapsed);
        ivAudioPlayCollapsed.setClickable(isAudioPlayerCollapsed);
        ivAudioDismiss.setClickable(isAudioPlayerCollapsed);
    }

    private void resetAudioPlayer() {
        // A null rlAudioPlayer means initAudioPlayer skipped this activity or has not run yet, so
        // there is no panel to reset.
        if (this instanceof SplashActivity || this instanceof LoginSignUpActivity || rlAudioPlayer == null) {
            return;
        }

        // Registration happens before the panel is shown so that the first progress broadcast
        // after resume is not missed.
        registerLocalBroadcastReceiverForAudioPlayer(true);
        // Before the first measurement the expanded height is 0, so the root view's height is read
        // after its next layout pass. Once the static value is set, later resets skip straight to
        // the view update.
        if (expandedStateHeight <= 0 && flRootView != null) {
            flRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the callback runs only once. Without this, every later
                    // layout pass would re-run resetAudioPlayerView.
                    flRootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    expandedStateHeight = flRootView.getHeight();
                    AppLog.i(TAG, "Audio Player Heights: " + "Expanded: " + expandedStateHeight + ", Collapsed: " + collapsedStateHeight);
                    resetAudioPlayerView();
                }
            });
        } else {
            resetAudioPlayerView();
        }
    }

    public void hideAudioPlayerLikeButton() {
        // No shown method sets this view visible again. setAudioLike and the drag code change only
        // its alpha and whether it can be clicked.
        flAudioLike.setVisibility(View.GONE);
    }

    private void resetAudioPlayerView() {
        // Snaps every panel view to the end state of the saved mode with no animation. The drag
        // code does the same work gradually as the ratio changes.
        if (isAudioPlayerCollapsed) {
            FrameLayout.LayoutParams playerParams = (FrameLayout.LayoutParams) rlAudioPlayer.getLayoutParams();
            playerParams.height = (int) collapsedStateHeight;
            rlAudioPlayer.setLayoutParams(playerParams);
            ivAudioCollapse.setAlpha(0f);
            ivAudioClose.setAlpha(0f);
            ivAudioPlay.setAlpha(0f);
            flAudioLike.setAlpha(0f);
            pbAudioProgress.setAlpha(0f);
            clCollapsedLayout.setAlpha(1f);
            clAudioPlayer.setAlpha(0f);
            cmAudioMeter.setAlpha(0f);

            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) ivAudioImage.getLayoutParams();
            imageParams.width = audioImageCollapsedDimensions[0];
            imageParams.height = audioImageCollapsedDimensions[1];
            imageParams.leftMargin = audioImageCollapsedMargin[0];
            imageParams.bottomMargin = audioImageCollapsedMargin[1];
            ivAudioImage.setLayoutParams(imageParams);

            int rgb = Color.rgb(audioDetailTextCollapsedRGB[0],
                    audioDetailTextCollapsedRGB[1], audioDetailTextCollapsedRGB[2]);
            tvAudioName.setTextColor(rgb);
            tvAudioNameCollapsed.setTextColor(rgb);
            tvAudioArtist.setTextColor(rgb);
            tvAudioArtistCollapsed.setTextColor(rgb);
            tvAudioCurrentTime.setTextColor(rgb);
            tvAudioTotalTime.setTextColor(rgb);

            // Reserves the collapsed bar's height under the content only when the panel is
            // actually shown. Otherwise the margin is 0.
            adjustMainContainerMargin(isAudioPlayerVisible ? (int) collapsedStateHeight : 0);
        } else {
            FrameLayout.LayoutParams playerParams = (FrameLayout.LayoutParams) rlAudioPlayer.getLayoutParams();
            playerParams.height = (int) expandedStateHeight;
            rlAudioPlayer.setLayoutParams(playerParams);
            ivAudioCollapse.setAlpha(1f);
            ivAudioClose.setAlpha(1f);
            ivAudioPlay.setAlpha(1f);
            flAudioLike.setAlpha(isAudioLikeVisible() ? 1f : 0f);
            pbAudioProgress.setAlpha(1f);
            clCollapsedLayout.setAlpha(0f);
            clAudioPlayer.setAlpha(1f);
            cmAudioMeter.setAlpha(1f);

            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) ivAudioImage.getLayoutParams();
            // The expanded image is the screen width less 40 dp, and its height is the expanded
            // panel height less 320 dp. These are the same sizes adjustAudioImageView reaches at a
            // ratio of 1.
            imageParams.width = screenDimensions[0] - Utils.dpToPx(40);
            imageParams.height = (int) expandedStateHeight - Utils.dpToPx(320);
            imageParams.leftMargin = 0;
            imageParams.bottomMargin = 0;
            ivAudioImage.setLayoutParams(imageParams);

            int rgb = Color.rgb(audioDetailTextExpandedRGB[0],
                    audioDetailTextExpandedRGB[1], audioDetailTextExpandedRGB[2]);
            tvAudioName.setTextColor(rgb);
            tvAudioNameCollapsed.setTextColor(rgb);
            tvAudioArtist.setTextColor(rgb);
            tvAudioArtistCollapsed.setTextColor(rgb);
            tvAudioCurrentTime.setTextColor(rgb);
            tvAudioTotalTime.setTextColor(rgb);

            // The expanded panel covers the whole root, so no room is reserved below the content.
            adjustMainContainerMargin(0);
        }
        // Passing false hides a panel that should not be shown without the slide animation.
        showAudioPlayer(false);
    }

    private void showAudioPlayer(boolean animate) {
        // Shows the panel: it slides in only if it is not already visible, it gets the drag
        // handler, and it is refreshed from the static track, play state and progress.
        if (isAudioPlayerVisible) {
            if (rlAudioPlayer.getVisibility() != View.VISIBLE) {
                slideAudioPlayerViewUp(rlAudioPlayer);
            }
            rlAudioPlayer.setOnTouchListener(this::onTouchPerformed);
            // The margin is the collapsed height when collapsed and 0 when expanded. This matches
            // what resetAudioPlayerView set.
            adjustMainContainerMargin(isAudioPlayerCollapsed ? (int) collapsedStateHeight : 0);
            setAudioDetails();
            updateMediaPlaybackStatus(isAudioPlaying);
            updateMediaPlaybackProgress(totalAudioProgress);
        } else {
            if (rlAudioPlayer.getVisibility() == View.VISIBLE) {
                if (animate) {
                    slideAudioPlayerViewDown(rlAudioPlayer);
                } else {
                    rlAudioPlayer.setVisibility(View.GONE);
                }
            }
            // Removing the touch listener keeps a hidden panel from reacting to drags.
            rlAudioPlayer.setOnTouchListener(null);
            adjustMainContainerMargin(0);
        }
    }

    private void slideAudioPlayerViewUp(View view) {
        view.setVisibility(View.VISIBLE);
        // Starts offset downward by the panel's current height and moves to 0, so the panel rises
        // from the bottom edge.
        TranslateAnimation slideUpAnimation = new TranslateAnimation(
                0, 0, // X from, X to
                isAudioPlayerCollapsed ? collapsedStateHeight : expandedStateHeight, 0 // Y from, Y to
        );
        slideUpAnimation.setDuration(animationDuration);
        view.startAnimation(slideUpAnimation);
    }

    private void slideAudioPlayerViewDown(View view) {
        TranslateAnimation slideDownAnimation = new TranslateAnimation(
                0, 0, // X from, X to
                0, isAudioPlayerCollapsed ? collapsedStateHeight : expandedStateHeight // Y from, Y to
        );
        slideDownAnimation.setDuration(animationDuration);
        view.startAnimation(slideDownAnimation);
        view.setVisibility(View.GONE);
    }

    private void setAlphaOnView(final View view, float start, float end) {
        // Fades a view from its current alpha to the target over shortAnimationDuration (300 ms).
        // animateViewsAfterDrag uses it for the controls it does not fade during the drag.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(start, end);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                view.setAlpha((Float) valueAnimator.getAnimatedValue());
            }
        });
        alphaAnimator.setDuration(shortAnimationDuration);
        alphaAnimator.start();
    }

    private boolean onTouchPerformed(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // ACTION_DOWN breaks out of the switch to the code below, which records the starting
            // point for the move events that follow.
            case MotionEvent.ACTION_DOWN:
                break;
            // Lifting or cancelling the touch snaps the panel to whichever state the last movement
            // direction points to.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animateViewsAfterDrag();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The difference is positive when the finger has moved down from where it first
                // touched. For example, a touch at 900 px moved to 1200 px gives 300.
                float diff = motionEvent.getRawY() - yStart;
                AppLog.i("tag_move", "total height diff " + diff);

                // Direction is taken from the previous move sample, not from the start point. A
                // drag that goes down and then ends moving up therefore expands the panel.
                if (motionEvent.getRawY() > lastY) {
                    directionDown = true;
                } else {
                    directionDown = false;
                }

                animateViewsWithDrag(diff);
                lastY = motionEvent.getRawY();
                return true;
            default:
                return true;
        }

        yStart = motionEvent.getRawY();
        lastY = motionEvent.getRawY();
        // The height at touch-down is the base that animateViewsWithDrag subtracts the drag
        // distance from.
        currentHeight = rlAudioPlayer.getHeight();
        AppLog.i("tag_down", "y start: " + yStart + " ,lastY: " + lastY + ", current height: " + currentHeight);

        return true;
    }

    private float getDragRatio(float playerHeight) {
        // Maps a panel height to the 0..1 ratio that drives every fade and resize. For example,
        // with an expanded height of 2000 px, 1000 px gives 0.5 - 0.16 = 0.34. The full height
        // gives 0.84, and the collapsed bar falls below 0.16, so it clamps to 0.
        float ratio = (playerHeight / expandedStateHeight) - fractionalDifferenceInDrag;
        if (ratio < 0) {
            ratio = 0;
        } else if (ratio > 1) {
            ratio = 1;
        }
        AppLog.d(TAG, "Drag height: " + playerHeight + ", " + "Drag ratio: " + ratio);
        return ratio;
    }

    private void animateViewsWithDrag(float diff) {
        // Moving the finger down shrinks the panel by the same distance. For example, 2000 px at
        // touch-down and a diff of 300 give 1700 px.
        float newHeight = currentHeight - diff;
        float fRatio = getDragRatio(newHeight);

        FrameLayout.LayoutParams playerParams = (FrameLayout.LayoutParams) rlAudioPlayer.getLayoutParams();
        playerParams.height = (int) newHeight;
        rlAudioPlayer.setLayoutParams(playerParams);
        adjustViewsVisibility(fRatio);
    }

    private void animateViewsAfterDrag() {
        if (rlAudioPlayer != null) {
            int beginSize = rlAudioPlayer.getHeight();
            AppLog.i(TAG, "Start height: " + beginSize + " in direction down: " + directionDown);
            // Animates from the current height to the target state's height through
            // HeightEvaluator on rlAudioPlayer. Each frame's height is also turned into a drag
            // ratio so the contents keep pace with the size.
            ValueAnimator player = ValueAnimator.ofObject(new HeightEvaluator(rlAudioPlayer), beginSize,
                    (int) (directionDown ? collapsedStateHeight : expandedStateHeight)).setDuration(animationDuration);
            player.addUpdateListener(valueAnimator -> adjustViewsVisibility(getDragRatio((Integer) valueAnimator.getAnimatedValue())));
            // An overshoot tension of 1.0 lets the height pass the target slightly before
            // settling.
            player.setInterpolator(new OvershootInterpolator(1.0f));
            player.start();

            player.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    AppLog.i(TAG, "Animation Ended!");
                    // The collapsed flag changes only when the animation ends. Code running during
                    // the snap still sees the previous state.
                    isAudioPlayerCollapsed = directionDown;
                    // The collapse and close buttons and the chronometer are not faded by the drag
                    // ratio. They fade here instead, once the final state is known.
                    setAlphaOnView(ivAudioCollapse, ivAudioCollapse.getAlpha(), isAudioPlayerCollapsed ? 0f : 1f);
                    setAlphaOnView(ivAudioClose, ivAudioClose.getAlpha(), isAudioPlayerCollapsed ? 0f : 1f);
                    setAlphaOnView(cmAudioMeter, cmAudioMeter.getAlpha(), !isAudioPlayerCollapsed ? 1f : 0f);
                    setClickableViews();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }
    }

    private void adjustViewsVisibility(float fRatio) {
        // When moving down, the top controls and the timer are hidden at once. The alpha check
        // makes this happen only once per drag.
        if (directionDown && ivAudioCollapse.getAlpha() > 0) {
            ivAudioCollapse.setAlpha(0f);
            ivAudioClose.setAlpha(0f);
            cmAudioMeter.setAlpha(0f);
        }

        ivAudioPlay.setAlpha(fRatio);
        flAudioLike.setAlpha(isAudioLikeVisible() ? fRatio : 0f);


        // At 0.8 or more the expanded layout is fully opaque and the collapsed bar is hidden.
        // Because a full-height panel gives 0.84, an expanded panel shows no trace of the bar.
        if (fRatio >= 0.8f) {
            clAudioPlayer.setAlpha(1f);
            clCollapsedLayout.setAlpha(0f);
        } else {
            clAudioPlayer.setAlpha(fRatio);
            clCollapsedLayout.setAlpha(1f - fRatio);
        }

        pbAudioProgress.setAlpha(fRatio);

        adjustAudioImageView(fRatio);
        adjustAudioDetailView(fRatio);

        // The content margin grows as the panel shrinks. At a ratio of 0 it equals the collapsed
        // height, and at 0.5 it is half of that.
        adjustMainContainerMargin((int) (collapsedStateHeight * (1 - fRatio)));
    }

    private void adjustAudioImageView(float fRatio) {
        // When expanding, the 0.16 offset from getDragRatio is added back, so the image reaches
        // full size at the top: 0.84 + 0.16 = 1. When collapsing, the raw ratio is used, so the
        // image shrinks earlier.
        float enhancedRatio = fRatio + (directionDown ? 0 : fractionalDifferenceInDrag);
        int widthDerivative = (int) ((screenDimensions[0] - audioImageCollapsedDimensions[0] -
                Utils.dpToPx(40)) * enhancedRatio);
        int heightDerivative = (int) ((expandedStateHeight - Utils.dpToPx(320) - audioImageCollapsedDimensions[1]) * enhancedRatio);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivAudioImage.getLayoutParams();
        // The image grows linearly from its collapsed size toward the expanded size, which is the
        // screen width less 40 dp by the expanded height less 320 dp.
        layoutParams.width = audioImageCollapsedDimensions[0] + widthDerivative;
        layoutParams.height = audioImageCollapsedDimensions[1] + heightDerivative;
        // The collapsed margins scale down to 0 as the enhanced ratio reaches 1.
        layoutParams.leftMargin = (int) (audioImageCollapsedMargin[0] * (1 - enhancedRatio));
        layoutParams.bottomMargin = (int) (audioImageCollapsedMargin[1] * (1 - enhancedRatio));
        ivAudioImage.setLayoutParams(layoutParams);
    }

    private void adjustAudioDetailView(float fRatio) {
        // Side margins of the text block go from 30 dp at a ratio of 0 to none at a ratio of 1.
        int margin = (int) (audioDetailViewMargin * (1 - fRatio));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llAudioDetails.getLayoutParams();
        layoutParams.leftMargin = margin;

        layoutParams.rightMargin = margin;
        llAudioDetails.setLayoutParams(layoutParams);

        // Each channel blends linearly from the collapsed value to the expanded value. For
        // example, red at a ratio of 0.5 is 52 + (int)((82 - 52) * 0.5) = 67. Casting to int
        // truncates the fractional part.
        int redDerivative = audioDetailTextCollapsedRGB[0] + (int) ((audioDetailTextExpandedRGB[0] -
                audioDetailTextCollapsedRGB[0]) * fRatio);
        int greenDerivative = audioDetailTextCollapsedRGB[1] + (int) ((audioDetailTextExpandedRGB[1] -
                audioDetailTextCollapsedRGB[1]) * fRatio);
        int blueDerivative = audioDetailTextCollapsedRGB[2] + (int) ((audioDetailTextExpandedRGB[2] -
                audioDetailTextCollapsedRGB[2]) * fRatio);

        int rgb = Color.rgb(redDerivative, greenDerivative, blueDerivative);
        tvAudioName.setTextColor(rgb);
        tvAudioNameCollapsed.setTextColor(rgb);
        tvAudioArtistCollapsed.setTextColor(rgb);
        tvAudioArtist.setTextColor(rgb);
        tvAudioCurrentTime.setTextColor(rgb);
        tvAudioTotalTime.setTextColor(rgb);
    }

    private void adjustMainContainerMargin(int margin) {

        // The instanceof test matches the one in initAudioPlayer, so the container field read here
        // is the one that was looked up there.
        if (this instanceof NewMainActivity) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlMainActivityContainer.getLayoutParams();
            layoutParams.bottomMargin = margin;
            rlMainActivityContainer.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flFragmentContainer.getLayoutParams();
            layoutParams.bottomMargin = margin;
            flFragmentContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Routes each player control to a service action. The numbers passed to handleMediaAction
     * index playbackAction's switch: 0 toggles play, 5 seeks forward and 6 seeks back.
     */
    private View.OnClickListener audioViewClickListener = view -> {
        switch (view.getId()) {
            case R.id.iv_player_collapse:
                // The collapse button reuses the drag-release path with the direction forced down.
                directionDown = true;
                animateViewsAfterDrag();
                break;
            case R.id.iv_audio_seek_back:
                ivAudioSeekBack.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anticlockwise));
                handleMediaAction(6);
                break;
            case R.id.iv_audio_play_collapsed:
            case R.id.iv_audio_play:
                handleMediaAction(0);
                break;
            case R.id.iv_audio_seek_next:
                ivAudioSeekNext.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise));
                handleMediaAction(5);
                break;
            case R.id.fl_like:
                toggleStoryLike();
                break;
            case R.id.iv_audio_dismiss:
            case R.id.iv_audio_close:
                // Stops the service and hides the panel through stopAudio. A type 205 track then
                // also logs a close event, and any JSONException from building that event is
                // ignored.
                startAudioPlayer(false);
                if (audioFile.getAudioType() == 205) {
                    try {
                        mixPanelPodcastEpisodeClickEvent("podcast_audio_closed",
                                audioFile.getId(),
                                audioFile.getAudioUrl(),
                                audioFile.getAudioName());
                    } catch (Exception e) {
                    }
                }
                break;
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the static bound flag with the activity state. onRestoreInstanceState reads it
        // back.
        outState.putBoolean("ServiceState", serviceBound);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        serviceBound = savedInstanceState.getBoolean("ServiceState");
    }
    //Binding this Client to the AudioPlayer Service
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to MediaPlayerService.LocalBinder to reach the service object,
            // which is kept in the static player field.
            MediaPlayerService.LocalBinder binder = (MediaPlayerService.LocalBinder) service;
            player = binder.getService();
            serviceBound = true;
            AppLog.d(TAG, "Media Player Service Bound");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared on disconnect. The player reference is left as it was.
            serviceBound = false;
            AppLog.d(TAG, "Media Player Service Released");
        }
    };

    private void playBoundAudioService(String media) {
        // When not bound, the service is started with the media extra, unless the app is marked as
        // in the background. When bound, the media is passed by broadcast instead.
        if (!serviceBound) {
            if (!isAppInBackground) {
                Intent playerIntent = new Intent(this, MediaPlayerService.class);
                playerIntent.putExtra("media", media);
                // From Android O onward, startForegroundService is used. It requires the service
                // to call startForeground soon after it starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getApplicationContext().startForegroundService(playerIntent);
                } else {
                    startService(playerIntent);
                }
            }
        } else {
            Intent intent = new Intent("action_play_new_audio");
            intent.putExtra("media", media);
            sendBroadcast(intent);
        }
    }

    private BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dispatches on the service's status broadcasts. requireNonNull throws if a broadcast
            // arrives with no action.
            switch (Objects.requireNonNull(intent.getAction())) {
                case "playerStarted":
                    int duration = intent.getIntExtra("mediaTotalDuration", 0);
                    int progress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    AppLog.d(TAG, "Audio Player started at: " + progress + ", with: " + duration);
                    // The first start while the panel is hidden marks it visible and rebuilds it
                    // in the saved mode. A missing track leaves the panel hidden.
                    if (rlAudioPlayer.getVisibility() != View.VISIBLE && audioFile != null) {
                        isAudioPlayerVisible = true;
                        resetAudioPlayerView();
                    }
                    updateMediaPlaybackStatus(true);
                    // The duration is stored in milliseconds for the time label, and the bars'
                    // maximum is set in seconds. For example, 185400 ms gives a maximum of 185.
                    totalAudioDuration = duration;
                    setTotalTimeDetails();
                    pbAudioProgress.setMax(duration > 0 ? (duration / 1000) : 0);
                    pbAudioProgressCollapsed.setMax(duration > 0 ? (duration / 1000) : 0);
                    updateMediaPlaybackProgress(progress);
                    // Listening time starts counting only once the service reports that playback
                    // has begun.
                    startSessionTime();
                    break;

                case "playerProgressedTo":
                    progress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    AppLog.d(TAG, "Audio Player running at: " + progress);
                    updateMediaPlaybackProgress(progress);
                    break;

                case "playerPaused":
                    progress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    updateMediaPlaybackStatus(false);
                    updateMediaPlaybackProgress(progress);
                    // stopSession runs before isStopped is set. stopSession saves the elapsed time
                    // only while isStopped is false, so reversing these two lines would skip the
                    // save.
                    stopSession();
                    isStopped = true;
                    break;

                case "playerResumed":
                    progress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    updateMediaPlaybackStatus(true);
                    updateMediaPlaybackProgress(progress);
                    // startSessionTime clears isStopped and starts a new tracked session from the
                    // saved elapsed time.
                    startSessionTime();
                    break;

                case "playerStopped":
                    progress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    AppLog.d(TAG, "Audio Player stopped at: " + progress);
                    updateMediaPlaybackStatus(false);
                    updateMediaPlaybackProgress(progress);
                    stopSession();
                    isStopped = true;
                    break;

                case "playerSeekTo":
                    boolean isPlaying = intent.getBooleanExtra("mediaIsPlaying", false);
                    progress = intent.getIntExtra("mediaPlaybackProgress", 0);
                    AppLog.d(TAG, "Audio Player seek to: " + progress + " while playing = " + isPlaying);
                    // A seek changes only the shown position. The play or pause state is left as
                    // it was.
                    updateMediaPlaybackProgress(progress);
                    break;

                case "playerError":
                    String error = intent.getStringExtra("mediaErrorMessage");
                    AppLog.d(TAG, "Audio Player error with: " + error);
                    // Shows the service's message if it sent one, otherwise the general error
                    // string. The panel is then torn down through startAudioPlayer(false).
                    Utils.showToast(getApplicationContext(), "" +
                            (Utils.isNotEmpty(error) ? error : getString(R.string.error_general)));
                    startAudioPlayer(false);
                    break;

                default:
                    break;
            }
        }
    };


    private void playAudio() {
        try {
            // Reads the service's static running flag. If the service is not running, it is
            // started with the local file and metadata. If it is running, it is told to switch
            // tracks by broadcast.
            if (!MediaPlayerService.isServiceRunning) {
                Intent playerIntent = new Intent(this, MediaPlayerService.class);

                playerIntent.putExtra("media", audioFile.getAudioLocalPath());
                // The title, author and thumbnail saved by startAudioPlayer take priority. The
                // track's own fields are the fallback, and an extra is omitted when both are null.
                if (this.audioTitle != null) {
                    playerIntent.putExtra("audio_title", this.audioTitle);
                } else if (audioFile.getAudioName() != null) {
                    playerIntent.putExtra("audio_title", audioFile.getAudioName());
                }
                if (this.audioAuthor != null) {
                    playerIntent.putExtra("audio_author", this.audioAuthor);
                } else if (audioFile.getAudioArtist() != null) {
                    playerIntent.putExtra("audio_author", audioFile.getAudioArtist());

                }

                if (this.audioThumbnail != null) {
                    playerIntent.putExtra("audio_thumbnail", this.audioThumbnail);
                } else if (audioFile.getAudioImage() != null) {
                    playerIntent.putExtra("audio_thumbnail", audioFile.getAudioImage());

                }

                startService(playerIntent);

            } else {
                Intent intent = new Intent("action_play_new_audio");
                // Setting the package limits the broadcast to receivers inside this app.
                intent.setPackage("com.application.freadom");
                intent.putExtra("media", audioFile.getAudioLocalPath());
                sendBroadcast(intent);
            }
        } catch (Exception e) {
            // Any failure while starting or signalling the service is only logged, and the panel
            // state stays unchanged.
            e.printStackTrace();
        }
    }

    private void stopAudio() {
        try {
            // The finally block resets the three static panel flags even if stopService throws. A
            // visible panel is then slid away with animation.
            stopService(new Intent(this, MediaPlayerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            isAudioPlaying = false;
            isAudioPlayerVisible = false;
            isAudioPlayerCollapsed = false;
            if (rlAudioPlayer.getVisibility() == View.VISIBLE) {
                showAudioPlayer(true);
            }
        }
    }

    public PendingIntent playbackAction(int actionNumber) {
        // Builds a PendingIntent that sends a MediaPlayer action to the service. The action number
        // doubles as the request code, so each action gets its own PendingIntent.
        Intent playbackAction = new Intent(this, MediaPlayerService.class);
        switch (actionNumber) {
            case 0:
                // Play/Pause toggle
                playbackAction.setAction("MediaPlayer.ACTION_PLAYBACK_TOGGLE");
                // FLAG_IMMUTABLE exists from API 23 (M), so older versions pass 0 flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                }
            case 1:
                // Play
                playbackAction.setAction("MediaPlayer.ACTION_PLAY");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                }
            case 2:
                // Pause
                playbackAction.setAction("MediaPlayer.ACTION_PAUSE");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                }
            case 3:
                // Next track
                playbackAction.setAction("MediaPlayer.ACTION_NEXT");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                }
            case 4:
                // Previous track
                playbackAction.setAction("MediaPlayer.ACTION_PREVIOUS");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                }
            case 5:
                // Seek Next
                playbackAction.setAction("MediaPlayer.ACTION_SEEK_NEXT");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                }
            case 6:
                // Seek Back
                playbackAction.setAction("MediaPlayer.ACTION_SEEK_BACK");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                }
            case 7:
                // Stop
                playbackAction.setAction("MediaPlayer.ACTION_STOP");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    return PendingIntent.getService(this, actionNumber, playbackAction, 0);
                }
            case 8:
                // Seek to the chosen position
                Intent intent = new Intent("MediaPlayer.ACTION_CUSTOM_SEEK");
                intent.setPackage("com.application.freadom");
                intent.putExtra("progress", progressInMillis);
                sendBroadcast(intent);
                break;
        }
        return null;
    }

    public void startAudioPlayer(AudioFile mAudioFile, String storyId,
                                 Long spentTime) {
        // Stores the metadata that playAudio prefers over the track's own fields.
        this.audioTitle = mAudioFile.getAudioName();
        this.audioAuthor = mAudioFile.getAudioArtist();
        this.audioThumbnail = mAudioFile.getAudioImage();

        // Nothing is played when the remote URL is empty, and only a toast is shown.
        if (mAudioFile == null || !Utils.isNotEmpty(mAudioFile.getAudioUrl())) {
            Utils.showToast(getApplicationContext(), "No media file found!");
        } else {
            // A supplied spentTime becomes the seconds the chronometer resumes from. A null value
            // hides the chronometer and sets showTimer false, which also stops stopSession from
            // uploading sessions.
            if (spentTime != null) {
                this.previousTimeSpent = spentTime;
            } else {
                this.showTimer = false;
                cmAudioMeter.setVisibility(View.GONE);
            }

            // Replacing the static track here affects the panel in every activity from now on.
            audioFile = mAudioFile;
            this.CurrentStoryId = storyId;

            AppLog.d(TAG, "Audio Player File: " + JsonUtils.jsonify(audioFile));
            MarshMellowPermissions marshMellowPermissions = new MarshMellowPermissions(this);
            List<String> permissionToRequest = marshMellowPermissions.checkMissingPermissions(EXTERNAL_STORAGE_PERMISSIONS);
            // Missing storage permissions are requested with request code 2, and the system's
            // answer arrives in onRequestPermissionsResult.
            if (permissionToRequest != null && !permissionToRequest.isEmpty()) {
                //request permissions
                ActivityCompat.requestPermissions(this,
                        marshMellowPermissions.getMissingPermissions(permissionToRequest),
                        2);
            } else {
                // When nothing is missing, an all-granted result is built and the handler is
                // called directly. Both paths then reach startAudioFileDownload through the same
                // code.
                int[] grantResults = new int[EXTERNAL_STORAGE_PERMISSIONS.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
                onRequestPermissionsResult(2,
                        EXTERNAL_STORAGE_PERMISSIONS, grantResults);
            }
        }
    }

    /**
     * Same flow as the three-argument overload. It also stores the podcast id that toggleStoryLike
     * sends with a like change.
     */
    public void startAudioPlayer(AudioFile mAudioFile, String storyId,
                                 Long spentTime,String podcastID) {
        this.audioTitle = mAudioFile.getAudioName();
        this.audioAuthor = mAudioFile.getAudioArtist();
        this.audioThumbnail = mAudioFile.getAudioImage();
        this.podcastId = podcastID;

        if (mAudioFile == null || !Utils.isNotEmpty(mAudioFile.getAudioUrl())) {
            Utils.showToast(getApplicationContext(), "No media file found!");
        } else {
            if (spentTime != null) {
                this.previousTimeSpent = spentTime;
            } else {
                this.showTimer = false;
                cmAudioMeter.setVisibility(View.GONE);
            }

            audioFile = mAudioFile;
            this.CurrentStoryId = storyId;

            AppLog.d(TAG, "Audio Player File: " + JsonUtils.jsonify(audioFile));
            MarshMellowPermissions marshMellowPermissions = new MarshMellowPermissions(this);
            List<String> permissionToRequest = marshMellowPermissions.checkMissingPermissions(EXTERNAL_STORAGE_PERMISSIONS);
            if (permissionToRequest != null && !permissionToRequest.isEmpty()) {
                //request permissions
                ActivityCompat.requestPermissions(this,
                        marshMellowPermissions.getMissingPermissions(permissionToRequest),
                        2);
            } else {
                int[] grantResults = new int[EXTERNAL_STORAGE_PERMISSIONS.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
                onRequestPermissionsResult(2,
                        EXTERNAL_STORAGE_PERMISSIONS, grantResults);
            }
        }
    }

    public void stopAudioPlayer() {
        // Tears down the player only while audio is playing. A paused panel stays where it is.
        if (isAudioPlaying) {
            startAudioPlayer(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2: {

                // On Android 13 and later, the download starts with no check of the results.
                // Earlier versions look at each result first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    startAudioFileDownload();
                } else {
                    boolean permissionGranted = true;
                    // The results are checked from last to first. At the first denial a toast is
                    // shown. If the system will not show a rationale again, which means the user
                    // chose not to be asked again, the activity opens the settings dialog after a
                    // second. Otherwise the method returns and waits for a new
                    // request.
                    for (int i = permissions.length - 1; i >= 0; i--) {
                        // Only a denied result is acted on, and every denial shows the same
                        // storage toast.
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            Utils.showToast(this, "Please grant the permission for storage.");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                    && !shouldShowRequestPermissionRationale(permissions[i])) {
                                permissionGranted = false;
                                break;
                            }
                            return;
                        }
                    }

                    // Reached with permissionGranted false only when the loop found a denial with
                    // no rationale. When every result is granted, the download starts at once.
                    if (!permissionGranted) {
                        // The settings dialog is posted one second later and is shown with this
                        // activity as its context, so the activity stays open.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GlobalExtensionKt.openPermissionSettingsDialog(BaseFragmentActivity.this);
                            }
                        }, 1000);
                    } else {
                        startAudioFileDownload();
                    }
                }
            }
            break;
            // Request code 10 gets the same denial handling as code 2 on every Android version,
            // and then the same download.
            case 10: {
                boolean permissionGranted = true;
                for (int i = permissions.length - 1; i >= 0; i--) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Utils.showToast(this, "Please grant the permission for storage.");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && !shouldShowRequestPermissionRationale(permissions[i])) {
                            permissionGranted = false;
                            break;
                        }
                        return;
                    }
                }
                if (!permissionGranted) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GlobalExtensionKt.openPermissionSettingsDialog(BaseFragmentActivity.this);
                        }
                    }, 1000);
                } else {
                    startAudioFileDownload();
                }
            }
            break;
        }
    }

    private void startAudioFileDownload() {
        // Guards against calls with no track or an empty URL. This only logs, with no toast for
        // the user.
        if (audioFile == null || !Utils.isNotEmpty(audioFile.getAudioUrl())) {
            LogUtils.e(TAG, "No media file found!");
        } else {
            // The view model must be fetched before isFileAvailable and removeFromCacheList,
            // because both read it.
            filesViewModel = new ViewModelProvider(this).get(FilesViewModel.class);

            // A cache record can exist after its file has been deleted. In that case the stale
            // record is removed and the file is downloaded again, not played from a missing path.
            if (isFileAvailable(audioFile.getAudioUrl())) {
                File file = getFile(audioFile.getAudioUrl());
                if (file != null) {
                    AppLog.i(TAG, "file already cached");
                    updateAudioPlayerUI(file);
                } else {
                    AppLog.e(TAG, "file to open is null");
                    removeFromCacheList(audioFile.getAudioUrl());
                    downloadFile();
                }
            } else {
                downloadFile();
            }
        }
    }

    private void removeFromCacheList(String url) {
        if (filesViewModel != null) {
            // Looks up the record by the file name taken from the URL, the same key
            // isFileAvailable and prepareFileCache use.
            CachedFiles cachedFiles = filesViewModel.getFile(Utils.getFileNameFromUrl(url));
            filesViewModel.removeFile(cachedFiles);
        }
    }

    private void prepareFileCache() {
        // The record is built before the download starts but is saved only when the download
        // reports a file. A failed download leaves no record behind.
        cachedFile = new CachedFiles();
        cachedFile.setFileName(Utils.getFileNameFromUrl(audioFile.getAudioUrl()));
        cachedFile.setCreatedAt(String.valueOf(System.currentTimeMillis()));
    }

    private void updateFileCache(CachedFiles files) {
        if (filesViewModel != null && files != null) {
            filesViewModel.saveFile(files);
        }
    }

    private boolean isFileAvailable(String url) {
        // Checks only the stored record, not the disk. getFile then confirms the file exists.
        CachedFiles cachedFiles = filesViewModel.getFile(Utils.getFileNameFromUrl(url));
        return cachedFiles != null;
    }

    private File getFile(String urlOfFile) {
        File mFileLocation = Utils.getInternalStorageLocation(this);
        // The local path is the app's internal storage folder plus the file name from the URL. The
        // result is null if that folder is not a directory or the file is absent.
        File fileToOpen = new File(mFileLocation.getAbsolutePath() + "/" + Utils.getFileNameFromUrl(urlOfFile));

        if (mFileLocation.isDirectory()) {
            if (!fileToOpen.exists()) {
                return null;
            } else
                return fileToOpen;
        }
        return null;
    }

    private void downloadFile() {
        // Without a connection, only an error toast is shown. Otherwise a loader is shown, and it
        // is hidden by updateAudioPlayerUI or by the failure branch.
        if (NetworkUtils.isInternetConnected(this)) {
            Utils.showLoader(this, "Loading...");
            prepareFileCache();
            // A type 205 track uses DownloadPodcast and every other type uses
            // DownloadFileFromServer. Both get identical listener logic and the same "audio"
            // argument.
            if (audioFile.getAudioType() == 205) {
                new DownloadPodcast(getApplicationContext(), new FileDownloadListener() {
                    @Override
                    public void onDownloadComplete(File file) {
                        // A null file means the download failed. The loader is removed and a retry
                        // message is shown, and no cache record is saved.
                        if (file != null) {
                            updateFileCache(cachedFile);
                            updateAudioPlayerUI(file);
                        } else {
                            Utils.hideLoader();
                            Utils.showToast(BaseFragmentActivity.this,
                                    "unable to download file,Try again later!");
                        }
                    }

                    @Override
                    public void downloadProgress(int currentFileSize) {

                    }
                }, "audio", true, filesViewModel).execute(audioFile.getAudioUrl());
            } else {
                new DownloadFileFromServer
                        (getApplicationContext(), new FileDownloadListener() {
                    @Override
                    public void onDownloadComplete(File file) {
                        if (file != null) {
                            updateFileCache(cachedFile);
                            updateAudioPlayerUI(file);
                        } else {
                            Utils.hideLoader();
                            Utils.showToast(BaseFragmentActivity.this,
                                    "unable to download file,Try again later!");
                        }
                    }

                    @Override
                    public void downloadProgress(int currentFileSize) {

                    }
                }, "audio", true, filesViewModel).execute(audioFile.getAudioUrl());
            }
        } else {
            Utils.showToast(this, getString(R.string.error_internet));
        }
    }

    private void updateAudioPlayerUI(File file) {
        if (file != null && Utils.isNotEmpty(file.getAbsolutePath())) {
            // The local path must be set before startAudioPlayer(true), which refuses to play a
            // track whose local path is empty.
            audioFile.setAudioLocalPath(file.getAbsolutePath());
            startAudioPlayer(true);
            setAudioDetails();
        } else {
            Utils.showToast(getApplicationContext(), getString(R.string.error_general));
        }
        // The loader is hidden on both branches, including the cached-file path where none was
        // shown.
        Utils.hideLoader();
    }

    private void startAudioPlayer(boolean playTrack) {
        // Activities without a panel report a general error instead of playing or stopping.
        if (this instanceof SplashActivity || this instanceof LoginSignUpActivity ||
                rlAudioPlayer == null) {
            Utils.showToast(getApplicationContext(), getString(R.string.error_general));
        } else {
            // Playing requires a downloaded local file. Stopping has no such requirement.
            if (playTrack && (audioFile == null || !Utils.isNotEmpty(audioFile.getAudioLocalPath()))) {
                Utils.showToast(getApplicationContext(), getString(R.string.error_general));
            } else {
                if (playTrack) {
                    playAudio();
                } else {
                    stopAudio();
                }
            }
        }
    }

    private void setAudioDetails() {
        try {
            if (audioFile != null) {
                // Loads the artwork at its original size, fitted to the view. The placeholder
                // image also stands in when loading fails.
                Glide.with(this)
                        .load(audioFile.getAudioImage())
                        .apply(new RequestOptions()
                                .fitCenter()
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .override(Target.SIZE_ORIGINAL))
                        .placeholder(R.drawable.img_audio_detail_placeholder)
                        .error(R.drawable.img_audio_detail_placeholder)
                        .into(ivAudioImage);

                // An empty name or artist falls back to the label "Audio Player" in both the
                // expanded and the collapsed text.
                tvAudioName.setText(Utils.isNotEmpty(audioFile.getAudioName()) ?
                        audioFile.getAudioName() : "Audio Player");
                tvAudioNameCollapsed.setText(Utils.isNotEmpty(audioFile.getAudioName()) ?
                        audioFile.getAudioName() : "Audio Player");
                tvAudioArtist.setText(Utils.isNotEmpty(audioFile.getAudioArtist()) ?
                        audioFile.getAudioArtist() : "Audio Player");
                tvAudioArtistCollapsed.setText(Utils.isNotEmpty(audioFile.getAudioArtist()) ?
                        audioFile.getAudioArtist() : "Audio Player");
                setTotalTimeDetails();
                // Refreshes the heart icon without the animation, because this is a display
                // refresh, not a user tap.
                setAudioLike(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalTimeDetails() {
        // Formats the total length as mm:ss. For example, 185400 ms is 185 s, which is 3 min 5 s
        // and shows as "03:05". Values of 100 minutes or more print three minute digits.
        int totalAudioDurationSec = totalAudioDuration / 1000;
        int mins = totalAudioDurationSec / 60; // sec / 60
        int secs = totalAudioDurationSec % 60; // remaining secs
        tvAudioTotalTime.setText(String.format(Locale.US, "%02d:%02d", mins, secs));
    }

    private void handleMediaAction(int action) {
        try {
            // When the service is not running, any control press replays the current track instead
            // of sending the requested action.
            if (!MediaPlayerService.isServiceRunning) {
                playAudio();
                return;
            }
            // Only actions 0, 5 and 6 reach this line, and each of them has a PendingIntent in
            // playbackAction.
            playbackAction(action).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    private void updateMediaPlaybackStatus(boolean audioPlaying) {
        isAudioPlaying = audioPlaying;
        // The expanded and collapsed buttons each have their own icon pair for the playing and
        // paused states.
        ivAudioPlay.setImageResource(isAudioPlaying ? R.drawable.ic_playing : R.drawable.ic_pause_audio_new);
        ivAudioPlayCollapsed.setImageResource(isAudioPlaying ? R.drawable.ic_pause_collapsed : R.drawable.ic_play_collapsed);
    }

    private void updateMediaPlaybackProgress(int progress) {
        totalAudioProgress = progress;
        updateAudioProgress();
    }

    private void updateAudioProgress() {
        // Shows the position as mm:ss and moves both bars in whole seconds. For example, 65999 ms
        // becomes 65 s, which shows as "01:05" with the bars at 65.
        int currentAudioProgressSec = totalAudioProgress / 1000;
        int mins = currentAudioProgressSec / 60; // sec / 60
        int secs = currentAudioProgressSec % 60; // remaining secs
        tvAudioCurrentTime.setText(String.format(Locale.US, "%02d:%02d", mins, secs));

        pbAudioProgress.setProgress(totalAudioProgress / 1000);
        pbAudioProgressCollapsed.setProgress(totalAudioProgress / 1000);
    }

    private boolean isAudioLikeVisible() {
        // The like button only counts as present when a track is loaded and marked likable.
        return audioFile != null && audioFile.isLikable();
    }

    private void setAudioLike(Boolean animate) {
        AppLog.d(TAG, "Audio Like Set: " + audioFile.isLiked());
        // With animate set and the track now liked, the static heart is swapped for the Lottie
        // animation, played from the start. This activity's onAnimationUpdate then pauses it once
        // progress passes 90.
        if (animate) {
            if (audioFile.isLiked()) {
                ivAudioLike.setVisibility(View.GONE);
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.setProgress(0f);
                lottieAnimationView.playAnimation();
                lottieAnimationView.addAnimatorUpdateListener(this);

            } else {
                ivAudioLike.setImageResource(R.drawable.ic_heart_unselected);
                lottieAnimationView.setVisibility(View.GONE);
                ivAudioLike.setVisibility(View.VISIBLE);
            }
        } else {
            // The non-animated path only swaps the static heart icon to match the stored like
            // state.
            if (audioFile.isLiked()) {
                ivAudioLike.setImageResource(R.drawable.ic_heart_selected);
            } else {
                ivAudioLike.setImageResource(R.drawable.ic_heart_unselected);
            }
        }
        // A collapsed panel or a non-likable track leaves the like button invisible and not
        // clickable.
        flAudioLike.setAlpha(isAudioLikeVisible() && !isAudioPlayerCollapsed ? 1f : 0f);
        flAudioLike.setClickable(isAudioLikeVisible() && !isAudioPlayerCollapsed);
    }

    private void toggleStoryLike() {
        // Only types 204 and 205 with a non-empty id can be liked. Any other track ignores the
        // tap.
        if (audioFile != null && (audioFile.getAudioType() == 204
                || audioFile.getAudioType() == 205)
                && Utils.isNotEmpty(audioFile.getId())) {
            AppLog.d(TAG, "Audio Like Change: " + audioFile.isLiked());

            if (audioFile.getAudioType() == 205) {
                // Created lazily, through a factory that passes in the application's podcast
                // repository.
                if (podcastViewModel == null) {
                    podcastViewModel = new ViewModelProvider(this,
                            new PodcastViewModelFactory(((FreadomApplication)
                                    getApplication()).getPodcastRepository())).get(PodcastViewModel.class);

                }
                // The podcast like is sent and flipped locally at once, without waiting for the
                // update to finish.
                podcastViewModel.updatePodcastEpisodeLikeStatus(podcastId, audioFile.getId(), !audioFile.isLiked());
                audioFile.setLiked(!audioFile.isLiked());
                setAudioLike(true);
            } else {
                if (storyViewModel == null) {
                    storyViewModel = new ViewModelProvider(this).get(StoryViewModel.class);
                }

                // Other tracks send the like request on the io scheduler and handle the result on
                // the main thread. The subscription is added to the activity's composite
                // disposable.
                getCompositeDisposable().add(storyViewModel.requestStoryLike(audioFile.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                isDone -> {
                                    if (isDone && audioFile != null) {
                                        // The like state shown comes from updateStoryLike's return
                                        // value after a successful request. It is not a simple
                                        // flip of the old flag.
                                        boolean newLikeStatus = storyViewModel.updateStoryLike(audioFile.getId(), true);
                                        audioFile.setLiked(newLikeStatus);
                                        setAudioLike(true);
                                    }
                                },
                                error -> {
                                    // Any error from the request is shown as its localized message
                                    // in a toast.
                                    Utils.showToast(getApplicationContext(), "" + error.getLocalizedMessage());
                                }

                        ));
            }
        }
    }

    private void registerLocalBroadcastReceiverForAudioPlayer(boolean register) {
        if (this instanceof SplashActivity || this instanceof LoginSignUpActivity) {
            return;
        }
        // The flag keeps registration and removal in step. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        if (register && !isBroadcastReceiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("playerStarted");
            filter.addAction("playerPaused");
            filter.addAction("playerResumed");
            filter.addAction("playerSeekTo");
            filter.addAction("playerStopped");
            filter.addAction("playerProgressedTo");
            filter.addAction("playerError");
            // Registered with the activity context rather than LocalBroadcastManager, so it
            // receives the service's global broadcasts.
            registerReceiver(localBroadcastReceiver, filter);
            isBroadcastReceiverRegistered = true;
        } else if (!register && isBroadcastReceiverRegistered) {
            unregisterReceiver(localBroadcastReceiver);
            isBroadcastReceiverRegistered = false;
        }
    }

    private void startSessionTime() {
        isStopped = false;
        // Each start records a fresh wall-clock start time. updateSessionData later subtracts it
        // from the end time.
        currentSessionTrackingDetails = new TrackCurrentSession();
        currentSessionTrackingDetails.setSessionStartTimeInMillis(System.currentTimeMillis());

        // The elapsed time saved for this same story wins whenever it is larger than the value
        // passed in, so the chronometer resumes from the highest known count. For example, 40
        // passed in and 55 stored means counting resumes at 55 seconds.
        if (Prefs.getPrefsString("track_story_id").equals(CurrentStoryId) && previousTimeSpent < Prefs.getPrefsLong("elapsed_time"))
            previousTimeSpent = Prefs.getPrefsLong("elapsed_time");

        // Setting the base that many seconds in the past makes the chronometer display the saved
        // time. For example, 55 shows as 00:55. With 0, the existing base is left unchanged.
        if (previousTimeSpent > 0) {
            cmAudioMeter.setBase(SystemClock.elapsedRealtime() - (previousTimeSpent * 1000));
        }
        cmAudioMeter.start();
    }

    private void stopSession() {
        // Saves the story id and the chronometer's whole seconds while a session is running. For
        // example, a base set 90000 ms ago stores 90. startSessionTime reads these back for the
        // same story.
        if (cmAudioMeter != null && CurrentStoryId != null && !isStopped) {
            Prefs.setPrefs("track_story_id", CurrentStoryId);
            Prefs.setPrefs("elapsed_time", (SystemClock.elapsedRealtime() - cmAudioMeter.getBase()) / 1000);
        }

        if (currentSessionTrackingDetails != null) {
            currentSessionTrackingDetails.setSessionEndTimeInMillis(System.currentTimeMillis());
        }

        if (cmAudioMeter != null) {
            cmAudioMeter.stop();
        }

        // Sessions are uploaded only for a known story whose timer was not disabled by a null
        // spentTime.
        if (Utils.isNotEmpty(CurrentStoryId) && showTimer) {
            updateSessionData();
        }
    }

    private void updateSessionData() {
        if (currentSessionTrackingDetails != null) {
            // The duration is wall-clock time between start and stop, not the chronometer value.
            // For example, a start at 1000000 ms and an end at 1125500 ms send 125 s after integer
            // division.
            long duration = currentSessionTrackingDetails.getSessionEndTimeInMillis() -
                    currentSessionTrackingDetails.getSessionStartTimeInMillis();
            CurrentSessionDetails currentSessionDetails = new CurrentSessionDetails();
            currentSessionDetails.setStarted_at(Utils
                    .getTimeInUtcFormat(currentSessionTrackingDetails.getSessionStartTimeInMillis()));
            currentSessionDetails.setStory(CurrentStoryId);
            currentSessionDetails.setSession_time(duration / 1000);
            sendSessionDataViewModel.setSessionDetails(currentSessionDetails);
            // Clearing the session means a second stopSession call, for example from onPause after
            // a pause broadcast, does not send the same session twice.
            currentSessionTrackingDetails = null;

            AppLog.d(TAG, "Sending Data: " + currentSessionDetails.toString());
        }
    }

    public void cleverTapEventForLikeDislikeStory(String StoryID, String mGameReq, String mViewId) {

        // The view model is created lazily. When the story is not found, the event is still sent,
        // but with an empty property map.
        if (storyViewModel == null) {

            storyViewModel = new ViewModelProvider(this).get(StoryViewModel.class);
        }
        StoryDetail storyDetail = storyViewModel.getStoryDetail(StoryID);
        HashMap<String, Object> mStoryEvent = new HashMap<String, Object>();

        if (storyDetail != null) {
            mStoryEvent.put("story_name", storyDetail.getStoryName());
            mStoryEvent.put("story_id", storyDetail.getStoryId());
            mStoryEvent.put("story_type", storyDetail.getStoryType());
            mStoryEvent.put("source_page_id", mGameReq);
            mStoryEvent.put("partner_source", storyDetail.getSource());

            if (Utils.isNotEmpty(mViewId)) {

                mStoryEvent.put("view_id", mViewId);

            }

        }

        // The event name is always "Like Story", whether the user liked or unliked the story.
        sendCleverTapEvent("Like Story", mStoryEvent);

    }

    public void cleverTapEventForLikeDislikeActivity(String ActivityId, String mGameReq, String mViewId) {

        // Same pattern as the story event: a lazy view model, and an empty map when the activity
        // is not found. The event name is always "Like Activity".
        if (homeViewModel == null) {

            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        }
        ActivityDetail activityDetail = homeViewModel.getActivityDetail(ActivityId);
        HashMap<String, Object> mActivityEvent = new HashMap<String, Object>();

        if (activityDetail != null) {
            mActivityEvent.put("Activity name", activityDetail.getName());
            mActivityEvent.put("Activity ID", activityDetail.getId());
            mActivityEvent.put("Activity status", activityDetail.getStatus());
            mActivityEvent.put("source_page_id", mGameReq);
            if (Utils.isNotEmpty(mViewId)) {
                mActivityEvent.put("view_id", mViewId);
            }

        }

        sendCleverTapEvent("Like Activity", mActivityEvent);

    }

    public void setCurrentFlowType(String flowType) {
        // Writes the static field, so the value is shared with every other activity instance.
        currentFlowType = flowType;
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // Razorpay reports a successful checkout here with the payment id. This base class only
        // shows it in a toast.
        try {
            Utils.showToast(this, "Payment Successful: " + razorpayPaymentID);
        } catch (Exception e) {
            AppLog.e(TAG, "Exception in onPaymentSuccess: " + e.getMessage());
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        try {
            // A failed checkout shows its code and response text. Exceptions while showing the
            // toast are logged, not thrown.
            Utils.showToast(this, "Payment failed: " + code + " " + response);
        } catch (Exception e) {
            AppLog.e(TAG, "Exception in onPaymentError: " + e.getMessage());
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value is read as a 0..1 fraction and scaled to a percentage. Past 90 the
        // like animation is paused, so it rests near its last frame.
        float progress = (float) valueAnimator.getAnimatedValue() * 100;
        if ((int) progress > 90) {
            lottieAnimationView.pauseAnimation();
        }
    }

    private void mixPanelPodcastEpisodeClickEvent(String event, String podcast_episode_id,
                                                  String podcast_episode_content_url, String podcast_episode_title) throws JSONException {
        // Packs the episode id, URL and title into a JSON object for sendMixPanelEvent. A
        // JSONException is passed up to the caller, which ignores it.
        JSONObject dataJsonObj = new JSONObject();
        dataJsonObj.put("podcast_episode_id", podcast_episode_id);
        dataJsonObj.put("podcast_episode_content_url", podcast_episode_content_url);
        dataJsonObj.put("podcast_episode_title", podcast_episode_title);
        sendMixPanelEvent(event, dataJsonObj);
    }

    public void makePremiumBannerInvisible() {
        // The flag starts true, and makePremiumBannerVisible sets it back.
        showPremiumBanner = false;
    }

    public void makePremiumBannerVisible() {
        showPremiumBanner = true;
    }
}
