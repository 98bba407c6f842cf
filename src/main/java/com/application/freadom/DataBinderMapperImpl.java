package com.application.freadom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data binding mapper, as the data binding compiler generates it: maps a layout id to
 * the *BindingImpl of the configuration the view was inflated from, which it reads from the
 * root tag "layout[-qualifier]/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ASSIGNEE_STUDENT_ITEM = 1;

  private static final int LAYOUT_ASSIGNMENT_VIEWHOLDER = 2;

  private static final int LAYOUT_BOTTOM_SHEET_HINT_DIALOG = 3;

  private static final int LAYOUT_CREATE_ASSIGNMENT_DIALOG = 4;

  private static final int LAYOUT_DIALOG_GET_USER_LOCATION = 5;

  private static final int LAYOUT_DIALOG_GRADE_SELECT = 6;

  private static final int LAYOUT_DIALOG_MULTI_SELECT_SECTION = 7;

  private static final int LAYOUT_DIALOG_PAYMENT_TERMS_AND_CONDITION = 8;

  private static final int LAYOUT_DIALOG_READ_INDIA = 9;

  private static final int LAYOUT_DIALOG_SELECT_SECTION = 10;

  private static final int LAYOUT_DIALOG_SPEAKING_OLYMPIAD_RESTRICTION = 11;

  private static final int LAYOUT_DIALOG_STORY_COMPLETED_FLIVE = 12;

  private static final int LAYOUT_DIALOG_SUPPORT = 13;

  private static final int LAYOUT_DIALOG_TRIAL_CLASS_BOOKED_INFO = 14;

  private static final int LAYOUT_DIALOG_TRIAL_CLASS_BOOKING_DETAILS = 15;

  private static final int LAYOUT_DIALOG_UNIT_LIST = 16;

  private static final int LAYOUT_DIALOG_VERIFY_GRADE_SECTION = 17;

  private static final int LAYOUT_DICTIONARY_BOTTOM_SHEET_DIALOG_FRAGMENT_LAYOUT = 18;

  private static final int LAYOUT_EPUB_USER_PREFERENCE_LAYOUT = 19;

  private static final int LAYOUT_FLIVE_NOW_BANNER = 20;

  private static final int LAYOUT_FRAGMENT_ALL_PODCAST = 21;

  private static final int LAYOUT_FRAGMENT_ASSIGNMENT_DETAILS_DIALOG = 22;

  private static final int LAYOUT_FRAGMENT_ASSIGNMENTS = 23;

  private static final int LAYOUT_FRAGMENT_BOOK_TRIAL_CLASS = 24;

  private static final int LAYOUT_FRAGMENT_BUZZ = 25;

  private static final int LAYOUT_FRAGMENT_CHILD_GROWTH = 26;

  private static final int LAYOUT_FRAGMENT_CHILD_NAME = 27;

  private static final int LAYOUT_FRAGMENT_CHILD_PERFORMANCE = 28;

  private static final int LAYOUT_FRAGMENT_CHILD_REGISTRATION = 29;

  private static final int LAYOUT_FRAGMENT_CHILD_SIGNUP = 30;

  private static final int LAYOUT_FRAGMENT_CHILD_SWITCH = 31;

  private static final int LAYOUT_FRAGMENT_CHOOSE_GAME_DIFFICULTY = 32;

  private static final int LAYOUT_FRAGMENT_CONGRATULATIONS = 33;

  private static final int LAYOUT_FRAGMENT_CURRENT_QUESTION = 34;

  private static final int LAYOUT_FRAGMENT_DO_ACTIVITY = 35;

  private static final int LAYOUT_FRAGMENT_DO_ACTIVITY_COMPLETE = 36;

  private static final int LAYOUT_FRAGMENT_EDIT_CHILD_INFO = 37;

  private static final int LAYOUT_FRAGMENT_EPUB_CONTENTS = 38;

  private static final int LAYOUT_FRAGMENT_EPUB_READER = 39;

  private static final int LAYOUT_FRAGMENT_EPUB_SEARCH = 40;

  private static final int LAYOUT_FRAGMENT_FLUENCY_CHECKER = 41;

  private static final int LAYOUT_FRAGMENT_FLUENCY_REPORT = 42;

  private static final int LAYOUT_FRAGMENT_FREADOM_FUTURE_UNIT = 43;

  private static final int LAYOUT_FRAGMENT_FREADOM_FUTURE_UNIT_TASKS = 44;

  private static final int LAYOUT_FRAGMENT_NEW_ACTIVITY_OR_THEME_DETAIL = 45;

  private static final int LAYOUT_FRAGMENT_NEW_CHILD_PAYMENT = 46;

  private static final int LAYOUT_FRAGMENT_NEW_QUIZ = 47;

  private static final int LAYOUT_FRAGMENT_NEW_STORY_DESCRIPTION = 48;

  private static final int LAYOUT_FRAGMENT_NEW_STREAK = 49;

  private static final int LAYOUT_FRAGMENT_NOTIFICATION_SETTINGS = 50;

  private static final int LAYOUT_FRAGMENT_ON_BOARDING = 51;

  private static final int LAYOUT_FRAGMENT_OTP = 52;

  private static final int LAYOUT_FRAGMENT_PODCAST_EPISODE_COMPLETED = 53;

  private static final int LAYOUT_FRAGMENT_PODCAST_EPISODE_DESCRIPTION = 54;

  private static final int LAYOUT_FRAGMENT_PODCAST_EPISODES_LISTING = 55;

  private static final int LAYOUT_FRAGMENT_PROFILE = 56;

  private static final int LAYOUT_FRAGMENT_QUIZ_GAME = 57;

  private static final int LAYOUT_FRAGMENT_QUIZ_GAME_DETAIL = 58;

  private static final int LAYOUT_FRAGMENT_QUIZ_GAME_REORDERING_GARDEN_THEME = 59;

  private static final int LAYOUT_FRAGMENT_QUIZ_GAME_SECOND_THEME = 60;

  private static final int LAYOUT_FRAGMENT_SCHOOL_CLASS_LIST = 61;

  private static final int LAYOUT_FRAGMENT_SCHOOL_CODE = 62;

  private static final int LAYOUT_FRAGMENT_SELECT_GRADE = 63;

  private static final int LAYOUT_FRAGMENT_SPEECH_GAME = 64;

  private static final int LAYOUT_FRAGMENT_SPEECH_GAME_INTRO = 65;

  private static final int LAYOUT_FRAGMENT_SPLASH_NEW = 66;

  private static final int LAYOUT_FRAGMENT_STREAK = 67;

  private static final int LAYOUT_FRAGMENT_STREAK_LEADER_BOARD = 68;

  private static final int LAYOUT_FRAGMENT_TRIAL_CLASS_BOOKED_INFO = 69;

  private static final int LAYOUT_FRAGMENT_TRIAL_CLASS_BOOKING_DETAILS = 70;

  private static final int LAYOUT_FRAGMENT_TTS_PREFERENCE_BOTTOM_SHEET = 71;

  private static final int LAYOUT_FRAGMENT_TYPE_MAGIC_STORY = 72;

  private static final int LAYOUT_FRAGMENT_WALK_THROUGH = 73;

  private static final int LAYOUT_FREADOM_CLASSES_BANNER_CAROUSAL = 74;

  private static final int LAYOUT_LAYOUT_QUIZ_AUDIO_OPTIONS = 75;

  private static final int LAYOUT_LAYOUT_QUIZ_IMAGE_OPTIONS = 76;

  private static final int LAYOUT_LAYOUT_QUIZ_REARRANGE_OPTIONS = 77;

  private static final int LAYOUT_LAYOUT_QUIZ_TEXT_OPTIONS = 78;

  private static final int LAYOUT_LAYOUT_SEARCH_BAR = 79;

  private static final int LAYOUT_LEADERBOARD_TYPE_BOTTOMSHEET = 80;

  private static final int LAYOUT_LIST_ITEM_SCORE_LEADERBOARD = 81;

  private static final int LAYOUT_PHONE_NUMBER_ERROR_BOTTOMSHEET = 82;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.assignee_student_item, LAYOUT_ASSIGNEE_STUDENT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.assignment_viewholder, LAYOUT_ASSIGNMENT_VIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.bottom_sheet_hint_dialog, LAYOUT_BOTTOM_SHEET_HINT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.create_assignment_dialog, LAYOUT_CREATE_ASSIGNMENT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_get_user_location, LAYOUT_DIALOG_GET_USER_LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_grade_select, LAYOUT_DIALOG_GRADE_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_multi_select_section, LAYOUT_DIALOG_MULTI_SELECT_SECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_payment_terms_and_condition, LAYOUT_DIALOG_PAYMENT_TERMS_AND_CONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_read_india, LAYOUT_DIALOG_READ_INDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_select_section, LAYOUT_DIALOG_SELECT_SECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_speaking_olympiad_restriction, LAYOUT_DIALOG_SPEAKING_OLYMPIAD_RESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_story_completed_flive, LAYOUT_DIALOG_STORY_COMPLETED_FLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_support, LAYOUT_DIALOG_SUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_trial_class_booked_info, LAYOUT_DIALOG_TRIAL_CLASS_BOOKED_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_trial_class_booking_details, LAYOUT_DIALOG_TRIAL_CLASS_BOOKING_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_unit_list, LAYOUT_DIALOG_UNIT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dialog_verify_grade_section, LAYOUT_DIALOG_VERIFY_GRADE_SECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.dictionary_bottom_sheet_dialog_fragment_layout, LAYOUT_DICTIONARY_BOTTOM_SHEET_DIALOG_FRAGMENT_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.epub_user_preference_layout, LAYOUT_EPUB_USER_PREFERENCE_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.flive_now_banner, LAYOUT_FLIVE_NOW_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_all_podcast, LAYOUT_FRAGMENT_ALL_PODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_assignment_details_dialog, LAYOUT_FRAGMENT_ASSIGNMENT_DETAILS_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_assignments, LAYOUT_FRAGMENT_ASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_book_trial_class, LAYOUT_FRAGMENT_BOOK_TRIAL_CLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_buzz, LAYOUT_FRAGMENT_BUZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_child_growth, LAYOUT_FRAGMENT_CHILD_GROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_child_name, LAYOUT_FRAGMENT_CHILD_NAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_child_performance, LAYOUT_FRAGMENT_CHILD_PERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_child_registration, LAYOUT_FRAGMENT_CHILD_REGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_child_signup, LAYOUT_FRAGMENT_CHILD_SIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_child_switch, LAYOUT_FRAGMENT_CHILD_SWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_choose_game_difficulty, LAYOUT_FRAGMENT_CHOOSE_GAME_DIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_congratulations, LAYOUT_FRAGMENT_CONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_current_question, LAYOUT_FRAGMENT_CURRENT_QUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_do_activity, LAYOUT_FRAGMENT_DO_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_do_activity_complete, LAYOUT_FRAGMENT_DO_ACTIVITY_COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_edit_child_info, LAYOUT_FRAGMENT_EDIT_CHILD_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_epub_contents, LAYOUT_FRAGMENT_EPUB_CONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_epub_reader, LAYOUT_FRAGMENT_EPUB_READER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_epub_search, LAYOUT_FRAGMENT_EPUB_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_fluency_checker, LAYOUT_FRAGMENT_FLUENCY_CHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_fluency_report, LAYOUT_FRAGMENT_FLUENCY_REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_freadom_future_unit, LAYOUT_FRAGMENT_FREADOM_FUTURE_UNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_freadom_future_unit_tasks, LAYOUT_FRAGMENT_FREADOM_FUTURE_UNIT_TASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_activity_or_theme_detail, LAYOUT_FRAGMENT_NEW_ACTIVITY_OR_THEME_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_child_payment, LAYOUT_FRAGMENT_NEW_CHILD_PAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_quiz, LAYOUT_FRAGMENT_NEW_QUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_story_description, LAYOUT_FRAGMENT_NEW_STORY_DESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_new_streak, LAYOUT_FRAGMENT_NEW_STREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_notification_settings, LAYOUT_FRAGMENT_NOTIFICATION_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_on_boarding, LAYOUT_FRAGMENT_ON_BOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_otp, LAYOUT_FRAGMENT_OTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_podcast_episode_completed, LAYOUT_FRAGMENT_PODCAST_EPISODE_COMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_podcast_episode_description, LAYOUT_FRAGMENT_PODCAST_EPISODE_DESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_podcast_episodes_listing, LAYOUT_FRAGMENT_PODCAST_EPISODES_LISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_profile, LAYOUT_FRAGMENT_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_quiz_game, LAYOUT_FRAGMENT_QUIZ_GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_quiz_game_detail, LAYOUT_FRAGMENT_QUIZ_GAME_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_quiz_game_reordering_garden_theme, LAYOUT_FRAGMENT_QUIZ_GAME_REORDERING_GARDEN_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_quiz_game_second_theme, LAYOUT_FRAGMENT_QUIZ_GAME_SECOND_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_school_class_list, LAYOUT_FRAGMENT_SCHOOL_CLASS_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_school_code, LAYOUT_FRAGMENT_SCHOOL_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_select_grade, LAYOUT_FRAGMENT_SELECT_GRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_speech_game, LAYOUT_FRAGMENT_SPEECH_GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_speech_game_intro, LAYOUT_FRAGMENT_SPEECH_GAME_INTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_splash_new, LAYOUT_FRAGMENT_SPLASH_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_streak, LAYOUT_FRAGMENT_STREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_streak_leader_board, LAYOUT_FRAGMENT_STREAK_LEADER_BOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_trial_class_booked_info, LAYOUT_FRAGMENT_TRIAL_CLASS_BOOKED_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_trial_class_booking_details, LAYOUT_FRAGMENT_TRIAL_CLASS_BOOKING_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_tts_preference_bottom_sheet, LAYOUT_FRAGMENT_TTS_PREFERENCE_BOTTOM_SHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_type_magic_story, LAYOUT_FRAGMENT_TYPE_MAGIC_STORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.fragment_walk_through, LAYOUT_FRAGMENT_WALK_THROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.freadom_classes_banner_carousal, LAYOUT_FREADOM_CLASSES_BANNER_CAROUSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_quiz_audio_options, LAYOUT_LAYOUT_QUIZ_AUDIO_OPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_quiz_image_options, LAYOUT_LAYOUT_QUIZ_IMAGE_OPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_quiz_rearrange_options, LAYOUT_LAYOUT_QUIZ_REARRANGE_OPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_quiz_text_options, LAYOUT_LAYOUT_QUIZ_TEXT_OPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.layout_search_bar, LAYOUT_LAYOUT_SEARCH_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.leaderboard_type_bottomsheet, LAYOUT_LEADERBOARD_TYPE_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.list_item_score_leaderboard, LAYOUT_LIST_ITEM_SCORE_LEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.application.freadom.R.layout.phone_number_error_bottomsheet, LAYOUT_PHONE_NUMBER_ERROR_BOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ASSIGNEE_STUDENT_ITEM: {
          if ("layout/assignee_student_item_0".equals(tag)) {
            return new com.application.freadom.databinding.AssigneeStudentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assignee_student_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSIGNMENT_VIEWHOLDER: {
          if ("layout/assignment_viewholder_0".equals(tag)) {
            return new com.application.freadom.databinding.AssignmentViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assignment_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOM_SHEET_HINT_DIALOG: {
          if ("layout/bottom_sheet_hint_dialog_0".equals(tag)) {
            return new com.application.freadom.databinding.BottomSheetHintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_hint_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATE_ASSIGNMENT_DIALOG: {
          if ("layout/create_assignment_dialog_0".equals(tag)) {
            return new com.application.freadom.databinding.CreateAssignmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_assignment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GET_USER_LOCATION: {
          if ("layout/dialog_get_user_location_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogGetUserLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_user_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GRADE_SELECT: {
          if ("layout/dialog_grade_select_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogGradeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grade_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_MULTI_SELECT_SECTION: {
          if ("layout/dialog_multi_select_section_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogMultiSelectSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multi_select_section is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_PAYMENT_TERMS_AND_CONDITION: {
          if ("layout/dialog_payment_terms_and_condition_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogPaymentTermsAndConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_terms_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_READ_INDIA: {
          if ("layout/dialog_read_india_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogReadIndiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_india is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SELECT_SECTION: {
          if ("layout/dialog_select_section_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogSelectSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_section is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SPEAKING_OLYMPIAD_RESTRICTION: {
          if ("layout/dialog_speaking_olympiad_restriction_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogSpeakingOlympiadRestrictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speaking_olympiad_restriction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_STORY_COMPLETED_FLIVE: {
          if ("layout/dialog_story_completed_flive_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogStoryCompletedFliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_story_completed_flive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SUPPORT: {
          if ("layout/dialog_support_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_support is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_TRIAL_CLASS_BOOKED_INFO: {
          if ("layout/dialog_trial_class_booked_info_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogTrialClassBookedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trial_class_booked_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_TRIAL_CLASS_BOOKING_DETAILS: {
          if ("layout/dialog_trial_class_booking_details_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogTrialClassBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trial_class_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_UNIT_LIST: {
          if ("layout/dialog_unit_list_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogUnitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_VERIFY_GRADE_SECTION: {
          if ("layout/dialog_verify_grade_section_0".equals(tag)) {
            return new com.application.freadom.databinding.DialogVerifyGradeSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_grade_section is invalid. Received: " + tag);
        }
        case  LAYOUT_DICTIONARY_BOTTOM_SHEET_DIALOG_FRAGMENT_LAYOUT: {
          if ("layout/dictionary_bottom_sheet_dialog_fragment_layout_0".equals(tag)) {
            return new com.application.freadom.databinding.DictionaryBottomSheetDialogFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dictionary_bottom_sheet_dialog_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EPUB_USER_PREFERENCE_LAYOUT: {
          if ("layout/epub_user_preference_layout_0".equals(tag)) {
            return new com.application.freadom.databinding.EpubUserPreferenceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epub_user_preference_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIVE_NOW_BANNER: {
          if ("layout/flive_now_banner_0".equals(tag)) {
            return new com.application.freadom.databinding.FliveNowBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flive_now_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ALL_PODCAST: {
          if ("layout/fragment_all_podcast_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentAllPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ASSIGNMENT_DETAILS_DIALOG: {
          if ("layout/fragment_assignment_details_dialog_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentAssignmentDetailsDialogBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_assignment_details_dialog_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentAssignmentDetailsDialogBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assignment_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ASSIGNMENTS: {
          if ("layout/fragment_assignments_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentAssignmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assignments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_BOOK_TRIAL_CLASS: {
          if ("layout/fragment_book_trial_class_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentBookTrialClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_trial_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_BUZZ: {
          if ("layout/fragment_buzz_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentBuzzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buzz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHILD_GROWTH: {
          if ("layout/fragment_child_growth_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentChildGrowthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_growth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHILD_NAME: {
          if ("layout/fragment_child_name_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentChildNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHILD_PERFORMANCE: {
          if ("layout/fragment_child_performance_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentChildPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHILD_REGISTRATION: {
          if ("layout/fragment_child_registration_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentChildRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHILD_SIGNUP: {
          if ("layout/fragment_child_signup_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentChildSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHILD_SWITCH: {
          if ("layout/fragment_child_switch_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentChildSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHOOSE_GAME_DIFFICULTY: {
          if ("layout/fragment_choose_game_difficulty_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentChooseGameDifficultyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_game_difficulty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CONGRATULATIONS: {
          if ("layout/fragment_congratulations_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CURRENT_QUESTION: {
          if ("layout/fragment_current_question_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentCurrentQuestionBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_current_question_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentCurrentQuestionBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_DO_ACTIVITY: {
          if ("layout/fragment_do_activity_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentDoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_DO_ACTIVITY_COMPLETE: {
          if ("layout/fragment_do_activity_complete_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentDoActivityCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do_activity_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_EDIT_CHILD_INFO: {
          if ("layout/fragment_edit_child_info_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentEditChildInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_child_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_EPUB_CONTENTS: {
          if ("layout/fragment_epub_contents_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentEpubContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_epub_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_EPUB_READER: {
          if ("layout/fragment_epub_reader_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentEpubReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_epub_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_EPUB_SEARCH: {
          if ("layout/fragment_epub_search_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentEpubSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_epub_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FLUENCY_CHECKER: {
          if ("layout/fragment_fluency_checker_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentFluencyCheckerBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_fluency_checker_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentFluencyCheckerBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fluency_checker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FLUENCY_REPORT: {
          if ("layout/fragment_fluency_report_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentFluencyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fluency_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FREADOM_FUTURE_UNIT: {
          if ("layout/fragment_freadom_future_unit_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentFreadomFutureUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freadom_future_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FREADOM_FUTURE_UNIT_TASKS: {
          if ("layout/fragment_freadom_future_unit_tasks_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentFreadomFutureUnitTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freadom_future_unit_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEW_ACTIVITY_OR_THEME_DETAIL: {
          if ("layout/fragment_new_activity_or_theme_detail_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentNewActivityOrThemeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_activity_or_theme_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEW_CHILD_PAYMENT: {
          if ("layout/fragment_new_child_payment_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentNewChildPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_child_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEW_QUIZ: {
          if ("layout/fragment_new_quiz_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentNewQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEW_STORY_DESCRIPTION: {
          if ("layout/fragment_new_story_description_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentNewStoryDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_story_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEW_STREAK: {
          if ("layout/fragment_new_streak_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentNewStreakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_streak is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NOTIFICATION_SETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ON_BOARDING: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_OTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentOtpBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_otp_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentOtpBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PODCAST_EPISODE_COMPLETED: {
          if ("layout/fragment_podcast_episode_completed_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentPodcastEpisodeCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_episode_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PODCAST_EPISODE_DESCRIPTION: {
          if ("layout/fragment_podcast_episode_description_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentPodcastEpisodeDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_episode_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PODCAST_EPISODES_LISTING: {
          if ("layout/fragment_podcast_episodes_listing_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentPodcastEpisodesListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_episodes_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QUIZ_GAME: {
          if ("layout/fragment_quiz_game_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentQuizGameBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_quiz_game_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentQuizGameBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QUIZ_GAME_DETAIL: {
          if ("layout/fragment_quiz_game_detail_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentQuizGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QUIZ_GAME_REORDERING_GARDEN_THEME: {
          if ("layout/fragment_quiz_game_reordering_garden_theme_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentQuizGameReorderingGardenThemeBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_quiz_game_reordering_garden_theme_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentQuizGameReorderingGardenThemeBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_game_reordering_garden_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QUIZ_GAME_SECOND_THEME: {
          if ("layout/fragment_quiz_game_second_theme_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentQuizGameSecondThemeBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_quiz_game_second_theme_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentQuizGameSecondThemeBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_game_second_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SCHOOL_CLASS_LIST: {
          if ("layout/fragment_school_class_list_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentSchoolClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SCHOOL_CODE: {
          if ("layout/fragment_school_code_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentSchoolCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SELECT_GRADE: {
          if ("layout/fragment_select_grade_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentSelectGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SPEECH_GAME: {
          if ("layout/fragment_speech_game_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentSpeechGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speech_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SPEECH_GAME_INTRO: {
          if ("layout/fragment_speech_game_intro_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentSpeechGameIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speech_game_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SPLASH_NEW: {
          if ("layout/fragment_splash_new_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentSplashNewBindingImpl(component, view);
          }
          if ("layout-xhdpi/fragment_splash_new_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentSplashNewBindingXhdpiImpl(component, view);
          }
          if ("layout-xxhdpi/fragment_splash_new_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentSplashNewBindingXxhdpiImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_STREAK: {
          if ("layout/fragment_streak_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentStreakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_streak is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_STREAK_LEADER_BOARD: {
          if ("layout/fragment_streak_leader_board_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentStreakLeaderBoardBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_streak_leader_board_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentStreakLeaderBoardBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_streak_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TRIAL_CLASS_BOOKED_INFO: {
          if ("layout/fragment_trial_class_booked_info_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentTrialClassBookedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trial_class_booked_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TRIAL_CLASS_BOOKING_DETAILS: {
          if ("layout/fragment_trial_class_booking_details_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentTrialClassBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trial_class_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TTS_PREFERENCE_BOTTOM_SHEET: {
          if ("layout/fragment_tts_preference_bottom_sheet_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentTtsPreferenceBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tts_preference_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TYPE_MAGIC_STORY: {
          if ("layout/fragment_type_magic_story_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentTypeMagicStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_magic_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WALK_THROUGH: {
          if ("layout/fragment_walk_through_0".equals(tag)) {
            return new com.application.freadom.databinding.FragmentWalkThroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through is invalid. Received: " + tag);
        }
        case  LAYOUT_FREADOM_CLASSES_BANNER_CAROUSAL: {
          if ("layout/freadom_classes_banner_carousal_0".equals(tag)) {
            return new com.application.freadom.databinding.FreadomClassesBannerCarousalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for freadom_classes_banner_carousal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_QUIZ_AUDIO_OPTIONS: {
          if ("layout/layout_quiz_audio_options_0".equals(tag)) {
            return new com.application.freadom.databinding.LayoutQuizAudioOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_audio_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_QUIZ_IMAGE_OPTIONS: {
          if ("layout/layout_quiz_image_options_0".equals(tag)) {
            return new com.application.freadom.databinding.LayoutQuizImageOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_image_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_QUIZ_REARRANGE_OPTIONS: {
          if ("layout/layout_quiz_rearrange_options_0".equals(tag)) {
            return new com.application.freadom.databinding.LayoutQuizRearrangeOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_rearrange_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_QUIZ_TEXT_OPTIONS: {
          if ("layout/layout_quiz_text_options_0".equals(tag)) {
            return new com.application.freadom.databinding.LayoutQuizTextOptionsBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_quiz_text_options_0".equals(tag)) {
            return new com.application.freadom.databinding.LayoutQuizTextOptionsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_text_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_SEARCH_BAR: {
          if ("layout/layout_search_bar_0".equals(tag)) {
            return new com.application.freadom.databinding.LayoutSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERBOARD_TYPE_BOTTOMSHEET: {
          if ("layout/leaderboard_type_bottomsheet_0".equals(tag)) {
            return new com.application.freadom.databinding.LeaderboardTypeBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_type_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_SCORE_LEADERBOARD: {
          if ("layout-sw600dp/list_item_score_leaderboard_0".equals(tag)) {
            return new com.application.freadom.databinding.ListItemScoreLeaderboardBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_score_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONE_NUMBER_ERROR_BOTTOMSHEET: {
          if ("layout/phone_number_error_bottomsheet_0".equals(tag)) {
            return new com.application.freadom.databinding.PhoneNumberErrorBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_number_error_bottomsheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      sKeys.put("layout/assignee_student_item_0", com.application.freadom.R.layout.assignee_student_item);
      sKeys.put("layout/assignment_viewholder_0", com.application.freadom.R.layout.assignment_viewholder);
      sKeys.put("layout/bottom_sheet_hint_dialog_0", com.application.freadom.R.layout.bottom_sheet_hint_dialog);
      sKeys.put("layout/create_assignment_dialog_0", com.application.freadom.R.layout.create_assignment_dialog);
      sKeys.put("layout/dialog_get_user_location_0", com.application.freadom.R.layout.dialog_get_user_location);
      sKeys.put("layout/dialog_grade_select_0", com.application.freadom.R.layout.dialog_grade_select);
      sKeys.put("layout/dialog_multi_select_section_0", com.application.freadom.R.layout.dialog_multi_select_section);
      sKeys.put("layout/dialog_payment_terms_and_condition_0", com.application.freadom.R.layout.dialog_payment_terms_and_condition);
      sKeys.put("layout/dialog_read_india_0", com.application.freadom.R.layout.dialog_read_india);
      sKeys.put("layout/dialog_select_section_0", com.application.freadom.R.layout.dialog_select_section);
      sKeys.put("layout/dialog_speaking_olympiad_restriction_0", com.application.freadom.R.layout.dialog_speaking_olympiad_restriction);
      sKeys.put("layout/dialog_story_completed_flive_0", com.application.freadom.R.layout.dialog_story_completed_flive);
      sKeys.put("layout/dialog_support_0", com.application.freadom.R.layout.dialog_support);
      sKeys.put("layout/dialog_trial_class_booked_info_0", com.application.freadom.R.layout.dialog_trial_class_booked_info);
      sKeys.put("layout/dialog_trial_class_booking_details_0", com.application.freadom.R.layout.dialog_trial_class_booking_details);
      sKeys.put("layout/dialog_unit_list_0", com.application.freadom.R.layout.dialog_unit_list);
      sKeys.put("layout/dialog_verify_grade_section_0", com.application.freadom.R.layout.dialog_verify_grade_section);
      sKeys.put("layout/dictionary_bottom_sheet_dialog_fragment_layout_0", com.application.freadom.R.layout.dictionary_bottom_sheet_dialog_fragment_layout);
      sKeys.put("layout/epub_user_preference_layout_0", com.application.freadom.R.layout.epub_user_preference_layout);
      sKeys.put("layout/flive_now_banner_0", com.application.freadom.R.layout.flive_now_banner);
      sKeys.put("layout/fragment_all_podcast_0", com.application.freadom.R.layout.fragment_all_podcast);
      sKeys.put("layout/fragment_assignment_details_dialog_0", com.application.freadom.R.layout.fragment_assignment_details_dialog);
      sKeys.put("layout-sw600dp/fragment_assignment_details_dialog_0", com.application.freadom.R.layout.fragment_assignment_details_dialog);
      sKeys.put("layout/fragment_assignments_0", com.application.freadom.R.layout.fragment_assignments);
      sKeys.put("layout/fragment_book_trial_class_0", com.application.freadom.R.layout.fragment_book_trial_class);
      sKeys.put("layout/fragment_buzz_0", com.application.freadom.R.layout.fragment_buzz);
      sKeys.put("layout/fragment_child_growth_0", com.application.freadom.R.layout.fragment_child_growth);
      sKeys.put("layout/fragment_child_name_0", com.application.freadom.R.layout.fragment_child_name);
      sKeys.put("layout/fragment_child_performance_0", com.application.freadom.R.layout.fragment_child_performance);
      sKeys.put("layout/fragment_child_registration_0", com.application.freadom.R.layout.fragment_child_registration);
      sKeys.put("layout/fragment_child_signup_0", com.application.freadom.R.layout.fragment_child_signup);
      sKeys.put("layout/fragment_child_switch_0", com.application.freadom.R.layout.fragment_child_switch);
      sKeys.put("layout/fragment_choose_game_difficulty_0", com.application.freadom.R.layout.fragment_choose_game_difficulty);
      sKeys.put("layout/fragment_congratulations_0", com.application.freadom.R.layout.fragment_congratulations);
      sKeys.put("layout/fragment_current_question_0", com.application.freadom.R.layout.fragment_current_question);
      sKeys.put("layout-sw600dp/fragment_current_question_0", com.application.freadom.R.layout.fragment_current_question);
      sKeys.put("layout/fragment_do_activity_0", com.application.freadom.R.layout.fragment_do_activity);
      sKeys.put("layout/fragment_do_activity_complete_0", com.application.freadom.R.layout.fragment_do_activity_complete);
      sKeys.put("layout/fragment_edit_child_info_0", com.application.freadom.R.layout.fragment_edit_child_info);
      sKeys.put("layout/fragment_epub_contents_0", com.application.freadom.R.layout.fragment_epub_contents);
      sKeys.put("layout/fragment_epub_reader_0", com.application.freadom.R.layout.fragment_epub_reader);
      sKeys.put("layout/fragment_epub_search_0", com.application.freadom.R.layout.fragment_epub_search);
      sKeys.put("layout/fragment_fluency_checker_0", com.application.freadom.R.layout.fragment_fluency_checker);
      sKeys.put("layout-sw600dp/fragment_fluency_checker_0", com.application.freadom.R.layout.fragment_fluency_checker);
      sKeys.put("layout/fragment_fluency_report_0", com.application.freadom.R.layout.fragment_fluency_report);
      sKeys.put("layout/fragment_freadom_future_unit_0", com.application.freadom.R.layout.fragment_freadom_future_unit);
      sKeys.put("layout/fragment_freadom_future_unit_tasks_0", com.application.freadom.R.layout.fragment_freadom_future_unit_tasks);
      sKeys.put("layout/fragment_new_activity_or_theme_detail_0", com.application.freadom.R.layout.fragment_new_activity_or_theme_detail);
      sKeys.put("layout/fragment_new_child_payment_0", com.application.freadom.R.layout.fragment_new_child_payment);
      sKeys.put("layout/fragment_new_quiz_0", com.application.freadom.R.layout.fragment_new_quiz);
      sKeys.put("layout/fragment_new_story_description_0", com.application.freadom.R.layout.fragment_new_story_description);
      sKeys.put("layout/fragment_new_streak_0", com.application.freadom.R.layout.fragment_new_streak);
      sKeys.put("layout/fragment_notification_settings_0", com.application.freadom.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_on_boarding_0", com.application.freadom.R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_otp_0", com.application.freadom.R.layout.fragment_otp);
      sKeys.put("layout-sw600dp/fragment_otp_0", com.application.freadom.R.layout.fragment_otp);
      sKeys.put("layout/fragment_podcast_episode_completed_0", com.application.freadom.R.layout.fragment_podcast_episode_completed);
      sKeys.put("layout/fragment_podcast_episode_description_0", com.application.freadom.R.layout.fragment_podcast_episode_description);
      sKeys.put("layout/fragment_podcast_episodes_listing_0", com.application.freadom.R.layout.fragment_podcast_episodes_listing);
      sKeys.put("layout/fragment_profile_0", com.application.freadom.R.layout.fragment_profile);
      sKeys.put("layout/fragment_quiz_game_0", com.application.freadom.R.layout.fragment_quiz_game);
      sKeys.put("layout-sw600dp/fragment_quiz_game_0", com.application.freadom.R.layout.fragment_quiz_game);
      sKeys.put("layout/fragment_quiz_game_detail_0", com.application.freadom.R.layout.fragment_quiz_game_detail);
      sKeys.put("layout/fragment_quiz_game_reordering_garden_theme_0", com.application.freadom.R.layout.fragment_quiz_game_reordering_garden_theme);
      sKeys.put("layout-sw600dp/fragment_quiz_game_reordering_garden_theme_0", com.application.freadom.R.layout.fragment_quiz_game_reordering_garden_theme);
      sKeys.put("layout/fragment_quiz_game_second_theme_0", com.application.freadom.R.layout.fragment_quiz_game_second_theme);
      sKeys.put("layout-sw600dp/fragment_quiz_game_second_theme_0", com.application.freadom.R.layout.fragment_quiz_game_second_theme);
      sKeys.put("layout/fragment_school_class_list_0", com.application.freadom.R.layout.fragment_school_class_list);
      sKeys.put("layout/fragment_school_code_0", com.application.freadom.R.layout.fragment_school_code);
      sKeys.put("layout/fragment_select_grade_0", com.application.freadom.R.layout.fragment_select_grade);
      sKeys.put("layout/fragment_speech_game_0", com.application.freadom.R.layout.fragment_speech_game);
      sKeys.put("layout/fragment_speech_game_intro_0", com.application.freadom.R.layout.fragment_speech_game_intro);
      sKeys.put("layout/fragment_splash_new_0", com.application.freadom.R.layout.fragment_splash_new);
      sKeys.put("layout-xhdpi/fragment_splash_new_0", com.application.freadom.R.layout.fragment_splash_new);
      sKeys.put("layout-xxhdpi/fragment_splash_new_0", com.application.freadom.R.layout.fragment_splash_new);
      sKeys.put("layout/fragment_streak_0", com.application.freadom.R.layout.fragment_streak);
      sKeys.put("layout/fragment_streak_leader_board_0", com.application.freadom.R.layout.fragment_streak_leader_board);
      sKeys.put("layout-sw600dp/fragment_streak_leader_board_0", com.application.freadom.R.layout.fragment_streak_leader_board);
      sKeys.put("layout/fragment_trial_class_booked_info_0", com.application.freadom.R.layout.fragment_trial_class_booked_info);
      sKeys.put("layout/fragment_trial_class_booking_details_0", com.application.freadom.R.layout.fragment_trial_class_booking_details);
      sKeys.put("layout/fragment_tts_preference_bottom_sheet_0", com.application.freadom.R.layout.fragment_tts_preference_bottom_sheet);
      sKeys.put("layout/fragment_type_magic_story_0", com.application.freadom.R.layout.fragment_type_magic_story);
      sKeys.put("layout/fragment_walk_through_0", com.application.freadom.R.layout.fragment_walk_through);
      sKeys.put("layout/freadom_classes_banner_carousal_0", com.application.freadom.R.layout.freadom_classes_banner_carousal);
      sKeys.put("layout/layout_quiz_audio_options_0", com.application.freadom.R.layout.layout_quiz_audio_options);
      sKeys.put("layout/layout_quiz_image_options_0", com.application.freadom.R.layout.layout_quiz_image_options);
      sKeys.put("layout/layout_quiz_rearrange_options_0", com.application.freadom.R.layout.layout_quiz_rearrange_options);
      sKeys.put("layout/layout_quiz_text_options_0", com.application.freadom.R.layout.layout_quiz_text_options);
      sKeys.put("layout-sw600dp/layout_quiz_text_options_0", com.application.freadom.R.layout.layout_quiz_text_options);
      sKeys.put("layout/layout_search_bar_0", com.application.freadom.R.layout.layout_search_bar);
      sKeys.put("layout/leaderboard_type_bottomsheet_0", com.application.freadom.R.layout.leaderboard_type_bottomsheet);
      sKeys.put("layout-sw600dp/list_item_score_leaderboard_0", com.application.freadom.R.layout.list_item_score_leaderboard);
      sKeys.put("layout/phone_number_error_bottomsheet_0", com.application.freadom.R.layout.phone_number_error_bottomsheet);
    }
  }
}
