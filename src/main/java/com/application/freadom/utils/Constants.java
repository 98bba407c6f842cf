/*
 * Gathers the app's fixed values as constants grouped in nested interfaces. The groups cover REST
 * paths, HTTP header names, intent and broadcast action strings, stored-preference and bundle
 * keys, analytics event and property names, deep-link path values, request and result codes,
 * screen ids, validation regexes, date patterns and permission arrays. Other code reads these
 * fields directly. None of them runs logic or changes at run time, apart from the arrays, which
 * are built once when their interface is initialised. Most values are matched by exact equality
 * against server replies, intent extras, stored data or analytics dashboards, so changing a value
 * breaks that matching for anything already written or sent under the old one.
 */
package com.application.freadom.utils;

import android.Manifest;

/**
 * Every field in an interface is implicitly public, static and final, so each field is reached as
 * Constants.Group.NAME. Primitive and String fields with literal initialisers are compile-time
 * constants that javac copies into every class that uses them. After a value changes, each
 * dependent class must be recompiled or it keeps the old value. The permission arrays and the
 * boxed Integer in PrefConstants are not constant variables and are not inlined this way.
 */
public class Constants {

    /**
     * Ten consecutive ints from 1 to 10 with no gaps or repeats, so each can be its own case label
     * in a single switch. A new entry has to take 11, or another unused number, to stay distinct
     * from all ten.
     */
    public interface PREMIUM_REQUEST_FROM {
        int SEARCH = 1;
        int LEADERBOARD = 2;
        int FIND_ME_A_STORY = 3;
        int COLLECTIONS = 4;
        int NEWS = 5;
        int ACTIVITIES = 6;
        int ADD_CHILD = 7;
        int GUIDED_PATH = 8;
        int QUIZ = 9;
        int PROGRESS_SECTION = 10;
    }

    /**
     * Three steps numbered 1 to 3, so an int step can be range-checked as 1 <= step <= 3. The
     * analytics groups hold matching string names such as CMF_MODULE_STEP_ONE. Those strings are
     * separate values and are not derived from these ints, so renumbering here does not update
     * them.
     */
    public interface CMF_MODULE_STEPS {
        int STEP_ONE = 1;
        int STEP_TWO = 2;
        int STEP_THREE = 3;
    }

    /**
     * Only 401 is a three-digit number that fits the HTTP status range. 6007, 40301, 1091 and
     * 40000 have four or five digits, so they cannot arrive in an HTTP status line and have to be
     * compared against some other numeric code. ErrorCodes below uses the same five-digit style
     * with different numbers: 40001 and 40002 there, against 40000 here.
     */
    public interface StatusCodes {
        int STATUS_INVALID_CREDENTIALS = 401;
        int ERROR_INTERNET_CONNECTION = 6007;
        int STATUS_ADD_INVITE_CODE_NOT_ALLOWED = 40301;
        int STATUS_PHONE_NUMBER_TAKEN = 1091;
        int STATUS_INVALID_SCHOOL_CODE = 40000;
    }

    /**
     * Lower-case snake-case status words. String.equals is case-sensitive, so "Confirmed" does not
     * equal CONFIRMED. SUBSCRIBED and TRIAL hold the same text as
     * SubscriptionCodes.ACCOUNT_STATUS_SUBSCRIBED and ACCOUNT_STATUS_TRIAL, so a bare string
     * cannot show which of the two groups it came from.
     */
    public interface TrialClassStatus {
        String CANCEL = "cancel";
        String CANCELLED_BY_CUSTOMER = "cancelled_by_customer";
        String CONFIRMED = "confirmed";
        String RESCHEDULE = "reschedule";
        String SUBSCRIBED = "subscribed";
        String TRIAL = "trial";
    }

    /**
     * BOOKING_CANCEL is BOOKING_SLOT_CANCEL with a leading slash. Appended to a path with no
     * trailing slash, only the slashed form keeps the segments apart: "bookings" + BOOKING_CANCEL
     * gives "bookings/cancel_by_customer", the same text as "bookings/" + BOOKING_SLOT_CANCEL.
     * Appending BOOKING_CANCEL to "bookings/" would give a double slash instead.
     */
    public interface TrialClassCodes {
        String BOOKED_TRIAL_CLASS_DETAIL = "bookedTrialClassDetail";
        String BOOKING_CANCEL = "/cancel_by_customer";
        String BOOKING_SLOT_CANCEL = "cancel_by_customer";
        String CREATE_BOOKING_SLOTS = "createBookingSlot";
    }

    /**
     * Holds four kinds of value: relative paths, paths with a leading slash, one absolute URL, and
     * plain tokens whose names end in IDENTIFIER. Under standard URL resolution (RFC 3986), a path
     * without a leading slash is added after the base URL's path. A leading slash instead replaces
     * the base path, so "/api/live-classes/..." keeps its own prefix whatever the base path is.
     * Braced segments such as {id} must be filled in before a path is used. Where two entries
     * share a path, only the request method or body can tell the calls apart.
     */
    public interface APIEndPoints {

        /**
         * SEND_OTP_API and VERIFY_OTP_API hold the same path, so sending and verifying reach one
         * resource and can differ only in method or body. Editing one string without the other
         * splits them onto different paths.
         */
        String SEND_OTP_API = "user/v1/otp/";
        String VERIFY_OTP_API = "user/v1/otp/";
        String LOGOUT_API = "user/v1/logout/";
        String LOGIN_API = "user/v1/login/";
        String SIGN_IN_ZEE_USER = "user/v1/zee-user-login/";
        String SIGN_UP_API = "user/v1/signup/";
        String RESET_PASSWORD_API = "user/v1/reset-password/";
        String SEND_OTP_CALL_API = "user/v1/resend-otp/";
        String FORGET_PASSWORD_SEND_OTP = "user/v1/reset-password-otp/";
        String CHILD_SELECTOR_API = "user/v1/child-selector/";
        String CHILD_API = "user/v1/child/";
        String PARENT_PROFILE = "user/v1/";
        String PLAN_LIST_API = "payment/v1/plan/";
        String PAYMENT_API = "payment/v1/";
        String ASSESSMENT_QUESTIONS_API = "assessment/v1/level-test/";
        String SKILL_TAG_API = "assessment/v1/skill-tag/";
        String SUBMIT_ASSESSMENT_RESULT = "user/v1/child-level-result/";
        String CHILD_INTEREST_POST_API = "misc/v1/child-interest/";
        String SCHOOL_UPDATE_API = "misc/v1/school-code/";
        String HOME_FEED_API = "home/v1/home-content/";
        String BASIC_HOME_FEED_API = "home/v1/basic-feed/";
        /**
         * {story_id} is a template segment; substituting a story id of 42 gives "story/v1/42/".
         * The trailing slash stays after the value, matching the slashed style of LIST_STORIES_API
         * and the other story paths.
         */
        String STORY_DETAIL_API = "story/v1/{story_id}/";
        String LIKE_STORY_API = "story/v1/like/";
        String LIST_STORIES_API = "story/v1/";
        String PURCHASE_STORY_API = "story/v1/purchase/";
        String RECOMMENDED_STORIES_API = "story/v1/recommended-story/";
        String SIMILAR_STORIES_API = "story/v1/similar-story/";
        String SET_RECOMMENDATION_API = "story/v1/recommendation/";
        String START_STORY_API = "story/v1/progress/";
        String SUBMIT_STORY_MCQ_ANSWER = "story-assessment/v1/answer/";
        /**
         * The {id} placeholder sits in the middle of the path, with "question/" after it.
         * Substituting 7 gives "story-assessment/v1/story/7/question/"; a value that itself
         * contained a slash would add an extra segment and shift everything after it.
         */
        String GET_STORY_QUESTION_LIST = "story-assessment/v1/story/{id}/question/";
        /**
         * This path and GET_ACTIVITY_QUESTION_LIST end without a trailing slash, unlike the story
         * and flash-quiz question paths around them. A path with and without a final slash are
         * different strings, so the two forms cannot be swapped for one another.
         */
        String GET_READING_QUESTION_LIST = "reading-assessment/v1/reading/{id}/question";
        String GET_ACTIVITY_QUESTION_LIST = "assessment/v1/activity/{id}/question";
        String GET_FLASH_QUIZ_QUESTION_LIST = "news-fread-assessment/v1/news_fread/{id}/question/";
        String SUBMIT_ACTIVITY_MCQ_ANS = "assessment/v1/assessment/";
        String SUBMIT_READING_MCQ_ANS = "reading-assessment/v1/answer/";
        String SUBMIT_FLASH_QUIZ_MCQ_ANSWER = "news-fread-assessment/v1/answer/";
        String STORY_SESSION_TRACKING_TIME = "story/v1/track-story/";
        String SKIP_STORY_API = "story/v1/skip-story/";
        String STORY_OF_THE_DAY_API = "story/v1/story-of-day/";
        /**
         * ADD_BOOK_API is the collection path, and DELETE_BOOK_API adds "{id}/" to the same
         * prefix. For book 15 the delete path becomes "book-tracking/v1/book/15/", one segment
         * deeper than the add path.
         */
        String ADD_BOOK_API = "book-tracking/v1/book/";
        String ADD_SESSION_API = "book-tracking/v1/session/";
        String DELETE_BOOK_API = "book-tracking/v1/book/{id}/";
        String BOOK_STATUS_API = "book-tracking/v1/book-status/";
        /**
         * The two school-code validation paths differ only in their first segment, "school"
         * against "misc", and the first is named as the one used without a token. Using the wrong
         * one sends the request to a different service path.
         */
        String GET_SCHOOL_DETAIL_WITHOUT_TOKEN = "school/v1/validate-school-code/";
        String GET_SCHOOL_DETAIL = "misc/v1/validate-school-code/";
        String UPDATE_SCHOOL_CODE_API = "school/v1/update-school-code/";
        String REGISTER_FCM_TOKEN = "user/v1/device/";
        /**
         * No trailing slash, unlike most neighbouring analytics paths such as LEADERBOARD_API.
         */
        String ACTIVE_USER_API = "analytics/v1/active-user";
        String INTEREST_API = "misc/v1/interest/";
        String GRADE_API = "misc/v1/grade/";
        String CHILD_SESSION_API = "misc/v1/session/";
        String LEADERBOARD_API = "analytics/v1/leaderboard/";
        String LEADERBOARD_FREADOM_POINT_API = "analytics/v1/fp-leaderboard/";
        String NOTIFICATION_SETTING_API = "notification/v1/notification-preference/";
        String SEND_EMAIL_OTP_API = "misc/v1/email-verify/";
        String VERIFY_EMAIL_OTP_API = "Verify Email OTP";
        String GLOBAL_SEARCH_API = "global-search/v1/";
        String REPORT_ISSUE_API = "report/v1/report-content/";
        String GET_NOTIFICATION_LIST = "notification/v1/";
        /**
         * Ends in "list_by" with no slash. QUIZ_GAME_LIST_API extends the same text to
         * "list_by_category", so startsWith(QUIZ_LIST_API) is true for both paths; match them with
         * equals if the difference matters.
         */
        String QUIZ_LIST_API = "quiz/v1/list_by";
        String QUIZ_DATA_POINT = "quiz/v1/quiz_response/";
        String RATE_CONTENT_API = "rating/v1/rate-content/";
        /**
         * {quizID} fills the last segment, so quiz 9 gives "quiz/v1/by_id/9" with no trailing
         * slash. QUIZ_GAME_API leaves everything after "quiz/v1/" to its {quizURL} placeholder, so
         * the value substituted there decides the rest of the path.
         */
        String QUIZ_GAME_DETAILS = "quiz/v1/by_id/{quizID}";
        String QUIZ_GAME_LIST_API = "quiz/v1/list_by_category";
        String QUIZ_GAME_API = "quiz/v1/{quizURL}";
        String QUIZ_GAME_RESULT = "quiz/v1/result/";
        String QUIZ_GAME_COMPLETD = "quiz/v1/completed/";
        /**
         * Holds only ".", which under standard URL resolution names the directory of the base URL
         * itself. The next entry is a single placeholder, so the caller supplies its whole path.
         */
        String CARNEGIE_SPEECH_API = ".";
        String CARNEGIE_TEST_WORD_API = "{carnegie_url}";
        String CHILD_PROFILE_API = "analytics/v1/child-profile/";
        String FREADOM_FUTURE_UNITS_API = "freadom-future/v1/unit/";
        String FREADOM_FUTURE_UNIT_TASKS_API = "freadom-future/v1/task/";
        String SHARE_STORY_EXPERIENCE = "experience/v1/story/";
        String SHARE_ACTIVITY_EXPERIENCE = "experience/v1/";
        String SHARE_READING_EXPERIENCE = "experience/v1/reading/";
        String REQUEST_POPULAR_ACTIVITY_LIST = "home/v1/news-activity/";
        String POST_FEEDBACK = "user/v1/feedback/";
        String CASESTUDY_API = "misc/v1/testimonial/";
        String STREAK_STATUS_API = "news-fread/v1/streak-status/";
        String NEWS_FREAD_API = "news-fread/v1/";
        String NEWS_FREAD_ARCHIVED_API = "news-fread/v1/archive/";
        String HOME_STORY_TRAYS_API = "home/v1/see-all-stories/";
        String GET_ACTIVITY_ALL_COMPLETED = "activity/v1/all-completed-activities/";
        String GET_ACTIVITY_DETAIL = "activity/v1/{id}/";
        String LIKE_ACTIVITY_API = "activity/v1/like/";
        String GET_ACTIVITY_LIST = "activity/v1/";
        String GET_ACTIVITY_PACKS = "activity/v1/pack/";
        String GET_ACTIVITY_PACKS_DETAILS = "activity/v1/pack/{id}/";
        String GET_READING_CHALLENGE_DETAIL = "reading/v1/{id}/";
        String GET_READING_CHALLENGE_LIST = "reading/v1/";
        /**
         * The only entry with a scheme and host. Under standard URL resolution an absolute URL
         * ignores any base URL, so this request does not depend on the host the relative paths are
         * joined to.
         */
        String SEARCH_OFFLINE_BOOKS = "https://www.googleapis.com/books/v1/volumes";
        /**
         * These live-class paths begin with "/api/". Under standard resolution against a base URL
         * they replace the base's path instead of extending it, so even a base that already ends
         * in "/api/" yields a single "/api" prefix, not two.
         */
        String CREATE_BOOKING_API = "/api/live-classes/v1/booking/";
        String LIVE_CLASS_ELIGIBILITY_API = "/api/live-classes/v1/booking-eligibility/";
        String LIVE_CLASS_STATUS_API = "/api/live-classes/v1/live-classes-status/";
        String CREATE_SUBSCRIPTION_API = "payment/v1/subscription/";
        String UPCOMING_FLIVE_CLASSES = "misc/v1/upcoming-flive-classes/";
        String GUIDED_PATH_UNITS_API = "guided-path/v1/unit/";
        String AVAILABLE_SLOTS_API = "/api/live-classes/v1/booking-slot/";
        /**
         * Relative and without a version segment, unlike AVAILABLE_SLOTS_API beside it, which
         * carries its own "/api/live-classes/v1/" prefix.
         */
        String BOOKING_SLOTS_API = "bookings/";
        String PURCHASE_ACTIVITY_PACKS = "activity/v1/pack/purchase/";
        String GUIDED_PATH_UNIT_TASKS_API = "guided-path/v1/task/";
        String GUIDED_PATH_UNIT_TASK_PROGRESS_API = "guided-path/v1/task/progress/";
        /**
         * TEACHER_ASSIGNMENT_CREATION and TEACHER_ASSIGNMENT hold the same path.
         * TEACHER_ASSIGNMENT_GET adds "get" with no trailing slash, and
         * TEACHER_ASSIGNMENT_DELETION adds "{id}/", so id 3 gives "assignment/v1/teacher/3/".
         */
        String TEACHER_ASSIGNMENT_CREATION = "assignment/v1/teacher/";
        String SCHOOL_CLASSMATES = "teacher/v1/school-class-children/";
        String TEACHER_ASSIGNMENT = "assignment/v1/teacher/";
        String TEACHER_ASSIGNMENT_GET = "assignment/v1/teacher/get";
        String TEACHER_ASSIGNMENT_DELETION = "assignment/v1/teacher/{id}/";
        /**
         * A token, not a path: it has no slash or version. It and GET_RECORDING_API_IDENTIFIER,
         * SYNC_CHILD_IDENTIFIER, ADD_CHILD_API_IDENTIFIER, CHILD_UPDATE_API_IDENTIFIER and
         * CHILD_LIST_API_IDENTIFIER are distinct from one another and from every path here, so
         * they can serve as keys that tell calls apart.
         */
        String DELETE_RECORDING_API_IDENTIFIER = "delete_identifier";
        String LINK_SCHOOL_CODE_API = "school/v1/link-school-code/";
        String LIST_SCHOOL_CLASSES_API = "school/v1/list-school-classes/";
        /**
         * CHILD_ASSIGNMENT and CHILD_ASSIGNMENT_TASK hold the same path, so any difference between
         * the two calls lies outside the path string.
         */
        String CHILD_ASSIGNMENT = "assignment/v1/child/";
        String CHILD_ASSIGNMENT_TASK = "assignment/v1/child/";
        String POST_CAMPAIGN_DATA_API = "marketing/v1/qrscandata/";
        String GET_CT_UTM_PARAMS_API = "misc/v1/clevertap-utm-params/";
        /**
         * The geo-location GET and UPDATE entries share one path. GEO_LOCATION_SETTING_UPDATE_API
         * differs only by the "-setting" suffix on the last segment.
         */
        String GEO_LOCATION_GET_API = "misc/v1/geo-location/";
        String GEO_LOCATION_UPDATE_API = "misc/v1/geo-location/";
        String GEO_LOCATION_SETTING_UPDATE_API = "misc/v1/geo-location-setting/";
        String UPDATE_CHILD_FREADOS = "misc/v1/award-freadom-point/";
        String COMMITMENT_QUESTION_API = "commitment-assessment/v1/question/";
        String COMMITMENT_ANSWER_API = "commitment-assessment/v1/answer/";
        String COLLECTION_API = "misc/v1/collection/";
        String DAILY_STREAKS_API = "user/v1/streak/";
        String APP_UPDATE = "misc/v1/app-version/";
        /**
         * The fluency entries come in two shapes: "/cmfluency/..." with a leading slash, and
         * "misc/v1/fluency/..." without one. Under standard resolution the leading-slash ones sit
         * at the host root whatever the base path is. The SPEECH_WORD_GAME_* entries further down
         * write "cmfluency/" without the slash, so they resolve relative to the base path instead.
         */
        String CM_FLUENCY_ARTICLES = "/cmfluency/fluencypassages";
        String CM_FLUENCY_TEST_REPORTS = "/cmfluency/fluencyreports";
        String CM_FLUENCY_USER_DETAIL = "misc/v1/fluency/";
        String CM_FLUENCY_METRICS = "/cmfluency/iitb_fluency";
        String CM_FLUENCY_ARTICLES_FLIVE_USER = "/cmfluency/fluencypassages_by_id";
        /**
         * {passageId} is substituted into the same prefix as CM_FLUENCY_USER_DETAIL, so passage 12
         * gives "misc/v1/fluency/12/", one segment below the user-detail path.
         */
        String CM_FLUENCY_UPDATE_USER_DETAIL = "misc/v1/fluency/{passageId}/";
        String READ_ALONG_FLUENCY_METRICS = "misc/v1/reading-fluency-iitb/";
        /**
         * FILE_UPLOAD and FILE_UPLOAD_READ_ALONG differ only by the "-v2" suffix on their last
         * segment. Each ends in a slash, so the two are not prefixes of each other.
         */
        String FILE_UPLOAD = "misc/v1/media/";
        String FILE_UPLOAD_READ_ALONG = "misc/v1/media-v2/";
        String DICTIONARY_MEANING = "misc/v1/dictionary";
        String READ_INDIA_COLLECTION_API = "misc/v1/read-india/collection/";
        String SYNC_CHILD_IDENTIFIER = "sync_child_identifier";
        String ADD_CHILD_API_IDENTIFIER = "add_child_identifier";
        String CHILD_UPDATE_API_IDENTIFIER = "update_child_identifier";
        /**
         * CM_FLUENCY_FLOW_UPDATE is a prefix of CM_FLUENCY_COMMUNICATION and CM_FLUENCY_PROGRESS.
         * A startsWith test on the first therefore matches all three, and only equals separates
         * them.
         */
        String CM_FLUENCY_FLOW_UPDATE = "misc/v1/cmf-module/";
        String CM_FLUENCY_COMMUNICATION = "misc/v1/cmf-module/communication/";
        String RECORDING_API = "misc/v1/recording/";
        String CHILD_LIST_API_IDENTIFIER = "child_list_api_identifier";
        String GET_RECORDING_API_IDENTIFIER = "get_identifier";
        String CM_FLUENCY_PROGRESS = "misc/v1/cmf-module/progress/";
        String GET_CHILD_NEXT_GRADE_API = "misc/v1/next-grade/";
        /**
         * These word-game paths start "cmfluency/" without a leading slash, unlike the
         * "/cmfluency/" entries above, so the two groups resolve differently against a base URL
         * that has a path.
         */
        String SPEECH_WORD_GAME_AVERAGE_SCORE_API = "cmfluency/wordgame_result";
        String SPEECH_WORD_GAME_WORDS_API = "cmfluency/wordgame_words";
        String SPEECH_WORD_GAME_LINK_API = "cmfluency/wordgame_link";
        String SPEECH_WORD_METRICS_API = "cmfluency/wordgame_analytics_metrics";

    }

