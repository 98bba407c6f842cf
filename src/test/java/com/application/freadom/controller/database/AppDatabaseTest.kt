/*
 * Checks the Room database that AppDatabase.getInstance builds on the Robolectric application.
 * Each test takes the instance in open(). close() closes it, clears the singleton and deletes the
 * database file named by R.string.db_name, so each test starts from an empty file. Users come from
 * one helper whose streak, interests and grade are fixed, which lets the read-back checks compare
 * the converted fields. The home feed is stored as one JSON string per feed type and parsed back
 * with Gson.
 */
package com.application.freadom.controller.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.home.HomeFeed
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The app's Room database as AppDatabase.getInstance builds it: a user and a home feed written and
 * read back through the DAOs the screens use, and the user queries that filter by type and state.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())
    }

    @After
    fun close() {
        // Closing comes first, then the singleton is cleared, then the file is deleted by the same
        // name resource. This way no later getInstance call can return this closed database or
        // read its rows.
        db.close()
        AppDatabase.destroyInstance()
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.deleteDatabase(context.getString(R.string.db_name))
    }

    /**
     * Every user built here gets the same streak, interests and grade, so the users differ only in
     * id, type and pending flag.
     */
    private fun user(id: String, type: String, pending: Boolean) = User().apply {
        setId(id)
        name = "name-$id"
        userType = type
        setPendingChild(pending)
        streak = 4
        interest = listOf("animals", "space")
        grade = GradeDetail("g2", "Grade 2", "6-7", true)
    }

    @Test
    fun userIsWrittenAndReadBack() {
        db.userDao.saveUser(user("c1", "child", false))

        // getUser returns a stream; the timeout makes a missing emission fail within 5 seconds
        // instead of blocking the test.
        val read = db.userDao.getUser("c1").timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals("name-c1", read.name)
        assertEquals(4, read.streak)
        // The interest list and the grade object round-trip through the table, so their stored
        // form must keep the list order and the grade's fields.
        assertEquals(listOf("animals", "space"), read.interest)
        assertEquals("Grade 2", read.grade.gradeName)
        assertTrue(read.grade.isGradeSelected)
        // An id that was never saved reads as null rather than throwing.
        assertNull(db.userDao.getUserDetails("nobody"))
    }

    @Test
    fun userQueriesFilterByTypeAndPendingState() {
        // There is one parent and two children, and of the children only c2 is pending.
        db.userDao.saveUsersList(listOf(user("p1", "parent", false), user("c1", "child", false), user("c2", "child", true)))

        // getPendingChild matches both the type and the flag: true finds c2, false finds c1, and
        // since no parent is pending, the parent query gives null.
        assertEquals("c2", db.userDao.getPendingChild("child", true)!!.id)
        assertEquals("c1", db.userDao.getPendingChild("child", false)!!.id)
        assertNull(db.userDao.getPendingChild("parent", true))
        val children = db.userDao.getAllUsersByType("child").timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(setOf("c1", "c2"), children.map { it.id }.toSet())

        // Only the pending row is removed: c2 is gone afterwards, while the parent p1 is still
        // there.
        db.userDao.deletePendingChild()
        assertNull(db.userDao.getUserDetails("c2"))
        assertEquals("p1", db.userDao.getUserDetails("p1")!!.id)
    }

    @Test
    fun homeFeedIsWrittenAndReadBackByType() {
        // The feed has two sections, and their order must survive the JSON round trip for the
        // equality check below.
        val feed = listOf(HomeFeedData(sectionType = 8, header = "Banners"), HomeFeedData(sectionType = 1, header = "Stories"))
        db.homeFedDao.saveList(HomeFeed(JsonUtils.jsonify(feed), "home"))
        // An empty feed is stored under another type to show that types are kept apart.
        db.homeFedDao.saveList(HomeFeed(JsonUtils.jsonify(emptyList<HomeFeedData>()), "activity_news"))

        val stored = db.homeFedDao.getHomeFeed("home").timeout(5, TimeUnit.SECONDS).blockingFirst()
        val read: List<HomeFeedData> = JsonUtils.arrayObjectify(stored.homeFeedData, object : TypeToken<List<HomeFeedData>>() {}.type)
        assertEquals(feed, read)
        // An empty list is stored as the literal JSON text [].
        assertEquals("[]", db.homeFedDao.getHomeFeedData("activity_news")!!.homeFeedData)
        // A type that was never saved reads as null.
        assertNull(db.homeFedDao.getHomeFeedData("buzz"))
    }
}
