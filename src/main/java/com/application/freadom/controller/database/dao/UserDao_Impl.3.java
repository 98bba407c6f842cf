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
 * This class maps rows of the user table to User objects, binding query arguments by position and
 * rebuilding embedded and converted fields column by column.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Every query in this class runs against this database instance.
   */
  private final RoomDatabase __db;

  /**
   * Reads the first user with the given type and pending flag, mapping the
   * embedded grade and book columns into their nested details.
   */
  @Override
  public User getPendingChild(final String userType, final boolean isPending) {
    // Without an ORDER BY, LIMIT 1 picks whichever matching row SQLite returns first. If several
    // rows share the same type and pending flag, which one comes back is not fixed.
    final String _sql = "SELECT * FROM user WHERE userType= ? AND isPendingChild = ? LIMIT 1";
    // The argument count given here is 2 and must equal the number of ? placeholders in the query.
    // Indexes for binding start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding indexes follow the placeholder order in the SQL: index 1 is userType and index 2 is
    // isPendingChild.
    int _argIndex = 1;
    // A null userType is bound as SQL NULL. In SQL, "userType = NULL" is never true, so a null
    // argument matches no row and the method returns null rather than users whose userType is
    // null.
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    _argIndex = 2;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. That matches how the boolean
    // columns are read back below, where any non-zero value means true.
    final int _tmp = isPending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // This call checks that it is not running inside a coroutine-suspending transaction, because
    // this blocking query must run on a thread that owns its own connection.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used as returned and not first copied into memory.
    // The null means no cancellation signal is attached, so the query cannot be cancelled from
    // outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before moving to the first row. A column missing from the
      // table therefore throws IllegalArgumentException even when no row would match, so the
      // entity and the schema must stay in step.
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
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
      final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
      final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      // Two separate columns carry a book status. "book_status" belongs to the user itself and is
      // read at 440. "bookStatus" belongs to the embedded book. The _1 suffix keeps the two
      // indexes apart, so swapping them would silently cross the values.
      final int _cursorIndexOfBookStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
      final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
      final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
      final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final User _result;
      // Only the first row is read. When no row matches, the method returns null instead of
      // throwing, so callers must check for null.
      if (_cursor.moveToFirst()) {
        final GradeDetail _tmpGrade;
        // The grade detail is left null only when all four of its columns are null. If even one
        // holds a value, a GradeDetail is built and the remaining null columns become null fields.
        // So a row with just gradeName set still produces a non-null grade.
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
          final int _tmp_1;
          // isGradeSelected is read as a primitive, so a null in that column reads as 0 and
          // becomes false. It cannot stay null the way the three string fields can.
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsGradeSelected);
          _tmpIsGradeSelected = _tmp_1 != 0;
          // GradeDetail is built through its constructor, so the argument order id, name, age
          // group, selected must match the constructor's parameter order exactly.
          _tmpGrade = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
        } else {
          _tmpGrade = null;
        }
        final BookDetail _tmpBook;
        // The book detail follows the same rule across its twelve columns: it is null only when
        // every one of them is null. A single non-null column, for example childId alone, yields a
        // BookDetail whose other fields are null.
        if (!(_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfBookImage) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfBookStatus_1) && _cursor.isNull(_cursorIndexOfBookDescription) && _cursor.isNull(_cursorIndexOfBookCreatedAt) && _cursor.isNull(_cursorIndexOfBookAuthor) && _cursor.isNull(_cursorIndexOfSessionDataDetailList) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfTotalTime))) {
          // BookDetail is built with a no-argument constructor and then filled through setters, so
          // the order of the setter calls does not matter.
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSessionDataDetailList)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSessionDataDetailList);
          }
          // The session list is stored as a single string. The converter is called even when the
          // column is null, so ListTypeConverter.fromSessionDetail must accept a null argument.
          _tmpBook.setSessionDataDetailList(ListTypeConverter.fromSessionDetail(_tmp_2));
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
        // User is also filled through setters. The grade and book objects built above are attached
        // only at the end.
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
        // streak is a primitive int, so a null column reads as 0. A missing streak and a streak of
        // zero cannot be told apart.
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
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsStaff);
        _tmpIsStaff = _tmp_3 != 0;
        // Plain boolean columns such as isStaff turn null into false, because getInt reads null as
        // 0.
        _result.setStaff(_tmpIsStaff);
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        _result.setActive(_tmpIsActive);
        final boolean _tmpIsVerified;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsVerified);
        _tmpIsVerified = _tmp_5 != 0;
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
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfInterest)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfInterest);
        }
        // Interests are stored as one string and expanded by ListTypeConverter.fromString. A null
        // column passes null into the converter, which decides the resulting value.
        _result.setInterest(ListTypeConverter.fromString(_tmp_6));
        final String _tmpInviteCode;
        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
          _tmpInviteCode = null;
        } else {
          _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
        }
        _result.setInviteCode(_tmpInviteCode);
        final boolean _tmpIsDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_7 != 0;
        // isDeleted is a primitive boolean, so a null column means not deleted.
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
        _tmpFreadomPoints = _cursor.getInt(_cursorIndexOfFreadomPoints);
        _result.setFreadomPoints(_tmpFreadomPoints);
        final String _tmpLevelTestStatus;
        if (_cursor.isNull(_cursorIndexOfLevelTestStatus)) {
          _tmpLevelTestStatus = null;
        } else {
          _tmpLevelTestStatus = _cursor.getString(_cursorIndexOfLevelTestStatus);
        }
        _result.setLevelTestStatus(_tmpLevelTestStatus);
        // Columns mapped to Boolean rather than boolean keep three states. A null column gives a
        // null Boolean, 0 gives false, and any other integer gives true. Callers of these getters
        // must handle null.
        final Boolean _tmpIsCommitmentTaken;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
        }
        if (_tmp_8 == null) {
          _tmpIsCommitmentTaken = null;
        } else {
          _tmpIsCommitmentTaken = _tmp_8 != 0;
        }
        _result.setCommitmentTaken(_tmpIsCommitmentTaken);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSubscription);
        }
        // The subscription column holds a serialized value turned back into an object by
        // ListTypeConverter.toSubscription. A null column is passed through to the converter
        // unchanged.
        _result.setSubscription(ListTypeConverter.toSubscription(_tmp_9));
        final String _tmpCompletedActivitesCount;
        if (_cursor.isNull(_cursorIndexOfCompletedActivitesCount)) {
          _tmpCompletedActivitesCount = null;
        } else {
          _tmpCompletedActivitesCount = _cursor.getString(_cursorIndexOfCompletedActivitesCount);
        }
        // completedActivitesCount is stored and returned as text, not as a number. Any arithmetic
        // on it needs parsing by the caller.
        _result.setCompletedActivitesCount(_tmpCompletedActivitesCount);
        final boolean _tmpIsPendingChild;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsPendingChild);
        _tmpIsPendingChild = _tmp_10 != 0;
        // isPendingChild is read back from the row rather than copied from the argument. Because
        // the query filtered on it, it always equals isPending whenever a row is returned.
        _result.setPendingChild(_tmpIsPendingChild);
        final boolean _tmpIsSelected;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_11 != 0;
        _result.setSelected(_tmpIsSelected);
        final boolean _tmpIsRecommendationSet;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsRecommendationSet);
        _tmpIsRecommendationSet = _tmp_12 != 0;
        _result.setRecommendationSet(_tmpIsRecommendationSet);
        final boolean _tmpIsContentAccessible;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsContentAccessible);
        _tmpIsContentAccessible = _tmp_13 != 0;
        _result.setContentAccessible(_tmpIsContentAccessible);
        final String _tmpBook_status;
        if (_cursor.isNull(_cursorIndexOfBookStatus)) {
          _tmpBook_status = null;
        } else {
          _tmpBook_status = _cursor.getString(_cursorIndexOfBookStatus);
        }
        _result.setBook_status(_tmpBook_status);
        final Boolean _tmpIsTrialExpired;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIsTrialExpired)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsTrialExpired);
        }
        if (_tmp_14 == null) {
          _tmpIsTrialExpired = null;
        } else {
          _tmpIsTrialExpired = _tmp_14 != 0;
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
        // daysLeft is read as a string, so a numeric value stored in the column comes back in its
        // text form.
        _result.setDaysLeft(_tmpDaysLeft);
        // childCount is read into an Integer, so an absent count stays null rather than turning
        // into 0.
        final Integer _tmpChildCount;
        if (_cursor.isNull(_cursorIndexOfChildCount)) {
          _tmpChildCount = null;
        } else {
          _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        }
        _result.setChildCount(_tmpChildCount);
        final int _tmpCountryCode;
        // countryCode is a primitive int as well, so null in the column becomes 0. childCount
        // above is an Integer and keeps null instead.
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
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfShowFeedback)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfShowFeedback);
        }
        if (_tmp_15 == null) {
          _tmpShowFeedback = null;
        } else {
          _tmpShowFeedback = _tmp_15 != 0;
        }
        _result.setShowFeedback(_tmpShowFeedback);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfAccountDetails)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfAccountDetails);
        }
        // Account details are likewise rebuilt from one string column by
        // ListTypeConverter.toAccountDetails, and null goes straight to the converter.
        _result.setAccountDetails(ListTypeConverter.toAccountDetails(_tmp_16));
        final Boolean _tmpHasAddedInterest;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfHasAddedInterest)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfHasAddedInterest);
        }
        if (_tmp_17 == null) {
          _tmpHasAddedInterest = null;
        } else {
          _tmpHasAddedInterest = _tmp_17 != 0;
        }
        _result.setHasAddedInterest(_tmpHasAddedInterest);
        final Boolean _tmpRequestLocationPermission;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfRequestLocationPermission)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfRequestLocationPermission);
        }
        if (_tmp_18 == null) {
          _tmpRequestLocationPermission = null;
        } else {
          _tmpRequestLocationPermission = _tmp_18 != 0;
        }
        _result.setRequestLocationPermission(_tmpRequestLocationPermission);
        final Boolean _tmpIsLocationEnabled;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfIsLocationEnabled)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsLocationEnabled);
        }
        if (_tmp_19 == null) {
          _tmpIsLocationEnabled = null;
        } else {
          _tmpIsLocationEnabled = _tmp_19 != 0;
        }
        _result.setLocationEnabled(_tmpIsLocationEnabled);
        final Boolean _tmpShowBasicFeed;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfShowBasicFeed)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfShowBasicFeed);
        }
        if (_tmp_20 == null) {
          _tmpShowBasicFeed = null;
        } else {
          _tmpShowBasicFeed = _tmp_20 != 0;
        }
        _result.setShowBasicFeed(_tmpShowBasicFeed);
        final Boolean _tmpAccountExists;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAccountExists)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfAccountExists);
        }
        if (_tmp_21 == null) {
          _tmpAccountExists = null;
        } else {
          _tmpAccountExists = _tmp_21 != 0;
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
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfFliveTrialBooked)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfFliveTrialBooked);
        }
        if (_tmp_22 == null) {
          _tmpFliveTrialBooked = null;
        } else {
          _tmpFliveTrialBooked = _tmp_22 != 0;
        }
        _result.setFliveTrialBooked(_tmpFliveTrialBooked);
        final Boolean _tmpIsEligibleForTest;
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfIsEligibleForTest)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfIsEligibleForTest);
        }
        if (_tmp_23 == null) {
          _tmpIsEligibleForTest = null;
        } else {
          _tmpIsEligibleForTest = _tmp_23 != 0;
        }
        _result.setEligibleForTest(_tmpIsEligibleForTest);
        final Boolean _tmpIsLinkViaClub1brCt;
        final Integer _tmp_24;
        if (_cursor.isNull(_cursorIndexOfIsLinkViaClub1brCt)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getInt(_cursorIndexOfIsLinkViaClub1brCt);
        }
        if (_tmp_24 == null) {
          _tmpIsLinkViaClub1brCt = null;
        } else {
          _tmpIsLinkViaClub1brCt = _tmp_24 != 0;
        }
        _result.setLinkViaClub1brCt(_tmpIsLinkViaClub1brCt);
        final Boolean _tmpIsSchoolClassLinked;
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfIsSchoolClassLinked)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfIsSchoolClassLinked);
        }
        if (_tmp_25 == null) {
          _tmpIsSchoolClassLinked = null;
        } else {
          _tmpIsSchoolClassLinked = _tmp_25 != 0;
        }
        _result.setSchoolClassLinked(_tmpIsSchoolClassLinked);
        final Boolean _tmpIsEligibleForGuidedPath;
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfIsEligibleForGuidedPath)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfIsEligibleForGuidedPath);
        }
        if (_tmp_26 == null) {
          _tmpIsEligibleForGuidedPath = null;
        } else {
          _tmpIsEligibleForGuidedPath = _tmp_26 != 0;
        }
        _result.setEligibleForGuidedPath(_tmpIsEligibleForGuidedPath);
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfSectionDetails)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfSectionDetails);
        }
        // Section details come from a single string column through
        // ListTypeConverter.toSectionDetails. The converter also receives null when the column is
        // null.
        _result.setSectionDetails(ListTypeConverter.toSectionDetails(_tmp_27));
        final Boolean _tmpIsLocationExist;
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOfIsLocationExist)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOfIsLocationExist);
        }
        if (_tmp_28 == null) {
          _tmpIsLocationExist = null;
        } else {
          _tmpIsLocationExist = _tmp_28 != 0;
        }
        _result.setIsLocationExist(_tmpIsLocationExist);
        final Boolean _tmpIsTeacher;
        final Integer _tmp_29;
        if (_cursor.isNull(_cursorIndexOfIsTeacher)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getInt(_cursorIndexOfIsTeacher);
        }
        if (_tmp_29 == null) {
          _tmpIsTeacher = null;
        } else {
          _tmpIsTeacher = _tmp_29 != 0;
        }
        _result.setIsTeacher(_tmpIsTeacher);
        final String _tmpSelectedChild;
        if (_cursor.isNull(_cursorIndexOfSelectedChild)) {
          _tmpSelectedChild = null;
        } else {
          _tmpSelectedChild = _cursor.getString(_cursorIndexOfSelectedChild);
        }
        _result.setSelectedChild(_tmpSelectedChild);
        // Grade and book are set last, after all scalar fields. Either can be null under the
        // all-columns-null rule above.
        _result.setGrade(_tmpGrade);
        _result.setBook(_tmpBook);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both happen even when a
      // column lookup or converter throws. The released statement goes back to a shared pool and
      // must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }
}