    /**
     * Four distinct tokens. They are not HTTP method names: API_ACTION_GET is "get-method", not
     * "GET". Comparing one of these with a method name from an HTTP library will never match.
     */
    public interface APIAction {
        String API_ACTION_GET = "get-method";
        String API_ACTION_POST = "post-method";
        String API_ACTION_PUT = "put-method";
        String API_ACTION_DELETE = "delete-method";
    }

    /**
     * Display titles with spaces and mixed case. Eight of the ten equal a section name in
     * MixPanelSection; for example, TOP_STORIES and SOURCE_TOP_STORY are both "Top Stories".
     * TRENDING_NOW and POPULAR_ON_FREADOM differ from SOURCE_TRENDING_STORY and
     * SOURCE_POPULAR_STORY, so for those two the header text cannot stand in for the section name.
     */
    public interface FeedHeaderSection {
        String TRENDING_NOW = "Trending Now";
        String POPULAR_ON_FREADOM = "Popular on fREADom";
        String READ_IT_AGAIN = "Read it Again";
        String TOP_STORIES = "Top Stories";
        String NEW_RELEASES = "New Releases";
        String VIDEO_STORIES = "Video Stories";
        String ANIMAL_STORIES = "Animal Stories";
        String ADVENTURE_STORIES = "Adventure Stories";
        String AUDIO_STORIES = "Audio Stories";
        String FUNNY_STORIES = "Funny Stories";
    }

    /**
     * Custom positive result codes. The platform's Activity.RESULT_OK is -1 and RESULT_CANCELED is
     * 0, so none of 200, 205, 206 or 207 collide with them. Within the group all four values are
     * distinct.
     */
    public interface ResultCodes {
        int LIVE_CLASS_REGISTRATION_NOT_COMPLETED = 206;
        int LIVE_CLASS_REGISTRATION_COMPLETED = 207;
        int TRAIL_CLASS_BOOKING_WEBVIEW_CLASS_NOT_BOOKED = 205;
        int TRAIL_CLASS_BOOKING_WEBVIEW_CLASS_BOOKED = 200;
    }

    /**
     * The seven values here are distinct. Values 1, 2 and 7 also appear among the
     * RuntimePermissions request codes. That overlap does not clash as long as activity results
     * and permission results are handled in their own callbacks, onActivityResult and
     * onRequestPermissionsResult.
     */
    public interface RequestCodes {
        int REQUEST_CODE_IMAGE_CAPTURE = 1;
        int REQUEST_CODE_PICK_IMAGE_GALLERY = 2;
        int LOCATION_SETTINGS_REQUEST_CODE = 7;
        int MY_REQUEST_CODE = 1994;
        int FREADOM_SPOTLIGHT_BANNER_REQUEST_CODE = 501;
        int FREADOM_LIVE_WORKSHOP_BANNER_REQUEST_CODE = 502;
        int TRIAL_CLASS_BOOKING_WEBVIEW_REQUEST_CODE = 500;
    }

    /**
     * Action strings and extra keys for broadcasts. An intent filter matches actions by exact
     * string, so a receiver has to register the same constant the sender uses. The values follow
     * no single style ("action_logout" beside "playerStarted"), so a value cannot be worked out
     * from its name.
     */
    public interface LocalBroadcastAction {
        String ACTION_LOGOUT = "action_logout";
        String ACTION_APP_UPDATE = "action_app_update";
        String ACTION_PLAY_NEW_AUDIO = "action_play_new_audio";
        String ACTION_PLAYER_PROGRESS = "playerProgressedTo";
        String ACTION_PLAYER_SEEK_TO = "playerSeekTo";
        String ACTION_PLAYER_STARTED = "playerStarted";
        String ACTION_PLAYER_RESUMED = "playerResumed";
        String ACTION_PLAYER_PAUSED = "playerPaused";
        String ACTION_PLAYER_STOPPED = "playerStopped";
        String ACTION_PLAYER_ERROR = "playerError";
        /**
         * Shares the "MediaPlayer." prefix with the MediaAction values but sits in this group.
         * These are plain strings with no tie to android.media.MediaPlayer's own API.
         */
        String ACTION_CUSTOM_SEEK = "MediaPlayer.ACTION_CUSTOM_SEEK";
        String BROADCAST_EXTRA_MEDIA = "media";
        String BROADCAST_EXTRA_MEDIA_ERROR_MESSAGE = "mediaErrorMessage";
        String BROADCAST_EXTRA_MEDIA_TOTAL_DURATION = "mediaTotalDuration";
        String BROADCAST_EXTRA_MEDIA_PROGRESS = "mediaPlaybackProgress";
        String BROADCAST_EXTRA_IS_MEDIA_PLAYING = "mediaIsPlaying";
        String BROADCAST_EXTRA_PROGRESS = "progress";
        String BROADCAST_APP_IN_FOREGROUND = "app_in_foreground";
        /**
         * Holds "childSessionBroadcast", which is not derived from the field name. A receiver must
         * filter on this constant rather than on a string spelled like the name.
         */
        String BROADCAST_APP_IN_BACKRGOUND = "childSessionBroadcast";
        String BROADCAST_ACTIVE_USER_COUNT = "active_user_count";
        String BROADCAST_MEDIA_AUDIO_AUTHOR = "audio_author";
        String BROADCAST_MEDIA_AUDIO_THUMBNAIL = "audio_thumbnail";
        String BROADCAST_MEDIA_AUDIO_TITLE = "audio_title";
    }

    /**
     * Eight distinct action strings under one "MediaPlayer." prefix. PLAY, PAUSE and
     * PLAYBACK_TOGGLE are separate values, so a handler has to match each one on its own.
     */
    public interface MediaAction {
        String MEDIA_ACTION_PLAY = "MediaPlayer.ACTION_PLAY";
        String MEDIA_ACTION_SEEK_BACK = "MediaPlayer.ACTION_SEEK_BACK";
        String MEDIA_ACTION_SEEK_NEXT = "MediaPlayer.ACTION_SEEK_NEXT";
        String MEDIA_ACTION_PLAYBACK_TOGGLE = "MediaPlayer.ACTION_PLAYBACK_TOGGLE";
        String MEDIA_ACTION_PAUSE = "MediaPlayer.ACTION_PAUSE";
        String MEDIA_ACTION_STOP = "MediaPlayer.ACTION_STOP";
        String MEDIA_ACTION_NEXT = "MediaPlayer.ACTION_NEXT";
        String MEDIA_ACTION_PREVIOUS = "MediaPlayer.ACTION_PREVIOUS";
    }


    /**
     * Its value "news_fread" equals SearchCategoryKeys.NEWS_FREAD, so the same text serves as a
     * flow type here and as a search category there.
     */
    public interface ActivityFlowTypes {
        String ACTIVITY_FLASH_NEWS = "news_fread";
    }

    /**
     * All three end in "_mcq"; FLASH_QUIZ_MCQ is "flash_mcq", not "flash_quiz_mcq".
     */
    public interface MCQ {
        String STORY_MCQ = "story_mcq";
        String ACTIVITY_MCQ = "activity_mcq";
        String FLASH_QUIZ_MCQ = "flash_mcq";
    }

    /**
     * TOOLTIP is upper case while the rest are lower snake case. Keys are case-sensitive, so this
     * differs from MixPanelEvents.TOOLTIP ("tooltip").
     */
    public interface Tooltip {
        String GUIDED_PATH = "guided_path";
        String HOME_STREAK = "home_streak";
        String EPUB_TOOLTIP = "epub_tool_tip";
        String TOOLTIP = "TOOLTIP";
    }

    /**
     * java.text.SimpleDateFormat patterns, in which quoted text is copied literally. In
     * DATE_TIME_FORMAT and DATE_TIME_SEC_ONLY_FORMAT the Z is quoted, so it is printed or expected
     * as a plain letter and no offset is applied. The clock shown is then the formatter's own time
     * zone, which is UTC only if that zone was set. In TIME_SERVER_2 the Z is unquoted and stands
     * for an RFC 822 offset such as +0530.
     */
    public interface DateFormat {
        /**
         * The quoted space separates date and time. SSSSSS asks for six digits of
         * SimpleDateFormat's millisecond field, so when formatting, a value of 123 milliseconds is
         * zero-padded to "000123".
         */
        String TIME_SERVER_2 = "yyyy-MM-dd' 'HH:mm:ss.SSSSSSZ";
        String DATE_Y_M_D_FORMAT = "yyyy-MM-dd";
        String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        String DATE_TIME_SEC_ONLY_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        /**
         * MMMM prints the full month name in the formatter's locale, so one pattern gives
         * different text under different locales. dd pads the day to two digits, so 5 gives "05",
         * while the single d in DATE_ONLY_FORMAT prints just "5".
         */
        String DATE_D_M_FORMAT = "dd MMMM";
        String DATE_MONTH_YEAR_FORMAT = "dd MMMM yyyy";
        String DATE_ONLY_FORMAT = "d MMMM yyyy";
    }

    /**
     * TYPE_FEADOM_LEADER_BOARD_SCHOOL and TYPE_LEADER_BOARD_SCHOOL_SECTION hold the same string,
     * so a value read back cannot show which name was used to set it.
     */
    public interface LeaderBoardFilter {
        String TYPE_FEADOM_LEADER_BOARD_SCHOOL = "school-section";
        String TYPE_LEADER_BOARD_SCHOOL_SECTION = "school-section";
        String TYPE_LEADER_BOARD_ALL = "all";
    }

    public interface WowCodeAction {
        String DISSMISS_WOW_CODE_BANNER = "dismiss_wowcode_banner";
    }

    /**
     * Each value is "Level " plus its number: level 4 gives "Level 4", equal to LEVEL_4. Built
     * strings therefore match only for 1 to 9 and only with exactly one space.
     */
    public interface ChildLevels {
        String LEVEL_1 = "Level 1";
        String LEVEL_2 = "Level 2";
        String LEVEL_3 = "Level 3";
        String LEVEL_4 = "Level 4";
        String LEVEL_5 = "Level 5";
        String LEVEL_6 = "Level 6";
        String LEVEL_7 = "Level 7";
        String LEVEL_8 = "Level 8";
        String LEVEL_9 = "Level 9";
    }

    /**
     * GRADE_1 to GRADE_8 follow "Grade " plus a number, while the three pre-school labels carry no
     * number. Code that builds a label from a number can reach only the eight numbered grades.
     */
    public interface GradeCodes {
        String JUNIOR_KG = "Junior KG";
        String SENIOR_KG = "Senior KG";
        String NURSERY = "Nursery";
        String GRADE_1 = "Grade 1";
        String GRADE_2 = "Grade 2";
        String GRADE_3 = "Grade 3";
        String GRADE_4 = "Grade 4";
        String GRADE_5 = "Grade 5";
        String GRADE_6 = "Grade 6";
        String GRADE_7 = "Grade 7";
        String GRADE_8 = "Grade 8";
    }

    /**
     * Rating holds the ints 1 to 5, and RatingValue holds the same numbers as text. So
     * String.valueOf(Rating.GOOD) equals RatingValue.GOOD ("4"), and
     * Integer.parseInt(RatingValue.BAD) gives Rating.BAD (2).
     */
    public interface Rating {
        int TERRIBLE = 1;
        int BAD = 2;
        int OKAY = 3;
        int GOOD = 4;
        int GREAT = 5;
    }

    /**
     * The values are compared as strings, so a rating written as "04" or " 4" would not equal GOOD
     * even though it parses to the same number.
     */
    public interface RatingValue {
        String TERRIBLE = "1";
        String BAD = "2";
        String OKAY = "3";
        String GOOD = "4";
        String GREAT = "5";
    }

    /**
     * SPEECH_GAME is "game" and WORD_GAME is "wordgame", two separate values. ACTIVITY, NEWS, QUIZ
     * and STORY hold the same text as the same-named fields in AssignmentTaskContentType.
     */
    public interface RateContentType {
        String ACTIVITY = "activity";
        String NEWS = "news";
        String SPEECH_GAME = "game";
        String QUIZ = "quiz";
        String STORY = "story";
        String WORD_GAME = "wordgame";
    }

    /**
     * All three share the "exp_" prefix, so a startsWith("exp_") test picks out every
     * share-experience type at once.
     */
    public interface ShareExperienceTypes {
        String SHARE_EXPERIENCE_STORY = "exp_story";
        String SHARE_EXPERIENCE_ACTIVITY = "exp_activity";
        String SHARE_EXPERIENCE_READING = "exp_reading";
    }

    /**
     * Keys for analytics event data. Some pairs share a value: KEY_ACTIVITY_NAME and
     * KEY_ACTIVITY_PACK_NAME ("activity_name"), KEY_ACTIVITY_ID and KEY_ACTIVITY_PACK_ID,
     * KEY_FREADOM_POINTS and KEY_CHILD_FREADOM_POINTS, and KEY_GRADE and KEY_CHILD_GRADE. In a map
     * keyed by these strings, writing both members of a pair keeps only the last value written.
     */
    public interface AnalyticsEventDataKeys {
        String KEY_USER_TYPE = "user_type";
        String KEY_LOGIN_USERNAME = "login_user_name";
        String KEY_CHILD_NAME = "child_name";
        String KEY_CHILD_LEVEL = "child_level";
        String KEY_CHILD_DETAIL = "childDetail";
        String KEY_CHILD_ID = "child_id";
        String KEY_BOOK_DETAIL = "book_detail";
        String KEY_BOOK_ID = "book_id";
        String KEY_BOOK_NAME = "book_name";
        String KEY_CHILD_COUNT = "child_count";
        String KEY_PARENT_DETAIL = "parentDetail";
        String KEY_PARENT_ID = "parent_id";
        String KEY_NOTIFICATION_FROM = "notification_from";
        String KEY_FROM_PUSH_NOTIFICATION = "push_notification";
        String KEY_FROM_NOTIFICATION_BUTTON = "notification_button";
        String KEY_STORY_NAME = "story_name";
        String KEY_BOOK_PAGES = "total_book_pages";
        String KEY_SESSION_PAGES = "session_pages";
        String KEY_DEVICE_TYPE = "device_type";
        String KEY_DEVICE_ID = "device_id";
        String KEY_SESSION_TIME = "session_time";
        String KEY_TYPE_READ = "type_read";
        String KEY_TYPE_LISTEN = "type_listen";
        String KEY_TYPE_WATCH = "type_watch";
        String KEY_SESSION_DETAIL = "session_detail";
        String KEY_CHILD_GRADE_ID = "child_grade_id";
        String KEY_CHILD_SCHOOL = "child_school";
        String KEY_ACTIVITY_NAME = "activity_name";
        String KEY_ACTIVITY_PACK_NAME = "activity_name";
        String KEY_ACTIVITY_ID = "activity_id";
        String KEY_ACTIVITY_PACK_ID = "activity_id";
        String KEY_STORY_ID = "story_id";
        String KEY_GRADE = "child_grade";
        String KEY_PARENT_PHONE_NUMBER = "parent_phone_number";
        String KEY_PARENT_EMAIL_ADDRESS = "parent_email_address";
        String KEY_QUESTION_ID = "question_id";
        String KEY_QUESTION_TEXT = "question";
        String KEY_FILE_SELECTED = "is_file_selected";
        String KEY_MEDIA_FILE_TYPE = "file_type";
        String KEY_STORY_LIKE = "story_like";
        String KEY_STORY_COLLECTION = "story_colection";
        String KEY_CHILD_AGE = "child_age";
        String KEY_SCORE = "story_score";
        String KEY_STORY_TYPE = "story_type";
        String KEY_CONTACT_NO_VERIFIED = "contact_number_verified";
        String KEY_CREATED_AT = "created_at";
        String KEY_MODIFIED_AT = "modified_at";
        String KEY_IS_ACTIVE = "is_active";
        String KEY_IS_DELETED = "is_deleted";
        String KEY_FREADOM_POINTS = "freadom_points";
        String KEY_LEVEL_TEST_STATUS = "level_test_status";
        String KEY_CHILD_FREADOM_POINTS = "freadom_points";
        String KEY_IS_LOGGED_IN = "logged_in";
        String KEY_PARENT_CREATED_AT = "parent_created_at";
        String KEY_PARENT_IS_ACTIVE = "parent_is_active";
        String KEY_PARENT_IS_DELETED = "parent_is_deleted";
        String KEY_PARENT_MODIFIED_AT = "parent_modified_at";
        String KEY_PARENT_NAME = "parent_name";
        String KEY_ACTIVITY_PACK_FREADOM_POINTS = "pack_freadom_points";
        String KEY_INVITE_CODE = "invite_code";
        String KEY_FREAD_NAME = "fread_name";
        String KEY_READING_CHALLENGE_ID = "reading_challenge_id";
        String KEY_READING_CHALLENGE_NAME = "reading_challenge_name";
        String KEY_WOW_CLASS_NAME = "wow_class_name";
        String KEY_CHILD_GRADE = "child_grade";
    }

    /**
     * Declared without public, so only code in com.application.freadom.utils can name this group.
     * Every other group here is public. DEVICE_ID holds "device_id", the same text as
     * AnalyticsEventDataKeys.KEY_DEVICE_ID.
     */
    interface DeviceDetails {

