/*
 * Declares the single Room database that holds sixteen entity tables at schema version 2, and
 * hands out one data-access object per feature area through abstract getters that Room implements.
 * Callers go through getInstance, which builds one shared instance from the application context on
 * first use and keeps it in a static field until destroyInstance clears it. Columns that hold
 * lists or nested objects are turned to and from text by ListTypeConverter, which is registered
 * here for the whole database.
 */
package com.application.freadom.controller.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.application.freadom.R;
import com.application.freadom.controller.database.dao.ActivityDao;
import com.application.freadom.controller.database.dao.ActivityPackDao;
import com.application.freadom.controller.database.dao.BooksDao;
import com.application.freadom.controller.database.dao.CachedFilesDao;
import com.application.freadom.controller.database.dao.ChildStatsDao;
import com.application.freadom.controller.database.dao.CollectionsDao;
import com.application.freadom.controller.database.dao.FluencyTestDao;
import com.application.freadom.controller.database.dao.GradeDao;
import com.application.freadom.controller.database.dao.HomeFeedDao;
import com.application.freadom.controller.database.dao.NotificationDao;
import com.application.freadom.controller.database.dao.PodcastDao;
import com.application.freadom.controller.database.dao.QuizGameDao;
import com.application.freadom.controller.database.dao.ReadingChallengeDao;
import com.application.freadom.controller.database.dao.RegistrationBannerStatusDao;
import com.application.freadom.controller.database.dao.StoryDao;
import com.application.freadom.controller.database.dao.UserDao;
import com.application.freadom.controller.database.dao.UserEventDao;
import com.application.freadom.controller.database.dao.UserFreadosRankDao;
import com.application.freadom.controller.database.dao.UserRankDao;
import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.CachedFiles;
import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.home.HomeFeed;
import com.application.freadom.controller.database.entity.home.NotificationDetail;
import com.application.freadom.controller.database.entity.home.RegistrationBannerStatus;
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail;
import com.application.freadom.controller.database.entity.podcast.ChildPodcastDetailEntity;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity;
import com.application.freadom.controller.database.entity.user.UserEventData;
import com.application.freadom.controller.database.entity.user.UserRankDetail;
import com.application.freadom.modals.response.ChildProfileStatsDetails;

/**
 * With exportSchema false no schema file is written. The version must be raised whenever an
 * entity's columns change, or Room refuses to open a stored database whose schema no longer
 * matches.
 */
@Database(entities = {User.class, GradeDetail.class, ActivityPack.class, ActivityDetail.class, UserEventData.class,
        HomeFeed.class, NotificationDetail.class, UserRankDetail.class, UserFreadosRankDetail.class,
        CollectionDetail.class, ChildPodcastDetailEntity.class, QuizGameEntity.class, CachedFiles.class,
        ChildProfileStatsDetails.class, ChildFluencyTestReports.class, RegistrationBannerStatus.class},
        version = 2, exportSchema = false)
@TypeConverters(ListTypeConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    // The one shared instance: null until the first getInstance call, and null again after
    // destroyInstance.
    private static AppDatabase dbInstance;

    // Returns the shared database and builds it on the first call. Only the application context is
    // passed to the builder, so an Activity handed in here is not kept alive by the static field.
    // The database file name comes from the db_name string resource.
    public static AppDatabase getInstance(Context context) {
        if (dbInstance == null) {

            // allowMainThreadQueries lets the DAO methods run on the UI thread without Room
            // throwing. fallbackToDestructiveMigration makes Room drop and recreate every table
            // when it has no migration path from the stored version, so an upgrade loses the
            // cached rows instead of failing to open.
            dbInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, context.getString(R.string.db_name))
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return dbInstance;
    }

    // Only clears the static reference. The next getInstance call then builds a new database
    // object through a fresh builder.
    public static void destroyInstance() {
        dbInstance=null;
    }

    // Room supplies each abstract getter below, and each returns a DAO bound to this database
    // instance.
    public abstract UserDao getUserDao();

    public abstract GradeDao getGradeDao();

    public abstract ActivityPackDao getActivityPackDao();

    public abstract ActivityDao getActivityDao();

    public abstract BooksDao getBooksDao();

    public abstract UserEventDao getUserEventDao();

    public abstract HomeFeedDao getHomeFedDao();

    public abstract ReadingChallengeDao getReadingChallengeDao();

    public abstract NotificationDao getNotificationDao();

    public abstract UserRankDao getUserRankDao();

    public abstract UserFreadosRankDao getFreadosUserRankDao();

    public abstract StoryDao getStoryDao();

    public abstract CollectionsDao getCollectionDao();

    public abstract PodcastDao getPodcastDao();

    public abstract QuizGameDao getQuizGameDao();

    public abstract CachedFilesDao getFilesDao();

    public abstract ChildStatsDao getChildStatsDao();

    public abstract FluencyTestDao getFluencyTestDao();

    public abstract RegistrationBannerStatusDao getRegistrationBannerStatusDao();

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'User'  ADD COLUMN 'eventId' TEXT");
        }
    };

}
