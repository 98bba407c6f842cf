package com.application.freadom.controller.database.dao;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.profile.User;
import java.util.List;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeletePendingChild;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinkedChild;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing row on a unique or
        // primary-key constraint deletes that row first and then inserts, so saving the same user
        // twice overwrites it instead of failing. The 74 placeholders map by position to the
        // column list, and bind() below must fill indexes 1 to 74 in exactly this order. Adding,
        // removing or reordering a column here without changing both the placeholder count and
        // every bind index shifts all later values into the wrong columns.
        return "INSERT OR REPLACE INTO `User` (`id`,`authToken`,`streak`,`name`,`image`,`email`,`contactNo`,`isStaff`,`isActive`,`isVerified`,`userType`,`age`,`school`,`level`,`gradeLevel`,`interest`,`inviteCode`,`isDeleted`,`parentId`,`createdAt`,`modifiedAt`,`activeDevice`,`deletedAt`,`freadomPoints`,`levelTestStatus`,`isCommitmentTaken`,`subscription`,`completedActivitesCount`,`isPendingChild`,`isSelected`,`isRecommendationSet`,`isContentAccessible`,`book_status`,`isTrialExpired`,`subscriptionStatus`,`daysLeft`,`childCount`,`countryCode`,`wowClassName`,`showFeedback`,`accountDetails`,`hasAddedInterest`,`requestLocationPermission`,`isLocationEnabled`,`showBasicFeed`,`accountExists`,`signupToken`,`schoolCode`,`schoolTag`,`fliveTrialBooked`,`isEligibleForTest`,`isLinkViaClub1brCt`,`isSchoolClassLinked`,`isEligibleForGuidedPath`,`sectionDetails`,`isLocationExist`,`isTeacher`,`selectedChild`,`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`,`bookId`,`bookName`,`totalPages`,`bookImage`,`isbn`,`bookStatus`,`bookDescription`,`bookCreatedAt`,`bookAuthor`,`sessionDataDetailList`,`childId`,`totalTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Every nullable String follows the same pattern: a null value is stored as SQL NULL, and
        // a non-null value is stored as text. An empty string is kept as an empty string, not
        // turned into NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthToken());
        }
        stmt.bindLong(3, value.getStreak());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getContactNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactNo());
        }
        // Primitive booleans are stored as 1 for true and 0 for false, so these columns are never
        // NULL when written here. Queries elsewhere compare them against 1 and 0, for example
        // isPendingChild.
        final int _tmp;
        _tmp = value.isStaff() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVerified() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getUserType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserType());
        }
        if (value.getAge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAge());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchool());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLevel());
        }
        if (value.getGradeLevel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGradeLevel());
        }
        // The converter turns the list into one text value. If it returns null, the column is
        // stored as NULL, so a null result and a stored value can be told apart on read.
        final String _tmp_3 = ListTypeConverter.fromArrayList(value.getInterest());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        if (value.getInviteCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInviteCode());
        }
        final int _tmp_4;
        _tmp_4 = value.getIsDeleted() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getParentId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParentId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedAt());
        }
        if (value.getModifiedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getModifiedAt());
        }
        if (value.getActiveDevice() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getActiveDevice());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeletedAt());
        }
        stmt.bindLong(24, value.getFreadomPoints());
        if (value.getLevelTestStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLevelTestStatus());
        }
        // Nullable Boolean fields keep three states: null is stored as NULL, true as 1 and false
        // as 0. A null must not be collapsed to 0, because a row with an unknown value has to stay
        // different from one that is explicitly false.
        final Integer _tmp_5;
        if (value.getCommitmentTaken() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getCommitmentTaken() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_5);
        }
        // The subscription object is flattened to a single text column by the converter. A null
        // result is stored as NULL.
        final String _tmp_6 = ListTypeConverter.fromSubscription(value.getSubscription());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        if (value.getCompletedActivitesCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCompletedActivitesCount());
        }
        final int _tmp_7;
        _tmp_7 = value.isPendingChild() ? 1 : 0;
        stmt.bindLong(29, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isSelected() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isRecommendationSet() ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isContentAccessible() ? 1 : 0;
        stmt.bindLong(32, _tmp_10);
        if (value.getBook_status() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBook_status());
        }
        final Integer _tmp_11;
        if (value.getTrialExpired() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getTrialExpired() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_11);
        }
        if (value.getSubscriptionStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSubscriptionStatus());
        }
        if (value.getDaysLeft() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDaysLeft());
        }
        // childCount is a nullable integer: null is stored as NULL, and any other value is widened
        // to a long. countryCode below is a primitive, so it always writes a number, 0 included.
        if (value.getChildCount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getChildCount());
        }
        stmt.bindLong(38, value.getCountryCode());
        if (value.getWowClassName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getWowClassName());
        }
        final Integer _tmp_12;
        if (value.getShowFeedback() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getShowFeedback() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_12);
        }
        // Account details are converted to one text column. A null result is stored as NULL.
        final String _tmp_13 = ListTypeConverter.fromAccountDetails(value.getAccountDetails());
        if (_tmp_13 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getHasAddedInterest() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getHasAddedInterest() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getRequestLocationPermission() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getRequestLocationPermission() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getLocationEnabled() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getLocationEnabled() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getShowBasicFeed() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getShowBasicFeed() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_17);
        }
        final Integer _tmp_18;
        if (value.getAccountExists() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getAccountExists() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_18);
        }
        if (value.getSignupToken() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSignupToken());
        }
        if (value.getSchoolCode() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSchoolCode());
        }
        if (value.getSchoolTag() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getSchoolTag());
        }
        final Integer _tmp_19;
        if (value.getFliveTrialBooked() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.getFliveTrialBooked() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.getEligibleForTest() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.getEligibleForTest() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.getLinkViaClub1brCt() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.getLinkViaClub1brCt() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_21);
        }
        final Integer _tmp_22;
        if (value.getSchoolClassLinked() == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = value.getSchoolClassLinked() ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_22);
        }
        final Integer _tmp_23;
        if (value.isEligibleForGuidedPath() == null) {
          _tmp_23 = null;
        } else {
          _tmp_23 = value.isEligibleForGuidedPath() ? 1 : 0;
        }
        if (_tmp_23 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, _tmp_23);
        }
        // Section details are converted to one text column in the same way as the other converted
        // fields.
        final String _tmp_24 = ListTypeConverter.fromSectionDetails(value.getSectionDetails());
        if (_tmp_24 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, _tmp_24);
        }
        final Integer _tmp_25;
        if (value.getIsLocationExist() == null) {
          _tmp_25 = null;
        } else {
          _tmp_25 = value.getIsLocationExist() ? 1 : 0;
        }
        if (_tmp_25 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, _tmp_25);
        }
        final Integer _tmp_26;
        if (value.getIsTeacher() == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = value.getIsTeacher() ? 1 : 0;
        }
        if (_tmp_26 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_26);
        }
        if (value.getSelectedChild() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getSelectedChild());
        }
        // The grade is stored flat in four columns, 59 to 62. If the whole grade is null, all four
        // are NULL, including isGradeSelected. If a grade is present, isGradeSelected is always 0
        // or 1. So a NULL in column 62 means "no grade", not "not selected".
        final GradeDetail _tmpGrade = value.getGrade();
        if (_tmpGrade != null) {
          if (_tmpGrade.getGradeId() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpGrade.getGradeId());
          }
          if (_tmpGrade.getGradeName() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpGrade.getGradeName());
          }
          if (_tmpGrade.getAgeGroup() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpGrade.getAgeGroup());
          }
          final int _tmp_27;
          _tmp_27 = _tmpGrade.isGradeSelected() ? 1 : 0;
          stmt.bindLong(62, _tmp_27);
        } else {
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        // The book is stored flat in twelve columns, 63 to 74. A null book sets every one of them
        // to NULL. A present book stores each of its null fields as NULL on its own.
        final BookDetail _tmpBook = value.getBook();
        if (_tmpBook != null) {
          if (_tmpBook.getBookId() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpBook.getBookId());
          }
          if (_tmpBook.getBookName() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpBook.getBookName());
          }
          if (_tmpBook.getTotalPages() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpBook.getTotalPages());
          }
          if (_tmpBook.getBookImage() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpBook.getBookImage());
          }
          if (_tmpBook.getIsbn() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpBook.getIsbn());
          }
          if (_tmpBook.getBookStatus() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpBook.getBookStatus());
          }
          if (_tmpBook.getBookDescription() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpBook.getBookDescription());
          }
          if (_tmpBook.getBookCreatedAt() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpBook.getBookCreatedAt());
          }
          if (_tmpBook.getBookAuthor() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmpBook.getBookAuthor());
          }
          // The session list is converted to a single text value. A null result from the converter
          // is stored as NULL.
          final String _tmp_28 = ListTypeConverter.fromSessionDetail(_tmpBook.getSessionDataDetailList());
          if (_tmp_28 == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindString(72, _tmp_28);
          }
          if (_tmpBook.getChildId() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpBook.getChildId());
          }
          if (_tmpBook.getTotalTime() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpBook.getTotalTime());
          }
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting a user whose id
        // is null removes no row and raises no error.
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // There are 75 parameters: 74 SET values in the same order as the insert, plus the id in
        // the WHERE clause at index 75. OR ABORT makes a constraint conflict fail only this
        // statement with an exception. Because the caller wraps the batch in a transaction, that
        // exception skips setTransactionSuccessful, so the whole batch rolls back.
        return "UPDATE OR ABORT `User` SET `id` = ?,`authToken` = ?,`streak` = ?,`name` = ?,`image` = ?,`email` = ?,`contactNo` = ?,`isStaff` = ?,`isActive` = ?,`isVerified` = ?,`userType` = ?,`age` = ?,`school` = ?,`level` = ?,`gradeLevel` = ?,`interest` = ?,`inviteCode` = ?,`isDeleted` = ?,`parentId` = ?,`createdAt` = ?,`modifiedAt` = ?,`activeDevice` = ?,`deletedAt` = ?,`freadomPoints` = ?,`levelTestStatus` = ?,`isCommitmentTaken` = ?,`subscription` = ?,`completedActivitesCount` = ?,`isPendingChild` = ?,`isSelected` = ?,`isRecommendationSet` = ?,`isContentAccessible` = ?,`book_status` = ?,`isTrialExpired` = ?,`subscriptionStatus` = ?,`daysLeft` = ?,`childCount` = ?,`countryCode` = ?,`wowClassName` = ?,`showFeedback` = ?,`accountDetails` = ?,`hasAddedInterest` = ?,`requestLocationPermission` = ?,`isLocationEnabled` = ?,`showBasicFeed` = ?,`accountExists` = ?,`signupToken` = ?,`schoolCode` = ?,`schoolTag` = ?,`fliveTrialBooked` = ?,`isEligibleForTest` = ?,`isLinkViaClub1brCt` = ?,`isSchoolClassLinked` = ?,`isEligibleForGuidedPath` = ?,`sectionDetails` = ?,`isLocationExist` = ?,`isTeacher` = ?,`selectedChild` = ?,`gradeId` = ?,`gradeName` = ?,`ageGroup` = ?,`isGradeSelected` = ?,`bookId` = ?,`bookName` = ?,`totalPages` = ?,`bookImage` = ?,`isbn` = ?,`bookStatus` = ?,`bookDescription` = ?,`bookCreatedAt` = ?,`bookAuthor` = ?,`sessionDataDetailList` = ?,`childId` = ?,`totalTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthToken());
        }
        stmt.bindLong(3, value.getStreak());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getContactNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactNo());
        }
        final int _tmp;
        _tmp = value.isStaff() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVerified() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getUserType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserType());
        }
        if (value.getAge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAge());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchool());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLevel());
        }
        if (value.getGradeLevel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGradeLevel());
        }
        final String _tmp_3 = ListTypeConverter.fromArrayList(value.getInterest());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        if (value.getInviteCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInviteCode());
        }
        final int _tmp_4;
        _tmp_4 = value.getIsDeleted() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getParentId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParentId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedAt());
        }
        if (value.getModifiedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getModifiedAt());
        }
        if (value.getActiveDevice() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getActiveDevice());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeletedAt());
        }
        stmt.bindLong(24, value.getFreadomPoints());
        if (value.getLevelTestStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLevelTestStatus());
        }
        final Integer _tmp_5;
        if (value.getCommitmentTaken() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getCommitmentTaken() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_5);
        }
        final String _tmp_6 = ListTypeConverter.fromSubscription(value.getSubscription());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        if (value.getCompletedActivitesCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCompletedActivitesCount());
        }
        final int _tmp_7;
        _tmp_7 = value.isPendingChild() ? 1 : 0;
        stmt.bindLong(29, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isSelected() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isRecommendationSet() ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isContentAccessible() ? 1 : 0;
        stmt.bindLong(32, _tmp_10);
        if (value.getBook_status() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBook_status());
        }
        final Integer _tmp_11;
        if (value.getTrialExpired() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getTrialExpired() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_11);
        }
        if (value.getSubscriptionStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSubscriptionStatus());
        }
        if (value.getDaysLeft() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDaysLeft());
        }
        if (value.getChildCount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getChildCount());
        }
        stmt.bindLong(38, value.getCountryCode());
        if (value.getWowClassName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getWowClassName());
        }
        final Integer _tmp_12;
        if (value.getShowFeedback() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getShowFeedback() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_12);
        }
        final String _tmp_13 = ListTypeConverter.fromAccountDetails(value.getAccountDetails());
        if (_tmp_13 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getHasAddedInterest() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getHasAddedInterest() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getRequestLocationPermission() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getRequestLocationPermission() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getLocationEnabled() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getLocationEnabled() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getShowBasicFeed() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getShowBasicFeed() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_17);
        }
        final Integer _tmp_18;
        if (value.getAccountExists() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getAccountExists() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_18);
        }
        if (value.getSignupToken() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSignupToken());
        }
        if (value.getSchoolCode() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSchoolCode());
        }
        if (value.getSchoolTag() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getSchoolTag());
        }
        final Integer _tmp_19;
        if (value.getFliveTrialBooked() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.getFliveTrialBooked() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.getEligibleForTest() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.getEligibleForTest() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.getLinkViaClub1brCt() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.getLinkViaClub1brCt() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_21);
        }
        final Integer _tmp_22;
        if (value.getSchoolClassLinked() == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = value.getSchoolClassLinked() ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_22);
        }
        final Integer _tmp_23;
        if (value.isEligibleForGuidedPath() == null) {
          _tmp_23 = null;
        } else {
          _tmp_23 = value.isEligibleForGuidedPath() ? 1 : 0;
        }
        if (_tmp_23 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, _tmp_23);
        }
        final String _tmp_24 = ListTypeConverter.fromSectionDetails(value.getSectionDetails());
        if (_tmp_24 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, _tmp_24);
        }
        final Integer _tmp_25;
        if (value.getIsLocationExist() == null) {
          _tmp_25 = null;
        } else {
          _tmp_25 = value.getIsLocationExist() ? 1 : 0;
        }
        if (_tmp_25 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, _tmp_25);
        }
        final Integer _tmp_26;
        if (value.getIsTeacher() == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = value.getIsTeacher() ? 1 : 0;
        }
        if (_tmp_26 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_26);
        }
        if (value.getSelectedChild() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getSelectedChild());
        }
        // The update binds the grade and book in the same way as the insert. The indexes here must
        // match the SET order in the update query, not only the insert.
        final GradeDetail _tmpGrade = value.getGrade();
        if (_tmpGrade != null) {
          if (_tmpGrade.getGradeId() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpGrade.getGradeId());
          }
          if (_tmpGrade.getGradeName() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpGrade.getGradeName());
          }
          if (_tmpGrade.getAgeGroup() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpGrade.getAgeGroup());
          }
          final int _tmp_27;
          _tmp_27 = _tmpGrade.isGradeSelected() ? 1 : 0;
          stmt.bindLong(62, _tmp_27);
        } else {
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        final BookDetail _tmpBook = value.getBook();
        if (_tmpBook != null) {
          if (_tmpBook.getBookId() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpBook.getBookId());
          }
          if (_tmpBook.getBookName() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpBook.getBookName());
          }
          if (_tmpBook.getTotalPages() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpBook.getTotalPages());
          }
          if (_tmpBook.getBookImage() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpBook.getBookImage());
          }
          if (_tmpBook.getIsbn() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpBook.getIsbn());
          }
          if (_tmpBook.getBookStatus() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpBook.getBookStatus());
          }
          if (_tmpBook.getBookDescription() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpBook.getBookDescription());
          }
          if (_tmpBook.getBookCreatedAt() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpBook.getBookCreatedAt());
          }
          if (_tmpBook.getBookAuthor() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmpBook.getBookAuthor());
          }
          final String _tmp_28 = ListTypeConverter.fromSessionDetail(_tmpBook.getSessionDataDetailList());
          if (_tmp_28 == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindString(72, _tmp_28);
          }
          if (_tmpBook.getChildId() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpBook.getChildId());
          }
          if (_tmpBook.getTotalTime() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpBook.getTotalTime());
          }
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
        }
        // The WHERE id is read from the same object as the SET id at index 1, so an update can
        // never move a row to a different id. With a null id the test becomes `id = NULL`, which
        // matches no row in SQL, so the update quietly changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeletePendingChild = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `user` and `User` name the same table, because SQLite table names are case-insensitive.
        // Only rows with isPendingChild stored as 1 are removed.
        final String _query = "DELETE FROM user WHERE isPendingChild = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLinkedChild = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match on 'child' is an exact, case-sensitive text comparison. Pending children,
        // stored with isPendingChild = 1, are kept, so this runs independently of
        // deletePendingChild. A row where userType is NULL is never matched.
        final String _query = "DELETE FROM user WHERE userType= 'child' AND isPendingChild = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has no WHERE clause, so it empties the whole table, the logged-in user included.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces all the given users in one transaction, so either all of them are written
   * or none are. An empty varargs array commits an empty transaction and changes nothing.
   */
  @Override
  public void saveUser(final User... users) {
    // Fails at once if a suspending transaction is active on this thread, instead of mixing
    // blocking work into it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      // This is only reached if every insert succeeded. If one fails, endTransaction runs without
      // this mark and rolls back the rows already written in this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List version of saveUser with the same replace-on-conflict and all-or-nothing rules. An empty
   * list writes nothing.
   */
  @Override
  public void saveUsersList(final List<User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given user by id inside one transaction. A user with no matching row, or with a
   * null id, is skipped without error.
   */
  @Override
  public void deleteUser(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of each given user by id, with all-or-nothing behaviour. A user with no
   * existing row is not inserted. The update simply affects zero rows, unlike saveUser.
   */
  @Override
  public void updateUser(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every pending child row in one statement.
   */
  @Override
  public void deletePendingChild() {
    __db.assertNotSuspendingTransaction();
    // The statement is shared and reused across calls. It is acquired before the transaction
    // starts and must be released on every path, including failures.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingChild.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // It is released after endTransaction, so the statement goes back to the pool whether the
      // delete committed or rolled back.
      __preparedStmtOfDeletePendingChild.release(_stmt);
    }
  }

  /**
   * Removes the linked, non-pending child rows and leaves parent and pending rows in place.
   */
  @Override
  public void deleteAllLinkedChild() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinkedChild.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLinkedChild.release(_stmt);
    }
  }

  /**
   * Unlike deleteUser(User...), this overload takes no argument and clears every row in the table.
   */
  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

}