        String MANUFACTURER = "manufacturer";
        String MODEL = "model";
        String ANDROID_VERSION = "version";
        String SERIAL = "serial";
        String DEVICE_ID = "device_id";
    }

    /**
     * SUCCESS and FAILURE are lower case; a case-sensitive equals against "Success" fails.
     */
    public interface RazorpayPaymentConstants {

        String SUBSCRIPTION_TYPE_RAZORPAY = "razorpay";
        String SUCCESS = "success";
        String FAILURE = "failure";
    }

    /**
     * Two families: ACCOUNT_STATUS_* values and SUBSCRIPTION_* states. "not_subscribed" contains
     * "subscribed", so a contains("subscribed") test matches both SUBSCRIPTION_NOT_STARTED and
     * ACCOUNT_STATUS_SUBSCRIBED; use equals to tell them apart.
     */
    public interface SubscriptionCodes {
        String ACCOUNT_STATUS_SCHOOL_CODE = "school_code_linked";
        String ACCOUNT_STATUS_SUBSCRIBED = "subscribed";
        String ACCOUNT_STATUS_SUBSCRIPTION_EXPIRED = "subscription_expired";
        String ACCOUNT_STATUS_TRIAL = "trial";
        String ACCOUNT_STATUS_TRIAL_EXPIRED = "trial_expired";
        String ACCOUNT_STATUS_WOWCODE = "wow_code_linked";
        String SUBSCRIPTION_ACTIVE = "active";
        String SUBSCRIPTION_CANCELLED = "cancelled";
        String SUBSCRIPTION_HALTED = "halted";
        String SUBSCRIPTION_NOT_STARTED = "not_subscribed";
        String SUBSCRIPTION_PENDING = "pending";
    }

    /**
     * Event names with spaces and mixed case, kept apart from MixPanelEvents. Several end in a
     * space, such as CONTINUE_READING and HOME_TAB_BUTTON, and that space is part of the name.
     * READING_SHARE_EXPERIENCE_MAY_BE_LATER and ACTIVITIES_SHARE_EXPERIENCE_MAY_BE_LATER hold the
     * same text.
     */
    public interface AnalyticsEvents {
        String MARK_COMPLETE_READING_BOOK = "Mark Complete - Reading book";
        String MARK_COMPLETE_READING_BOOK_NEXT = "Mark Complete - Reading book - Next";
        String MANUALLY_ADDING_BOOK = "Manually adding Book";
        String ADD_BOOK_AFTER_SEARCH = "Add Books - After Search";
        String READING_TRACKER_ONGOING_BOOK = "Reading Tracker - Ongoing Book";
        String AVERAGE_READING_TIME = "Average Reading TIme";
        String CONTINUE_READING = "Continue Reading ";
        String REACHING_TILL_HOME_SCREEN = "Reaching Till Home Screen";
        String PROCEED_TO_HOME_FROM_BASIC_INFO = "Reached Home Screen From Basic Info";
        String PROCEED_TO_HOME_CLICKED = "Proceed To Home Click From Basic Info";
        String REGISTER_PARENT_CLICKED = "Register Parent Submit Click";
        String REGISTER_CHILD_CLICKED = "Register Your Child Submit Click";
        String ADD_CHILD_CLICKED = "Add Child Click-Toolbar";
        String PROFILE_EDIT_BUTTON_CLICKED = "Profile Edit Button Click";
        String SKIP_STORY_BTN = "Skip magic story btn";
        String DO_THE_MAGIC_BTN = "Do the magic btn";
        String QA_AFTER_FINISH_STORY = "QA-After Finish Story";
        String SAVE_SESSION = "Save Session";
        String ADD_SESSION_BTN_INNER = "Add Session Btn Inner";
        String ADD_SESSION_BTN_OUTER = "Add Session Btn Outer";
        String WELCOME_SCREEN_SKIP_CLICKED = "Welcome Screen - Skip Button Click";
        String WELCOME_SCREEN_NEXT_CLICKED = "Welcome Screen - Next Button Click";
        String VERIFY_OTP_CLICKED = "Otp Verification - Submit Button Click";
        String REDEEM_ACTIVITY_PACK = "Redeem Activity Pack Click";
        /**
         * Ends with " - ", while START_READING below is the bare phrase, so the two are different
         * event names.
         */
        String START_READING_EVENT = "Start Reading - ";
        String READING_SHARE_EXPERIENCE_SUBMIT = "Reading Share Experience Submit Click";
        String READING_SHARE_EXPERIENCE_MAY_BE_LATER = "Activities Share Experience - May be later Click";
        String NOTIFICATION_SETTING_CLICK_EVENT = "Notification setting on/off event";
        String NOTIFICATION_SETTING_PARENT_PROFILE_CLICK_EVENT = "Open Notification setting from parent profile click event";
        String NOTIFICATION_SETTING_BELL_CLICK_EVENT = "Open Notification setting from bell click event";
        String USER_LOGOUT_EVENT = "Logout Event";
        String ADD_YOUR_BOOK = "Add Your Book";
        String CHOOSE_TYPE = "Choose Type";
        String SEARCH_EVENT = "Search Event";
        String BOOK_IMAGE = "Book Image";
        String START_READING = "Start Reading";
        String BOOK_SEARCH_BAR_CLICKED = "Search Bar";
        String FIND_STORY = "Find Story";
        String READING_SESSION_CARDS = "Reading Session Cards ";
        String FINISH_READING = "Finish Reading";
        String LOGIN_CLICKED_HOMEPAGE = "Login Click-home page";
        String TOP_STORIES_CARD = "Top stories Card";
        String NOTIFICATION_BLOCKED = "Notification blocked";
        String START_TIMER_READING_BOOK = "Start Timer - Reading Book";
        String LOGIN_CLICKED_LOGIN_PAGE = "Login Click on the login page";
        String APP_CLOSE_EVENT = "App Exit Event";
        String HOME_SCREEN_REGISTER_NOW_CLICKED = "Register Click on Home Screen";
        String HOME_SCREEN_TAKE_ASSESSMENT_CLICKED = "Home Page Take Assessment Click";
        String HOME_SCREEN_ACTIVITIES_CLICKED = "Home Page Activities - Start Button Click";
        String HOME_SCREEN_STORY_CLICKED = "Home Page story of the day - Start Button Click";
        String READ_MORE_ACTIVITIES_CLICK = "Home Page Read more activities Click";
        String READ_MORE_STORY_CLICK = "Home Page Read more stories Click";
        String AUTO_SUGGESTED_STORY_OPEN = "Auto Suggest Recommended Story Click";
        String AUTO_SUGGESTED_STORY_CROSS = "Auto Suggest Recommended Story Cross";
        String DO_BASIC_ACTIVITY_OPEN = "Do - Activity Open Click";
        String DO_LOCKED_PACK_OPEN = "Do - Locked Activity Pack Open Click";
        String DO_UNLOCKED_PACK_OPEN = "Do - Unlocked Activity Pack Open Click";
        String BASIC_ACTIVITY_WE_DID_IT = "Basic Activity - We did it Click";
        String COLLECTIONS_CARD = "Collections Card";
        String ONGOING_STORIES_CARD = "Ongoing Stories card";
        String FLASH_NEWS_TODAY_CARD = "Flash news today's card. ";
        String FLASH_NEWS_OLD_NEWS_CARD = "Flash news old news card click";
        String RECOMMENDED_STORIES_CARD = "Recommended Stories Card";
        String CHILD_SWITCH_ICON_BUTTON = "Child Switch icon click";
        String READING_CHALLENGE_TAKE_NOW = "Reading Challenge - Take now Click";
        String READING_CHALLENGE_SHARE_EXPERIENCE = "Reading Challenge - Share Experience Click";
        String ADD_TO_LIBRARY = "Add story to library";
        String READING_CHALLENGE_WE_DID_IT = "Reading Challenge - We did it Click";
        String ACTIVITIES_QUESTIONS_SUBMIT = "Activities Questions Submit Click";
        String ACTIVITY_MEDIA_CLICKED = "Media files Activities Click";
        String NOTIFICATION_CLICKED = "Notification Icon Click";
        String ACTIVITIES_SHARE_EXPERIENCE = "Activities Share Experience";
        String ACTIVITIES_SHARE_EXPERIENCE_SUBMIT = "Activities Share Experience Submit Click";
        String ACTIVITIES_SHARE_EXPERIENCE_MAY_BE_LATER = "Activities Share Experience - May be later Click";
        String FLASH_NEWS_TODAY_TAKE_QUIZ = "Flash news today's take quiz button ";
        String FLASH_NEWS_TODAY_QUIZ_SUBMIT_BUTTON = "Flash news today's quiz submit button ";
        String FLASH_NEWS_HOME_BUTTON = "Flash news home button";
        String FLASH_NEWS_GO_BACK_HOME_AFTER_QUIZ = "Flash news go back home after quiz";
        String FLASH_LEADERBOARD_ICON_INSIDE = "Click on Leaderboard icon after completing quiz";
        String FLASH_LEADERBOARD_ICON_OUTSIDE = "Click on Leaderboard icon from news fread screen ";
        String HOME_TAB_BUTTON = "Home tab icon click ";
        String DO_TAB_BUTTON = "Activities tab icon click ";
        String READ_TAB_BUTTON = "Read tab icon click ";
        String PROFILE_TAB_BUTTON = "Profile tab icon click ";
        String SEARCH_FIND_ME_STORY = "Search find me a story";
        String SEARCH_DO_ACTIVITY = "Search do activity";
        String SEARCH_READ_STORY = "Search read story";
        String FREADOS_LEADERBOARD_ALL_SORT = "Freados Leaderboard All users sort option click";
        String FREADOS_LEADERBOARD_SCHOOL_SORT = "Freados Leaderboard School sort option click";
        String PROFILE_LEADERBOARD = "Click on Leaderboard from child profile";
        String FIND_ME_A_STORY_INTEREST_NEXT = "Find me a story - Interest | Next";
        String SEARCH_READ_STORY_VIA_SEARCH = "Read story via search";
        String SEARCH_DO_ACTIVITY_VIA_SEARCH = "Do activity via search";
        String SEARCH_READ_NEWS_VIA_SEARCH = "Read news via search";
        String SEARCH_DO_PACK_VIA_SEARCH = "Do pack via search";
        String SHARE_EXPERIENCE_BUTTON_CLICK = "Share experience button click";
        String EXPLORE_CLICKED = "Explore Click on explore";
        String READ_BTN_STORY_FINDER = "Read btn - Story Finder";
        String READ_STORY_BUTTON = "Click on read story button on home screen";
        String VIEW_EXPERIENCE = "View Experience CLick";

    }

    /**
     * Four distinct ints from 1 to 4, in a range separate from PREMIUM_REQUEST_FROM. The two
     * groups reuse the numbers 1 to 4, so a value is meaningful only with the group it came from.
     */
    public interface RequestedFrom {
        int REQ_FROM_ACTIVITY_PACK = 1;
        int REQ_FROM_SEARCH_FRAG = 2;
        int REQ_FROM_ALL_FEED_FRAG = 3;
        int REQ_FROM_FREADOM_FUTURE = 4;
    }

    /**
     * Values contain spaces, e.g. "post active user"; the text must match exactly, spaces
     * included.
     */
    public interface ActiveUSer {
        String ACTION_POST_ACTIVE_USER = "post active user";
        String ACTION_GET_ACTIVE_USER = "get active user";
    }

    public interface NewsFreadActions {
        String ACTION_TODAY_NEWS_FREAD = "today's news fread";
        String ACTION_ARCHIVED_NEWS_FREAD = "archived news fread";
        String ACTION_NEWS_FREAD_DETAIL = "news fread detail";
    }

    /**
     * Event names that mostly repeat CleverTapEvents' strings in separate fields, so editing one
     * copy leaves the other unchanged. Some differ. GUIDED_PATH_UNIT_START_UNIT here is
     * "guided_path_unit", the same as GUIDED_PATH_UNIT, while the field of that name in
     * CleverTapEvents is "guided_path_startunit". ADD_CHILD_LOGIN appears only in this group.
     */
    public interface MixPanelEvents {
        String APP_LAUNCHED = "app_launched";
        String ON_BOARDING_LOGIN = "onboarding_login";
        String ON_BOARDING_GET_STARTED_SCHOOL_CODE = "onboarding_getstarted_schoolcode";
        String ON_BOARDING_GET_STARTED = "onboarding_getstarted";
        String ON_BOARDING_WOWCODE_SUBMIT = "onboarding_WoWcodesubmit";
        String ON_BOARDING_WOWCODE_SKIP = "onboarding_WoWcodeskip";
        String ON_BOARDING_PHONE_NUMBER_REGISTER = "onboarding_phonenumber_register";
        String ON_BOARDING_SELECT_GRADE = "onboarding_selectgrade";
        String ON_BOARDING_SELECT_SECTION = "onboarding_selectsection";
        String ON_BOARDING_PHONE_NUMBER_LOGIN = "onboarding_phonenumber_login";
        String REGISTRATION = "Registration (Submit OTP)";
        String ADD_CHILD = "Add_child";
        String ADD_CHILD_LOGIN = "Add child login";
        String SWITCH_CHILD = "Switch_Child";
        String START_ASSESSMENT = "Start_Assessment";
        String COMPLETE_ASSESSMENT = "Complete_Assessment";
        String SKIP_MAGIC_STORY = "Skip Magic Story";
        String DO_MAGIC_MAGIC_STORY = "Do Magic Story";
        String OPEN_MAGIC_STORY = "Open_Magicstory";
        String VIEW_STORY = "View Story";
        String VIEW_MAGIC_STORY = "View Magic Story";
        String START_STORY = "Start Story";
        String START_STORY_AGAIN = "Start Story Again";
        /**
         * The value begins with a space, both here and in CleverTapEvents.VIEW_QUIZ. Trimming it
         * would produce a different event name.
         */
        String VIEW_QUIZ = " View Quiz";
        String CLOSE_STORY = "Close Story";
        String MARK_COMPLETE_STORY = "Mark Complete Story";
        String SHARE_RATING = "share_rating";
        String START_ACTIVITY = "Start Activity";
        String CLOSE_ACTIVITY = "Close Activity";
        String MARK_COMPLETE_ACTIVITY = "Mark complete activity";
        String SKIP_ACTIVITY = "Skip Activity";
        String CHOOSE_SESSION_TRIAL_CLASS = "choose_session_trial_class";
        String CANCEL_TRIAL_CLASS = "cancel_trial_class";
        String COMPLETE_TRIAL_CLASS = "complete_trial_class_booking";
        String BOOK_TRIAL_CLASS = "book_trial_class";
        String RESCHEDULE_TRIAL_CLASS = "reschedule_trial_class";
        String CONFIRM_TRIAL_CLASS = "confirm_trial_class";
        String VIEW_DETAILS_TRIAL_CLASS = "view_details_trial_class";
        String VIEW_QUESTION = "Viewquestion";
        String SUBMIT_QUESTION = "Submitquestion";
        String QUIZ_EXIT_BUTTON = "quiz_exit_button";
        String QUIZ_UNDO_BUTTON = "quiz_undo_button";
        String QUIZ_DRAG_ACTION = "quiz_drag_action";
        String QUIZ_NEXT_BUTTON = "quiz_next_button";
        String QUIZ_PLAY_BUTTON = "quiz_play_button";
        String SORT_LEADERBOARD_MAIN = "Sort_leaderboardmain";
        String SORT_LEADERBOARD_STREAKS = "Sort_leaderboardstreaks";
        String COLLECTION_PREFERENCE = "Collection_preference";
        String FLIVE_BANNER_CLICK = "flive_banner_click";
        String MAYBE_LATER_EXPERIENCE = "Maybelater_experience";
        String SHARE_EXPERIENCE_FEEDBACK = "Share_experiencefeedback";
        String NAVIGATION_TO = "Navigation to";
        String START_READING_CHALLENGE = "Start ReadingChallenge";
        String CLOSE_READING_CHALLENGE = "Close ReadingChallenge";
        String MARK_COMPLETE_READING_CHALLENGE = "Mark complete ReadingChallenge";
        String SUBMIT_OTP_EMAIL = "Submit OTP Email";
        String START_NEWS = "Start News";
        String CLOSE_NEWS = "Close News";
        String MARK_COMPLETE_NEWS = "Mark Complete News";
        String START_VIDEO_ASK = "start_video_ask";
        String VIEW_ALL_VIDEO_ASK = "view_all_video_ask";
        String EXIT_VIDEO_ASK = "exit_video_ask";
        String UPDATE_PROFILE = "Update Profile";
        String START_SURVEY = "Start_Survey";
        String COMPLETE_SURVEY = "Complete_Survey";
        String TRACK_SESSION = "Track session";
        String HELP_FAQ = "help_faq";
        String SHARE_WITH_FRIENDS = "Share_with_friends";
        String SHARE_EXPERIENCE = "Share_experience";
        String NOTIFICATION_SETTING = "Notification_Setting";
        String FLUENCY_TEST_BANNER = "fluency_test_banner";
        String ADD_CHILD_ONBOARDING = "Add_child_onboarding";
        String ADD_SCHOOL_CODE_BANNER = "add_school_code_banner";
        String CHILD_LEVEL = "child_level";
        String CLICK_PURCHASE_BUTTON_APP = "click_purchasebutton_app";
        String CLICK_PURCHASE_BUTTON_FLIVE = "click_purchasebutton_flive";
        String CLICK_PURCHASE_PLAN_CARD = "click_purchaseplancard";
        String CMF_EXIT = "cmf_exit";
        String CMF_EXPLORE_FREADOM = "cmf_explore_freadom";
        String CMF_MODULE_STEP_ONE = "cmf_module_step_one";
        String CMF_MODULE_STEP_THREE = "cmf_module_step_three";
        String CMF_MODULE_STEP_TWO = "cmf_module_step_two";
        String CMF_REPORT_DOWNLOAD = "fluency_test_report_download";
        String COLLECTION_VIEW = "View Collection";
        String FLIVE_NOW_BANNER = "fNow_banner";
        String FLIVE_VIDEO = "flive_video";
        String FLUENCY_TEST_FINAL_SUBMISSION = "fluency_test_final_submission";
        String FLUENCY_TEST_START = "fluency_test_start";
        String FLUENCY_TEST_START_RECORDING = "fluency_test_start_recording";
        String FLUENCY_TEST_STOP_RECORDING = "fluency_test_start_recording";
        String FLUENCY_TEST_SUBMIT_RECORDING = "fluency_test_submit_recording";
        String FLUENCY_TEST_VIEW_REPORTS = "fluency_test_view_reports";
        String FREADOM_FUTURE_BANNER = "freadom_future_banner";
        String FREADOM_UNIVERSITY_BANNER = "freadom_university_banner";
        String GUIDED_PATH = "guided_path";
        String GUIDED_PATH_BANNER = "guided_path_banner";
        String GUIDED_PATH_TASK = "guided_path_task";
        String GUIDED_PATH_TASK_COMPLETION = "guided_path_task_completion";
        String GUIDED_PATH_UNIT = "guided_path_unit";
        String GUIDED_PATH_UNIT_CLOSE_POPUP = "guided_path_unit_closepopup";
        String GUIDED_PATH_UNIT_COMPLETION = "guided_path_unit_completion";
        String GUIDED_PATH_UNIT_START_UNIT = "guided_path_unit";
        String HUNDRED_DAYS_OF_READING_BANNER = "100DaysOfReading_banner";
        String HUNDRED_DAYS_OF_READING_START_CHALLENGE = "100DaysOfReading_start_challenge";
        String LIKE_ACTIVITY = "Like Activity";
        String LIKE_STORY = "Like Story";
        String LINK_SCHOOL_CODE_TAB = "link_school_code_tab";
        String LIVE_WORKSHOP_BANNER_CLICKED = "live_workshop_banner_clicked";
        String MARK_COMPLETE_ACTIVITY_FIREBASE = "Mark_complete_activity";
        String NEWS_TAB_A_B_TEST = "news_ab_test";
        String OPEN_TRIAL_CLASS = "open_trial_class";
        String PICTIONARY_BANNER = "pictionary_banner";
        String PODCAST = "view_podcast";
        String PODCAST_AUDIO_CLOSED = "podcast_audio_closed";
        String PODCAST_AUDIO_STARTED = "podcast_audio_started";
        String PODCAST_BANNER = "podcast_banner";
        String PODCAST_EPISODE = "view_podcast_episode";
        String PODCAST_FINISHED = "podcast_finished";
        String QUIT_SPEECH_GAME = "quit_speech_game";
        String QUIZ_BACK_BUTTON_POP_UP = "quiz_back_button_popup";
        String QUIZ_BG_MUSIC = "quiz_bg_music";
        String QUIZ_CLOSE_BUTTON_POPUP = "quiz_close_button_popup";
        String READING_TRACKER_ADD_BOOK = "ReadingTracker_Addbook";
        String READY_FOR_CHALLENGE_BANNER = "ready_for_challenge_banner";
        String READ_ALOUD_AUDIO_PAUSED = "read_aloud_audio_paused";
        String READ_ALOUD_AUDIO_PLAYED = "read_aloud_audio_played";
        String READ_ALOUD_AUDIO_STOPPED = "read_aloud_stopped";
        String READ_ALOUD_START_CLICKED = "read_aloud_started";
        String REFER_FREADOM = "Refer";
        String REGISTRATION_FIREBASE = "Registration_Submit_OTP";
        String SCHOOL_CODE = "SchoolCode";
        String SEARCH = "Search";
        String SKIP_NEWS = "Skip News";
        String SKIP_STORY = "Skip Story";
        String SPEECH_GAME = "speech_game";
        String SPEECH_GAME_DIFFICULTY = "speech_game_difficulty";
        String SPEECH_GAME_PLAY_AGAIN = "speech_game_play_again";
        String SPEECH_GAME_SUBMIT_WORD = "speech_game_submit_word";
        String SPOTLIGHT_BANNER_CLICKED = "spotlight_banner_clicked";
        String START_ACTIVITY_FIREBASE = "Start_Activity";
        String START_NEWS_FIREBASE = "Start_News";
        String START_SPEECH_GAME = "start_speech_game";
        String START_STORY_FIREBASE = "Start_Story";
        String START_WORD_GAME = "Start_wordgame";
        String STREAK_DETAIL_CLOSE = "streak_detail_close";
        String STREAK_DETAIL_OPEN = "streak_detail_open";
        String TAP_ACTIVITY = "Tap Activity";
        String TAP_NEWS = "Tap News";
        String TOOLTIP = "tooltip";
        String TOOLTIP_NEXT = "tooltip_next";
        String TOOLTIP_SKIP = "tooltip_skip";
        String TRIAL_CLASS_BANNER_CLICKED = "trial_class_banner_clicked";
        String UPDATE_SCHOOL_CODE_BANNER = "update_school_code_banner";
        String VERIFY_EMAIL = "Verify Email";
        String VIEW_ACTIVITY_PACK = "view_activity_pack";
        String VIEW_LEADERBOARD_MAIN = "View_Leaderboardmain";
        String VIEW_LEADERBOARD_STREAKS = "View_Leaderboardstreaks";
        String VIEW_STORY_FIREBASE = "View_Story";
    }

