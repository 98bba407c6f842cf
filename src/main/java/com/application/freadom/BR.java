/*
 * Holds one int id per bindable variable name. DataBinderMapperImpl.InnerBrLookup holds the same
 * pairs in reverse, so that convertBrIdToString can turn an id back into its name. The ids are not
 * contiguous: numbers such as 3, 4, 13 and 14 have no field here. Every field is a compile-time
 * constant, so javac copies its value into each class that reads it, and a changed value reaches a
 * caller only when that caller is recompiled.
 */
package com.application.freadom;

/**
 * Ids of the data binding variables used by the layouts of this app, as the data binding
 * compiler would generate them: 0 is {@code _all}, the others follow the variable names in
 * alphabetical order. The *BindingImpl classes compare against these numbers directly, so a
 * value here must never change.
 */
public class BR {
  /**
   * 0 is the id the data binding library treats as every property at once, so a change notified
   * with it refreshes all bound expressions of a binding.
   */
  public static final int _all = 0;

  public static final int activityDataList = 1;

  public static final int ageGroup = 2;

  /**
   * A new variable must take an id not used by any field here and get a matching entry in
   * InnerBrLookup, or convertBrIdToString returns null for it; reusing a gap such as 3 needs that
   * entry too.
   */
  public static final int bookedTrialClassData = 5;

  public static final int bookingDate = 6;

  public static final int bookingTime = 7;

  public static final int btnText = 8;

  public static final int btnTextColor = 9;

  public static final int childName = 10;

  public static final int classLink = 11;

  public static final int collectionCount = 12;

  public static final int countryCode = 15;

  public static final int customerName = 16;

  public static final int description = 18;

  public static final int descriptionText = 19;

  public static final int email = 20;

  public static final int grade = 21;

  public static final int gradeDetail = 22;

  public static final int gradeError = 23;

  public static final int handler = 24;

  public static final int header = 25;

  public static final int isActivity = 27;

  public static final int isActivityVisible = 28;

  public static final int isBackButtonVisible = 29;

  public static final int isDataFetched = 30;

  public static final int isDetailPageVisible = 31;

  public static final int isEmptyStateVisible = 32;

  public static final int isFliveClassAvailable = 33;

  public static final int isFromFreadomCommunity = 34;

  public static final int isFromTestCompletion = 35;

  public static final int isGameBackgroundMusicMute = 36;

  public static final int isGameMusicMute = 37;

  public static final int isHeaderVisible = 38;

  public static final int isInstructionVisible = 39;

  public static final int isLikeVisible = 40;

  public static final int isLiveClassAvailable = 41;

  public static final int isLiveClassEligible = 42;

  public static final int isLoadingVisible = 43;

  public static final int isNewsVisible = 44;

  public static final int isOnBoardingFlow = 45;

  public static final int isPagingLoaderVisible = 46;

  public static final int isProgressVisible = 48;

  public static final int isReadingChallenge = 49;

  public static final int isSchoolCodeFlow = 50;

  public static final int isSchoolCodeLinked = 51;

  public static final int isSearchViewVisible = 52;

  public static final int isSectionVisible = 53;

  public static final int isShareExperienceVisible = 54;

  public static final int isTestReport = 55;

  public static final int isVisible = 56;

  public static final int name = 57;

  public static final int nameError = 58;

  public static final int option = 59;

  public static final int otpErrorText = 60;

  public static final int parentUser = 61;

  public static final int phoneNumber = 62;

  public static final int planDetails = 63;

  public static final int podcastEpisode = 64;

  public static final int question = 66;

  public static final int schoolName = 68;

  public static final int searchBarHandler = 69;

  public static final int sectionError = 70;

  public static final int sectionName = 71;

  public static final int showProgress = 73;

  public static final int speechWord = 75;

  public static final int stepNo = 76;

  public static final int storyDataList = 77;

  public static final int taskStatus = 78;

  public static final int testReport = 79;

  public static final int upComingFliveClassData = 80;

  public static final int user = 82;

  /**
   * 84 is the highest id in use, so the next free id above every field is 85.
   */
  public static final int wowCodeErrorText = 84;
}
