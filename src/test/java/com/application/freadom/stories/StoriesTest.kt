package com.application.freadom.stories

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment
import com.application.freadom.testing.AppSession
import freadom.backend.StoryRoutes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoriesTest {

    @get:Rule
    val session = AppSession()

    private fun StoriesActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun RecyclerView.rowTexts(id: Int): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun storyTrayListsTheGradesTopStoriesAndOpensTheTappedOne() {
        session.signInWithChild("2")
        val activity = session.launch(StoriesActivity::class.java, Bundle().apply {
            putInt("arg_code", 6001)
            putString("arg1", "Top Stories")
        }).get()
        val list = activity.findViewById<RecyclerView>(R.id.rvStory)
        session.until("the top stories") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("The Red Kite", "The River Race"), list.rowTexts(R.id.tvStoryName))

        list.getChildAt(1).findViewById<View>(R.id.llStory).performClick()
        session.until("the story description") { activity.current() is NewStoryDescriptionFragment }
        val name = activity.findViewById<TextView>(R.id.tvStoryName)
        session.until("the story's name") { name.text.toString() == "The River Race" }
    }
}