    /**
     * User-property names. IDENTITY, EMAIL, PHONE and NAME are capitalised, while CHILD_EMAIL is
     * lower-case "email", so EMAIL and CHILD_EMAIL differ only by case. CHILD_NAME and CHILD_ID
     * hold the same text as CT_CHILD_NAME and CT_CHILD_ID in CleverTapAnalyticsUserProperties.
     */
    public interface MixPanelAnalyticsUserProperties {
        String IDENTITY = "Identity";
        String EMAIL = "Email";
        String PHONE = "Phone";
        String NAME = "Name";
        String CHILD_EMAIL = "email";
        String CHILD_LAST_ACTIVE = "Child Last Active";
        String CHILD_FIRST_ACTIVE = "child_first_active_at";
        String CHILD_LEVEL = "child_level";
        String CHILD_GRADE = "child_grade";
        String CHILD_GRADE_ID = "child_grade_ID";
        String CHILD_ID = "child_id";
        String REGISTRATION_DATE = "registration_date";
        String SUBSCRIPTION_STATUS = "subscription_status";
        String PARENT_EMAIL = "parent_email";
        String PARENT_NAME = "parent_name";
        String PARENT_PHONE = "parent_phone";
        String PARENT_FIRST_ACTIVE = "parent_first_active_at";
        String PARENT_LAST_ACTIVE = "Parent Last Active";
        String COUNTRY = "country";
        String MSG_DNDEMAIL = "MSG-dndEmail";
        String MSG_EMAIL = "MSG-email";
        String MSG_PUSH = "MSG-push";
        String MSG_SMS = "MSG-sms";
        String MSG_WHATSAPP = "MSG-whatsapp";
        String CHILD_NAME = "child_name";
        String ACCURACY = "accuracy";
        String PARENT_ID = "parent_ID";
        String WOW_CODE = "wow_code";
        String CHILD_SCHOOL_CODE = "school_code";
        String CHILD_SCHOOL = "child_school";
        String CHILD_SCHOOL_TAG = "school_tag";
        String CHILD_SCHOOL_SECTION = "school_section";
        String SUBSCRIPTION_DATE = "subscription_date";
        String CHILD_PROFILE_IMAGE = "child_profile_image";
        String PLATFORM = "platform";
        String ASSESSMENT_STATUS = "assessment_status";
        String ASSESSMENT_DATE = "Assessment Date";
        String TRIAL_DAYS = "trial_days";
        String STREAK = "streaks_earned";
        String FREADOM_POINTS = "freadom_points_earned";
        String APP_VERSION = "app_version";
        String SURVEY_TAKEN = "survey_taken";
        String ACTIVITIES_COMPLETED = "activities_completed";
        String STORIES_COMPLETED = "stories_completed";
        String NEWS_COMPLETED = "news_completed";
        String STORIES_VIEWED = "Stories Viewed";
        String STORIES_READ = "Stories Read";
        String STORIES_LIKED = "Stories Liked";
        String STORIES_ANSWERED = "Stories Answered";
        String STORIES_SHARED = "Stories Shared";
        String STORIES_SKIPPED = "Stories Skipped";
        String ADD_CHILD_LOGIN = "Add child login";
    }

    /**
     * Repeats MixPanelAnalyticsUserProperties field for field wherever the names match. The child
     * name and id keys are named CT_CHILD_NAME and CT_CHILD_ID here, and this group has no
     * ADD_CHILD_LOGIN.
     */
    public interface CleverTapAnalyticsUserProperties {
        String IDENTITY = "Identity";
        String EMAIL = "Email";
        String PHONE = "Phone";
        String NAME = "Name";
        String CHILD_EMAIL = "email";
        String CHILD_LAST_ACTIVE = "Child Last Active";
        String CHILD_FIRST_ACTIVE = "child_first_active_at";
        String CHILD_LEVEL = "child_level";
        String CHILD_GRADE = "child_grade";
        String CHILD_GRADE_ID = "child_grade_ID";
        String REGISTRATION_DATE = "registration_date";
        String SUBSCRIPTION_STATUS = "subscription_status";
        String PARENT_EMAIL = "parent_email";
        String PARENT_NAME = "parent_name";
        String PARENT_PHONE = "parent_phone";
        String PARENT_FIRST_ACTIVE = "parent_first_active_at";
        String PARENT_LAST_ACTIVE = "Parent Last Active";
        String COUNTRY = "country";
        String MSG_DNDEMAIL = "MSG-dndEmail";
        String MSG_EMAIL = "MSG-email";
        String MSG_PUSH = "MSG-push";
        String MSG_SMS = "MSG-sms";
        String MSG_WHATSAPP = "MSG-whatsapp";
        String CT_CHILD_NAME = "child_name";
        String CT_CHILD_ID = "child_id";
        String ACCURACY = "accuracy";
        String PARENT_ID = "parent_ID";
        String WOW_CODE = "wow_code";
        String CHILD_SCHOOL_CODE = "school_code";
        String CHILD_SCHOOL = "child_school";
        String CHILD_SCHOOL_TAG = "school_tag";
        String CHILD_SCHOOL_SECTION = "school_section";
        String SUBSCRIPTION_DATE = "subscription_date";
        String CHILD_PROFILE_IMAGE = "child_profile_image";
        String PLATFORM = "platform";
        String ASSESSMENT_STATUS = "assessment_status";
        String ASSESSMENT_DATE = "Assessment Date";
        String TRIAL_DAYS = "trial_days";
        String STREAK = "streaks_earned";
        String FREADOM_POINTS = "freadom_points_earned";
        String APP_VERSION = "app_version";
        String SURVEY_TAKEN = "survey_taken";
        String ACTIVITIES_COMPLETED = "activities_completed";
        String STORIES_COMPLETED = "stories_completed";
        String NEWS_COMPLETED = "news_completed";
        String STORIES_VIEWED = "Stories Viewed";
        String STORIES_READ = "Stories Read";
        String STORIES_LIKED = "Stories Liked";
        String STORIES_ANSWERED = "Stories Answered";
        String STORIES_SHARED = "Stories Shared";
        String STORIES_SKIPPED = "Stories Skipped";
    }

    /**
     * Event property keys whose casing varies ("Activity ID", "story_id", "OptionSelected");
     * matching is by exact text. Where names match, the values equal those in
     * CleverTapEventProperties. VIEW_ID here and VIEW_STORY_ID there both hold "view_id".
     */
    public interface MixPanelEventProperties {
        String CT_ATTRIBUTION_ID = "$clevertap_attribution_id";
        String FEATURE = "feature";
        String SOURCE_PAGE = "source_page";
        String COLLECTION_ID = "collection_id";
        String COLLECTION_NAME = "collection_name";
        String STORY_TYPE = "story_type";
        String STORY_LIKE = "story_like";
        String ACTIVITY_STATUS = "Activity status";
        String ACTIVITY_TYPE = "Activity type";
        String BOOK_FROM = "book_from";
        String WOW_CODE_STATUS = "WOW code status";
        String SKIPPED_STORY = "skipped_stories";
        String SKIPPED_ACTIVITY = "skipped_activities";
        String STORY_TYPE_LIST = "story_type_list";
        String TITLE = "title";
        String EMAIL = "email";
        String GRADE = "grade";
        String CONTENT_TYPE = "Content Type";
        String BOOK_NAME = "Bookname";
        String NAME = "name";
        String QUESTION = "question";
        String OPTION = "option";
        String DESCRIPTION = "Description";
        String SKIPPED_ACTIVITY_COUNT = "skipped_activity_count";
        String FREADOS_EARNED = "freados_earned";
        String CONTENT_SOURCE = "content_source";
        String CONFIRM_EXIT = "confirm_exit";
        String SESSION_END_TIME = "session end time";
        String SESSION_START_TIME = "session start time";
        String LEVEL = "level";
        String SELECTED_OPTION = "OptionSelected";
        String CURRENT_PAGE_NUMBER = "current_page_no.";
        String RESULT = "RESULT";
        String SOURCE = "source";
        String PRODUCT_TYPE = "product_type";
        String SUB_LEVEL = "sub_level";
        String CONTENT_ID = "contentId";
        String QUESTION_ID = "questionId";
        String VIDEO_TITLE = "video_title";
        String VIDEO_ASK_TITLE = "video_ask_title";
        String QUIZ_ID = "quiz_id";
        String ACTIVITY_NAME = "Activity name";
        String ACTIVITY_ID = "Activity ID";
        String STATUS = "Status";
        String TODAY_NEWS = "Today's news";
        String READING_CHALLENGE_NAME = "ReadingChallenge name";
        String READING_CHALLENGE_ID = "ReadingChallenge ID";
        String NEWS_NAME = "News name";
        String NEWS_ID = "News ID";
        String RATING = "rating";
        String DIFFICULTY = "difficulty";
        String NEWS_TAB_TITLE = "tab_name";
        String TASK_ID = "task_id";
        String TASK_NAME = "task_name";
        String TASK_TYPE = "task_type";
        String VIEW_ID = "view_id";
        String CONTENT_NAME = "Content name";
        String WOW_CODE = "WOW code";
        String WOWCODE = "WoWcode";
        String MOBILE_NUMBER = "Mobile Number";
        String SKILL_TAGS = "Skill_tags";
        String SORT_CATEGORY = "Sort_category";
        String STORY_COLLECTION = "story_collection";
        String SKIPPED_NEWS = "skipped_news";
        String SKIPPED_NEWS_COUNT = "skipped_news_count";
        String SKIPPED_STORY_COUNT = "skipped_stories_count";
        String ACTIVITY_PACK_ID = "ActivityPackID";
        String ACTIVITY_PACK_NAME = "Activity pack name";
        String SESSION_TIME = "session time";
        String PREFERENCE_3 = "preference3";
        String PREFERENCE_2 = "preference2";
        String PREFERENCE_1 = "preference1";
        String STORY_NAME = "story_name";
        String STORY_ID = "story_id";
        String CONTENT_COLLECTION = "content_collection";
        String PARTNER_SOURCE = "partner_source";
        String SESSION_ID = "session_id";
        String PHONE_NUMBER = "phonenumber";
        String BANNER_TYPE = "registration_banner_type";
        String BANNER_NAME = "registration_banner_name";
        String BANNER_REDIRECTION_URL = "registration_banner_url";
        String TIMESTAMP = "timestamp";
        String CHILD_ID_EVENT = "child_id";
        String COLLECTION = "collection";
        String DATE_SELECTED = "date_selected";
        String DEVICE_ID = "device_id";
        /**
         * PARENT_ID_EVENT is "parent ID" with a space and a capitalised ID, unlike
         * CHILD_ID_EVENT's "child_id", so the two keys do not follow one pattern.
         */
        String PARENT_ID_EVENT = "parent ID";
        String PODCAST_EPISODE_CONTENT_URL = "podcast_episode_content_url";
        String PODCAST_EPISODE_ID = "podcast_episode_id";
        String PODCAST_EPISODE_TITLE = "podcast_episode_title";
        String PODCAST_FEED_URL = "podcast_feed_url";
        String PODCAST_ID = "podcast_id";
        String PROPERTY_FROM = "From";
        String PROPERTY_TO = "To";
        String SEARCH_TEXT = "searchtext";
        String SECTION_ID = "section_id";
        String SOURCE_PAGE_ID = "source_page_id";
        String TIME_SELECTED = "time_selected";
        String UNIT_ID = "unit_id";
        String UNIT_NAME = "unit_name";
        String UNIT_POSITION = "unit_position";
        String WORD = "word";
        String WORD_ACCURACY = "word_accuracy";

    }

    /**
     * Same strings as CleverTapSection field for field. The CT_TYPE_* values ("Story", "Activity",
     * "Fread news") are content labels sitting beside the section names, not section names
     * themselves.
     */
    public interface MixPanelSection {
        String SOURCE_ACTIVITY_OF_THE_DAY = "Activity of the day";
        String SOURCE_INDIVIDUAL_ACTIVITY = "Individual activities";
        String SOURCE_COMPLETED_ACTIVITY_PACKS = "Completed Activity Packs";
        String SOURCE_ONGOING_ACTIVITY_PACKS = "Ongoing Activity Packs";
        String SOURCE_UNLOCKED_ACTIVITY_PACKS = "Unlocked Activity Packs";
        String SOURCE_LOCKED_ACTIVITY_PACKS = "Locked Activity Packs";
        String SOURCE_LIKED_ACTIVITIES = "Liked Activities";
        String SORT_TYPE_ALL_USERS = "All users";
        String SORT_TYPE_GRADE_SCHOOL = "My School & My Grade";
        String SOURCE_STORY_OF_THE_DAY = "Story of the day";
        String SOURCE_ON_GOING_STORY = "Ongoing Stories";
        String SOURCE_READ_IT_AGAIN = "Read it Again";
        String SOURCE_RECOMMENDED_STORY = "Recommended Stories";
        String SOURCE_POPULAR_STORY = "Popular Stories";
        String SOURCE_TRENDING_STORY = "Trending Stories";
        String SOURCE_TOP_STORY = "Top Stories";
        String SOURCE_NEW_RELEASES = "New Releases";
        String SOURCE_ANIMAL_STORIES = "Animal Stories";
        String SOURCE_ADVENTURE_STORIES = "Adventure Stories";
        String SOURCE_FUNNY_STORIES = "Funny Stories";
        String SOURCE_VIDEO_STORIES = "Video Stories";
        String SOURCE_AUDIO_STORIES = "Audio Stories";
        String SOURCE_RECOMMENDED_STORY_ON_COMPLETE = "Recommended Story on completion";
        String SOURCE_SIMILAR_STORY = "Similar Stories";
        String SOURCE_LIKED_STORY = "Liked Stories";
        String SOURCE_MAGIC_STORY = "Magic Story";
        String SOURCE_READING_CHALLENGE = "Reading Challenge";
        String CT_TYPE_STORY = "Story";
        String CT_TYPE_ACTIVITY = "Activity";
        String CT_TYPE_FREAD = "Fread news";
        String SOURCE_COLLECTION = "Collection Stories";
    }

    /**
     * Same strings as CleverTapPageSource field for field. SOURCE_STORY_COMPLETE ("Story complete
     * page") and SOURCE_STORY_COMPLETED ("Story Completed page") differ in wording and case, so
     * they are two separate page names.
     */
    public interface MixPanelPageSource {
        String SOURCE_PAGE_HOME = "Home page";
        String SOURCE_PAGE_ACTIVITIES = "Activities page";
        String SOURCE_PAGE_READ = "Read page";
        String SOURCE_PAGE_PROFILE = "Profile page";
        String SOURCE_STORY_COMPLETE = "Story complete page";
        String SOURCE_SWITCH_CHILD_PAGE = "Switch child page";
        String SOURCE_STORY_DETAIL = "Story detail page";
        String SOURCE_PACK_DETAIL = "Activity pack detail page";
        String SOURCE_FEED_PAGE = "Home Feed page";
        String SOURCE_PAGE_READING_CHALLENGE = "Reading challenge page";
        String SOURCE_BUZZ_FREAD_PAGE = "Buzz fread page";
        String SOURCE_NEWS_FREAD_DETAIL_PAGE = "News fread Detail page";
        String SOURCE_NEWS_FREAD_PAGE = "News fread page";
        String SOURCE_LEADER_BOARD_PAGE = "LeaderBoard page";
        String SOURCE_STORY_COMPLETED = "Story Completed page";
        String SOURCE_STREAK_PAGE = "Streak page";
        String SOURCE_MAGIC_STORY = "Magic Story page";
        String SOURCE_STORY_READING = "Story Reading page";
        String SOURCE_PAGE_COLLECTION = "Collection page";
        String SOURCE_COLLECTION_DETAIL = "Collection detail page";
        String SOURCE_PROFILE_GROWTH = "Profile_Growth";
        String SOURCE_PROFILE_INFO = "Profile_Info";
        String SOURCE_PROFILE_PERFORMANCE = "Profile_Performance";
        String SOURCE_PROFILE_PAYMENT = "Profile_Payment";
        String LOGIN_PAGE = "Login";
        String SOURCE_VIDEO_ASK = "video_ask";
        String SOURCE_FROM_DEEP_LINK = "deep_link";
        String SOURCE_FLIVE_INTRO = "flive_intro_page";
        String SOURCE_GUIDED_PATH = "guided_path_page";
        String SOURCE_QUIZ_PAGE = "Play";
        String SOURCE_PAGE_READ_INDIA_COLLECTION = "Read India Collection page";
        String SOURCE_SEARCH_PAGE = "Search page";
        String SOURCE_SPEAKING_OLYMPIAD = "Speaking Olympiad Page";
        String SOURCE_WORD_GAME_CONGRATULATIONS = "word_game_congratulation";
    }

