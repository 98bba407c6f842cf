/*
 * Builds and checks the on-device SQLite schema behind AppDatabase, and hands out the DAO objects
 * that read and write it. createOpenHelper wires a RoomOpenHelper delegate whose hooks create or
 * drop the sixteen app tables, forward lifecycle events to the builder's callbacks, and compare
 * each live table with its expected columns; Room calls these hooks while creating, migrating or
 * opening the file. The invalidation tracker gets the same table list, so observers hear about
 * changes to any of them. Each DAO getter builds one instance bound to this database on first use
 * and caches it in a volatile field. clearAllTables empties every table in one transaction and
 * then compacts the file.
 */
package com.application.freadom.controller.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.application.freadom.controller.database.dao.ActivityDao;
import com.application.freadom.controller.database.dao.ActivityDao_Impl;
import com.application.freadom.controller.database.dao.ActivityPackDao;
import com.application.freadom.controller.database.dao.ActivityPackDao_Impl;
import com.application.freadom.controller.database.dao.BooksDao;
import com.application.freadom.controller.database.dao.BooksDao_Impl;
import com.application.freadom.controller.database.dao.CachedFilesDao;
import com.application.freadom.controller.database.dao.CachedFilesDao_Impl;
import com.application.freadom.controller.database.dao.ChildStatsDao;
import com.application.freadom.controller.database.dao.ChildStatsDao_Impl;
import com.application.freadom.controller.database.dao.CollectionsDao;
import com.application.freadom.controller.database.dao.CollectionsDao_Impl;
import com.application.freadom.controller.database.dao.FluencyTestDao;
import com.application.freadom.controller.database.dao.FluencyTestDao_Impl;
import com.application.freadom.controller.database.dao.GradeDao;
import com.application.freadom.controller.database.dao.GradeDao_Impl;
import com.application.freadom.controller.database.dao.HomeFeedDao;
import com.application.freadom.controller.database.dao.HomeFeedDao_Impl;
import com.application.freadom.controller.database.dao.NotificationDao;
import com.application.freadom.controller.database.dao.NotificationDao_Impl;
import com.application.freadom.controller.database.dao.PodcastDao;
import com.application.freadom.controller.database.dao.PodcastDao_Impl;
import com.application.freadom.controller.database.dao.QuizGameDao;
import com.application.freadom.controller.database.dao.QuizGameDao_Impl;
import com.application.freadom.controller.database.dao.ReadingChallengeDao;
import com.application.freadom.controller.database.dao.ReadingChallengeDao_Impl;
import com.application.freadom.controller.database.dao.RegistrationBannerStatusDao;
import com.application.freadom.controller.database.dao.RegistrationBannerStatusDao_Impl;
import com.application.freadom.controller.database.dao.StoryDao;
import com.application.freadom.controller.database.dao.StoryDao_Impl;
import com.application.freadom.controller.database.dao.UserDao;
import com.application.freadom.controller.database.dao.UserDao_Impl;
import com.application.freadom.controller.database.dao.UserEventDao;
import com.application.freadom.controller.database.dao.UserEventDao_Impl;
import com.application.freadom.controller.database.dao.UserFreadosRankDao;
import com.application.freadom.controller.database.dao.UserFreadosRankDao_Impl;
import com.application.freadom.controller.database.dao.UserRankDao;
import com.application.freadom.controller.database.dao.UserRankDao_Impl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of {@link AppDatabase}, written in the form Room's compiler generates
 * (the compiler cannot process the Kotlin DAOs here). The tables and columns are the ones the
 * DAO implementations read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, one field per getter below. Each starts null, is filled once by its
  // getter and is never reset afterwards. volatile lets a getter's unlocked null check see an
  // instance that another thread published, without taking the lock.
  private volatile UserDao _userDao;

  private volatile GradeDao _gradeDao;

  private volatile ActivityPackDao _activityPackDao;

  private volatile ActivityDao _activityDao;

  private volatile BooksDao _booksDao;

  private volatile UserEventDao _userEventDao;

  private volatile HomeFeedDao _homeFeedDao;

  private volatile ReadingChallengeDao _readingChallengeDao;

  private volatile NotificationDao _notificationDao;

  private volatile UserRankDao _userRankDao;

  private volatile UserFreadosRankDao _userFreadosRankDao;

  private volatile StoryDao _storyDao;

  private volatile CollectionsDao _collectionsDao;

  private volatile PodcastDao _podcastDao;

  private volatile QuizGameDao _quizGameDao;

  private volatile CachedFilesDao _cachedFilesDao;

  private volatile ChildStatsDao _childStatsDao;

  private volatile FluencyTestDao _fluencyTestDao;

  private volatile RegistrationBannerStatusDao _registrationBannerStatusDao;

  // RoomDatabase calls this during initialisation to get the helper that owns the SQLite
  // connection. The real work sits in the RoomOpenHelper callback. The delegate supplies the table
  // DDL, the expected schema and the lifecycle hooks. RoomOpenHelper chooses which hook to run by
  // comparing the file's stored version and identity hash with the values passed here.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version. A file recorded at a lower version makes Room look for a
    // migration path up to 2. If there is none, Room drops and recreates the tables when the
    // configuration allows destructive fallback, and otherwise opening fails. The two strings
    // after the delegate are the identity hash, which is checked against room_master_table on
    // open, and a second accepted value. A file storing neither is refused.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs for a file with no tables yet, and again after a destructive drop. IF NOT EXISTS
      // keeps a statement from failing on a table that is already present, but that table then
      // keeps its old shape, and only onValidateSchema would notice the difference.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // User holds one row per id, and id is its only required text column. Column order does
        // not matter to validation, which matches columns by name. Names, declared types and NOT
        // NULL flags must agree exactly with the _columnsUser entries in onValidateSchema, or a
        // migrated file is rejected. Many INTEGER columns are nullable, so a stored null stays
        // distinct from 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `authToken` TEXT, `streak` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `email` TEXT, `contactNo` TEXT, `isStaff` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `userType` TEXT, `age` TEXT, `school` TEXT, `level` TEXT, `gradeLevel` TEXT, `interest` TEXT, `inviteCode` TEXT, `isDeleted` INTEGER NOT NULL, `parentId` TEXT, `createdAt` TEXT, `modifiedAt` TEXT, `activeDevice` TEXT, `deletedAt` TEXT, `freadomPoints` INTEGER NOT NULL, `levelTestStatus` TEXT, `isCommitmentTaken` INTEGER, `subscription` TEXT, `completedActivitesCount` TEXT, `isPendingChild` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isRecommendationSet` INTEGER NOT NULL, `isContentAccessible` INTEGER NOT NULL, `book_status` TEXT, `isTrialExpired` INTEGER, `subscriptionStatus` TEXT, `daysLeft` TEXT, `childCount` INTEGER, `countryCode` INTEGER NOT NULL, `wowClassName` TEXT, `showFeedback` INTEGER, `accountDetails` TEXT, `hasAddedInterest` INTEGER, `requestLocationPermission` INTEGER, `isLocationEnabled` INTEGER, `showBasicFeed` INTEGER, `accountExists` INTEGER, `signupToken` TEXT, `schoolCode` TEXT, `schoolTag` TEXT, `fliveTrialBooked` INTEGER, `isEligibleForTest` INTEGER, `isLinkViaClub1brCt` INTEGER, `isSchoolClassLinked` INTEGER, `isEligibleForGuidedPath` INTEGER, `sectionDetails` TEXT, `isLocationExist` INTEGER, `isTeacher` INTEGER, `selectedChild` TEXT, `gradeId` TEXT, `gradeName` TEXT, `ageGroup` TEXT, `isGradeSelected` INTEGER, `bookId` TEXT, `bookName` TEXT, `totalPages` TEXT, `bookImage` TEXT, `isbn` TEXT, `bookStatus` TEXT, `bookDescription` TEXT, `bookCreatedAt` TEXT, `bookAuthor` TEXT, `sessionDataDetailList` TEXT, `childId` TEXT, `totalTime` TEXT, PRIMARY KEY(`id`))");
        // GradeDetail is keyed by gradeId. Its isGradeSelected is NOT NULL, whereas the column of
        // the same name in User and in the two rank tables accepts null. The validation entries
        // mirror this: true here, false there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GradeDetail` (`gradeId` TEXT NOT NULL, `gradeName` TEXT, `ageGroup` TEXT, `isGradeSelected` INTEGER NOT NULL, PRIMARY KEY(`gradeId`))");
        // ActivityPack requires values for the four counters and unlockPoint. topAchievers and
        // activities are nullable text, so rows may be stored without them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityPack` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image` TEXT, `backgroundImage` TEXT, `status` TEXT, `contentType` TEXT, `totalActivities` INTEGER NOT NULL, `completedActivities` INTEGER NOT NULL, `totalAchievers` INTEGER NOT NULL, `totalFreados` INTEGER NOT NULL, `unlockPoint` INTEGER NOT NULL, `topAchievers` TEXT, `activities` TEXT, PRIMARY KEY(`id`))");
        // ActivityDetail stores activityPackId as a plain nullable text column. No foreign key
        // ties it to ActivityPack, and the empty foreign-key set in validation agrees, so deleting
        // a pack leaves its activity rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityDetail` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image` TEXT, `backgroundImage` TEXT, `status` TEXT, `contentType` TEXT, `activityPackId` TEXT, `freadomPoint` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `skillTags` TEXT, `sectionDataSet` TEXT, PRIMARY KEY(`id`))");
        // UserEventData keeps one required flag per userId. A second row for the same userId
        // collides with the key unless the insert uses a replace strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserEventData` (`userId` TEXT NOT NULL, `isUserGradeSectionVerified` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // HomeFeed uses the homeFeedData text itself as the primary key. Two entries with
        // identical data text cannot both be stored, even when their dataType values differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeFeed` (`homeFeedData` TEXT NOT NULL, `dataType` TEXT NOT NULL, PRIMARY KEY(`homeFeedData`))");
        // NotificationDetail has a composite key. Two notifications may share a title or a
        // createdAt value, but not both. Example: ("A", t1) and ("A", t2) coexist, while a second
        // ("A", t1) conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationDetail` (`title` TEXT NOT NULL, `description` TEXT, `notificationImage` TEXT, `createdAt` TEXT NOT NULL, PRIMARY KEY(`title`, `createdAt`))");
        // UserRankDetail and UserFreadosRankDetail, on the next line, share a shape: one stores
        // streak beside rank and the other freadomPoint. Both key on id, so each table holds at
        // most one row per id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserRankDetail` (`id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `rank` INTEGER NOT NULL, `streak` INTEGER NOT NULL, `wowClassName` TEXT, `gradeId` TEXT, `gradeName` TEXT, `ageGroup` TEXT, `isGradeSelected` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserFreadosRankDetail` (`id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `rank` INTEGER NOT NULL, `freadomPoint` INTEGER NOT NULL, `wowClassName` TEXT, `gradeId` TEXT, `gradeName` TEXT, `ageGroup` TEXT, `isGradeSelected` INTEGER, PRIMARY KEY(`id`))");
        // CollectionDetail requires storyCount and isSelected, so a row cannot be written with
        // either missing. collectionId is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionDetail` (`collectionId` TEXT NOT NULL, `collectionName` TEXT, `collectionImage` TEXT, `collectionThumbnail` TEXT, `storyCount` INTEGER NOT NULL, `storyImages` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`collectionId`))");
        // ChildPodcastDetailEntity is keyed by id alone. childId and podcastId are required but
        // not unique, so several rows may exist for one child or for one podcast.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChildPodcastDetailEntity` (`id` TEXT NOT NULL, `childId` TEXT NOT NULL, `podcastId` TEXT NOT NULL, `podcastDetail` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // QuizGameEntity has a single column that is also its key. Each row is a distinct
        // quizGameListData text, and an identical text cannot be stored twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuizGameEntity` (`quizGameListData` TEXT NOT NULL, PRIMARY KEY(`quizGameListData`))");
        // CachedFiles records one row per fileName. createdAt is optional and declared as TEXT, so
        // SQLite does no date handling on it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CachedFiles` (`fileName` TEXT NOT NULL, `createdAt` TEXT, PRIMARY KEY(`fileName`))");
        // ChildProfileStatsDetails declares no PRIMARY KEY, so SQLite tells its rows apart only by
        // the implicit rowid, and nothing prevents identical rows. For the same reason, every
        // column is validated with primary-key position 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChildProfileStatsDetails` (`storyRead` INTEGER NOT NULL, `activityDone` INTEGER NOT NULL, `freadDone` INTEGER NOT NULL, `freadomPoint` INTEGER NOT NULL, `offlineTimeSpent` INTEGER NOT NULL, `streak` INTEGER NOT NULL, `maxStreak` INTEGER NOT NULL, `totalQuestionAttempted` INTEGER NOT NULL, `childRank` INTEGER NOT NULL, `childFreadosRank` INTEGER NOT NULL, `accurateAnswer` TEXT, `skillList` TEXT)");
        // ChildFluencyTestReports stores one required testReports text per id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChildFluencyTestReports` (`id` TEXT NOT NULL, `testReports` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // RegistrationBannerStatus keys on childId plus bannerType, giving one row per banner type
        // for each child. Example: ("c1", 1) and ("c1", 2) coexist, while a second ("c1", 1)
        // conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RegistrationBannerStatus` (`childId` TEXT NOT NULL, `bannerType` INTEGER NOT NULL, `registrationCompleted` INTEGER NOT NULL, PRIMARY KEY(`childId`, `bannerType`))");
        // room_master_table is Room's bookkeeping table and is created here alongside the app
        // tables. It is absent from dropAllTables, clearAllTables, onValidateSchema and the
        // invalidation tracker list, so none of them touch it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running creation again
        // overwrites the stored hash instead of adding rows. The stored value must equal the first
        // hash given to RoomOpenHelper, because that is what later opens compare against.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81873e1b9a7d9713574438d7436e6223')");
      }

      // Room runs this for destructive fallback when no migration covers the version gap. Every
      // app table in createAllTables must be dropped here too. A table that survived would be
      // reused by createAllTables, through IF NOT EXISTS, with its old columns.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drops follow the creation order. No table declares a foreign key, so the order does
        // not change the result.
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `GradeDetail`");
        db.execSQL("DROP TABLE IF EXISTS `ActivityPack`");
        db.execSQL("DROP TABLE IF EXISTS `ActivityDetail`");
        db.execSQL("DROP TABLE IF EXISTS `UserEventData`");
        db.execSQL("DROP TABLE IF EXISTS `HomeFeed`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationDetail`");
        db.execSQL("DROP TABLE IF EXISTS `UserRankDetail`");
        db.execSQL("DROP TABLE IF EXISTS `UserFreadosRankDetail`");
        db.execSQL("DROP TABLE IF EXISTS `CollectionDetail`");
        db.execSQL("DROP TABLE IF EXISTS `ChildPodcastDetailEntity`");
        db.execSQL("DROP TABLE IF EXISTS `QuizGameEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CachedFiles`");
        db.execSQL("DROP TABLE IF EXISTS `ChildProfileStatsDetails`");
        db.execSQL("DROP TABLE IF EXISTS `ChildFluencyTestReports`");
        db.execSQL("DROP TABLE IF EXISTS `RegistrationBannerStatus`");
        // mCallbacks holds the callbacks added through the database builder and is null when none
        // were added, which is why it is checked. They are told about the destructive migration
        // only after every table is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after a new file's tables exist. It only forwards to the builder's callbacks, handing
      // them the same connection, for example so they can insert starting rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // The list is read into a local once, so the null check and the loop see the same
        // reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The order matters here. mDatabase is set first so the database object holds the live
        // connection. The invalidation tracker is then initialised on that connection, and only
        // after that do the builder's callbacks run, so any work they do on open already has
        // change tracking in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        // Builder callbacks receive onOpen on every open, not only the first, so work done here
        // repeats each time the database is opened.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step. dropFtsSyncTriggers removes the triggers Room keeps for
      // FTS tables so that migrations can reshape tables. No FTS table is declared in this schema,
      // and the call is made regardless.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after migrations here. Whether a migrated file is accepted is decided by
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Room calls this after migrations to confirm that the live schema matches the expected one.
      // Each table's expected columns are built into a TableInfo and compared with TableInfo.read
      // of the real table. The first mismatch returns a failure naming that table, so later tables
      // go unchecked. A missing table reads back with no columns and therefore fails.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The initial size 74 matches the number of User entries that follow. The TableInfo.Column
        // arguments are name, declared type, not-null flag, 1-based position in the primary key (0
        // when outside it), default value and origin. For id that gives TEXT, required and
        // position 1, which matches PRIMARY KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(74);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("authToken", new TableInfo.Column("authToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // streak is NOT NULL INTEGER in the DDL, so its flag is true. Changing only one side makes
        // the User check fail.
        _columnsUser.put("streak", new TableInfo.Column("streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("contactNo", new TableInfo.Column("contactNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isStaff", new TableInfo.Column("isStaff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gradeLevel", new TableInfo.Column("gradeLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("interest", new TableInfo.Column("interest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("activeDevice", new TableInfo.Column("activeDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // freadomPoints is plural here, while other tables use freadomPoint. Names are compared
        // exactly, so each table keeps its own spelling.
        _columnsUser.put("freadomPoints", new TableInfo.Column("freadomPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("levelTestStatus", new TableInfo.Column("levelTestStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isCommitmentTaken begins a run of nullable INTEGER columns whose flag is false. The file
        // must declare them without NOT NULL for validation to pass.
        _columnsUser.put("isCommitmentTaken", new TableInfo.Column("isCommitmentTaken", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("subscription", new TableInfo.Column("subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("completedActivitesCount", new TableInfo.Column("completedActivitesCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isPendingChild", new TableInfo.Column("isPendingChild", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isRecommendationSet", new TableInfo.Column("isRecommendationSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isContentAccessible", new TableInfo.Column("isContentAccessible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // book_status and the later bookStatus are two separate columns. The map is keyed by exact
        // name, so both must exist in the file.
        _columnsUser.put("book_status", new TableInfo.Column("book_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isTrialExpired", new TableInfo.Column("isTrialExpired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("subscriptionStatus", new TableInfo.Column("subscriptionStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("daysLeft", new TableInfo.Column("daysLeft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("childCount", new TableInfo.Column("childCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // countryCode is one of the few required INTEGER columns among the later ones. SQLite
        // rejects a write that leaves it null instead of storing null.
        _columnsUser.put("countryCode", new TableInfo.Column("countryCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("wowClassName", new TableInfo.Column("wowClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("showFeedback", new TableInfo.Column("showFeedback", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountDetails", new TableInfo.Column("accountDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hasAddedInterest", new TableInfo.Column("hasAddedInterest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("requestLocationPermission", new TableInfo.Column("requestLocationPermission", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isLocationEnabled", new TableInfo.Column("isLocationEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("showBasicFeed", new TableInfo.Column("showBasicFeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountExists", new TableInfo.Column("accountExists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("signupToken", new TableInfo.Column("signupToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("schoolCode", new TableInfo.Column("schoolCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("schoolTag", new TableInfo.Column("schoolTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fliveTrialBooked", new TableInfo.Column("fliveTrialBooked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isEligibleForTest", new TableInfo.Column("isEligibleForTest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isLinkViaClub1brCt", new TableInfo.Column("isLinkViaClub1brCt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isSchoolClassLinked", new TableInfo.Column("isSchoolClassLinked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isEligibleForGuidedPath", new TableInfo.Column("isEligibleForGuidedPath", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sectionDetails", new TableInfo.Column("sectionDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isLocationExist", new TableInfo.Column("isLocationExist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isTeacher", new TableInfo.Column("isTeacher", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("selectedChild", new TableInfo.Column("selectedChild", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gradeName", new TableInfo.Column("gradeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ageGroup", new TableInfo.Column("ageGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This isGradeSelected is nullable, unlike GradeDetail's required column of the same name.
        // Each table is checked against its own entry.
        _columnsUser.put("isGradeSelected", new TableInfo.Column("isGradeSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("totalPages", new TableInfo.Column("totalPages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookImage", new TableInfo.Column("bookImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookStatus", new TableInfo.Column("bookStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookDescription", new TableInfo.Column("bookDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookCreatedAt", new TableInfo.Column("bookCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bookAuthor", new TableInfo.Column("bookAuthor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sessionDataDetailList", new TableInfo.Column("sessionDataDetailList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("childId", new TableInfo.Column("childId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("totalTime", new TableInfo.Column("totalTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that User has no foreign keys and no indices. An index present in
        // the file but absent here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read reads the live table's columns, foreign keys and indices from the open
        // file.
        final TableInfo _existingUser = TableInfo.read(db, "User");
        // Equality covers the table name, the column map, the foreign keys and the indices. For a
        // column, that means name, type affinity, not-null flag and primary-key position. Example:
        // a file where streak was created nullable reads back with its not-null flag false and
        // fails here.
        if (!_infoUser.equals(_existingUser)) {
          // The message puts the expected and found schemas side by side. Room raises it as the
          // error that stops the database from opening.
          return new RoomOpenHelper.ValidationResult(false, "User(User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // GradeDetail expects 4 columns, with gradeId as the sole key at position 1 and
        // isGradeSelected required.
        final HashMap<String, TableInfo.Column> _columnsGradeDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsGradeDetail.put("gradeId", new TableInfo.Column("gradeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeDetail.put("gradeName", new TableInfo.Column("gradeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeDetail.put("ageGroup", new TableInfo.Column("ageGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeDetail.put("isGradeSelected", new TableInfo.Column("isGradeSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGradeDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGradeDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGradeDetail = new TableInfo("GradeDetail", _columnsGradeDetail, _foreignKeysGradeDetail, _indicesGradeDetail);
        final TableInfo _existingGradeDetail = TableInfo.read(db, "GradeDetail");
        if (!_infoGradeDetail.equals(_existingGradeDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "GradeDetail(GradeDetail).\n"
                  + " Expected:\n" + _infoGradeDetail + "\n"
                  + " Found:\n" + _existingGradeDetail);
        }
        // ActivityPack expects 14 columns. id is key position 1, and the five integer counters are
        // required.
        final HashMap<String, TableInfo.Column> _columnsActivityPack = new HashMap<String, TableInfo.Column>(14);
        _columnsActivityPack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("totalActivities", new TableInfo.Column("totalActivities", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("completedActivities", new TableInfo.Column("completedActivities", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("totalAchievers", new TableInfo.Column("totalAchievers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("totalFreados", new TableInfo.Column("totalFreados", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("unlockPoint", new TableInfo.Column("unlockPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("topAchievers", new TableInfo.Column("topAchievers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityPack.put("activities", new TableInfo.Column("activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityPack = new TableInfo("ActivityPack", _columnsActivityPack, _foreignKeysActivityPack, _indicesActivityPack);
        final TableInfo _existingActivityPack = TableInfo.read(db, "ActivityPack");
        if (!_infoActivityPack.equals(_existingActivityPack)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityPack(ActivityPack).\n"
                  + " Expected:\n" + _infoActivityPack + "\n"
                  + " Found:\n" + _existingActivityPack);
        }
        // ActivityDetail expects 12 columns. freadomPoint and isLiked are required integers, and
        // activityPackId is optional text.
        final HashMap<String, TableInfo.Column> _columnsActivityDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsActivityDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("activityPackId", new TableInfo.Column("activityPackId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("freadomPoint", new TableInfo.Column("freadomPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("skillTags", new TableInfo.Column("skillTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDetail.put("sectionDataSet", new TableInfo.Column("sectionDataSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityDetail = new TableInfo("ActivityDetail", _columnsActivityDetail, _foreignKeysActivityDetail, _indicesActivityDetail);
        final TableInfo _existingActivityDetail = TableInfo.read(db, "ActivityDetail");
        if (!_infoActivityDetail.equals(_existingActivityDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityDetail(ActivityDetail).\n"
                  + " Expected:\n" + _infoActivityDetail + "\n"
                  + " Found:\n" + _existingActivityDetail);
        }
        // UserEventData expects both of its columns to be required, with userId as the key.
        final HashMap<String, TableInfo.Column> _columnsUserEventData = new HashMap<String, TableInfo.Column>(2);
        _columnsUserEventData.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEventData.put("isUserGradeSectionVerified", new TableInfo.Column("isUserGradeSectionVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEventData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEventData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEventData = new TableInfo("UserEventData", _columnsUserEventData, _foreignKeysUserEventData, _indicesUserEventData);
        final TableInfo _existingUserEventData = TableInfo.read(db, "UserEventData");
        if (!_infoUserEventData.equals(_existingUserEventData)) {
          return new RoomOpenHelper.ValidationResult(false, "UserEventData(UserEventData).\n"
                  + " Expected:\n" + _infoUserEventData + "\n"
                  + " Found:\n" + _existingUserEventData);
        }
        // HomeFeed's dataType must also be NOT NULL in the file, even though it is not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsHomeFeed = new HashMap<String, TableInfo.Column>(2);
        _columnsHomeFeed.put("homeFeedData", new TableInfo.Column("homeFeedData", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeFeed.put("dataType", new TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeFeed = new TableInfo("HomeFeed", _columnsHomeFeed, _foreignKeysHomeFeed, _indicesHomeFeed);
        final TableInfo _existingHomeFeed = TableInfo.read(db, "HomeFeed");
        if (!_infoHomeFeed.equals(_existingHomeFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeFeed(HomeFeed).\n"
                  + " Expected:\n" + _infoHomeFeed + "\n"
                  + " Found:\n" + _existingHomeFeed);
        }
        // The key positions title=1 and createdAt=2 reproduce PRIMARY KEY(`title`, `createdAt`).
        // Swapping the numbers would describe the opposite key order and fail the comparison.
        final HashMap<String, TableInfo.Column> _columnsNotificationDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsNotificationDetail.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetail.put("notificationImage", new TableInfo.Column("notificationImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDetail.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDetail = new TableInfo("NotificationDetail", _columnsNotificationDetail, _foreignKeysNotificationDetail, _indicesNotificationDetail);
        final TableInfo _existingNotificationDetail = TableInfo.read(db, "NotificationDetail");
        if (!_infoNotificationDetail.equals(_existingNotificationDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationDetail(NotificationDetail).\n"
                  + " Expected:\n" + _infoNotificationDetail + "\n"
                  + " Found:\n" + _existingNotificationDetail);
        }
        // UserRankDetail requires rank and streak. The trailing grade columns, including
        // isGradeSelected, are nullable.
        final HashMap<String, TableInfo.Column> _columnsUserRankDetail = new HashMap<String, TableInfo.Column>(10);
        _columnsUserRankDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("streak", new TableInfo.Column("streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("wowClassName", new TableInfo.Column("wowClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("gradeName", new TableInfo.Column("gradeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("ageGroup", new TableInfo.Column("ageGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRankDetail.put("isGradeSelected", new TableInfo.Column("isGradeSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRankDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRankDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRankDetail = new TableInfo("UserRankDetail", _columnsUserRankDetail, _foreignKeysUserRankDetail, _indicesUserRankDetail);
        final TableInfo _existingUserRankDetail = TableInfo.read(db, "UserRankDetail");
        if (!_infoUserRankDetail.equals(_existingUserRankDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "UserRankDetail(UserRankDetail).\n"
                  + " Expected:\n" + _infoUserRankDetail + "\n"
                  + " Found:\n" + _existingUserRankDetail);
        }
        // UserFreadosRankDetail matches UserRankDetail column for column, except that freadomPoint
        // replaces streak.
        final HashMap<String, TableInfo.Column> _columnsUserFreadosRankDetail = new HashMap<String, TableInfo.Column>(10);
        _columnsUserFreadosRankDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("freadomPoint", new TableInfo.Column("freadomPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("wowClassName", new TableInfo.Column("wowClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("gradeName", new TableInfo.Column("gradeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("ageGroup", new TableInfo.Column("ageGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFreadosRankDetail.put("isGradeSelected", new TableInfo.Column("isGradeSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFreadosRankDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFreadosRankDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFreadosRankDetail = new TableInfo("UserFreadosRankDetail", _columnsUserFreadosRankDetail, _foreignKeysUserFreadosRankDetail, _indicesUserFreadosRankDetail);
        final TableInfo _existingUserFreadosRankDetail = TableInfo.read(db, "UserFreadosRankDetail");
        if (!_infoUserFreadosRankDetail.equals(_existingUserFreadosRankDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "UserFreadosRankDetail(UserFreadosRankDetail).\n"
                  + " Expected:\n" + _infoUserFreadosRankDetail + "\n"
                  + " Found:\n" + _existingUserFreadosRankDetail);
        }
        // CollectionDetail expects 7 columns, with collectionId as the key. storyImages is the
        // only nullable column besides the name and image fields.
        final HashMap<String, TableInfo.Column> _columnsCollectionDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsCollectionDetail.put("collectionId", new TableInfo.Column("collectionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("collectionName", new TableInfo.Column("collectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("collectionImage", new TableInfo.Column("collectionImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("collectionThumbnail", new TableInfo.Column("collectionThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("storyCount", new TableInfo.Column("storyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("storyImages", new TableInfo.Column("storyImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionDetail.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionDetail = new TableInfo("CollectionDetail", _columnsCollectionDetail, _foreignKeysCollectionDetail, _indicesCollectionDetail);
        final TableInfo _existingCollectionDetail = TableInfo.read(db, "CollectionDetail");
        if (!_infoCollectionDetail.equals(_existingCollectionDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectionDetail(CollectionDetail).\n"
                  + " Expected:\n" + _infoCollectionDetail + "\n"
                  + " Found:\n" + _existingCollectionDetail);
        }
        // ChildPodcastDetailEntity has all four columns required, and only id carries a key
        // position.
        final HashMap<String, TableInfo.Column> _columnsChildPodcastDetailEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsChildPodcastDetailEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildPodcastDetailEntity.put("childId", new TableInfo.Column("childId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildPodcastDetailEntity.put("podcastId", new TableInfo.Column("podcastId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildPodcastDetailEntity.put("podcastDetail", new TableInfo.Column("podcastDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildPodcastDetailEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildPodcastDetailEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildPodcastDetailEntity = new TableInfo("ChildPodcastDetailEntity", _columnsChildPodcastDetailEntity, _foreignKeysChildPodcastDetailEntity, _indicesChildPodcastDetailEntity);
        final TableInfo _existingChildPodcastDetailEntity = TableInfo.read(db, "ChildPodcastDetailEntity");
        if (!_infoChildPodcastDetailEntity.equals(_existingChildPodcastDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildPodcastDetailEntity(ChildPodcastDetailEntity).\n"
                  + " Expected:\n" + _infoChildPodcastDetailEntity + "\n"
                  + " Found:\n" + _existingChildPodcastDetailEntity);
        }
        // QuizGameEntity has a single column that is both required and key position 1.
        final HashMap<String, TableInfo.Column> _columnsQuizGameEntity = new HashMap<String, TableInfo.Column>(1);
        _columnsQuizGameEntity.put("quizGameListData", new TableInfo.Column("quizGameListData", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizGameEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizGameEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizGameEntity = new TableInfo("QuizGameEntity", _columnsQuizGameEntity, _foreignKeysQuizGameEntity, _indicesQuizGameEntity);
        final TableInfo _existingQuizGameEntity = TableInfo.read(db, "QuizGameEntity");
        if (!_infoQuizGameEntity.equals(_existingQuizGameEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "QuizGameEntity(QuizGameEntity).\n"
                  + " Expected:\n" + _infoQuizGameEntity + "\n"
                  + " Found:\n" + _existingQuizGameEntity);
        }
        // CachedFiles uses fileName as key position 1, and createdAt may be null.
        final HashMap<String, TableInfo.Column> _columnsCachedFiles = new HashMap<String, TableInfo.Column>(2);
        _columnsCachedFiles.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedFiles.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedFiles = new TableInfo("CachedFiles", _columnsCachedFiles, _foreignKeysCachedFiles, _indicesCachedFiles);
        final TableInfo _existingCachedFiles = TableInfo.read(db, "CachedFiles");
        if (!_infoCachedFiles.equals(_existingCachedFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedFiles(CachedFiles).\n"
                  + " Expected:\n" + _infoCachedFiles + "\n"
                  + " Found:\n" + _existingCachedFiles);
        }
        // ChildProfileStatsDetails gives every column key position 0 because the table declares no
        // key. Ten integers are required, while accurateAnswer and skillList are nullable.
        final HashMap<String, TableInfo.Column> _columnsChildProfileStatsDetails = new HashMap<String, TableInfo.Column>(12);
        _columnsChildProfileStatsDetails.put("storyRead", new TableInfo.Column("storyRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("activityDone", new TableInfo.Column("activityDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("freadDone", new TableInfo.Column("freadDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("freadomPoint", new TableInfo.Column("freadomPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("offlineTimeSpent", new TableInfo.Column("offlineTimeSpent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("streak", new TableInfo.Column("streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("maxStreak", new TableInfo.Column("maxStreak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("totalQuestionAttempted", new TableInfo.Column("totalQuestionAttempted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("childRank", new TableInfo.Column("childRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("childFreadosRank", new TableInfo.Column("childFreadosRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("accurateAnswer", new TableInfo.Column("accurateAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildProfileStatsDetails.put("skillList", new TableInfo.Column("skillList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildProfileStatsDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildProfileStatsDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildProfileStatsDetails = new TableInfo("ChildProfileStatsDetails", _columnsChildProfileStatsDetails, _foreignKeysChildProfileStatsDetails, _indicesChildProfileStatsDetails);
        final TableInfo _existingChildProfileStatsDetails = TableInfo.read(db, "ChildProfileStatsDetails");
        if (!_infoChildProfileStatsDetails.equals(_existingChildProfileStatsDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildProfileStatsDetails(ChildProfileStatsDetails).\n"
                  + " Expected:\n" + _infoChildProfileStatsDetails + "\n"
                  + " Found:\n" + _existingChildProfileStatsDetails);
        }
        // ChildFluencyTestReports has both columns required, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsChildFluencyTestReports = new HashMap<String, TableInfo.Column>(2);
        _columnsChildFluencyTestReports.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildFluencyTestReports.put("testReports", new TableInfo.Column("testReports", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildFluencyTestReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildFluencyTestReports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildFluencyTestReports = new TableInfo("ChildFluencyTestReports", _columnsChildFluencyTestReports, _foreignKeysChildFluencyTestReports, _indicesChildFluencyTestReports);
        final TableInfo _existingChildFluencyTestReports = TableInfo.read(db, "ChildFluencyTestReports");
        if (!_infoChildFluencyTestReports.equals(_existingChildFluencyTestReports)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildFluencyTestReports(ChildFluencyTestReports).\n"
                  + " Expected:\n" + _infoChildFluencyTestReports + "\n"
                  + " Found:\n" + _existingChildFluencyTestReports);
        }
        // childId=1 and bannerType=2 reproduce the two-column key of RegistrationBannerStatus.
        // registrationCompleted is required but lies outside the key.
        final HashMap<String, TableInfo.Column> _columnsRegistrationBannerStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsRegistrationBannerStatus.put("childId", new TableInfo.Column("childId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationBannerStatus.put("bannerType", new TableInfo.Column("bannerType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistrationBannerStatus.put("registrationCompleted", new TableInfo.Column("registrationCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegistrationBannerStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegistrationBannerStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistrationBannerStatus = new TableInfo("RegistrationBannerStatus", _columnsRegistrationBannerStatus, _foreignKeysRegistrationBannerStatus, _indicesRegistrationBannerStatus);
        final TableInfo _existingRegistrationBannerStatus = TableInfo.read(db, "RegistrationBannerStatus");
        if (!_infoRegistrationBannerStatus.equals(_existingRegistrationBannerStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "RegistrationBannerStatus(RegistrationBannerStatus).\n"
                  + " Expected:\n" + _infoRegistrationBannerStatus + "\n"
                  + " Found:\n" + _existingRegistrationBannerStatus);
        }
        // Reached only when all sixteen tables matched. Success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "81873e1b9a7d9713574438d7436e6223", "7563bd63bd3f59c2497d727ce563110d");
    // config.name names the database file. With the framework helper, a null name gives an
    // in-memory database. The helper factory from the configuration provides the SQLite
    // implementation, and the callback built above receives its create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker records writes to the listed tables so that observing queries can be re-run. A
  // table left off this list would change without its observers being told.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views in this schema, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","GradeDetail","ActivityPack","ActivityDetail","UserEventData","HomeFeed","NotificationDetail","UserRankDetail","UserFreadosRankDetail","CollectionDetail","ChildPodcastDetailEntity","QuizGameEntity","CachedFiles","ChildProfileStatsDetails","ChildFluencyTestReports","RegistrationBannerStatus");
  }

  // Deletes every row of every app table but keeps the tables themselves and room_master_table, so
  // the schema and stored version survive. assertNotMainThread throws on the main thread unless
  // the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all sixteen deletes. If any delete throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back, leaving every table as it was.
      super.beginTransaction();
      // No table declares a foreign key, so the delete order has no effect on the outcome.
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `GradeDetail`");
      _db.execSQL("DELETE FROM `ActivityPack`");
      _db.execSQL("DELETE FROM `ActivityDetail`");
      _db.execSQL("DELETE FROM `UserEventData`");
      _db.execSQL("DELETE FROM `HomeFeed`");
      _db.execSQL("DELETE FROM `NotificationDetail`");
      _db.execSQL("DELETE FROM `UserRankDetail`");
      _db.execSQL("DELETE FROM `UserFreadosRankDetail`");
      _db.execSQL("DELETE FROM `CollectionDetail`");
      _db.execSQL("DELETE FROM `ChildPodcastDetailEntity`");
      _db.execSQL("DELETE FROM `QuizGameEntity`");
      _db.execSQL("DELETE FROM `CachedFiles`");
      _db.execSQL("DELETE FROM `ChildProfileStatsDetails`");
      _db.execSQL("DELETE FROM `ChildFluencyTestReports`");
      _db.execSQL("DELETE FROM `RegistrationBannerStatus`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on success and on failure
      // alike. On success it commits, and the invalidation tracker is refreshed so observers learn
      // the tables changed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open. Otherwise it rebuilds the file, returning freed pages to the
      // filesystem.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. During
  // initialisation, Room uses this map to hand those DAOs converter instances supplied in the
  // configuration, and it raises an error when a required one was not supplied.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // There is one entry for each of the nineteen DAO getters below. A DAO missing from this map
    // would not be matched with its converters.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GradeDao.class, GradeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityPackDao.class, ActivityPackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BooksDao.class, BooksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserEventDao.class, UserEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeFeedDao.class, HomeFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingChallengeDao.class, ReadingChallengeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRankDao.class, UserRankDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserFreadosRankDao.class, UserFreadosRankDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryDao.class, StoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionsDao.class, CollectionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastDao.class, PodcastDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizGameDao.class, QuizGameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedFilesDao.class, CachedFilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChildStatsDao.class, ChildStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FluencyTestDao.class, FluencyTestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegistrationBannerStatusDao.class, RegistrationBannerStatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so Room has nothing to instantiate from this set.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list because no automatic migrations are declared. A version change therefore
  // relies on migrations from the configuration or on destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO on the fast path. On a
  // miss, the lock on this database is taken and the field checked again, so two threads racing on
  // first use still create only one UserDao_Impl. The DAO is constructed with this database and
  // works through its connection and transactions.
  @Override
  public UserDao getUserDao() {
    // After the first call this read succeeds, so later callers never take the lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // The second check inside the lock covers a thread that created the DAO between the first
        // check and this thread acquiring the lock.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // Returning inside the synchronized block hands back the instance this thread saw under
        // the lock.
        return _userDao;
      }
    }
  }

  // Same lazy pattern. The lock is this database object, which every getter shares, so first-time
  // creation of different DAOs is also serialised.
  @Override
  public GradeDao getGradeDao() {
    if (_gradeDao != null) {
      return _gradeDao;
    } else {
      synchronized(this) {
        if(_gradeDao == null) {
          _gradeDao = new GradeDao_Impl(this);
        }
        return _gradeDao;
      }
    }
  }

  // Once built, the same ActivityPackDao instance goes to every caller for the life of this
  // database object.
  @Override
  public ActivityPackDao getActivityPackDao() {
    if (_activityPackDao != null) {
      return _activityPackDao;
    } else {
      synchronized(this) {
        if(_activityPackDao == null) {
          _activityPackDao = new ActivityPackDao_Impl(this);
        }
        return _activityPackDao;
      }
    }
  }

  // The ActivityDao field is never cleared, so clearAllTables and destructive migration leave the
  // cached DAO in place.
  @Override
  public ActivityDao getActivityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  // BooksDao_Impl is given this database like the others, so its work goes through the helper
  // returned by createOpenHelper.
  @Override
  public BooksDao getBooksDao() {
    if (_booksDao != null) {
      return _booksDao;
    } else {
      synchronized(this) {
        if(_booksDao == null) {
          _booksDao = new BooksDao_Impl(this);
        }
        return _booksDao;
      }
    }
  }

  // UserEventDao is built on the first request only. Later calls return the cached field without
  // locking.
  @Override
  public UserEventDao getUserEventDao() {
    if (_userEventDao != null) {
      return _userEventDao;
    } else {
      synchronized(this) {
        if(_userEventDao == null) {
          _userEventDao = new UserEventDao_Impl(this);
        }
        return _userEventDao;
      }
    }
  }

  // This override is named getHomeFedDao, while its field and type say HomeFeed. The name is
  // declared in AppDatabase, so callers use this spelling.
  @Override
  public HomeFeedDao getHomeFedDao() {
    if (_homeFeedDao != null) {
      return _homeFeedDao;
    } else {
      synchronized(this) {
        if(_homeFeedDao == null) {
          _homeFeedDao = new HomeFeedDao_Impl(this);
        }
        return _homeFeedDao;
      }
    }
  }

  // ReadingChallengeDao shares the database-wide lock. First calls to two different getters from
  // two threads briefly wait on each other.
  @Override
  public ReadingChallengeDao getReadingChallengeDao() {
    if (_readingChallengeDao != null) {
      return _readingChallengeDao;
    } else {
      synchronized(this) {
        if(_readingChallengeDao == null) {
          _readingChallengeDao = new ReadingChallengeDao_Impl(this);
        }
        return _readingChallengeDao;
      }
    }
  }

  // Returns the shared NotificationDao, created at most once for each database instance.
  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // UserRankDao is published through its volatile field once construction has finished inside the
  // lock.
  @Override
  public UserRankDao getUserRankDao() {
    if (_userRankDao != null) {
      return _userRankDao;
    } else {
      synchronized(this) {
        if(_userRankDao == null) {
          _userRankDao = new UserRankDao_Impl(this);
        }
        return _userRankDao;
      }
    }
  }

  // getFreadosUserRankDao returns a UserFreadosRankDao held in _userFreadosRankDao; the word order
  // differs between the method and the type.
  @Override
  public UserFreadosRankDao getFreadosUserRankDao() {
    if (_userFreadosRankDao != null) {
      return _userFreadosRankDao;
    } else {
      synchronized(this) {
        if(_userFreadosRankDao == null) {
          _userFreadosRankDao = new UserFreadosRankDao_Impl(this);
        }
        return _userFreadosRankDao;
      }
    }
  }

  // StoryDao is created on its first request, not when the database object is built.
  @Override
  public StoryDao getStoryDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  // getCollectionDao, singular, returns the CollectionsDao type, plural, cached in
  // _collectionsDao.
  @Override
  public CollectionsDao getCollectionDao() {
    if (_collectionsDao != null) {
      return _collectionsDao;
    } else {
      synchronized(this) {
        if(_collectionsDao == null) {
          _collectionsDao = new CollectionsDao_Impl(this);
        }
        return _collectionsDao;
      }
    }
  }

  // PodcastDao follows the same check, lock, re-check sequence.
  @Override
  public PodcastDao getPodcastDao() {
    if (_podcastDao != null) {
      return _podcastDao;
    } else {
      synchronized(this) {
        if(_podcastDao == null) {
          _podcastDao = new PodcastDao_Impl(this);
        }
        return _podcastDao;
      }
    }
  }

  // The volatile write to _quizGameDao happens inside the lock, after the constructor returns, so
  // other threads never see a half-built QuizGameDao_Impl.
  @Override
  public QuizGameDao getQuizGameDao() {
    if (_quizGameDao != null) {
      return _quizGameDao;
    } else {
      synchronized(this) {
        if(_quizGameDao == null) {
          _quizGameDao = new QuizGameDao_Impl(this);
        }
        return _quizGameDao;
      }
    }
  }

  // getFilesDao hands out the CachedFilesDao kept in _cachedFilesDao.
  @Override
  public CachedFilesDao getFilesDao() {
    if (_cachedFilesDao != null) {
      return _cachedFilesDao;
    } else {
      synchronized(this) {
        if(_cachedFilesDao == null) {
          _cachedFilesDao = new CachedFilesDao_Impl(this);
        }
        return _cachedFilesDao;
      }
    }
  }

  // ChildStatsDao is created lazily and then reused by every caller.
  @Override
  public ChildStatsDao getChildStatsDao() {
    if (_childStatsDao != null) {
      return _childStatsDao;
    } else {
      synchronized(this) {
        if(_childStatsDao == null) {
          _childStatsDao = new ChildStatsDao_Impl(this);
        }
        return _childStatsDao;
      }
    }
  }

  // FluencyTestDao is created on the first call and returned from the field afterwards.
  @Override
  public FluencyTestDao getFluencyTestDao() {
    if (_fluencyTestDao != null) {
      return _fluencyTestDao;
    } else {
      synchronized(this) {
        if(_fluencyTestDao == null) {
          _fluencyTestDao = new FluencyTestDao_Impl(this);
        }
        return _fluencyTestDao;
      }
    }
  }

  // RegistrationBannerStatusDao is the last of the nineteen cached DAOs. Like the others, it is
  // created with this database and never replaced.
  @Override
  public RegistrationBannerStatusDao getRegistrationBannerStatusDao() {
    if (_registrationBannerStatusDao != null) {
      return _registrationBannerStatusDao;
    } else {
      synchronized(this) {
        if(_registrationBannerStatusDao == null) {
          _registrationBannerStatusDao = new RegistrationBannerStatusDao_Impl(this);
        }
        return _registrationBannerStatusDao;
      }
    }
  }
}
