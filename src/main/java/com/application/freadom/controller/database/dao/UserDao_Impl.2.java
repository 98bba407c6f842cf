package com.application.freadom.controller.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.profile.User;

/**
 * Room implementation of {@link UserDao}. Loads a single user, with its grade
 * and book details, from the local database by user id, and maps each result
 * column onto the user object.
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  @Override
  public User getUserDetails(final String id) {
    // Only the first matching row is mapped, and a null id or a missing row both make this method
    // return null.
    final String _sql = "SELECT * FROM user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "id = NULL" is never true in SQLite, so a null id always finds
    // no row and returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room's check that this blocking read is not running inside a suspending transaction, where
    // it could deadlock. It must come before the query.
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor into memory first, and null means the
    // query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name before any row is read. If the user table lacks any one
      // of these names, this throws before mapping starts. Renaming an entity field or column
      // means changing the matching string here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
      final int _cursorIndexOfIsStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "isStaff");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfGradeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeLevel");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final int _cursorIndexOfActiveDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDevice");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfFreadomPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoints");
      final int _cursorIndexOfLevelTestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTestStatus");
      final int _cursorIndexOfIsCommitmentTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommitmentTaken");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfCompletedActivitesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedActivitesCount");
      final int _cursorIndexOfIsPendingChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingChild");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsRecommendationSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommendationSet");
      final int _cursorIndexOfIsContentAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentAccessible");
      // "book_status" is the user's own column. The embedded book's status is the separate
      // "bookStatus" column below. The suffixed names are swapped relative to them:
      // _cursorIndexOfBookStatus_1 points at "bookStatus" and _tmpBookStatus_1 holds
      // "book_status". Check which is which before moving either one.
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
      final int _cursorIndexOfIsTrialExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrialExpired");
      final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatus");
      final int _cursorIndexOfDaysLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "daysLeft");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childCount");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfWowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "wowClassName");
      final int _cursorIndexOfShowFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "showFeedback");
      final int _cursorIndexOfAccountDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "accountDetails");
      final int _cursorIndexOfHasAddedInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAddedInterest");
      final int _cursorIndexOfRequestLocationPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLocationPermission");
      final int _cursorIndexOfIsLocationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocationEnabled");
      final int _cursorIndexOfShowBasicFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "showBasicFeed");
      final int _cursorIndexOfAccountExists = CursorUtil.getColumnIndexOrThrow(_cursor, "accountExists");
      final int _cursorIndexOfSignupToken = CursorUtil.getColumnIndexOrThrow(_cursor, "signupToken");
      final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCode");
      final int _cursorIndexOfSchoolTag = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTag");
      final int _cursorIndexOfFliveTrialBooked = CursorUtil.getColumnIndexOrThrow(_cursor, "fliveTrialBooked");
      final int _cursorIndexOfIsEligibleForTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleForTest");
      final int _cursorIndexOfIsLinkViaClub1brCt = CursorUtil.getColumnIndexOrThrow(_cursor, "isLinkViaClub1brCt");
      final int _cursorIndexOfIsSchoolClassLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolClassLinked");
      final int _cursorIndexOfIsEligibleForGuidedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleForGuidedPath");
      final int _cursorIndexOfSectionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionDetails");
      final int _cursorIndexOfIsLocationExist = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocationExist");
      final int _cursorIndexOfIsTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "isTeacher");
      final int _cursorIndexOfSelectedChild = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedChild");
      // The columns from gradeId to ageGroup and isGradeSelected belong to the embedded
      // GradeDetail. The columns from bookId to totalTime belong to the embedded BookDetail. They
      // share the user row, so a column name used by both the user and an embedded object would
      // clash.
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
      final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
      final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBookStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
      final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
      final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
      final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final User _result;
      // If the query returns no row, _result stays null. Any extra rows are ignored.
      if (_cursor.moveToFirst()) {
        final GradeDetail _tmpGrade;
        // The grade is left null only when all four of its columns are NULL. If even one is
        // non-null, a GradeDetail is built and its other fields may be null.
        if (!(_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
          final String _tmpGradeId;
          if (_cursor.isNull(_cursorIndexOfGradeId)) {
            _tmpGradeId = null;
          } else {
            _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
          }
          final String _tmpGradeName;
          if (_cursor.isNull(_cursorIndexOfGradeName)) {
            _tmpGradeName = null;
          } else {
            _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
          }
          final String _tmpAgeGroup;
          if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
            _tmpAgeGroup = null;
          } else {
            _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
          }
          final boolean _tmpIsGradeSelected;
          final int _tmp;
          // isGradeSelected is read as a primitive. A NULL here becomes 0 and so false, which
          // happens when the grade exists only because another grade column is set.
          _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
          // SQLite has no boolean type. Any non-zero stored value, not just 1, reads as true.
          _tmpIsGradeSelected = _tmp != 0;
          _tmpGrade = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
        } else {
          _tmpGrade = null;
        }
        final BookDetail _tmpBook;
        // Like the grade, the book is null only when all twelve of its columns are NULL. Adding a
        // column to BookDetail means adding it to this check too, or a book holding only that
        // column would be dropped.
        if (!(_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfBookImage) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfBookStatus_1) && _cursor.isNull(_cursorIndexOfBookDescription) && _cursor.isNull(_cursorIndexOfBookCreatedAt) && _cursor.isNull(_cursorIndexOfBookAuthor) && _cursor.isNull(_cursorIndexOfSessionDataDetailList) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfTotalTime))) {
          // BookDetail is built empty and filled through setters, unlike GradeDetail, which takes
          // all its values in the constructor.
          _tmpBook = new BookDetail();
          final String _tmpBookId;
          if (_cursor.isNull(_cursorIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
          }
          _tmpBook.setBookId(_tmpBookId);
          final String _tmpBookName;
          if (_cursor.isNull(_cursorIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
          }
          _tmpBook.setBookName(_tmpBookName);
          final String _tmpTotalPages;
          if (_cursor.isNull(_cursorIndexOfTotalPages)) {
            _tmpTotalPages = null;
          } else {
            _tmpTotalPages = _cursor.getString(_cursorIndexOfTotalPages);
          }
          _tmpBook.setTotalPages(_tmpTotalPages);
          final String _tmpBookImage;
          if (_cursor.isNull(_cursorIndexOfBookImage)) {
            _tmpBookImage = null;
          } else {
            _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
          }
          _tmpBook.setBookImage(_tmpBookImage);
          final String _tmpIsbn;
          if (_cursor.isNull(_cursorIndexOfIsbn)) {
            _tmpIsbn = null;
          } else {
            _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
          }
          _tmpBook.setIsbn(_tmpIsbn);
          final String _tmpBookStatus;
          if (_cursor.isNull(_cursorIndexOfBookStatus_1)) {
            _tmpBookStatus = null;
          } else {
            _tmpBookStatus = _cursor.getString(_cursorIndexOfBookStatus_1);
          }
          _tmpBook.setBookStatus(_tmpBookStatus);
          final String _tmpBookDescription;
          if (_cursor.isNull(_cursorIndexOfBookDescription)) {
            _tmpBookDescription = null;
          } else {
            _tmpBookDescription = _cursor.getString(_cursorIndexOfBookDescription);
          }
          _tmpBook.setBookDescription(_tmpBookDescription);
          final String _tmpBookCreatedAt;
          if (_cursor.isNull(_cursorIndexOfBookCreatedAt)) {
            _tmpBookCreatedAt = null;
          } else {
            _tmpBookCreatedAt = _cursor.getString(_cursorIndexOfBookCreatedAt);
          }
          _tmpBook.setBookCreatedAt(_tmpBookCreatedAt);
          final String _tmpBookAuthor;
          if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
            _tmpBookAuthor = null;
          } else {
            _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
          }
          _tmpBook.setBookAuthor(_tmpBookAuthor);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSessionDataDetailList)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSessionDataDetailList);
          }
          // The session list is stored as one string and turned back into a list by the converter.
          // The raw value, null included, is passed straight through, so the converter sets what a
          // NULL column yields.
          _tmpBook.setSessionDataDetailList(ListTypeConverter.fromSessionDetail(_tmp_1));
          final String _tmpChildId;
          if (_cursor.isNull(_cursorIndexOfChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
          }
          _tmpBook.setChildId(_tmpChildId);
          final String _tmpTotalTime;
          if (_cursor.isNull(_cursorIndexOfTotalTime)) {
            _tmpTotalTime = null;
          } else {
            _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
          }
          _tmpBook.setTotalTime(_tmpTotalTime);
        } else {
          _tmpBook = null;
        }
        // The grade and book are built before the user but attached at the end. Their order does
        // not depend on the user fields.
        _result = new User();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpAuthToken;
        if (_cursor.isNull(_cursorIndexOfAuthToken)) {
          _tmpAuthToken = null;
        } else {
          _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        }
        _result.setAuthToken(_tmpAuthToken);
        final int _tmpStreak;
        // streak is read as a primitive int. A NULL column becomes 0, so "never set" cannot be
        // told apart from a real zero.
        _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
        _result.setStreak(_tmpStreak);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpContactNo;
        if (_cursor.isNull(_cursorIndexOfContactNo)) {
          _tmpContactNo = null;
        } else {
          _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
        }
        _result.setContactNo(_tmpContactNo);
        final boolean _tmpIsStaff;
        final int _tmp_2;
        // The primitive boolean flags (isStaff, isActive, isVerified, isDeleted, isPendingChild,
        // isSelected, isRecommendationSet, isContentAccessible) read NULL as false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStaff);
        _tmpIsStaff = _tmp_2 != 0;
        _result.setStaff(_tmpIsStaff);
        final boolean _tmpIsActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_3 != 0;
        _result.setActive(_tmpIsActive);
        final boolean _tmpIsVerified;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerified);
        _tmpIsVerified = _tmp_4 != 0;
        _result.setVerified(_tmpIsVerified);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _result.setAge(_tmpAge);
        final String _tmpSchool;
        if (_cursor.isNull(_cursorIndexOfSchool)) {
          _tmpSchool = null;
        } else {
          _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
        }
        _result.setSchool(_tmpSchool);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.setLevel(_tmpLevel);
        final String _tmpGradeLevel;
        if (_cursor.isNull(_cursorIndexOfGradeLevel)) {
          _tmpGradeLevel = null;
        } else {
          _tmpGradeLevel = _cursor.getString(_cursorIndexOfGradeLevel);
        }
        _result.setGradeLevel(_tmpGradeLevel);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfInterest)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfInterest);
        }
        // interest is stored as a single string and expanded by the converter. A NULL column is
        // handed on as null.
        _result.setInterest(ListTypeConverter.fromString(_tmp_5));
        final String _tmpInviteCode;
        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
          _tmpInviteCode = null;
        } else {
          _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
        }
        _result.setInviteCode(_tmpInviteCode);
        final boolean _tmpIsDeleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_6 != 0;
        _result.setIsDeleted(_tmpIsDeleted);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpModifiedAt;
        if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
          _tmpModifiedAt = null;
        } else {
          _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
        }
        _result.setModifiedAt(_tmpModifiedAt);
        final String _tmpActiveDevice;
        if (_cursor.isNull(_cursorIndexOfActiveDevice)) {
          _tmpActiveDevice = null;
        } else {
          _tmpActiveDevice = _cursor.getString(_cursorIndexOfActiveDevice);
        }
        _result.setActiveDevice(_tmpActiveDevice);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final int _tmpFreadomPoints;
        // freadomPoints is a primitive int, so NULL reads as 0.
        _tmpFreadomPoints = _cursor.getInt(_cursorIndexOfFreadomPoints);
        _result.setFreadomPoints(_tmpFreadomPoints);
        final String _tmpLevelTestStatus;
        if (_cursor.isNull(_cursorIndexOfLevelTestStatus)) {
          _tmpLevelTestStatus = null;
        } else {
          _tmpLevelTestStatus = _cursor.getString(_cursorIndexOfLevelTestStatus);
        }
        _result.setLevelTestStatus(_tmpLevelTestStatus);
        // The boxed Boolean fields keep three states. NULL stays null, 0 becomes false, and
        // anything else becomes true. Changing one of these to a primitive would turn NULL into
        // false.
        final Boolean _tmpIsCommitmentTaken;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
        }
        if (_tmp_7 == null) {
          _tmpIsCommitmentTaken = null;
        } else {
          _tmpIsCommitmentTaken = _tmp_7 != 0;
        }
        _result.setCommitmentTaken(_tmpIsCommitmentTaken);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSubscription);
        }
        // The subscription object is rebuilt from its stored string by the converter. The raw
        // value, null included, is passed as is.
        _result.setSubscription(ListTypeConverter.toSubscription(_tmp_8));
        final String _tmpCompletedActivitesCount;
        if (_cursor.isNull(_cursorIndexOfCompletedActivitesCount)) {
          _tmpCompletedActivitesCount = null;
        } else {
          _tmpCompletedActivitesCount = _cursor.getString(_cursorIndexOfCompletedActivitesCount);
        }
        _result.setCompletedActivitesCount(_tmpCompletedActivitesCount);
        final boolean _tmpIsPendingChild;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsPendingChild);
        _tmpIsPendingChild = _tmp_9 != 0;
        _result.setPendingChild(_tmpIsPendingChild);
        final boolean _tmpIsSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_10 != 0;
        _result.setSelected(_tmpIsSelected);
        final boolean _tmpIsRecommendationSet;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsRecommendationSet);
        _tmpIsRecommendationSet = _tmp_11 != 0;
        _result.setRecommendationSet(_tmpIsRecommendationSet);
        final boolean _tmpIsContentAccessible;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsContentAccessible);
        _tmpIsContentAccessible = _tmp_12 != 0;
        _result.setContentAccessible(_tmpIsContentAccessible);
        // This variable carries the user's "book_status" column, not the embedded book's
        // "bookStatus".
        final String _tmpBookStatus_1;
        if (_cursor.isNull(_cursorIndexOfBookStatus)) {
          _tmpBookStatus_1 = null;
        } else {
          _tmpBookStatus_1 = _cursor.getString(_cursorIndexOfBookStatus);
        }
        _result.setBook_status(_tmpBookStatus_1);
        final Boolean _tmpIsTrialExpired;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIsTrialExpired)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrialExpired);
        }
        if (_tmp_13 == null) {
          _tmpIsTrialExpired = null;
        } else {
          _tmpIsTrialExpired = _tmp_13 != 0;
        }
        _result.setTrialExpired(_tmpIsTrialExpired);
        final String _tmpSubscriptionStatus;
        if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
          _tmpSubscriptionStatus = null;
        } else {
          _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
        }
        _result.setSubscriptionStatus(_tmpSubscriptionStatus);
        final String _tmpDaysLeft;
        if (_cursor.isNull(_cursorIndexOfDaysLeft)) {
          _tmpDaysLeft = null;
        } else {
          _tmpDaysLeft = _cursor.getString(_cursorIndexOfDaysLeft);
        }
        _result.setDaysLeft(_tmpDaysLeft);
        // childCount is boxed, so a NULL count stays null instead of becoming 0.
        final Integer _tmpChildCount;
        if (_cursor.isNull(_cursorIndexOfChildCount)) {
          _tmpChildCount = null;
        } else {
          _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        }
        _result.setChildCount(_tmpChildCount);
        final int _tmpCountryCode;
        // countryCode is a primitive int. A NULL column reads as 0, unlike childCount above.
        _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpWowClassName;
        if (_cursor.isNull(_cursorIndexOfWowClassName)) {
          _tmpWowClassName = null;
        } else {
          _tmpWowClassName = _cursor.getString(_cursorIndexOfWowClassName);
        }
        _result.setWowClassName(_tmpWowClassName);
        final Boolean _tmpShowFeedback;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfShowFeedback)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfShowFeedback);
        }
        if (_tmp_14 == null) {
          _tmpShowFeedback = null;
        } else {
          _tmpShowFeedback = _tmp_14 != 0;
        }
        _result.setShowFeedback(_tmpShowFeedback);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAccountDetails)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfAccountDetails);
        }
        // The account details are rebuilt from one stored string, and the converter receives null
        // for a NULL column.
        _result.setAccountDetails(ListTypeConverter.toAccountDetails(_tmp_15));
        final Boolean _tmpHasAddedInterest;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfHasAddedInterest)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfHasAddedInterest);
        }
        if (_tmp_16 == null) {
          _tmpHasAddedInterest = null;
        } else {
          _tmpHasAddedInterest = _tmp_16 != 0;
        }
        _result.setHasAddedInterest(_tmpHasAddedInterest);
        final Boolean _tmpRequestLocationPermission;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRequestLocationPermission)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfRequestLocationPermission);
        }
        if (_tmp_17 == null) {
          _tmpRequestLocationPermission = null;
        } else {
          _tmpRequestLocationPermission = _tmp_17 != 0;
        }
        _result.setRequestLocationPermission(_tmpRequestLocationPermission);
        final Boolean _tmpIsLocationEnabled;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfIsLocationEnabled)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsLocationEnabled);
        }
        if (_tmp_18 == null) {
          _tmpIsLocationEnabled = null;
        } else {
          _tmpIsLocationEnabled = _tmp_18 != 0;
        }
        _result.setLocationEnabled(_tmpIsLocationEnabled);
        final Boolean _tmpShowBasicFeed;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfShowBasicFeed)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfShowBasicFeed);
        }
        if (_tmp_19 == null) {
          _tmpShowBasicFeed = null;
        } else {
          _tmpShowBasicFeed = _tmp_19 != 0;
        }
        _result.setShowBasicFeed(_tmpShowBasicFeed);
        final Boolean _tmpAccountExists;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAccountExists)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfAccountExists);
        }
        if (_tmp_20 == null) {
          _tmpAccountExists = null;
        } else {
          _tmpAccountExists = _tmp_20 != 0;
        }
        _result.setAccountExists(_tmpAccountExists);
        final String _tmpSignupToken;
        if (_cursor.isNull(_cursorIndexOfSignupToken)) {
          _tmpSignupToken = null;
        } else {
          _tmpSignupToken = _cursor.getString(_cursorIndexOfSignupToken);
        }
        _result.setSignupToken(_tmpSignupToken);
        final String _tmpSchoolCode;
        if (_cursor.isNull(_cursorIndexOfSchoolCode)) {
          _tmpSchoolCode = null;
        } else {
          _tmpSchoolCode = _cursor.getString(_cursorIndexOfSchoolCode);
        }
        _result.setSchoolCode(_tmpSchoolCode);
        final String _tmpSchoolTag;
        if (_cursor.isNull(_cursorIndexOfSchoolTag)) {
          _tmpSchoolTag = null;
        } else {
          _tmpSchoolTag = _cursor.getString(_cursorIndexOfSchoolTag);
        }
        _result.setSchoolTag(_tmpSchoolTag);
        final Boolean _tmpFliveTrialBooked;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfFliveTrialBooked)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfFliveTrialBooked);
        }
        if (_tmp_21 == null) {
          _tmpFliveTrialBooked = null;
        } else {
          _tmpFliveTrialBooked = _tmp_21 != 0;
        }
        _result.setFliveTrialBooked(_tmpFliveTrialBooked);
        final Boolean _tmpIsEligibleForTest;
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfIsEligibleForTest)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfIsEligibleForTest);
        }
        if (_tmp_22 == null) {
          _tmpIsEligibleForTest = null;
        } else {
          _tmpIsEligibleForTest = _tmp_22 != 0;
        }
        _result.setEligibleForTest(_tmpIsEligibleForTest);
        final Boolean _tmpIsLinkViaClub1brCt;
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfIsLinkViaClub1brCt)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfIsLinkViaClub1brCt);
        }
        if (_tmp_23 == null) {
          _tmpIsLinkViaClub1brCt = null;
        } else {
          _tmpIsLinkViaClub1brCt = _tmp_23 != 0;
        }
        _result.setLinkViaClub1brCt(_tmpIsLinkViaClub1brCt);
        final Boolean _tmpIsSchoolClassLinked;
        final Integer _tmp_24;
        if (_cursor.isNull(_cursorIndexOfIsSchoolClassLinked)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getInt(_cursorIndexOfIsSchoolClassLinked);
        }
        if (_tmp_24 == null) {
          _tmpIsSchoolClassLinked = null;
        } else {
          _tmpIsSchoolClassLinked = _tmp_24 != 0;
        }
        _result.setSchoolClassLinked(_tmpIsSchoolClassLinked);
        final Boolean _tmpIsEligibleForGuidedPath;
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfIsEligibleForGuidedPath)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfIsEligibleForGuidedPath);
        }
        if (_tmp_25 == null) {
          _tmpIsEligibleForGuidedPath = null;
        } else {
          _tmpIsEligibleForGuidedPath = _tmp_25 != 0;
        }
        _result.setEligibleForGuidedPath(_tmpIsEligibleForGuidedPath);
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfSectionDetails)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfSectionDetails);
        }
        // The section details are decoded the same way, from a single string column through the
        // converter.
        _result.setSectionDetails(ListTypeConverter.toSectionDetails(_tmp_26));
        final Boolean _tmpIsLocationExist;
        final Integer _tmp_27;
        if (_cursor.isNull(_cursorIndexOfIsLocationExist)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getInt(_cursorIndexOfIsLocationExist);
        }
        if (_tmp_27 == null) {
          _tmpIsLocationExist = null;
        } else {
          _tmpIsLocationExist = _tmp_27 != 0;
        }
        _result.setIsLocationExist(_tmpIsLocationExist);
        final Boolean _tmpIsTeacher;
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOfIsTeacher)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOfIsTeacher);
        }
        if (_tmp_28 == null) {
          _tmpIsTeacher = null;
        } else {
          _tmpIsTeacher = _tmp_28 != 0;
        }
        _result.setIsTeacher(_tmpIsTeacher);
        final String _tmpSelectedChild;
        if (_cursor.isNull(_cursorIndexOfSelectedChild)) {
          _tmpSelectedChild = null;
        } else {
          _tmpSelectedChild = _cursor.getString(_cursorIndexOfSelectedChild);
        }
        _result.setSelectedChild(_tmpSelectedChild);
        // The grade and book are attached last. Either may be null, as decided by the all-NULL
        // checks above.
        _result.setGrade(_tmpGrade);
        _result.setBook(_tmpBook);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