    /**
     * Mostly the same strings as MixPanelEvents. MAIN_ACTIVITY_READY and
     * MARK_COMPLETE_STORY_FIREBASE exist only in this group.
     */
    public interface CleverTapEvents {
        String APP_LAUNCHED = "app_launched";
        String ON_BOARDING_LOGIN = "onboarding_login";
        String ON_BOARDING_GET_STARTED_SCHOOL_CODE = "onboarding_getstarted_schoolcode";
        String ON_BOARDING_GET_STARTED = "onboarding_getstarted";
        String ON_BOARDING_WOWCODE_SUBMIT = "onboarding_WoWcodesubmit";
        String ON_BOARDING_WOWCODE_SKIP = "onboarding_WoWcodeskip";
        String ON_BOARDING_PHONE_NUMBER_REGISTER = "onboarding_phonenumber_register";
        String ON_BOARDING_SELECT_GRADE = "onboarding_selectgrade";
        String ON_BOARDING_SELECT_SECTION = "onboarding_selectsection";
        String ON_BOARDING_PHONE_NUMBER_LOGIN = "onboarding_phonenumber_login";
        String REGISTRATION = "Registration (Submit OTP)";
        String ADD_CHILD = "Add_child";
        String ADD_CHILD_ONBOARDING = "Add_child_onboarding";
        String SWITCH_CHILD = "Switch_Child";
        String START_ASSESSMENT = "Start_Assessment";
        String COMPLETE_ASSESSMENT = "Complete_Assessment";
        String SKIP_MAGIC_STORY = "Skip Magic Story";
        String DO_MAGIC_MAGIC_STORY = "Do Magic Story";
        String OPEN_MAGIC_STORY = "Open_Magicstory";
        String VIEW_STORY = "View Story";
        String VIEW_MAGIC_STORY = "View Magic Story";
        String START_STORY = "Start Story";
        String START_STORY_AGAIN = "Start Story Again";
        String VIEW_QUIZ = " View Quiz";
        String CLOSE_STORY = "Close Story";
        String MARK_COMPLETE_STORY = "Mark Complete Story";
        String SHARE_RATING = "share_rating";
        String START_ACTIVITY = "Start Activity";
        String CLOSE_ACTIVITY = "Close Activity";
        String MARK_COMPLETE_ACTIVITY = "Mark complete activity";
        String MARK_COMPLETE_ACTIVITY_FIREBASE = "Mark_complete_activity";
        String MARK_COMPLETE_STORY_FIREBASE = "Mark_Complete_Story";
        String SKIP_ACTIVITY = "Skip Activity";
        String CHOOSE_SESSION_TRIAL_CLASS = "choose_session_trial_class";
        String CANCEL_TRIAL_CLASS = "cancel_trial_class";
        String COMPLETE_TRIAL_CLASS = "complete_trial_class_booking";
        String BOOK_TRIAL_CLASS = "book_trial_class";
        String RESCHEDULE_TRIAL_CLASS = "reschedule_trial_class";
        String CONFIRM_TRIAL_CLASS = "confirm_trial_class";
        String VIEW_DETAILS_TRIAL_CLASS = "view_details_trial_class";
        String OPEN_TRIAL_CLASS = "open_trial_class";
        String VIEW_QUESTION = "Viewquestion";
        String SUBMIT_QUESTION = "Submitquestion";

        String QUIZ_EXIT_BUTTON = "quiz_exit_button";
        String QUIZ_UNDO_BUTTON = "quiz_undo_button";
        String QUIZ_DRAG_ACTION = "quiz_drag_action";
        String QUIZ_NEXT_BUTTON = "quiz_next_button";
        String QUIZ_PLAY_BUTTON = "quiz_play_button";
        String SORT_LEADERBOARD_MAIN = "Sort_leaderboardmain";
        String SORT_LEADERBOARD_STREAKS = "Sort_leaderboardstreaks";
        String VIEW_LEADERBOARD_STREAKS = "View_Leaderboardstreaks";
        String VIEW_LEADERBOARD_MAIN = "View_Leaderboardmain";
        String COLLECTION_PREFERENCE = "Collection_preference";
        String FLIVE_BANNER_CLICK = "flive_banner_click";
        String MAYBE_LATER_EXPERIENCE = "Maybelater_experience";
        String SHARE_EXPERIENCE_FEEDBACK = "Share_experiencefeedback";
        String NAVIGATION_TO = "Navigation to";
        String START_READING_CHALLENGE = "Start ReadingChallenge";
        String CLOSE_READING_CHALLENGE = "Close ReadingChallenge";
        String MARK_COMPLETE_READING_CHALLENGE = "Mark complete ReadingChallenge";
        String SUBMIT_OTP_EMAIL = "Submit OTP Email";
        String START_NEWS = "Start News";
        String START_NEWS_FIREBASE = "Start_News";
        String START_STORY_FIREBASE = "Start_Story";

        String CLOSE_NEWS = "Close News";
        String START_VIDEO_ASK = "start_video_ask";
        String VIEW_ALL_VIDEO_ASK = "view_all_video_ask";
        String EXIT_VIDEO_ASK = "exit_video_ask";
        String UPDATE_PROFILE = "Update Profile";
        String START_SURVEY = "Start_Survey";
        String COMPLETE_SURVEY = "Complete_Survey";
        String MAIN_ACTIVITY_READY = "main_activity_ready";
        String TRACK_SESSION = "Track session";
        String HELP_FAQ = "help_faq";
        String SHARE_WITH_FRIENDS = "Share_with_friends";
        String SHARE_EXPERIENCE = "Share_experience";
        String NOTIFICATION_SETTING = "Notification_Setting";
        String QUIZ_BACK_BUTTON_POP_UP = "quiz_back_button_popup";
        String QUIZ_CLOSE_BUTTON_POPUP = "quiz_close_button_popup";
        String START_WORD_GAME = "Start_wordgame";
        String READING_TRACKER_ADD_BOOK = "ReadingTracker_Addbook";
        String SEARCH = "Search";
        String FLUENCY_TEST_START = "fluency_test_start";
        String FLUENCY_TEST_START_RECORDING = "fluency_test_start_recording";
        String FLUENCY_TEST_STOP_RECORDING = "fluency_test_start_recording";
        String FLUENCY_TEST_SUBMIT_RECORDING = "fluency_test_submit_recording";
        String FLUENCY_TEST_VIEW_REPORTS = "fluency_test_view_reports";
        String FLUENCY_TEST_FINAL_SUBMISSION = "fluency_test_final_submission";
        String FLUENCY_TEST_BANNER = "fluency_test_banner";
        String FLIVE_VIDEO = "flive_video";
        String FLIVE_NOW_BANNER = "fNow_banner";
        String FREADOM_FUTURE_BANNER = "freadom_future_banner";
        String FREADOM_UNIVERSITY_BANNER = "freadom_university_banner";
        String GUIDED_PATH = "guided_path";
        String GUIDED_PATH_BANNER = "guided_path_banner";
        String GUIDED_PATH_UNIT = "guided_path_unit";
        String GUIDED_PATH_UNIT_COMPLETION = "guided_path_unit_completion```";
        String GUIDED_PATH_UNIT_START_UNIT = "guided_path_startunit";
        String GUIDED_PATH_UNIT_CLOSE_POPUP = "guided_path_unit_closepopup";
        String GUIDED_PATH_TASK_COMPLETION = "guided_path_task_completion";
        String HUNDRED_DAYS_OF_READING_BANNER = "100DaysOfReading_banner";
        String HUNDRED_DAYS_OF_READING_START_CHALLENGE = "100DaysOfReading_start_challenge";
        String GUIDED_PATH_TASK = "guided_path_task";
        String PICTIONARY_BANNER = "pictionary_banner";
        String READY_FOR_CHALLENGE_BANNER = "ready_for_challenge_banner";
        String NEWS_TAB_A_B_TEST = "news_ab_test";
        String QUIT_SPEECH_GAME = "quit_speech_game";
        String SPEECH_GAME = "speech_game";
        String SPEECH_GAME_DIFFICULTY = "speech_game_difficulty";
        String START_SPEECH_GAME = "start_speech_game";
        String SPEECH_GAME_PLAY_AGAIN = "speech_game_play_again";
        String SPEECH_GAME_SUBMIT_WORD = "speech_game_submit_word";
        String STREAK_DETAIL_OPEN = "streak_detail_open";
        String STREAK_DETAIL_CLOSE = "streak_detail_close";
        String LINK_SCHOOL_CODE_TAB = "link_school_code_tab";
        String CMF_MODULE_STEP_TWO = "cmf_module_step_two";
        String CMF_MODULE_STEP_ONE = "cmf_module_step_one";
        String QUIZ_BG_MUSIC = "quiz_bg_music";
        String CMF_EXPLORE_FREADOM = "cmf_explore_freadom";
        String CLICK_PURCHASE_PLAN_CARD = "click_purchaseplancard";
        String CLICK_PURCHASE_BUTTON_FLIVE = "click_purchasebutton_flive";
        String CLICK_PURCHASE_BUTTON_APP = "click_purchasebutton_app";
        String CMF_EXIT = "cmf_exit";
        String CMF_MODULE_STEP_THREE = "cmf_module_step_three";
        String CMF_REPORT_DOWNLOAD = "fluency_test_report_download";
        String ADD_SCHOOL_CODE_BANNER = "add_school_code_banner";
        String UPDATE_SCHOOL_CODE_BANNER = "update_school_code_banner";
        String TOOLTIP = "tooltip";
        String TOOLTIP_SKIP = "tooltip_skip";
        String TOOLTIP_NEXT = "tooltip_next";
        String CHILD_LEVEL = "child_level";
        String COLLECTION_VIEW = "View Collection";
        String LIKE_ACTIVITY = "Like Activity";
        String LIKE_STORY = "Like Story";
        String REFER_FREADOM = "Refer";
        String REGISTRATION_FIREBASE = "Registration_Submit_OTP";
        String SCHOOL_CODE = "SchoolCode";
        String SKIP_NEWS = "Skip News";
        String SKIP_STORY = "Skip Story";
        String START_ACTIVITY_FIREBASE = "Start_Activity";
        String TAP_ACTIVITY = "Tap Activity";
        String TAP_NEWS = "Tap News";
        String VERIFY_EMAIL = "Verify Email";
        String VIEW_ACTIVITY_PACK = "view_activity_pack";
        String VIEW_STORY_FIREBASE = "View_Story";


    }

    /**
     * Property keys with the same values as the matching names in MixPanelEventProperties.
     * VIEW_STORY_ID and VIEW_ID here both hold "view_id", so either field writes the same key.
     */
    public interface CleverTapEventProperties {
        String BOOK_NAME = "Bookname";
        String ACTIVITY_NAME = "Activity name";
        String SESSION_ID = "session_id";
        String OPTION = "option";
        String DESCRIPTION = "Description";
        String ACTIVITY_ID = "Activity ID";
        String STATUS = "Status";
        String QUESTION = "question";
        String SELECTED_OPTION = "OptionSelected";
        String RESULT = "RESULT";
        String SORT_CATEGORY = "Sort_category";
        String VIDEO_ASK_TITLE = "video_ask_title";
        String QUIZ_ID = "quiz_id";
        String VIDEO_TITLE = "video_title";
        String QUESTION_ID = "questionId";
        String TODAY_NEWS = "Today's news";
        String READING_CHALLENGE_NAME = "ReadingChallenge name";
        String READING_CHALLENGE_ID = "ReadingChallenge ID";
        String NEWS_NAME = "News name";
        String NEWS_ID = "News ID";
        String FREADOS_EARNED = "freados_earned";
        String RATING = "rating";
        String WORD = "word";
        String WORD_ACCURACY = "word_accuracy";
        String VIEW_STORY_ID = "view_id";
        String CHILD_ID_EVENT = "child_id";
        String PARENT_ID_EVENT = "parent ID";
        String PROPERTY_FROM = "From";
        String PROPERTY_TO = "To";
        String EMAIL = "email";
        String DEVICE_ID = "device_id";
        String PHONE_NUMBER = "phonenumber";
        String TIME_SELECTED = "time_selected";
        String DATE_SELECTED = "date_selected";
        String COLLECTION_NAME = "collection_name";
        String COLLECTION_ID = "collection_id";
        String SECTION_ID = "section_id";
        String TASK_ID = "task_id";
        String TASK_NAME = "task_name";
        String TASK_TYPE = "task_type";
        String UNIT_NAME = "unit_name";
        String UNIT_ID = "unit_id";
        String UNIT_POSITION = "unit_position";
        String VIEW_ID = "view_id";
        String LEVEL = "level";
        String CONTENT_ID = "contentId";
        String CONTENT_TYPE = "Content Type";
        String CONTENT_NAME = "Content name";
        String STORY_NAME = "story_name";
        String WOW_CODE = "WOW code";
        String WOW_CODE_STATUS = "WOW code status";
        String WOWCODE = "WoWcode";
        String MOBILE_NUMBER = "Mobile Number";
        String GRADE = "grade";
        String SKILL_TAGS = "Skill_tags";
        String SEARCH_TEXT = "searchtext";
        String CT_ATTRIBUTION_ID = "$clevertap_attribution_id";
        String STORY_COLLECTION = "story_collection";
        String SKIPPED_NEWS = "skipped_news";
        String SKIPPED_NEWS_COUNT = "skipped_news_count";
        String SKIPPED_STORY_COUNT = "skipped_stories_count";
        String DIFFICULTY = "difficulty";
        String SKIPPED_STORY = "skipped_stories";
        String SKIPPED_ACTIVITY = "skipped_activities";
        String ACTIVITY_PACK_ID = "ActivityPackID";
        String ACTIVITY_PACK_NAME = "Activity pack name";
        String NAME = "name";
        String NEWS_TAB_TITLE = "tab_name";
        String STORY_TYPE = "story_type";
        String CONTENT_SOURCE = "content_source";
        String SKIPPED_ACTIVITY_COUNT = "skipped_activity_count";
        String ACTIVITY_TYPE = "Activity type";
        String STORY_TYPE_LIST = "story_type_list";
        String STORY_LIKE = "story_like";
        String BOOK_FROM = "book_from";
        String CONFIRM_EXIT = "confirm_exit";
        String SOURCE_PAGE = "source_page";
        String SESSION_TIME = "session time";
        String TIMESTAMP = "timestamp";
        String SESSION_START_TIME = "session start time";
        String SESSION_END_TIME = "session end time";
        String SOURCE_PAGE_ID = "source_page_id";
        String SUB_LEVEL = "sub_level";
        String ACTIVITY_STATUS = "Activity status";
        String COLLECTION = "collection";
        String CONTENT_COLLECTION = "content_collection";
        String FEATURE = "feature";
        String PARTNER_SOURCE = "partner_source";
        String PREFERENCE_1 = "preference1";
        String PREFERENCE_2 = "preference2";
        String PREFERENCE_3 = "preference3";
        String PRODUCT_TYPE = "product_type";
        String STORY_ID = "story_id";
        String TITLE = "title";
    }

    public interface CleverTapSection {
        String SOURCE_ACTIVITY_OF_THE_DAY = "Activity of the day";
        String SOURCE_INDIVIDUAL_ACTIVITY = "Individual activities";
        String SOURCE_COMPLETED_ACTIVITY_PACKS = "Completed Activity Packs";
        String SOURCE_ONGOING_ACTIVITY_PACKS = "Ongoing Activity Packs";
        String SOURCE_UNLOCKED_ACTIVITY_PACKS = "Unlocked Activity Packs";
        String SOURCE_LOCKED_ACTIVITY_PACKS = "Locked Activity Packs";
        String SOURCE_LIKED_ACTIVITIES = "Liked Activities";
        String SORT_TYPE_ALL_USERS = "All users";
        String SORT_TYPE_GRADE_SCHOOL = "My School & My Grade";
        String SOURCE_STORY_OF_THE_DAY = "Story of the day";
        String SOURCE_ON_GOING_STORY = "Ongoing Stories";
        String SOURCE_READ_IT_AGAIN = "Read it Again";
        String SOURCE_RECOMMENDED_STORY = "Recommended Stories";
        String SOURCE_POPULAR_STORY = "Popular Stories";
        String SOURCE_TRENDING_STORY = "Trending Stories";
        String SOURCE_TOP_STORY = "Top Stories";
        String SOURCE_NEW_RELEASES = "New Releases";
        String SOURCE_ANIMAL_STORIES = "Animal Stories";
        String SOURCE_ADVENTURE_STORIES = "Adventure Stories";
        String SOURCE_FUNNY_STORIES = "Funny Stories";
        String SOURCE_VIDEO_STORIES = "Video Stories";
        String SOURCE_AUDIO_STORIES = "Audio Stories";
        String SOURCE_RECOMMENDED_STORY_ON_COMPLETE = "Recommended Story on completion";
        String SOURCE_SIMILAR_STORY = "Similar Stories";
        String SOURCE_LIKED_STORY = "Liked Stories";
        String SOURCE_MAGIC_STORY = "Magic Story";
        String SOURCE_READING_CHALLENGE = "Reading Challenge";
        String CT_TYPE_STORY = "Story";
        String CT_TYPE_ACTIVITY = "Activity";
        String CT_TYPE_FREAD = "Fread news";
        String SOURCE_COLLECTION = "Collection Stories";
    }

