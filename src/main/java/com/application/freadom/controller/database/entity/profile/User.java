/*
 * Keeps one account as a single Room row. Primitives and strings map to columns named after the
 * fields, while the @Embedded grade and book add their own fields as further columns of the same
 * row. Every accessor is a plain read or write with no checks. As a result, values such as
 * daysLeft, contact details and subscription state sit here beside copies in AccountDetails and
 * Subscription, with nothing keeping them in step. Primitive boolean and int fields default to
 * false and 0, whereas Boolean and Integer fields default to null.
 */
package com.application.freadom.controller.database.entity.profile;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.home.AccountDetails;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.modals.response.subscription.Subscription;
import java.util.List;

/**
 * A parent or child account as the server returns it and as the User table stores it. The grade and
 * the current offline book are stored flat in the same row; list and object fields go through
 * ListTypeConverter.
 */
@Entity
public class User {
    /**
     * Room requires a non-null key, and parent and child accounts share this key space. Inserting
     * the same id twice conflicts, with the outcome set by the DAO's conflict strategy.
     */
    @PrimaryKey
    @NonNull
    private String id;
    /**
     * Each row carries its own token string; no accessor here validates or changes it.
     */
    private String authToken;
    /**
     * streak and freadomPoints are ints that default to 0, so an account built without them reads
     * 0 rather than null.
     */
    private int streak;
    private String name;
    private String image;
    private String email;
    private String contactNo;
    /**
     * isStaff, isActive and isVerified are primitives that are false by default. Their accessors
     * drop the is prefix only on the setters.
     */
    private boolean isStaff;
    private boolean isActive;
    private boolean isVerified;
    private String userType;
    /**
     * age, level and gradeLevel are strings, so numeric use needs parsing: Integer.parseInt("7")
     * gives 7, while "abc" throws NumberFormatException.
     */
    private String age;
    private String school;
    private String level;
    /**
     * Separate from the embedded grade. gradeLevel and grade.gradeName are independent columns,
     * and setting one never updates the other.
     */
    private String gradeLevel;
    private List<String> interest;
    private String inviteCode;
    /**
     * The accessors are getIsDeleted and setIsDeleted. This flag and deletedAt are stored
     * separately, so a row may hold deletedAt text while isDeleted is false.
     */
    private boolean isDeleted;
    /**
     * Holds another account's id as a plain string. No foreign key is declared, so that row need
     * not exist in the table.
     */
    private String parentId;
    /**
     * The timestamps are text. Comparing them as strings orders them correctly only if every value
     * uses one fixed-width format.
     */
    private String createdAt;
    private String modifiedAt;
    private String activeDevice;
    private String deletedAt;
    private int freadomPoints;
    private String levelTestStatus;
    /**
     * Boolean wrappers like this one can be null, which is distinct from false. Unboxing null in a
     * condition such as if (user.getCommitmentTaken()) throws NullPointerException, so test with
     * Boolean.TRUE.equals(...).
     */
    private Boolean isCommitmentTaken;
    /**
     * An object column stored inside this row. It holds subscription data apart from
     * subscriptionStatus, daysLeft and accountDetails.
     */
    private Subscription subscription;
    /**
     * A count held as a string, so "3" must be parsed before arithmetic. The accessor names keep
     * the field's spelling.
     */
    private String completedActivitesCount;
    /**
     * isPendingChild, isSelected, isRecommendationSet and isContentAccessible are primitive flags
     * that are false when never set.
     */
    private boolean isPendingChild;
    private boolean isSelected;
    private boolean isRecommendationSet;
    private boolean isContentAccessible;
    /**
     * Sits beside the embedded book; nothing here keeps it consistent with that object's fields.
     */
    private String book_status;
    /**
     * The accessors are getTrialExpired and setTrialExpired. As a Boolean it can be null, which is
     * neither expired nor not expired.
     */
    private Boolean isTrialExpired;
    private String subscriptionStatus;
    /**
     * Text, not a number, and stored independently of AccountDetails.daysLeft. The two can differ
     * because neither setter touches the other.
     */
    private String daysLeft;
    /**
     * An Integer rather than an int, so an unknown count stays null while 0 means none.
     * Auto-unboxing null throws NullPointerException.
     */
    private Integer childCount;
    /**
     * A primitive int, so a missing value reads 0 and cannot be told apart from a real 0.
     */
    private int countryCode;
    private String wowClassName;
    private Boolean showFeedback;
    /**
     * A second copy of contactNo, email and daysLeft lives inside this object, and updating the
     * User fields leaves it unchanged.
     */
    private AccountDetails accountDetails;
    private Boolean hasAddedInterest;
    private Boolean requestLocationPermission;
    private Boolean isLocationEnabled;
    private Boolean showBasicFeed;
    private Boolean accountExists;
    /**
     * A token string kept next to authToken. They are separate columns, and no relation between
     * them is enforced here.
     */
    private String signupToken;
    private String schoolCode;
    private String schoolTag;
    private Boolean fliveTrialBooked;
    private Boolean isEligibleForTest;
    private Boolean isLinkViaClub1brCt;
    private Boolean isSchoolClassLinked;
    private Boolean isEligibleForGuidedPath;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<SectionDetails> sectionDetails;
    private Boolean isLocationExist;
    private Boolean isTeacher;
    /**
     * A plain string; nothing here checks it against the id of any stored User row.
     */
    private String selectedChild;
    /**
     * Room flattens the grade into this row as gradeId, gradeName, ageGroup and isGradeSelected
     * columns. Renaming a GradeDetail field therefore changes this table's schema.
     */
    @Embedded
    private GradeDetail grade;
    @Embedded
    private BookDetail book;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public int getStreak() {
        return streak;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public boolean isStaff() {
        return isStaff;
    }

    public void setStaff(boolean isStaff) {
        this.isStaff = isStaff;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(String gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public List<String> getInterest() {
        return interest;
    }

    public void setInterest(List<String> interest) {
        this.interest = interest;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public String getActiveDevice() {
        return activeDevice;
    }

    public void setActiveDevice(String activeDevice) {
        this.activeDevice = activeDevice;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public int getFreadomPoints() {
        return freadomPoints;
    }

    public void setFreadomPoints(int freadomPoints) {
        this.freadomPoints = freadomPoints;
    }

    public String getLevelTestStatus() {
        return levelTestStatus;
    }

    public void setLevelTestStatus(String levelTestStatus) {
        this.levelTestStatus = levelTestStatus;
    }

    public Boolean getCommitmentTaken() {
        return isCommitmentTaken;
    }

    public void setCommitmentTaken(Boolean isCommitmentTaken) {
        this.isCommitmentTaken = isCommitmentTaken;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public String getCompletedActivitesCount() {
        return completedActivitesCount;
    }

    public void setCompletedActivitesCount(String completedActivitesCount) {
        this.completedActivitesCount = completedActivitesCount;
    }

    public boolean isPendingChild() {
        return isPendingChild;
    }

    public void setPendingChild(boolean isPendingChild) {
        this.isPendingChild = isPendingChild;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isRecommendationSet() {
        return isRecommendationSet;
    }

    public void setRecommendationSet(boolean isRecommendationSet) {
        this.isRecommendationSet = isRecommendationSet;
    }

    public boolean isContentAccessible() {
        return isContentAccessible;
    }

    public void setContentAccessible(boolean isContentAccessible) {
        this.isContentAccessible = isContentAccessible;
    }

    public String getBook_status() {
        return book_status;
    }

    public void setBook_status(String book_status) {
        this.book_status = book_status;
    }

    public Boolean getTrialExpired() {
        return isTrialExpired;
    }

    public void setTrialExpired(Boolean isTrialExpired) {
        this.isTrialExpired = isTrialExpired;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(String daysLeft) {
        this.daysLeft = daysLeft;
    }

    public Integer getChildCount() {
        return childCount;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getWowClassName() {
        return wowClassName;
    }

    public void setWowClassName(String wowClassName) {
        this.wowClassName = wowClassName;
    }

    public Boolean getShowFeedback() {
        return showFeedback;
    }

    public void setShowFeedback(Boolean showFeedback) {
        this.showFeedback = showFeedback;
    }

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    public Boolean getHasAddedInterest() {
        return hasAddedInterest;
    }

    public void setHasAddedInterest(Boolean hasAddedInterest) {
        this.hasAddedInterest = hasAddedInterest;
    }

    public Boolean getRequestLocationPermission() {
        return requestLocationPermission;
    }

    public void setRequestLocationPermission(Boolean requestLocationPermission) {
        this.requestLocationPermission = requestLocationPermission;
    }

    public Boolean getLocationEnabled() {
        return isLocationEnabled;
    }

    public void setLocationEnabled(Boolean isLocationEnabled) {
        this.isLocationEnabled = isLocationEnabled;
    }

    public Boolean getShowBasicFeed() {
        return showBasicFeed;
    }

    public void setShowBasicFeed(Boolean showBasicFeed) {
        this.showBasicFeed = showBasicFeed;
    }

    public Boolean getAccountExists() {
        return accountExists;
    }

    public void setAccountExists(Boolean accountExists) {
        this.accountExists = accountExists;
    }

    public String getSignupToken() {
        return signupToken;
    }

    public void setSignupToken(String signupToken) {
        this.signupToken = signupToken;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolTag() {
        return schoolTag;
    }

    public void setSchoolTag(String schoolTag) {
        this.schoolTag = schoolTag;
    }

    public Boolean getFliveTrialBooked() {
        return fliveTrialBooked;
    }

    public void setFliveTrialBooked(Boolean fliveTrialBooked) {
        this.fliveTrialBooked = fliveTrialBooked;
    }

    public Boolean getEligibleForTest() {
        return isEligibleForTest;
    }

    public void setEligibleForTest(Boolean isEligibleForTest) {
        this.isEligibleForTest = isEligibleForTest;
    }

    public Boolean getLinkViaClub1brCt() {
        return isLinkViaClub1brCt;
    }

    public void setLinkViaClub1brCt(Boolean isLinkViaClub1brCt) {
        this.isLinkViaClub1brCt = isLinkViaClub1brCt;
    }

    public Boolean getSchoolClassLinked() {
        return isSchoolClassLinked;
    }

    public void setSchoolClassLinked(Boolean isSchoolClassLinked) {
        this.isSchoolClassLinked = isSchoolClassLinked;
    }

    /**
     * Named like a primitive check but returns a Boolean that may be null. An if statement on it
     * unboxes the value and throws NullPointerException when it is unset.
     */
    public Boolean isEligibleForGuidedPath() {
        return isEligibleForGuidedPath;
    }

    public void setEligibleForGuidedPath(Boolean isEligibleForGuidedPath) {
        this.isEligibleForGuidedPath = isEligibleForGuidedPath;
    }

    public List<SectionDetails> getSectionDetails() {
        return sectionDetails;
    }

    public void setSectionDetails(List<SectionDetails> sectionDetails) {
        this.sectionDetails = sectionDetails;
    }

    /**
     * These accessors keep the Is prefix (getIsLocationExist, setIsLocationExist), and isTeacher
     * below does the same.
     */
    public Boolean getIsLocationExist() {
        return isLocationExist;
    }

    public void setIsLocationExist(Boolean isLocationExist) {
        this.isLocationExist = isLocationExist;
    }

    public Boolean getIsTeacher() {
        return isTeacher;
    }

    public void setIsTeacher(Boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    public String getSelectedChild() {
        return selectedChild;
    }

    public void setSelectedChild(String selectedChild) {
        this.selectedChild = selectedChild;
    }

    /**
     * Returns the held object, not a copy, so changes to its fields show up in this User at once.
     */
    public GradeDetail getGrade() {
        return grade;
    }

    public void setGrade(GradeDetail grade) {
        this.grade = grade;
    }

    public BookDetail getBook() {
        return book;
    }

    public void setBook(BookDetail book) {
        this.book = book;
    }

    /**
     * Reads the same field as isRecommendationSet(), so the two accessors always return the same
     * value.
     */
    public boolean getRecommendationSet() {
        return isRecommendationSet;
    }
}
