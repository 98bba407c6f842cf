/*
 * Resolves a layout id and a root view to a binding object in three steps. layoutNames() turns the
 * id back into a layout name through R.layout, the view's root tag picks the Impl class from
 * IMPL_BY_TAG, and the Impl is built by reflection through its (DataBindingComponent, View)
 * constructor. Both the id table and getLayoutId derive from IMPL_BY_TAG, so a new binding layout
 * needs only one entry there. convertBrIdToString answers the reverse BR lookup from
 * InnerBrLookup, whose ids mirror BR. The static maps are filled once at class initialization, and
 * sLayoutNames is built on first use.
 */
package com.application.freadom;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data binding mapper, which the data binding compiler would generate: it maps a layout
 * id to the *BindingImpl of the configuration the view was inflated from, read from the root tag
 * "layout[-qualifier]/<name>_0".
 *
 * <p>Unlike the generated one, it names the Impl classes and layouts as strings and reaches them
 * by reflection, so that it compiles while some Impls and layouts are not yet part of the build;
 * a binding whose Impl is not built fails when it is inflated, not when the app is compiled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Prefixed to each IMPL_BY_TAG value to form the name passed to Class.forName, so every Impl
   * must sit directly in this package.
   */
  private static final String IMPL_PACKAGE = "com.application.freadom.databinding.";

  /** Root tag of each data binding layout -> simple name of its *BindingImpl. */
  private static final HashMap<String, String> IMPL_BY_TAG = new HashMap<String, String>(139);

  static {
    // There are 139 entries and an initial capacity of 139, which HashMap rounds up to a 256-slot
    // table with a resize threshold of 192, so filling it never rehashes. Keys must be the exact
    // tag strings of the layouts, qualifier and "_0" suffix included. Each qualified folder needs
    // its own entry even though the layout name repeats: fragment_otp has two tags, two Impls and
    // one R.layout id.
    IMPL_BY_TAG.put("layout-sw600dp/fragment_assignment_details_dialog_0", "FragmentAssignmentDetailsDialogBindingSw600dpImpl");
    IMPL_BY_TAG.put("layout-sw600dp/fragment_current_question_0", "FragmentCurrentQuestionBindingSw600dpImpl");
    IMPL_BY_TAG.put("layout-sw600dp/fragment_fluency_checker_0", "FragmentFluencyCheckerBindingSw600dpImpl");
    IMPL_BY_TAG.put("layout-sw600dp/fragment_otp_0", "FragmentOtpBindingSw600dpImpl");
    IMPL_BY_TAG.put("layout-sw600dp/fragment_quiz_game_0", "FragmentQuizGameBindingSw600dpImpl");
    IMPL_BY_TAG.put("layout-sw600dp/fragment_quiz_game_reordering_garden_theme_0", "FragmentQuizGameReorderingGardenThemeBindingSw600dpImpl");
    IMPL_BY_TAG.put("layout-sw600dp/fragment_quiz_game_second_theme_0", "FragmentQuizGameSecondThemeBindingSw600dpImpl");
    IMPL_BY_TAG.put("layout-sw600dp/fragment_streak_leader_board_0", "FragmentStreakLeaderBoardBindingSw600dpImpl");
    IMPL_BY_TAG.put("layout-sw600dp/layout_quiz_text_options_0", "LayoutQuizTextOptionsBindingSw600dpImpl");
    IMPL_BY_TAG.put("layout-sw600dp/list_item_score_leaderboard_0", "ListItemScoreLeaderboardBindingSw600dpImpl");
    // The device picks layout-xhdpi, layout-xxhdpi or plain layout for fragment_splash_new, and
    // the inflated root carries that folder's tag. getDataBinder then builds the matching Impl,
    // all three under the single R.layout.fragment_splash_new id.
    IMPL_BY_TAG.put("layout-xhdpi/fragment_splash_new_0", "FragmentSplashNewBindingXhdpiImpl");
    IMPL_BY_TAG.put("layout-xxhdpi/fragment_splash_new_0", "FragmentSplashNewBindingXxhdpiImpl");
    IMPL_BY_TAG.put("layout/adapter_carousel_pager_0", "AdapterCarouselPagerBindingImpl");
    IMPL_BY_TAG.put("layout/adapter_child_flive_class_0", "AdapterChildFliveClassBindingImpl");
    IMPL_BY_TAG.put("layout/adapter_class_slots_0", "AdapterClassSlotsBindingImpl");
    IMPL_BY_TAG.put("layout/adapter_cm_fluency_test_report_item_0", "AdapterCmFluencyTestReportItemBindingImpl");
    IMPL_BY_TAG.put("layout/adapter_school_section_0", "AdapterSchoolSectionBindingImpl");
    IMPL_BY_TAG.put("layout/adapter_select_grade_0", "AdapterSelectGradeBindingImpl");
    IMPL_BY_TAG.put("layout/adapter_select_section_0", "AdapterSelectSectionBindingImpl");
    IMPL_BY_TAG.put("layout/adapter_subscription_plan_0", "AdapterSubscriptionPlanBindingImpl");
    IMPL_BY_TAG.put("layout/assignee_student_item_0", "AssigneeStudentItemBindingImpl");
    IMPL_BY_TAG.put("layout/assignment_viewholder_0", "AssignmentViewholderBindingImpl");
    IMPL_BY_TAG.put("layout/bottom_sheet_hint_dialog_0", "BottomSheetHintDialogBindingImpl");
    IMPL_BY_TAG.put("layout/create_assignment_dialog_0", "CreateAssignmentDialogBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_get_user_location_0", "DialogGetUserLocationBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_grade_select_0", "DialogGradeSelectBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_multi_select_section_0", "DialogMultiSelectSectionBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_payment_terms_and_condition_0", "DialogPaymentTermsAndConditionBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_read_india_0", "DialogReadIndiaBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_select_section_0", "DialogSelectSectionBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_speaking_olympiad_restriction_0", "DialogSpeakingOlympiadRestrictionBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_story_completed_flive_0", "DialogStoryCompletedFliveBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_support_0", "DialogSupportBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_trial_class_booked_info_0", "DialogTrialClassBookedInfoBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_trial_class_booking_details_0", "DialogTrialClassBookingDetailsBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_unit_list_0", "DialogUnitListBindingImpl");
    IMPL_BY_TAG.put("layout/dialog_verify_grade_section_0", "DialogVerifyGradeSectionBindingImpl");
    IMPL_BY_TAG.put("layout/dictionary_bottom_sheet_dialog_fragment_layout_0", "DictionaryBottomSheetDialogFragmentLayoutBindingImpl");
    IMPL_BY_TAG.put("layout/epub_color_pref_item_0", "EpubColorPrefItemBindingImpl");
    IMPL_BY_TAG.put("layout/epub_user_preference_layout_0", "EpubUserPreferenceLayoutBindingImpl");
    IMPL_BY_TAG.put("layout/flive_now_banner_0", "FliveNowBannerBindingImpl");
    IMPL_BY_TAG.put("layout/fragement_quiz_game_list_0", "FragementQuizGameListBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_all_podcast_0", "FragmentAllPodcastBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_assignment_details_dialog_0", "FragmentAssignmentDetailsDialogBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_assignments_0", "FragmentAssignmentsBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_base_home_feed_0", "FragmentBaseHomeFeedBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_base_news_feed_0", "FragmentBaseNewsFeedBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_base_task_0", "FragmentBaseTaskBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_book_trial_class_0", "FragmentBookTrialClassBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_buzz_0", "FragmentBuzzBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_child_growth_0", "FragmentChildGrowthBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_child_info_0", "FragmentChildInfoBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_child_interest_0", "FragmentChildInterestBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_child_name_0", "FragmentChildNameBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_child_performance_0", "FragmentChildPerformanceBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_child_registration_0", "FragmentChildRegistrationBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_child_signup_0", "FragmentChildSignupBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_child_switch_0", "FragmentChildSwitchBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_choose_game_difficulty_0", "FragmentChooseGameDifficultyBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_choose_plan_0", "FragmentChoosePlanBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_cm_fluency_recording_0", "FragmentCmFluencyRecordingBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_cm_fluency_test_report_0", "FragmentCmFluencyTestReportBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_cm_fluency_upload_test_0", "FragmentCmFluencyUploadTestBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_congratulations_0", "FragmentCongratulationsBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_current_question_0", "FragmentCurrentQuestionBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_do_activity_0", "FragmentDoActivityBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_do_activity_complete_0", "FragmentDoActivityCompleteBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_edit_child_info_0", "FragmentEditChildInfoBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_email_verification_input_bottom_sheet_0", "FragmentEmailVerificationInputBottomSheetBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_epub_contents_0", "FragmentEpubContentsBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_epub_reader_0", "FragmentEpubReaderBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_epub_search_0", "FragmentEpubSearchBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_file_display_0", "FragmentFileDisplayBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_flive_intro_0", "FragmentFliveIntroBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_flive_tab_0", "FragmentFliveTabBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_fluency_checker_0", "FragmentFluencyCheckerBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_fluency_intro_0", "FragmentFluencyIntroBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_fluency_report_0", "FragmentFluencyReportBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_freadom_future_unit_0", "FragmentFreadomFutureUnitBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_freadom_future_unit_tasks_0", "FragmentFreadomFutureUnitTasksBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_go_premium_0", "FragmentGoPremiumBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_login_0", "FragmentLoginBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_new_activity_or_theme_detail_0", "FragmentNewActivityOrThemeDetailBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_new_child_payment_0", "FragmentNewChildPaymentBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_new_quiz_0", "FragmentNewQuizBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_new_story_completed_0", "FragmentNewStoryCompletedBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_new_story_description_0", "FragmentNewStoryDescriptionBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_new_streak_0", "FragmentNewStreakBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_new_to_do_activity_0", "FragmentNewToDoActivityBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_notification_settings_0", "FragmentNotificationSettingsBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_on_boarding_0", "FragmentOnBoardingBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_otp_0", "FragmentOtpBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_podcast_episode_completed_0", "FragmentPodcastEpisodeCompletedBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_podcast_episode_description_0", "FragmentPodcastEpisodeDescriptionBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_podcast_episodes_listing_0", "FragmentPodcastEpisodesListingBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_profile_0", "FragmentProfileBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_quiz_game_0", "FragmentQuizGameBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_quiz_game_detail_0", "FragmentQuizGameDetailBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_quiz_game_intro_0", "FragmentQuizGameIntroBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_quiz_game_reordering_garden_theme_0", "FragmentQuizGameReorderingGardenThemeBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_quiz_game_result_0", "FragmentQuizGameResultBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_quiz_game_second_theme_0", "FragmentQuizGameSecondThemeBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_read_along_collection_0", "FragmentReadAlongCollectionBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_read_india_collection_0", "FragmentReadIndiaCollectionBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_report_problem_0", "FragmentReportProblemBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_school_class_list_0", "FragmentSchoolClassListBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_school_code_0", "FragmentSchoolCodeBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_select_grade_0", "FragmentSelectGradeBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_speech_game_0", "FragmentSpeechGameBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_speech_game_intro_0", "FragmentSpeechGameIntroBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_splash_new_0", "FragmentSplashNewBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_streak_0", "FragmentStreakBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_streak_leader_board_0", "FragmentStreakLeaderBoardBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_trial_class_booked_info_0", "FragmentTrialClassBookedInfoBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_trial_class_booking_details_0", "FragmentTrialClassBookingDetailsBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_tts_preference_bottom_sheet_0", "FragmentTtsPreferenceBottomSheetBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_type_magic_story_0", "FragmentTypeMagicStoryBindingImpl");
    IMPL_BY_TAG.put("layout/fragment_walk_through_0", "FragmentWalkThroughBindingImpl");
    IMPL_BY_TAG.put("layout/freadom_classes_banner_carousal_0", "FreadomClassesBannerCarousalBindingImpl");
    IMPL_BY_TAG.put("layout/freadom_classes_registration_carousal_vh_0", "FreadomClassesRegistrationCarousalVhBindingImpl");
    IMPL_BY_TAG.put("layout/item_videoask_list_0", "ItemVideoaskListBindingImpl");
    IMPL_BY_TAG.put("layout/layout_activity_freados_tag_0", "LayoutActivityFreadosTagBindingImpl");
    IMPL_BY_TAG.put("layout/layout_growth_empty_state_0", "LayoutGrowthEmptyStateBindingImpl");
    IMPL_BY_TAG.put("layout/layout_quiz_audio_options_0", "LayoutQuizAudioOptionsBindingImpl");
    IMPL_BY_TAG.put("layout/layout_quiz_image_options_0", "LayoutQuizImageOptionsBindingImpl");
    IMPL_BY_TAG.put("layout/layout_quiz_rearrange_options_0", "LayoutQuizRearrangeOptionsBindingImpl");
    IMPL_BY_TAG.put("layout/layout_quiz_text_options_0", "LayoutQuizTextOptionsBindingImpl");
    IMPL_BY_TAG.put("layout/layout_search_bar_0", "LayoutSearchBarBindingImpl");
    IMPL_BY_TAG.put("layout/layout_story_type_tag_0", "LayoutStoryTypeTagBindingImpl");
    IMPL_BY_TAG.put("layout/leaderboard_type_bottomsheet_0", "LeaderboardTypeBottomsheetBindingImpl");
    IMPL_BY_TAG.put("layout/phone_number_error_bottomsheet_0", "PhoneNumberErrorBottomsheetBindingImpl");
    IMPL_BY_TAG.put("layout/podcast_description_itemview_0", "PodcastDescriptionItemviewBindingImpl");
    IMPL_BY_TAG.put("layout/podcast_episode_item_layout_0", "PodcastEpisodeItemLayoutBindingImpl");
    IMPL_BY_TAG.put("layout/quiz_reorder_theme_answer_sheet_dialog_0", "QuizReorderThemeAnswerSheetDialogBindingImpl");
    IMPL_BY_TAG.put("layout/quiz_second_theme_answer_sheet_dialog_0", "QuizSecondThemeAnswerSheetDialogBindingImpl");
    IMPL_BY_TAG.put("layout/select_state_dialog_0", "SelectStateDialogBindingImpl");
    IMPL_BY_TAG.put("layout/tag_layout_0", "TagLayoutBindingImpl");
    IMPL_BY_TAG.put("layout/verify_grade_layout_0", "VerifyGradeLayoutBindingImpl");
    IMPL_BY_TAG.put("layout/verify_section_layout_0", "VerifySectionLayoutBindingImpl");
  }

  /** Layout id -> layout name, for the layouts of IMPL_BY_TAG that are in R.layout. */
  private static SparseArray<String> sLayoutNames;

  /**
   * Built on the first call and kept from then on. The method is synchronized on the class, so
   * concurrent first calls build the array once and every read sees it finished. Each tag is
   * reduced to its layout name, so layout/fragment_splash_new_0 and its xhdpi and xxhdpi variants
   * yield the same id and overwrite one entry with the same name. An empty result is cached as
   * well, and every getDataBinder call then returns null.
   */
  private static synchronized SparseArray<String> layoutNames() {
    if (sLayoutNames == null) {
      SparseArray<String> names = new SparseArray<String>();
      for (String tag : IMPL_BY_TAG.keySet()) {
        String name = layoutName(tag);
        int id = layoutIdOf(name);
        // Resource ids are never 0, so 0 here only means layoutIdOf found no field. Such layouts
        // get no entry, and getDataBinder returns null for them instead of failing.
        if (id != 0) {
          names.put(id, name);
        }
      }
      // Assigned only after the loop, so the field never holds a half-filled array.
      sLayoutNames = names;
    }
    return sLayoutNames;
  }

  /** "layout-sw600dp/fragment_otp_0" -> "fragment_otp". */
  private static String layoutName(String tag) {
    // Keeps the text after the first '/' and drops the last two characters, which relies on the
    // one-digit "_0" suffix every key here has. Example: in "layout/tag_layout_0" the '/' is at
    // index 6, so the result runs from 7 to 19 − 2 = 17, giving "tag_layout". A string without '/'
    // starts at 0, because indexOf returns −1.
    return tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
  }

  private static int layoutIdOf(String name) {
    try {
      // Reads the R.layout field named after the layout, with a null receiver because the field is
      // static. The layouts are reached only through this lookup, so a name with no resource still
      // compiles and simply yields 0 here.
      return R.layout.class.getField(name).getInt(null);
    } catch (NoSuchFieldException | IllegalAccessException e) {
      return 0;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns null for ids missing from layoutNames(), including layouts that are named in
    // IMPL_BY_TAG but have no R.layout field.
    String name = layoutNames().get(layoutId);
    if (name == null) {
      return null;
    }
    final Object tag = view.getTag();
    // The root tag is what picks the Impl, so a view without one cannot be bound. Throwing, unlike
    // returning null, reports this as an error rather than as a layout this mapper does not
    // handle.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag must be a known key and must also belong to the requested layout. For the id of
    // fragment_otp, "layout-sw600dp/fragment_otp_0" passes and selects
    // FragmentOtpBindingSw600dpImpl, while "layout/fragment_login_0" is a known key with another
    // name and is rejected. A non-String tag is never a key, so impl is null and the || stops
    // before the (String) cast.
    String impl = IMPL_BY_TAG.get(tag);
    if (impl == null || !name.equals(layoutName((String) tag))) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      // Loads the Impl by name and calls its (DataBindingComponent, View) constructor.
      // getConstructor sees only public constructors, so an Impl without a public one fails with
      // NoSuchMethodException and lands in the ReflectiveOperationException catch.
      return (ViewDataBinding) Class.forName(IMPL_PACKAGE + impl)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (InvocationTargetException e) {
      // InvocationTargetException wraps whatever the Impl constructor threw. A RuntimeException is
      // rethrown as is, so callers see its own type and message; anything else, checked exception
      // or Error, is wrapped once in RuntimeException. This catch must come before the next one,
      // because InvocationTargetException is itself a ReflectiveOperationException and Java
      // rejects a catch that can never be reached.
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      }
      throw new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      // Covers ClassNotFoundException when the Impl class is absent, NoSuchMethodException for a
      // missing constructor, and InstantiationException or IllegalAccessException; the cause is
      // kept so the log shows which one.
      throw new IllegalStateException(impl + " for " + tag + " is not in the build", e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Accepts only exact keys of IMPL_BY_TAG. Null, an unknown tag, or a known tag whose layout
    // has no R.layout field all give 0. Every qualifier of one layout maps to the same id, so
    // "layout-xxhdpi/fragment_splash_new_0" and "layout/fragment_splash_new_0" return the same
    // number. Unlike getDataBinder, this does not use layoutNames() and reads R.layout by
    // reflection on every call.
    if (tag == null || !IMPL_BY_TAG.containsKey(tag)) {
      return 0;
    }
    return layoutIdOf(layoutName(tag));
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so an id absent from InnerBrLookup,
    // such as 3 or a new BR id not added there, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is listed as a dependency so the data binding library also consults
    // it for layouts and BR ids this mapper does not know. The list is created fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it, and so fills sKeys, only when convertBrIdToString first
   * touches sKeys. If names are never asked for, the table is never built.
   */
  private static class InnerBrLookup {
    /**
     * 72 is the number of entries below, one per BR constant. Each key must equal the BR field of
     * the same name, since this table is written out separately and not derived from BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activityDataList");
      sKeys.put(2, "ageGroup");
      sKeys.put(5, "bookedTrialClassData");
      sKeys.put(6, "bookingDate");
      sKeys.put(7, "bookingTime");
      sKeys.put(8, "btnText");
      sKeys.put(9, "btnTextColor");
      sKeys.put(10, "childName");
      sKeys.put(11, "classLink");
      sKeys.put(12, "collectionCount");
      sKeys.put(15, "countryCode");
      sKeys.put(16, "customerName");
      sKeys.put(18, "description");
      sKeys.put(19, "descriptionText");
      sKeys.put(20, "email");
      sKeys.put(21, "grade");
      sKeys.put(22, "gradeDetail");
      sKeys.put(23, "gradeError");
      sKeys.put(24, "handler");
      sKeys.put(25, "header");
      sKeys.put(27, "isActivity");
      sKeys.put(28, "isActivityVisible");
      sKeys.put(29, "isBackButtonVisible");
      sKeys.put(30, "isDataFetched");
      sKeys.put(31, "isDetailPageVisible");
      sKeys.put(32, "isEmptyStateVisible");
      sKeys.put(33, "isFliveClassAvailable");
      sKeys.put(34, "isFromFreadomCommunity");
      sKeys.put(35, "isFromTestCompletion");
      sKeys.put(36, "isGameBackgroundMusicMute");
      sKeys.put(37, "isGameMusicMute");
      sKeys.put(38, "isHeaderVisible");
      sKeys.put(39, "isInstructionVisible");
      sKeys.put(40, "isLikeVisible");
      sKeys.put(41, "isLiveClassAvailable");
      sKeys.put(42, "isLiveClassEligible");
      sKeys.put(43, "isLoadingVisible");
      sKeys.put(44, "isNewsVisible");
      sKeys.put(45, "isOnBoardingFlow");
      sKeys.put(46, "isPagingLoaderVisible");
      sKeys.put(48, "isProgressVisible");
      sKeys.put(49, "isReadingChallenge");
      sKeys.put(50, "isSchoolCodeFlow");
      sKeys.put(51, "isSchoolCodeLinked");
      sKeys.put(52, "isSearchViewVisible");
      sKeys.put(53, "isSectionVisible");
      sKeys.put(54, "isShareExperienceVisible");
      sKeys.put(55, "isTestReport");
      sKeys.put(56, "isVisible");
      sKeys.put(57, "name");
      sKeys.put(58, "nameError");
      sKeys.put(59, "option");
      sKeys.put(60, "otpErrorText");
      sKeys.put(61, "parentUser");
      sKeys.put(62, "phoneNumber");
      sKeys.put(63, "planDetails");
      sKeys.put(64, "podcastEpisode");
      sKeys.put(66, "question");
      sKeys.put(68, "schoolName");
      sKeys.put(69, "searchBarHandler");
      sKeys.put(70, "sectionError");
      sKeys.put(71, "sectionName");
      sKeys.put(73, "showProgress");
      sKeys.put(75, "speechWord");
      sKeys.put(76, "stepNo");
      sKeys.put(77, "storyDataList");
      sKeys.put(78, "taskStatus");
      sKeys.put(79, "testReport");
      sKeys.put(80, "upComingFliveClassData");
      sKeys.put(82, "user");
      sKeys.put(84, "wowCodeErrorText");
    }
  }
}