    public interface CleverTapPageSource {
        String SOURCE_PAGE_HOME = "Home page";
        String SOURCE_PAGE_ACTIVITIES = "Activities page";
        String SOURCE_PAGE_READ = "Read page";
        String SOURCE_PAGE_PROFILE = "Profile page";
        String SOURCE_STORY_COMPLETE = "Story complete page";
        String SOURCE_SWITCH_CHILD_PAGE = "Switch child page";
        String SOURCE_STORY_DETAIL = "Story detail page";
        String SOURCE_PACK_DETAIL = "Activity pack detail page";
        String SOURCE_FEED_PAGE = "Home Feed page";
        String SOURCE_PAGE_READING_CHALLENGE = "Reading challenge page";
        String SOURCE_BUZZ_FREAD_PAGE = "Buzz fread page";
        String SOURCE_NEWS_FREAD_DETAIL_PAGE = "News fread Detail page";
        String SOURCE_NEWS_FREAD_PAGE = "News fread page";
        String SOURCE_LEADER_BOARD_PAGE = "LeaderBoard page";
        String SOURCE_STORY_COMPLETED = "Story Completed page";
        String SOURCE_STREAK_PAGE = "Streak page";
        String SOURCE_MAGIC_STORY = "Magic Story page";
        String SOURCE_STORY_READING = "Story Reading page";
        String SOURCE_PAGE_COLLECTION = "Collection page";
        String SOURCE_COLLECTION_DETAIL = "Collection detail page";
        String SOURCE_PROFILE_GROWTH = "Profile_Growth";
        String SOURCE_PROFILE_INFO = "Profile_Info";
        String SOURCE_PROFILE_PERFORMANCE = "Profile_Performance";
        String SOURCE_PROFILE_PAYMENT = "Profile_Payment";
        String LOGIN_PAGE = "Login";
        String SOURCE_VIDEO_ASK = "video_ask";
        String SOURCE_FROM_DEEP_LINK = "deep_link";
        String SOURCE_FLIVE_INTRO = "flive_intro_page";
        String SOURCE_GUIDED_PATH = "guided_path_page";
        String SOURCE_QUIZ_PAGE = "Play";
        String SOURCE_PAGE_READ_INDIA_COLLECTION = "Read India Collection page";
        String SOURCE_SEARCH_PAGE = "Search page";
        String SOURCE_SPEAKING_OLYMPIAD = "Speaking Olympiad Page";
        String SOURCE_WORD_GAME_CONGRATULATIONS = "word_game_congratulation";
    }

    public interface GuestUseRAuthToken {
        String GUEST_USER_AUTH_TOKEN = "YOUR_GUEST_USER_AUTH_TOKEN";

    }

    /**
     * PHONE_NUMBER_USED_ERROR_CODE (40001) and StatusCodes.STATUS_PHONE_NUMBER_TAKEN (1091) are
     * different numbers, so a check against one will not catch the other.
     */
    public interface ErrorCodes {
        int OTP_ERROR_CODE = 1002;
        int PHONE_NUMBER_USED_ERROR_CODE = 40001;
        int PHONE_NUMBER_NOT_EXIST_ERROR_CODE = 40002;
    }

    /**
     * PACK is "activity_pack" and ACTIVITY is "activity", equal to ViewConstants.ACTIVITY_PACK and
     * ViewConstants.ACTIVITY. NEWS_FREAD equals ActivityFlowTypes.ACTIVITY_FLASH_NEWS.
     */
    public interface SearchCategoryKeys {
        String ACTIVITY = "activity";
        String FEATURES = "features";
        String NEWS_FREAD = "news_fread";
        String PACK = "activity_pack";
        String QUIZ = "quiz";
        String STORY = "story";
    }

    /**
     * The request codes 1 to 10 are distinct. Each array is a single shared object that any caller
     * can write into, and a write changes it for every other user. Treat the arrays as read-only
     * and copy one with clone() before altering it.
     */
    public interface RuntimePermissions {
        int REQUEST_CODE_RECORD_PERMISSION = 1;
        int REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION = 2;
        int REQUEST_CODE_CAMERA_PERMISSION = 3;
        int REQUEST_CODE_READ_SMS = 4;
        int REQUEST_CODE_LOCATION_PERMISSION = 5;
        int REQUEST_CODE_CALENDAR_PERMISSION = 6;
        int REQUEST_CODE_READ_PHONE_STATE = 7;
        int REQUEST_CODE_FILE_PICKER = 8;
        int REQUEST_CODE_READ_MEDIA_IMAGES = 9;
        int REQUEST_CODE_READ_MEDIA_AUDIO = 10;
        /**
         * Holds only ACCESS_COARSE_LOCATION, not ACCESS_FINE_LOCATION.
         */
        String[] LOCATION_PERMISSIONS = {
                Manifest.permission.ACCESS_COARSE_LOCATION};

