/*
 * Converts the list and object fields of Room entities to JSON text and back, so each one fits in
 * a single TEXT cell. Each pair has a reader and a writer. The reader parses a string with a new
 * Gson and a TypeToken for the target type. The writer delegates to JsonUtils.jsonify. Room
 * chooses a method by its parameter and return types, so the method names, some reused for both
 * directions, play no part. The two halves of a pair must agree on the JSON shape, because a value
 * written by one is read back by the other. No state is shared between calls.
 */
package com.application.freadom.controller.database.converter;

import androidx.room.TypeConverter;

import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail;
import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.controller.database.entity.Story.SectionDataDetail;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.home.AccountDetails;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.controller.database.entity.profile.SectionDetails;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.database.entity.user.UserRankDetail;
import com.application.freadom.modals.response.SkillTagDetail;
import com.application.freadom.modals.response.cmfluency.TestReport;
import com.application.freadom.modals.response.home.ActivityExperienceData;
import com.application.freadom.modals.response.home.SectionDataSet;
import com.application.freadom.modals.response.subscription.Subscription;
import com.application.freadom.utils.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static, so Room calls them without creating an instance of this class.
 */
public class ListTypeConverter {

    @TypeConverter
    public static List<String> fromString(String value) {
        // The anonymous TypeToken subclass keeps the String type argument past erasure, so Gson
        // knows to build an ArrayList of String. Gson returns null for null input, so a NULL
        // column reads back as a null list, not an empty one.
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(List<String> list) {
        // The text stored here must be JSON that the matching reader can parse. For example, a
        // list of "a" and "b" must come back from ["a","b"].
        return JsonUtils.jsonify(list);
    }

    /*HomeFeed Converters*/
    @TypeConverter
    public static List<SectionDataSet> fromDataSetList(String value) {
        Type listType = new TypeToken<ArrayList<SectionDataSet>>() {
        }.getType();
        // Gson fills SectionDataSet fields by reflection, keyed on the JSON names. Renaming a
        // field without a serialized-name annotation therefore makes rows saved earlier read back
        // with that field unset.
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromDataSetList(List<SectionDataSet> list) {
        return JsonUtils.jsonify(list);
    }

    @TypeConverter
    public static List<ActivityExperienceData> fromExperienceDataList(String value) {
        Type listType = new TypeToken<ArrayList<ActivityExperienceData>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromExperienceDataList(List<ActivityExperienceData> list) {
        return JsonUtils.jsonify(list);
    }


    @TypeConverter
    public static List<QuestionDetail> fromQuestionDetailList(String value) {
        Type listType = new TypeToken<ArrayList<QuestionDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromQuestionDetailList(List<QuestionDetail> list) {
        return JsonUtils.jsonify(list);
    }

    /**
     * fromActivityDetail reads and fromActivityList writes. Room pairs them by
     * List<ActivityDetail>, not by name.
     */
    @TypeConverter
    public static List<ActivityDetail> fromActivityDetail(String value) {
        Type listType = new TypeToken<ArrayList<ActivityDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromActivityList(List<ActivityDetail> list) {
        return JsonUtils.jsonify(list);
    }

    /**
     * Users held in a column this way are plain JSON copies and carry no link to rows in the User
     * table.
     */
    @TypeConverter
    public static List<User> fromUserDetail(String value) {
        Type listType = new TypeToken<ArrayList<User>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromUserList(List<User> list) {
        return JsonUtils.jsonify(list);
    }

    /*OfflineReading Converters*/
    @TypeConverter
    public static List<BookDetail> fromBookDetail(String value) {
        Type listType = new TypeToken<ArrayList<BookDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromBookDetail(List<BookDetail> list) {
        return JsonUtils.jsonify(list);
    }

    @TypeConverter
    public static List<SessionDataDetail> fromSessionDetail(String value) {
        Type listType = new TypeToken<ArrayList<SessionDataDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSessionDetail(List<SessionDataDetail> list) {
        return JsonUtils.jsonify(list);
    }

    /*Story Converters*/
    @TypeConverter
    public static List<StoryDetail> fromStoryDetail(String value) {
        Type listType = new TypeToken<ArrayList<StoryDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromStoryDetail(List<StoryDetail> list) {
        return JsonUtils.jsonify(list);
    }

    @TypeConverter
    public static List<CollectionDetail> fromCollectionDetail(String value) {
        Type listType = new TypeToken<ArrayList<CollectionDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromCollectionDetail(List<CollectionDetail> list) {
        return JsonUtils.jsonify(list);
    }

    @TypeConverter
    public static List<SectionDataDetail> fromSectionDataDetail(String value) {
        Type listType = new TypeToken<ArrayList<SectionDataDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSectionDataDetail(List<SectionDataDetail> list) {
        return JsonUtils.jsonify(list);
    }

    @TypeConverter
    public static List<UserRankDetail> fromUserRankDetail(String value) {
        Type listType = new TypeToken<ArrayList<UserRankDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromUserRankDetail(List<UserRankDetail> list) {
        return JsonUtils.jsonify(list);
    }

    @TypeConverter
    public static List<SkillTagDetail> fromSkillTagDetail(String value) {
        Type listType = new TypeToken<ArrayList<SkillTagDetail>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSkillTagDetail(List<SkillTagDetail> list) {
        return JsonUtils.jsonify(list);
    }

    /**
     * Single objects work the same way as lists. The token names a plain class, so Gson builds one
     * Subscription rather than a collection.
     */
    @TypeConverter
    public static Subscription toSubscription(String value) {
        Type listType = new TypeToken<Subscription>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSubscription(Subscription subscription) {
        return JsonUtils.jsonify(subscription);
    }

    @TypeConverter
    public static AccountDetails toAccountDetails(String value) {
        Type listType = new TypeToken<AccountDetails>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromAccountDetails(AccountDetails details) {
        return JsonUtils.jsonify(details);
    }

    @TypeConverter
    public static List<SectionDetails> toSectionDetails(String value) {
        // The token asks for List rather than ArrayList. Gson still builds an ArrayList for the
        // List interface, so callers get the same kind of list as from the other readers.
        Type listType = new TypeToken<List<SectionDetails>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSectionDetails(List<SectionDetails> details) {
        return JsonUtils.jsonify(details);
    }

    /**
     * FluencyTestDao_Impl uses this reader to rebuild the testReports column, and uses the writer
     * below when saving it.
     */
    @TypeConverter
    public static List<TestReport> toChildFluencyTestReports(String value) {
        Type listType = new TypeToken<List<TestReport>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromChildFluencyTestReports(List<TestReport> details) {
        return JsonUtils.jsonify(details);
    }
}
