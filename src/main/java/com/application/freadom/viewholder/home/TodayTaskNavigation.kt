/*
 * Shared by the home feed rows. toTodayViewData turns a section's raw entries into TodayViewData
 * for the adapters, and openTodayTask turns a tapped item into a MoveToNextScreen request sent
 * through the AllFeedListener. Each content type fills its own Bundle of arguments for its
 * destination screen.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.TodayViewData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.story.StoryViewModel

/** Turns today-feed entries into items and opens the screen of a tapped item. */
object TodayTaskNavigation {
    /** Each feed entry goes through JSON into a TodayViewData (contentType and content). */
    fun toTodayViewData(homeFeedData: HomeFeedData): List<TodayViewData> =
        homeFeedData.feedData?.map {
            // The round trip through JSON converts whatever objects the entries were parsed into;
            // a section with null feedData yields an empty list, not null.
            JsonUtils.objectify(JsonUtils.jsonify(it), TodayViewData::class.java) as TodayViewData
        } ?: emptyList()

    /** Opens the screen for a today item; type is the item's content type (1, 2, 7 or 16). */
    fun openTodayTask(context: Context, listener: AllFeedListener, data: Any, type: Int, header: String) {
        val bundle = Bundle()
        // data must be the class that matches type, or the cast throws ClassCastException; any
        // type other than 1, 2, 7 or 16 opens nothing.
        when (type) {
            1 -> {
                val storyDetail = data as StoryDetail
                // Requires the context to be a FragmentActivity. The story is stored in the
                // activity-scoped StoryViewModel before navigating, so any screen of that activity
                // that asks ViewModelProvider for StoryViewModel gets the instance that was just
                // given this story.
                ViewModelProvider(context as FragmentActivity).get(StoryViewModel::class.java)
                    .updateStoryDetail(storyDetail)
                // arg_code repeats the destination passed to MoveToNextScreen; a null storyType is
                // sent as an empty string.
                bundle.putInt("arg_code", Constants.MainFragments.FRAG_NEW_STORY_DESCRIPTION)
                bundle.putString("arg1", storyDetail.storyType ?: "")
                bundle.putString("arg2", storyDetail.storyId)
                bundle.putString("arg5", header)
                bundle.putString("arg6", "Home page")
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_NEW_STORY_DESCRIPTION, bundle))
            }
            2 -> {
                val activityDetail = data as ActivityDetail
                bundle.putInt("arg_code", Constants.MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                bundle.putInt("key", 201)
                bundle.putInt("requested_from", 3)
                bundle.putString("arg1", activityDetail.id)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL, bundle))
            }
            7 -> {
                val newsFreadDetail = data as NewsFreadDetail
                bundle.putInt("arg_code", Constants.MainFragments.FRAG_NEWS_FEED_DETAIL)
                // The whole news detail is sent serialized as JSON, with its id repeated in arg2.
                bundle.putString("arg1", JsonUtils.jsonify(newsFreadDetail))
                bundle.putString("arg2", newsFreadDetail.id)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_NEWS_FEED_DETAIL, bundle))
            }
            16 -> {
                val quizGameListData = data as QuizGameListData
                bundle.putInt("arg_code", Constants.MainFragments.FRAG_QUIZ_GAME_DETAIL)
                bundle.putString("arg1", quizGameListData.id)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_QUIZ_GAME_DETAIL, bundle))
            }
        }
    }
}