        String[] CALENDAR_PERMISSIONS = {
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR};
        /**
         * FILE_PICKER_AUDIO_PERMISSIONS is this array plus RECORD_AUDIO as a fourth element, and
         * AUDIO_PERMISSION holds RECORD_AUDIO on its own.
         */
        String[] FILE_PICKER_PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        String[] FILE_PICKER_AUDIO_PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};
        String[] AUDIO_PERMISSION = {
                Manifest.permission.RECORD_AUDIO};
        String[] INITIAL_PERMISSIONS = {
                Manifest.permission.READ_PHONE_STATE};
        String[] CAMERA_PERMISSIONS = {
                Manifest.permission.CAMERA};
        String[] EXTERNAL_STORAGE_PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        /**
         * Refers to Manifest.permission.READ_MEDIA_AUDIO, so the compile SDK must define that
         * field for this group to compile.
         */
        String[] READ_AUDIO_FILES_PERMISSIONS = {
                Manifest.permission.READ_MEDIA_AUDIO};

    }

    /**
     * HTTP header names are case-insensitive, so a server treats "authorization" and
     * HEADER_AUTH_TOKEN as the same header. HEADER_CONTENT_TYPE_JSON and RESPONSE_TYPE_JSON hold
     * the same media type. The three RESPONSE_TYPE_* values are the standard JSON, URL-encoded
     * form and multipart form media types.
     */
    public interface APIFragments {
        String HEADER_API_VERSION = "api-version";
        String HEADER_APP_VERSION = "app-version";
        String HEADER_DEVICE_TYPE = "device-type";
        String HEADER_AUTH_TOKEN = "Authorization";
        String HEADER_CONTENT_TYPE = "Content-Type";
        String HEADER_CONTENT_TYPE_JSON = "application/json";
        /**
         * Two plain ints whose unit appears only in the name. Taken as named, 5 minutes is 300
         * seconds, ten times CONNECT_TIMEOUT_SECS. Passing either number with the other's unit
         * changes the timeout by a factor of 60.
         */
        int CONNECT_TIMEOUT_MINS = 5;
        int CONNECT_TIMEOUT_SECS = 30;
        String RESPONSE_TYPE_JSON = "application/json";
        String RESPONSE_TYPE_URL_ENCODED = "application/x-www-form-urlencoded";
        String RESPONSE_TYPE_MULTIPART = "multipart/form-data";
    }

    /**
     * DEVICE_TYPE_ANDROID equals Global.DEVICE_TYPE ("android"), while Global.ANALYTICS_SOURCE is
     * "Android" with a capital A.
     */
    public interface ApiHeaderData {
        String API_VERSION = "1.1.0";
        String DEVICE_TYPE_ANDROID = "android";

    }

    /**
     * Screen ids grouped loosely by leading digits. All values shown are distinct, so any of them
     * can share one switch. There are gaps, such as no 1015 or 1019, so the ids are not dense
     * indices and cannot size an array. A new id has to avoid every listed value.
     */
    public interface MainFragments {
        int FRAG_SPLASH = 1001;
        int FRAG_STORY_TRAY = 6001;
        int FRAG_EXPLORE = 1002;
        int FRAG_CHILD_BASIC_INFO = 1003;
        int FRAG_ACTIVITY_OR_THEME_DETAIL = 1004;
        int FRAG_DO_MCQ = 1005;
        int FRAG_DO_ACTIVITY_COMPLETED = 1006;
        int FRAG_DO_SHARE_EXPERIENCE = 1007;
        int FRAG_DO_UPLOAD = 1008;
        int FRAG_DO_ASSESSMENT = 1009;
        int FRAG_VIEW_SHARE_EXPERIENCE = 1010;
        int FRAG_CASE_STUDY = 1011;
        int FRAG_ASSESSMENT_COMPLETION = 1012;
        int FRAG_EXPERIENCE = 1013;
        int FRAG_STORY_COMPLETED = 1014;
        int FRAG_SELECT_GRADE = 1016;
        int FRAG_CHILD_NAME = 1017;
        int FRAG_WALK_THROUGH = 1018;
        int FRAG_ANALYTICS_SKILL = 1301;
        int FRAG_LINK_EMAIL = 1402;
        int FRAG_SCHOOL_CODE = 1401;
        int FRAG_REFER_PARENT = 1020;
        int FRAG_FREADOM_CLASSES = 1021;
        int FRAG_ASSESS_CHILD = 1022;
        int FRAG_CAROUSEL_BANNER = 1023;
        int FRAG_SCHOOL_LIST = 1024;
        int FRAG_FREADOM_UNIVERSITY = 1025;
        int FRAG_CHILD_REGISTRATION = 1026;
        int FRAG_ONBOARDING = 1027;
        int FRAG_PURCAHSE_PLAN = 1101;
        int FRAG_ORDER_SUCCESS = 1102;
        int FRAG_MY_PLAN = 1103;
        int FRAG_COMMITMENT = 1104;
        int FRAG_START_PAYMENT = 1105;
        int FRAG_CHOOSE_PLAN = 1106;
        int FRAG_GO_PREMIUM = 1107;
        int FRAG_FORGET_PASSWORD = 1202;
        int FRAG_PARENT_CHILD_SIGNUP = 1201;
        int FRAG_CHANGE_PASSWORD = 1203;
        int FRAG_REPORT_ISSUE = 1601;
        int FRAG_REPORT_ISSUE_DETAIL = 1602;
        int FRAG_EMPTY_INBOX_FRAGMENT = 1701;
        int FRAG_YOUTUBE_VIDEO_FRAGMENT = 1801;
        int FRAG_AUDIO_CHECK = 1902;
        int FRAG_CONGRATULATIONS = 1905;
        int FRAG_SPEECH_GAME = 1904;
        int FRAG_CHOOSE_GAME_DIFFICULTY = 1903;
        int FRAG_SPEECH_GAME_INTRO = 1901;
        int FRAG_CHILD_SIGNUP = 3003;
        int FRAG_PARENT_SIGNUP = 3002;
        int FRAG_SELECTED_CHILD = 3001;
        int FRAG_PARENT_LOGIN = 3004;
        int FRAG_SIGNIN_OTP = 3005;
        int FRAG_FILE_PICKER_BOTTOM_SHEET = 3006;
        int FRAG_PARENT_PROFILE = 3008;
        int FRAG_EPUB_READER = 3106;
        int FRAG_EPUB_SEARCH = 3107;
        int FRAG_EPUB_TABLE_OF_CONTENTS = 3108;
        int FRAG_SCHOOL_CODE_FRAGMENT = 3010;
        int FRAG_EDIT_CHILD_INFO = 3011;
        int FRAG_ASSIGNMENTS = 3109;
        int FRAG_FREADOM_FUTURE_UNIT = 3101;
        int FRAG_FREADOM_FUTURE_UNIT_TASKS = 3102;
        int FRAG_PODCAST_EPISODE_COMPLETED = 3105;
        int FRAG_PODCAST_EPISODE_LISTING = 3103;
        int FRAG_PODCAST_EPISODE_DESCRIPTION = 3104;
        int FRAG_ADD_BOOK = 5003;
        int FRAG_BOOK_DETAIL = 5002;
        int FRAG_SEARCH_BOOK = 5001;
        int FRAG_BOOK_COMPLETED = 5009;
        int FRAG_ADD_SESSION = 5005;
        int FRAG_TIMER_RUNNING = 5006;
        int FRAG_TIMER_END = 5007;
        int FRAG_NEW_READING_TRACKER = 5008;
        int FRAG_READING_TRACKER = 5004;

        int FRAG_NEW_STORY_DESCRIPTION = 6004;
        int FRAG_PODCAST_TRAY = 6006;
        int FRAG_READ_ALONG_BANNER = 6007;
        int FRAG_VIEW_STORY = 6005;
        int FRAG_STORY_DETAIL = 6003;
        int FRAG_READ_ALONG_STORIES_COLLECTION = 6008;
        int FRAG_STORY_DESCRIPTION = 6002;
        int FRAG_LEADER_BOARD = 9002;
        int FRAG_NEWS_FEED_DETAIL = 9007;
        int FRAG_BASE_NEWS_FEED = 9008;
        int FRAG_NEW_STREAKS = 9009;
        int FRAG_NEWS_FREAD_ADAPTER = 9004;
        int FRAG_FLASH_NEWS = 9001;
        int FRAG_STREAKS = 9003;
        int FRAG_FREADOS_LEADER_BOARD = 9006;
        int FRAG_FLASH_NEWS_DETAIL = 9005;

        int FRAG_NOTIFICATION_SETTINGS = 4002;
        int FRAG_NOTIFICATION = 4001;
        int FRAG_INTEREST_MAGIC_STORY = 7001;
        int FRAG_TYPE_MAGIC_STORY = 7002;
        int FRAG_COLLECTION_DETAIL = 8001;
        int FRAG_ALL_COLLECTION = 8002;

        int FRAG_ACTIVITY_TRAY = 2001;
        int FRAG_TO_DO_BASE_ACTIVITY = 2002;
        int FRAG_TRIAL_CLASS_REGISTER = 1501;
        int FRAG_CHOOSE_CLASS_SLOT = 1502;
        int DIALOG_TRAIL_CLASS_BOOKING_DETAILS = 1503;
        int FRAG_FLIVE_TAB_FRAGMENT = 1508;
        int FRAG_TRIAL_CLASS_BOOKING_DETAILS = 1507;
        int FRAG_TRIAL_CLASS_BOOKED_INFO = 1506;
        int FRAG_BOOK_TRIAL_CLASS = 1505;
        int FRAG_FLIVE_INTRO = 1504;
        int FRAG_VIDEOASK = 2600;
        int FRAG_VIDEOASKLIST = 2601;
        int FRAG_QUIZ_GAME = 2702;
        int FRAG_QUIZ_GAME_INTRO = 2700;
        int FRAG_QUIZ_GAME_DETAIL = 2701;
        int FRAG_QUIZ_RESULT = 2705;
        int FRAG_QUIZ_GAME_SECOND_THEME = 2703;
        int FRAG_QUIZ_GAME_LIST = 2704;
        int FRAG_WEBVIEW = 2900;
        int FRAG_QUIZ_GAME_REORDER_THEME = 2706;
        int FRAG_CM_CHECKER = 2500;
        int FRAG_CM_FLUENCY = 2501;
        int FRAG_CM_FLUENCY_RECORDING = 2502;
        int FRAG_CM_FLUENCY_TEST_REPORT = 2503;
        int FRAG_CM_FLUENCY_UPLOAD_TEST = 2504;
        int FRAG_CM_FLUENCY_REPORT = 2505;
        int FRAG_SPEAKING_OLYMPIAD_DIALOG = 2506;
        int FRAG_READ_INDIA_DIALOG = 2801;
    }

    /**
     * Both values are key names, not URLs; the URL itself travels under the key.
     */
    public interface WebViewLinks {
        String WEB_URL = "webview_url";

        String REGISTRATION_COMPLETED_URL = "registrationCompletedUrl";
    }

    /**
     * LOGIN_MODE is the key and the ints 0 to 2 are its values. Reading it with
     * Intent.getIntExtra(LOGIN_MODE, 0) falls back to LOGIN_MODE_NONE when the extra is missing.
     */
    public interface LoginMode {
        String LOGIN_MODE = "login_mode";
        int LOGIN_MODE_NONE = 0;
        int LOGIN_MODE_EMAIL = 1;
        int LOGIN_MODE_PHONE = 2;


    }

    /**
     * STATUS_PENDING and STATUS_COMPLTED hold "pending" and "completed", the same text as
     * GameModeConstants.PENDING and COMPLETED.
     */
    public interface AssessmentStatus {
        String STATUS_PENDING = "pending";
        String STATUS_COMPLTED = "completed";
    }

    /**
     * camelCase key names for flags; these are the lookup keys only, and the flag values are read
     * elsewhere under them.
     */
    public interface FeatureFlagKeys {
        String IS_SPEAKING_ASSESSMENT_ENABLE = "isSpeakingAssessmentEnable";
        String IS_FLIVE_USER = "isFliveUser";
        String IS_FLIVE_BANNER_VISIBLE = "isFliveBannerVisible";
        String IS_SOUND_ENABLE = "isSoundEnable";
        String IS_VIBRATION_ENABLE= "isVibrationEnable";
    }

    public interface ProductConfigKeys {
        String TYPEFORM_URI = "typeFormUri";
        String IS_TYPEFORM_ENABLED = "isTypeFormEnabled";
    }

    public interface SchoolCodeKeys {
        String ADD_SCHOOL_CODE = "addSchoolCode";
        String UPDATE_SCHOOL_CODE = "updateSchoolCode";
    }

    /**
     * Mixes three kinds of value: difficulty levels, the progress states "completed" and
     * "pending", and the answer verdicts "ok" and "wrong". EASY_GAME is lower-case "easy", unlike
     * ChildObjectConstants.CHILD_LEVEL_EASY ("Easy").
     */
    public interface GameModeConstants {
        String EASY_GAME = "easy";
        String MEDIUM_GAME = "medium";
        String HARD_GAME = "hard";
        String COMPLETED = "completed";
        String PENDING = "pending";

        String OK = "ok";
        String WRONG = "wrong";
    }

    /**
     * "iat", "exp" and "sub" are the registered JWT claim names for issued-at, expiry and subject.
     * In a JWT, iat and exp are seconds since the epoch, so an exp 3600 greater than iat means one
     * hour of validity. The selected-child field here maps to the subject claim.
     */
    public interface TribeKeys {

        String TRIBE_NAME = "name";
        String TRIBE_EMAIL = "email";
        String TRIBE_IAT = "iat";
        String TRIBE_EXP = "exp";
        String TRIBE_SELECTED_CHILD_ID = "sub";
    }

    /**
     * CHILD_SESSION_ID ("session_id") equals MixPanelEventProperties.SESSION_ID, and
     * CHILD_SESSION_TIME ("session_time") equals AnalyticsEventDataKeys.KEY_SESSION_TIME.
     */
    public interface ChildAverageSession {
        String CHILD_SESSION_DATA = "child_session_data";
        String CHILD_SESSION_ID = "session_id";
        String CHILD_SESSION_TIME = "session_time";

    }

    /**
     * Keys for stored values and screen arguments. Anything saved under one of these can be found
     * again only with the identical string. Changing a value leaves data already written under the
     * old key unreachable. SELECTED_CHILD_ID and NEW_SELECTED_CHILD_ID are separate keys that hold
     * separate values.
     */
    public interface PrefConstants {
        String IS_LOGGED_IN = "isUserLoggedIn";
        String AUTH_TOKEN = "auth_token";
        String FCM_TOKEN = "fcmToken";
        String IS_DEVICEID_POSTED_CAMPAIGN = "deviceIdPostedForCampaign";
        String IS_FCM_TOKEN_REGISTERED = "isDeviceRegistered";
        String KEY_CACHE_LOCATION = "key_cache_location";
        String IS_USER_LOCATION_EXIST = "is_user_location_exist";
        String IS_TEACHER = "is_teacher";
        String SELECTED_CHILD_ID = "selectedChildId";
        String NEW_SELECTED_CHILD_ID = "newSelectedChildId";
        String SELECTED_CHILD_NAME = "selected_child_name";
        String CURRENT_PLAN = "current_plan";
        String USER_PHONE = "userPhone";
        String USER_EMAIL = "userEmail";
        String USER_ID = "userId";
        String MARKETING_CAMPAIGN = "marketingCampaign";
        String IS_USERID_POSTED_CAMPAIGN = "userIdPostedForCampaign";
        String HAS_ALREADY_BEEN_TO_HOME = "hasAlreadyBeenToHome";
        String HAS_ALREADY_SEEN_APP_GUIDE = "hasAlreadySeenAppGuide";
        String IS_APP_UPDATE_PROMPTED = "isUpdatePrompted";
        String APP_UPDATE_DETAILS = "appUpdateDetails";
        String SUBSCRIPTION_DETAIL = "subcscription_details";
        String SHOULD_SHOW_COMMITMENT_FLOW = "shouldShowCommitmentFlow";
        String MINIMUM_COMPATIBLE_VERSION = "minimumCompatibleVersion";
        String FCM_DATA = "fcm_data";
        String READING_TIMERS_DETAIL = "readingTimersDetail";
        String IS_MAIN_PAYMENT_FLOW = "isMainPaymentFlow";
        String COUNTRY = "country";
        String SUBSCRIPTION_TYPE = "subscription_type";
        String IS_UNIT_TASK = "isUnitTask";
        String IS_PICTIONARY_LINK = "isPictionaryLink";
        String QUIZ_THEME = "quiz_theme";
        String READ_ALONG_STORY_DATA = "read_along_story_data";
        String TRACK_STORY_ID = "track_story_id";
        String IS_READ_ALONG_STORY = "isReadAlongStory";
        String KEY_PREMIUM_BANNER_VISIBILITY = "premium_banner_visibility";
        String GRADE_SECTION_VERIFICATION = "grade_section_verification";
        String EPUB_STORY = "epub_story";
        String GAME_SESSION_ID = "game_session_id";
        String HAS_RECOMMENDATION_CHANGED = "recommendation_changed";
        String ZEE_SCHOOL_INTEGRATION_PATH = "zee-school-integration";
        String IS_BG_MUSIC_MUTE = "quiz_game_background_music_mute";
        String LEVEL_ID = "level_id";
        String ELAPSED_TIME = "elapsed_time";
        String KEY_SEARCH_HISTORY = "search_history";
        String ARG_REQCODE = "arg_code";
        String ASSIGNMENT_INTENT_ACTION = "assignment_intent_action";
        /**
         * Declared as Integer, not int, so it is not a compile-time constant and cannot be a
         * switch case label. 777 lies outside the cached range of -128 to 127, so comparing two
         * boxed Integers with == can be false even when both hold 777. Compare with equals or
         * unbox to int first.
         */
        Integer ASSIGNMENT_REQ_CODE = 777;
        String ARG_REQUESTED_FROM = "requested_from";
        String ARG_STORY_ID = "story_id";
        /**
         * Numbered generic keys: ARG_n holds "arg" followed by n, so ARG_4 is "arg4". A receiver
         * has to read the same numbered key the sender wrote.
         */
        String ARG_1 = "arg1";
        String ARG_2 = "arg2";
        String ARG_3 = "arg3";
        String ARG_4 = "arg4";
        String ARG_5 = "arg5";
        String ARG_6 = "arg6";
        String ARG_7 = "arg7";
        String ARG_8 = "arg8";
        String ARG_9 = "arg9";
        String ARG_IS_STORY_LANDSCAPE = "story_landscape";


    }

    /**
     * TAB_COUNT_CHILD is 3, covering exactly the positions 0 to 2 held by TAB_INFO, TAB_BADGES and
     * TAB_LEADERBOARD.
     */
    public interface ChildProfileTabs {
        int TAB_INFO = 0;
        int TAB_BADGES = 1;
        int TAB_LEADERBOARD = 2;
        int TAB_COUNT_CHILD = 3;
    }

    /**
     * TAB_COUNT is 4 and covers positions 0 to 3. TAB_NOTIFICATION (4) and FAB_NEW_ACTIVITY (5)
     * fall outside that range, so an array of length TAB_COUNT has no slot for them, and indexing
     * it with 4 throws ArrayIndexOutOfBoundsException.
     */
    public interface HomeTabs {
        int TAB_HOME = 0;
        int TAB_READ = 1;
        int TAB_DO = 2;
        int TAB_PROFILE = 3;
        int TAB_NOTIFICATION = 4;
        int FAB_NEW_ACTIVITY = 5;
        int TAB_COUNT = 4;
    }


    /**
     * The public static final modifiers are redundant in an interface, so these fields behave like
     * every other one here. HOME_TYPE ("home") equals
     * BranchDeepLinkAttributeValues.BRANCH_ATTRIBUTE_VALUE_HOME.
     */
    public interface HomeDataType {
        public static final String HOME_TYPE = "home";
        public static final String ACTIVITY_NEWS_TYPE = "activity_news";

    }

    /**
     * ACTION_COMPLETED_ACTIVITIES contains a space. ACTION_ONGOING_ACTIVITIES ("ongoing") equals
     * ActivityPackStatus.STATUS_ONGOING and ActivityProgressStatus.PROGRESS_ONGOING.
     */
    public interface ActivityActions {
        String ACTION_PACKS_ACTIVITIES = "packs";
        String ACTION_INDIVIDUAL_ACTIVITIES = "activities";
        String ACTION_COMPLETED_ACTIVITIES = "completed activities";
        String ACTION_ONGOING_ACTIVITIES = "ongoing";
        String ACTION_LIKED_ACTIVITIES = "liked";

    }

    public interface CmFluencyActions {
        String ACTION_GET_CMF_MODULE_ACTIVITIES = "get_cmf_activities";
        String ACTION_UPDATE_CMF_MODULE_ACTIVITIES = "update_cmf_activities";

    }

    /**
     * Capitalised words. equals is case-sensitive, so "processed" does not match PROCESSED, while
     * equalsIgnoreCase would.
     */
    public interface CmFluencyMetricStatus {
        String ERROR = "Error";
        String FAILED = "Failed";
        String PROCESSED = "Processed";
        String PROCESSING = "Processing";
    }

    /**
     * "incorrect" contains "correct", so a contains("correct") test matches both
     * STREAK_STATUS_CORRECT and STREAK_STATUS_INCORRECT; compare with equals.
     */
    public interface StreakStatusType {
        String STREAK_STATUS_CORRECT = "correct";
        String STREAK_STATUS_INCORRECT = "incorrect";
        String STREAK_STATUS_MISSED = "missed";

    }

    /**
     * Six recording states plus two other values. STORY_TYPE_NEWS ("news") and MEDIA_TYPE_AUDIO
     * ("audio") equal RateContentType.NEWS and StoriesContentType.STORY_TYPE_AUDIO.
     */
    public interface RecordingObjectConstants {
        String RECORDING_STARTED = "recording_started";
        String RECORDING_NOT_STARTED = "recording_not_started";
        String RECORDING_PAUSED = "recording_paused";
        String RECORDING_RESUMED = "recording_resumed";
        String RECORDING_FINISHED = "recording_finished";
        String RECORDING_DELETED = "recording_deleted";
        String STORY_TYPE_NEWS = "news";
        String MEDIA_TYPE_AUDIO = "audio";

    }

    /**
     * BOOK_STATUS_ONGOING ("on_going") and BOOK_STATUS_FINISHED ("finish") equal
     * Global.TYPE_ONGOING and Global.TYPE_FINISH. The two child levels are capitalised, unlike
     * GameModeConstants' "easy" and "hard".
     */
    public interface ChildObjectConstants {
        String BOOK_STATUS_ONGOING = "on_going";
        String BOOK_STATUS_FINISHED = "finish";
        String BOOK_STATUS_NOBOOK = "no_book";
        String CHILD_LEVEL_EASY = "Easy";
        String CHILD_LEVEL_HARD = "Hard";

    }

    public interface StoryMainContentTypes {
        String STORY_TYPE_LISTEN = "listen";
        String STORY_TYPE_WATCH = "watch";
        String STORY_TYPE_READ = "read";
    }

    /**
     * STORY_TYPE_ALL_SECTIONS is "sectioned", not derived from its name. The audio, video, image,
     * pdf, youtube and epub values equal the matching ActivityContentType string fields.
     */
    public interface StoriesContentType {
        String STORY_TYPE_AUDIO = "audio";
        String STORY_TYPE_VIDEO = "video";
        String STORY_TYPE_IMAGE = "image";
        String STORY_TYPE_HTML = "html";
        String STORY_TYPE_PDF = "pdf";
        String STORY_TYPE_YOUTUBE = "youtube";
        String STORY_TYPE_EPUB = "epub";
        String STORY_TYPE_ALL_SECTIONS = "sectioned";
    }

    /**
     * PROGRESS_SHARED_COMPLETED uses a hyphen, not an underscore. STORY_SHARED is "true", equal to
     * Boolean.toString(true), so Boolean.parseBoolean(STORY_SHARED) gives true.
     */
    public interface ActivityProgressStatus {
        String PROGRESS_LOCKED = "locked";
        String PROGRESS_ONGOING = "ongoing";
        String PROGRESS_COMPLETED = "completed";
        String PROGRESS_PENDING = "pending";
        String PROGRESS_SHARED = "shared";
        String PROGRESS_SHARED_COMPLETED = "shared-completed";
        String STORY_SHARED = "true";
    }

    public interface AssignmentTaskContentType {
        String ACTIVITY = "activity";
        String NEWS = "news";
        String QUIZ = "quiz";
        String STORY = "story";
    }

    /**
     * These values use hyphens ("in-progress", "not-started"), while
     * StoryStatus.STATUS_NOT_STARTED uses an underscore, so equality across the two groups fails.
     */
    public interface AssignmentTaskStatus {
        String STATUS_COMPLETED = "completed";
        String STATUS_IN_PROGRESS = "in-progress";
        String STATUS_NOT_STARTED = "not-started";
        String STATUS_OVERDUE = "overdue";
    }

    /**
     * STATUS_ALL_COMPLETED_ACTIVITIES is the last segment of
     * APIEndPoints.GET_ACTIVITY_ALL_COMPLETED without its slashes.
     */
    public interface ActivityPackStatus {
        String STATUS_ALL_COMPLETED_ACTIVITIES = "all-completed-activities";
        String STATUS_COMPLETED = "completed";
        String STATUS_LOCKED = "locked";
        String STATUS_ONGOING = "ongoing";
        String STATUS_UNLOCKED = "unlocked";
    }

    /**
     * The int codes are 0, 1, 2 and 4, skipping 3, so they are not a dense range. The string names
     * below are not paired with the ints: there is no int for image, audio or video.
     */
    public interface ActivityContentType {

        int CONTENT_TYPE_TEXT = 0;
        int CONTENT_TYPE_MEDIA = 1;
        int CONTENT_TYPE_EXPERIENCE = 2;
        int CONTENT_TYPE_DOC = 4;

        String CONTENT_TYPE_EXPERIENCE_STR = "experience";
        String CONTENT_TYPE_TEXT_STR = "text";
        String CONTENT_TYPE_IMAGE_STR = "image";
        String CONTENT_TYPE_AUDIO_STR = "audio";
        String CONTENT_TYPE_VIDEO_STR = "video";
        String CONTENT_TYPE_EPUB_STR = "epub";
        String CONTENT_TYPE_PDF_STR = "pdf";
        String CONTENT_TYPE_YOUTUBE_STR = "youtube";


    }

    /**
     * The QUIZ_CATEGORY_* values repeat each other: QUESTION_TEXT and OPTION_TEXT are both "text",
     * and QUESTION_IMAGE_QUESTION_TEXT and OPTION_IMAGE are both "image". A string alone cannot
     * tell a question category from an option category; the reader has to know which field it came
     * from.
     */
    public interface QuizConstants {

        String QUIZ_SUB_CATEGORY_NORMAL = "normal";
        String QUIZ_SUB_CATEGORY_DRAGDROP = "dragdrop";
        String QUIZ_SUB_CATEGORY_REORDER = "reorder";
        String QUIZ_SUB_CATEGORY_SUBJECTIVE = "subjective";

        String NEXT_QUESTION_UPDATE = "next_question_update";
        String QUESTION_PROGRESS_UPDATE = "question_progress_update";
        String QUIZ_QUESTION_TYPE_TEXT = "quiz_question_type_text";
        String QUIZ_QUESTION_TYPE_IMAGE = "quiz_question_type_image";
        String QUIZ_QUESTION_TYPE_AUDIO = "quiz_question_type_audio";
        String QUIZ_OPTION_TYPE_TEXT = "quiz_option_type_text";
        String QUIZ_OPTION_TYPE_SUBJECTIVE = "quiz_option_type_subjective";

        String QUIZ_OPTION_TYPE_AUDIO = "quiz_option_type_audio";
        String QUIZ_OPTION_TYPE_IMAGE = "quiz_option_type_image";
        String QUIZ_OPTION_TYPE_REARRANGE = "quiz_option_type_rearrange";
        String QUIZ_OPTION_REARRANGE_NORMAL = "quiz_option_rearrange_normal";
        String QUIZ_OPTION_REARRANGE_CORRECT = "quiz_option_rearrange_correct";
        String QUIZ_OPTION_REARRANGE_WRONG = "quiz_option_rearrange_wrong";
        String SUBJECTIVE_QUESTION_ANSWERED = "subjective_question_answered";


        String QUIZ_CATEGORY_QUESTION_TEXT = "text";
        String QUIZ_CATEGORY_QUESTION_IMAGE_QUESTION_TEXT = "image";
        String QUIZ_CATEGORY_OPTION_TEXT = "text";
        String QUIZ_CATEGORY_OPTION_AUDIO = "audio";
        String QUIZ_CATEGORY_OPTION_IMAGE = "image";
        String QUIZ_CATEGORY_VIDEO = "video";
        String QUIZ_FULL_SCREEN_IMAGE_DIALOG = "imageurl";


    }

    /**
     * QUIZ_TYPE is the string "0", not an int. Compare it with equals; Integer.parseInt(QUIZ_TYPE)
     * gives 0.
     */
    public interface QuizGameConstant {
        String QUIZ_THEME_1 = "Theme1";
        String QUIZ_THEME_2 = "Theme2";
        String QUIZ_TYPE = "0";
    }

    /**
     * ANIMAL_STORIES, ADVENTURE_STORIES, AUDIO_STORIES, FUNNY_STORIES, VIDEO_STORIES, NEW_RELEASE
     * and READ_IT_AGAIN equal their ACTION_* counterparts in StoryActions. POPULAR_STORY
     * ("popular") equals StoryStatus.STATUS_POPULAR but not StoryActions.ACTION_POPULAR_STORY
     * ("Popular Stories").
     */
    public interface StoryTypes {
        String POPULAR_STORY = "popular";
        String TRENDING_STORY = "trending";
        String READ_IT_AGAIN = "read_it_again_stories";
        String ANIMAL_STORIES = "animal_stories";
        String ADVENTURE_STORIES = "adventure_stories";
        String AUDIO_STORIES = "audio_stories";
        String FUNNY_STORIES = "funny_stories";
        String NEW_RELEASE = "new_release";
        String VIDEO_STORIES = "video_stories";
    }

    public interface StoryStatus {
        String STATUS_COMPLETED = "completed";
        String STATUS_NOT_STARTED = "not_started";
        String STATUS_ONGOING = "on_going";
        String STATUS_POPULAR = "popular";
        String STATUS_TRENDING = "trending";
    }

    /**
     * Mixes snake-case tokens with display phrases. ACTION_ON_GOING_STORY, ACTION_POPULAR_STORY,
     * ACTION_RECOMMENDED_STORY, ACTION_TOP_STORY and ACTION_TRENDING_STORY equal MixPanelSection
     * names. ACTION_LIKED_STORY ("Stories loved") differs from SOURCE_LIKED_STORY ("Liked
     * Stories").
     */
    public interface StoryActions {
        String ACTION_ADVENTURE_STORIES = "adventure_stories";
        String ACTION_ANIMAL_STORIES = "animal_stories";
        String ACTION_AUDIO_STORIES = "audio_stories";
        String ACTION_COLLECTION_STORY = "collection_story";
        String ACTION_FUNNY_STORIES = "funny_stories";
        String ACTION_LIKED_STORY = "Stories loved";
        String ACTION_MCQ_QUESTIONS = "mcq_questions";
        String ACTION_NEW_RELEASE = "new_release";
        String ACTION_ON_GOING_STORY = "Ongoing Stories";
        String ACTION_POPULAR_STORY = "Popular Stories";
        String ACTION_READ_BASE_ADVENTURE_STORIES = "read_base_adventure_stories";
        String ACTION_READ_BASE_ANIMAL_STORIES = "read_base_animal_stories";
        String ACTION_READ_BASE_AUDIO_STORIES = "read_base_audio_stories";
        String ACTION_READ_BASE_FUNNY_STORIES = "read_base_funny_stories";
        String ACTION_READ_BASE_NEW_RELEASE = "read_base_new_release";
        String ACTION_READ_BASE_POPULAR_STORIES = "read_base_popular_story";
        String ACTION_READ_BASE_READ_IT_AGAIN = "read_base_read_it_again_stories";
        String ACTION_READ_BASE_STORIES = "read_base_story";
        String ACTION_READ_BASE_TOP_STORIES = "read_base_top_story";
        String ACTION_READ_BASE_TRENDING_STORIES = "read_base_trending_story";
        String ACTION_READ_BASE_VIDEO_STORIES = "read_base_video_stories";
        String ACTION_READ_IT_AGAIN = "read_it_again_stories";
        String ACTION_RECOMMENDED_STORY = "Recommended Stories";
        String ACTION_STORY_DETAIL = "story_detail";
        String ACTION_STORY_FINISH = "finish_story";
        String ACTION_STORY_START = "start_story";
        String ACTION_TOP_STORY = "Top Stories";
        String ACTION_TRENDING_STORY = "Trending Stories";
        String ACTION_VIDEO_STORIES = "video_stories";
    }

    /**
     * A mixed group of action names, type tokens, keys, patterns and labels. SELECT_TYPE and TYPE
     * both hold "key". CHILD_ACTION and PARENT_ACTION both hold "edit_action", and their EDIT and
     * SIGNUP values match too, so one bundle holds a single value under that key whether a child
     * or a parent field wrote it.
     */
    public interface Global {

        String ACTION_SENT_OTP = "sent_otp";
        String ACTION_SET_NOTIFICATION_SETTING = "set notification settings";
        String ACTION_GET_NOTIFICATION_SETTING = "get notification settings";
        String ACTION_FORGET_PASSWORD = "forget password";
        String ACTION_SUBMIT_FORGET_PASSWORD = "submit forget password";
        String ACTION_PARENT_SIGNUP = "parent_signup_api";
        String ACTION_PARENT_SYNC = "parent_sync_api";

        String ACTION_ADD_CHILD_API = "add_child_api";
        String ACTION_CHILD_LIST_API = "child_list_api";
        String ACTION_VERIFY_OTP = "verify_otp";
        String ACTION_UPDATE_PARENT_API = "update_parent_api";
        String ACTION_UPDATE_CHILD_API = "update_child_api";
        String ACTION_SYNC_CHILD_PROFILE = "sync_child_profile";
        String ACTION_ADD_BOOK = "add_book";
        String ACTION_UPDATE_BOOK = "update_book";
        String ACTION_DELETE_BOOK = "delete_book";
        String ACTION_FINISH_BOOK = "finish_book";
        String ACTION_GET_ALL_BOOK = "get_book";
        String ACTION_ADD_SESSION = "add_session";
        String ACTION_UPDATE_SESSION = "update_session";
        String ACTION_LIKE = "action_like";
        String ACTION_READ_STREAKS = "read_streaks";
        String ACTION_UPDATE_STREAKS = "update_streaks";

        String TYPE_ONGOING = "on_going";
        String TYPE_FINISH = "finish";
        String TYPE_IMAGE = "image";
        String TYPE_VIDEO = "video";
        String TYPE_YOUTUBE = "youtube";
        String TYPE_AUDIO = "audio";
        String TYPE_DRAWABLE = "drawable";
        String TYPE_PDF = "pdf";
        String TYPE_EPUB = "epub";
        String TYPE_URI = "uri";

        /**
         * Five consecutive ints from 201 to 205, clear of the 1-to-10 ranges used by other groups.
         */
        int TYPE_ACTIVITY = 201;
        int TYPE_PACK = 202;
        int TYPE_READING_CHALLENGE = 203;
        int TYPE_STORY = 204;
        int TYPE_PODCAST = 205;

        String FROM_BOOK_EDIT = "from_book_edit";
        String FROM_SESSION_EDIT = "from_session_edit";
        String FROM_ORDER_SUCCESS = "from order success";
        String FROM_TIMER_END = "from_timer_end";
        String SEND_OTP_ACTION_LOGIN = "login";
        String SEND_OTP_ACTION_REGISTER = "signup";
        String SEND_OTP_FORGET_PASSWORD = "forget_password";
        /**
         * ANALYTICS_SOURCE is "Android" and DEVICE_TYPE is "android"; they differ only by case, so
         * equals treats them as different.
         */
        String ANALYTICS_SOURCE = "Android";
        String DEVICE_TYPE = "android";
        String SELECT_TYPE = "key";
        String TYPE = "key";
        String SELECT_INTEREST = "interest";
        String SELECT_GRADE = "grade";
        String CHILD_NAME = "child_name";
        String CHILD_ID = "child_id";
        String ANDROID_CHANNEL_ID = "FreadomChannelId";
        String CASE_STUDY_OBJECT = "case_study_object";
        String BOOK_FINISH_STATUS = "finish";
        String REDIRECT_URL = "redirectUrl";
        String JUST_SIGNED_IN = "just signed in";
        String SHARE_TYPE_PHOTO = "share_photo";
        String SHARE_TYPE_VIDEO = "share_video";
        String SHARE_TYPE_AUDIO = "share_audio";
        String STORY_DETAIL = "storyDetail";
        String DEEP_LINK_DATA = "deepLinkData";
        String DEEP_LINK_URL = "deepLinkUrl";
        String TAG_OUTPUT = "output";
        String SHOULD_GET_LOCATION = "shouldGetLocation";
        /**
         * The lookahead requires at least one lower-case letter, and the body allows 4 to 16
         * lower-case letters or digits. "ab12" matches; "1234" fails for lack of a letter; "Ab12"
         * fails on the capital; a 17-character name fails on length.
         */
        String PATTERN_USERNAME = "^(?=.*[a-z])[a-z0-9]{4,16}$";
        String PATTERN_EMAIL = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";
        /**
         * Exactly ten digits, the first being 6, 7, 8 or 9. A number with PHONE_NO_PREFIX in front
         * fails, since "+" is not a digit, so the prefix has to be removed before this check.
         */
        String PATTERN_PHONE_NUMBER = "^[6-9]\\d{9}$";
        /**
         * An optional leading plus, then one or more digits. PHONE_NO_PREFIX followed by ten
         * digits, 13 characters in all, matches here but not PATTERN_PHONE_NUMBER. A lone "+" or
         * any space fails.
         */
        String PATTERN_PHONE_NUMBERS_ONLY = "^[+]?[0-9]+$";
        String PHONE_NO_PREFIX = "+91";
        /**
         * A UTC offset of 5 hours 30 minutes: 330 minutes, or 19,800,000 milliseconds. It is
         * written with a colon, the ISO-8601 form, while SimpleDateFormat's Z prints the same
         * offset as "+0530".
         */
        String INDIAN_STANDARD_TIME = "+05:30";
        String TRIAL_VIEW_ID = "trial_view_id";
        String VIEW_FLOW_ID = "view_flow_id";
        /**
         * Capitalised, so "True".equals(String.valueOf(true)) is false. Boolean.parseBoolean
         * ignores case, though, and turns STRING_TRUE into true.
         */
        String STRING_TRUE = "True";
        String STRING_FALSE = "False";
        /**
         * FILE_DIR_SUB_DOC and FILE_DIR_SUB_MEDIA are FILE_DIR_ROOT plus "/" plus a folder name,
         * written out in full. Changing the root alone leaves the other two pointing at the old
         * name.
         */
        String FILE_DIR_ROOT = "Freadom";
        String FILE_DIR_SUB_DOC = "Freadom/Documents";
        String FILE_DIR_SUB_MEDIA = "Freadom/Media";
        String MEDIA_TYPE = "content_type";
        String MEDIA_URL = "media_url";
        String MEDIA_URL_LIST = "media_url_list";
        /**
         * Picker types are the ints 0 to 2, while the source types below are strings, so the two
         * sets cannot be compared with each other.
         */
        int FILE_PICKER_TYPE_PHOTO = 0;
        int FILE_PICKER_TYPE_VIDEO = 1;
        int FILE_PICKER_TYPE_AUDIO = 2;
        String FILE_SOURCE_TYPE_CAMERA = "Camera";
        String FILE_SOURCE_TYPE_GALLERY = "Gallery";
        String FILE_SOURCE_TYPE_AUDIO_RECORDING = "audio_record";
        String FILE_SOURCE_TYPE_REMOVE = "remove";
        String MONTH = "month";
        String USER_PARENT = "parent";
        String USER_CHILD = "child";
        String SUBSCRIPTION_YEARLY = "yearly";
        String SELECTED_ATTRIBUTE = "selected_attribute";
        String PREMIUM_BANNER_CLICKED_STATUS = "premium_banner_clicked_status";
        String CHILD_ACTION = "edit_action";
        String CHILD_ACTION_EDIT = "action_edit";
        String CHILD_ACTION_SIGNUP = "action_signup";
        String PARENT_ACTION = "edit_action";
        String PARENT_ACTION_EDIT = "action_edit";
        String PARENT_ACTION_SIGNUP = "action_signup";

    }

    /**
     * 4 equals BannerViewConstants.BANNER_KEY_FREADOM_CLASSES, and 16 and 17 are the numbers that
     * BannerViewConstants leaves unused.
     */
    public interface FreadomClassesResgistrationBannerTypeConstants {

        int TRIAL_CLASS_BANNER = 4;
        int SPOTLIGHT_REGISTRATION_BANNER = 16;
        int FREADOM_LIVE_WORKSHOP = 17;

    }

    /**
     * The final modifiers are redundant in an interface. The values 1, 3 to 15, 18 and 19 are
     * distinct; 2, 16 and 17 are not used in this group.
     */
    public interface BannerViewConstants {
        final int BANNER_KEY_ASSESS_CHILD = 1;
        final int BANNER_KEY_SHARE_FREADOM = 3;
        final int BANNER_KEY_FREADOM_CLASSES = 4;
        final int BANNER_KEY_EMAIL_LINK = 5;
        final int BANNER_KEY_MAGIC_STORY = 6;
        final int BANNER_KEY_SCHOOL_CODE = 7;
        final int BANNER_KEY_UPDATE_SCHOOL_CODE = 8;
        final int BANNER_KEY_CM_FLUENCY = 9;
        final int BANNER_KEY_FREADOM_UNIVERSITY = 10;
        final int BANNER_KEY_WORD_GAME = 11;
        final int BANNER_KEY_READY_FOR_CHALLENGE = 12;
        final int BANNER_KEY_GUIDED_PATH = 13;
        final int BANNER_FREADOM_PODCAST = 14;
        final int BANNER_FREADOM_LIVE_SPOTLIGHT = 15;
        final int BANNER_FREADOM_READ_ALONG = 18;
        final int BANNER_FREADOM_ASSIGNMENTS = 19;

    }

    /**
     * All int view types here are distinct, so any of them can sit together as case labels in one
     * switch. The two strings at the end equal SearchCategoryKeys.ACTIVITY and
     * SearchCategoryKeys.PACK.
     */
    public interface ViewConstants {

        int VIEW_TYPE_STORY = 1;
        int VIEW_TYPE_CAROUSEL_BANNER = 1001;
        int VIEW_TYPE_MAGIC_STORY_BANNER = 1002;
        int VIEW_TYPE_VIDEOASK = 1003;
        int VIEW_TYPE_SPEECH_OLYMPIAD = 1004;
        int VIEW_TYPE_FNOW_BANNER = 1005;
        int VIEW_TYPE_READ_INDIA_BANNER = 1006;
        int VIEW_TYPE_FREADOM_FUTURE_BANNER = 1007;
        int VIEW_TYPE_READY_FOR_CHALLENGE_BANNER = 1008;
        int VIEW_TYPE_GUIDED_PATH_BANNER = 1010;
        int VIEW_TYPE_ACTIVITY = 2;
        int VIEW_TYPE_COLLECTION = 3;
        int VIEW_TYPE_TODAY_VIEW = 4;
        int VIEW_TYPE_BANNER = 5;
        int VIEW_TYPE_ACTIVITY_PACK = 6;
        int VIEW_TYPE_NEWS_FEED = 7;
        int VIEW_TYPE_ASSESS_CHILD = 8;
        int VIEW_TYPE_EMAIL_LINK = 12;
        int DEFAULT_EMPTY_VIEW = 2002;
        int VIEW_TYPE_FREADOM_LIVE = 10;
        int VIEW_TYPE_PODCASTS = 1011;
        int VIEW_TYPE_NEW_COLLECTION = 15;
        int VIEW_TYPE_SHARE_FREADOM_CLASSES = 11;
        int VIEW_TYPE_TOP_STORY = 14;
        int VIEW_TYPE_FEATURED_STORY = 13;
        int VIEW_TYPE_QUIZ_GAME = 16;

        int VIEW_TYPE_QUIZ = 3000;

        String ACTIVITY = "activity";
        String ACTIVITY_PACK = "activity_pack";

    }

    public interface BranchDeepLinkAttribute {

        String BRANCH_ATTRIBUTE_DEEP_LINK_PATH = "$deeplink_path";
        String BRANCH_ATTRIBUTE_CONTACT_NUMBER = "contact_no";
        String BRANCH_ATTRIBUTE_USER_DATA = "user_data";
    }

    /**
     * PODCAST_EPISODE_SHARING equals PODCAST_SHARING, and PODCAST_EPISODE_SHARE equals
     * PODCAST_SHARE, so episode and podcast links carry identical labels.
     */
    public interface BranchDeepLinkConstants {
        String CM_FLUENCY_SHARE = "Cm Fluency Share";
        String CM_FLUENCY_SHARING = "Cm Fluency Sharing";
        String STORY_SHARE = "Story Share";
        String STORY_SHARING = "Story Sharing";
        String ACTIVITY_SHARE = "Activity Share";
        String ACTIVITY_SHARING = "Activity Sharing";
        String PODCAST_SHARE = "Podcast Share";
        String PODCAST_SHARING = "Podcast Sharing";
        String PODCAST_EPISODE_SHARING = "Podcast Sharing";
        String PODCAST_EPISODE_SHARE = "Podcast Share";
        String SHARING = "SHARING";


    }

    /**
     * Every key starts with "$", and the rest is mostly snake case, with one camelCase key,
     * "$guidedPath_unit_id". The match is exact, "$" included.
     */
    public interface BranchDeepLinkAttributeParams {

        String BRANCH_ATTRIBUTE_PARAM_ACTIVITY_ID = "$activity_id";
        String BRANCH_ATTRIBUTE_PARAM_ACTIVITY_TYPE = "$type_activity";
        String BRANCH_ATTRIBUTE_PARAM_COLLECTION_NAME = "$collection_name";
        String BRANCH_ATTRIBUTE_PARAM_COLLECTION_ID = "$collection_id";
        String BRANCH_ATTRIBUTE_PARAM_GRADE_LEVEL = "$grade_level";
        String BRANCH_ATTRIBUTE_PARAM_IS_UPCOMING = "$is_upcoming";
        String BRANCH_ATTRIBUTE_PARAM_SCHOOL_CODE_TYPE = "$school_code_type";
        String BRANCH_ATTRIBUTE_PARAM_CLASS_SUBSCRIPTION_STATUS = "$class_subscription_status";
        String BRANCH_ATTRIBUTE_PARAM_SUBSCRIPTION_STATUS = "$subscription_status";
        String BRANCH_ATTRIBUTE_PARAM_PODCAST_URL = "$podcast_url";
        String BRANCH_ATTRIBUTE_PARAM_PODCAST_ID = "$podcast_id";
        String BRANCH_ATTRIBUTE_PARAM_PODCAST_EPISODE_ID = "$podcast_episode_id";
        String BRANCH_ATTRIBUTE_PARAM_PODCAST_EPISODE_CONTENT_URL = "$podcast_episode_content_url";
        String BRANCH_ATTRIBUTE_PARAM_REGISTRATION_BANNER_TYPE = "$registration_banner_type";
        String BRANCH_ATTRIBUTE_PARAM_REGISTRATION_BANNER_REDIRECT_URL = "$registration_url";
        String BRANCH_ATTRIBUTE_PARAM_REGISTRATION_COMPLETED_URL = "$registration_completed_url";
        String BRANCH_ATTRIBUTE_PARAM_GUIDED_PATH_UNIT_ID = "$guidedPath_unit_id";
        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_ID = "$quiz_game_id";
        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_NAME = "$quiz_game_name";
        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_DESCRIPTION = "$quiz_game_description";
        String BRANCH_ATTRIBUTE_PARAM_QUIZ_GAME_IMAGE = "$quiz_game_image";
        String BRANCH_ATTRIBUTE_PARAM_STORY_ID = "$story_id";
        String BRANCH_ATTRIBUTE_PARAM_STORY_TYPE = "$story_type";
    }

    /**
     * Several values are prefixes of others. "play" begins "play_listing", "profile" begins five
     * "profile/..." values, and "news" begins "news/letter". The same holds for "leaderboard",
     * "podcast", "guidedpath" and "cmFluency". A prefix match must test the longer values first,
     * or compare with equals.
     */
    public interface BranchDeepLinkAttributeValues {

        String BRANCH_ATTRIBUTE_ZEE_SIGN_IN = "signin/zee-school";
        String BRANCH_ATTRIBUTE_VALUE_COLLECTION_LIST = "collection/list";
        String BRANCH_ATTRIBUTE_VALUE_COLLECTION_DETAIL = "collection/detail";
        String BRANCH_ATTRIBUTE_VALUE_NEWS = "news";
        String BRANCH_ATTRIBUTE_VALUE_MORE = "more";
        String BRANCH_ATTRIBUTE_VALUE_TRIAL_CLASS = "trial/class";
        String BRANCH_ATTRIBUTE_VALUE_HOME = "home";
        String BRANCH_ATTRIBUTE_VALUE_PROFILE_INFO = "profile/info";
        String BRANCH_ATTRIBUTE_VALUE_PROFILE_GROWTH = "profile/growth";
        String BRANCH_ATTRIBUTE_VALUE_PROFILE_PROGRESS = "profile/progress";
        String BRANCH_ATTRIBUTE_VALUE_PROFILE_SKILLS = "profile/skills";
        String BRANCH_ATTRIBUTE_VALUE_PROFILE_PAYMENT = "profile/payment";

        String BRANCH_ATTRIBUTE_VALUE_ACTIVITIES = "activities";
        String BRANCH_ATTRIBUTE_VALUE_PLAY = "play_listing";

        String BRANCH_ATTRIBUTE_VALUE_STORIES = "stories";
        String BRANCH_ATTRIBUTE_PLAY_QUIZ_GAME = "play";

        String BRANCH_ATTRIBUTE_VALUE_SEARCH = "search";
        String BRANCH_ATTRIBUTE_VALUE_ACTIVITY_PAGE = "activity/page";
        String BRANCH_ATTRIBUTE_VALUE_STORY_PAGE = "story/page";
        String BRANCH_ATTRIBUTE_VALUE_LEADERBOARD = "leaderboard";
        String BRANCH_ATTRIBUTE_VALUE_LEADERBOARD_STREAK = "leaderboard/streak";
        String BRANCH_ATTRIBUTE_VALUE_LEADERBOARD_FREADOS = "leaderboard/freados";
        String BRANCH_ATTRIBUTE_VALUE_FIND_STORIES = "find/stories";
        String BRANCH_ATTRIBUTE_VALUE_HELP = "help";
        String BRANCH_ATTRIBUTE_VALUE_PARENT_PROFILE = "parent/profile";
        String BRANCH_ATTRIBUTE_VALUE_CM_FLUENCY_PAGE = "cmFluency";
        String BRANCH_ATTRIBUTE_VALUE_CM_FLUENCY_REPORTS_PAGE = "cmFluency/reports";

        String BRANCH_ATTRIBUTE_VALUE_PURCHASE_PLAN = "purchase/plan";
        String BRANCH_ATTRIBUTE_VALUE_NOTIFICATION_SETTINGS = "notification/settings";

        String BRANCH_ATTRIBUTE_VALUE_PROFILE = "profile";
        String BRANCH_ATTRIBUTE_VALUE_CLASS_REGISTRATION_BANNER = "registration/class";
        String BRANCH_ATTRIBUTE_VALUE_WOW_CODE_PAGE = "wow/code";
        String BRANCH_ATTRIBUTE_VALUE_SCHOOL_CODE_PAGE = "school/code";
        String BRANCH_ATTRIBUTE_VALUE_NEWS_LETTER = "news/letter";
        String BRANCH_ATTRIBUTE_VALUE_VERIFY_EMAIL = "verify/email";
        String BRANCH_ATTRIBUTE_VALUE_PODCAST = "podcast";
        String BRANCH_ATTRIBUTE_VALUE_PODCAST_EPISODE = "podcast/episode";
        String BRANCH_ATTRIBUTE_FLIVE_SECTION = "flive/page";
        String BRANCH_ATTRIBUTE_GUIDED_PATH = "guidedpath";
        String BRANCH_ATTRIBUTE_VALUE_GUIDED_PATH_UNITS = "guidedpath/units";
        String BRANCH_ATTRIBUTE_VALUE_FEED = "feed";
        String BRANCH_ATTRIBUTE_SPEECH_GAME = "speech_game";
        String BRANCH_ATTRIBUTE_SCHOOL_CODE = "school_code";
    }

    /**
     * The top tabs run 0 to 4, and TAB_COUNT is 5. Each sub-tab set restarts at 0, so equal
     * numbers in different sets mean nothing together. TAB_HOME_ACTIVITY and TAB_HOME_PLAY are
     * both 3, so they cannot both be case labels in one switch. The profile sub-tabs run growth 0,
     * progress 1, info 2, payment 3, not in declaration order.
     */
    public interface MainTabs {
        int TAB_HOME = 0;
        int TAB_LEADER_BOARD = 1;
        int TAB_FLIVE = 2;
        int TAB_PROFILE = 3;
        int TAB_SWITCH_CHILD = 4;
        int TAB_COUNT = 5;

        int TAB_HOME_FEED = 0;
        int TAB_HOME_STORY = 1;
        int TAB_HOME_NEWS = 2;
        int TAB_HOME_ACTIVITY = 3;
        int TAB_HOME_PLAY = 3;

        int TAB_LEADERBOARD_FREADOS = 0;
        int TAB_LEADERBOARD_STREAK = 1;

        int TAB_PROFILE_INFO = 2;
        int TAB_PROFILE_PAYMENT = 3;
        int TAB_PROFILE_GROWTH = 0;
        int TAB_PROFILE_PROGRESS = 1;


        int TAB_GUIDED_PATH = 2;
    }

}
