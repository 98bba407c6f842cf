/*
 * Shows the home feed as one RecyclerView list of mixed sections. A submitted list of HomeFeedData
 * is diffed by AllFeedDiffCallback. For each position, getItemViewType turns the item's
 * sectionType into a view type, onCreateViewHolder builds the holder for that view type, and
 * onBindViewHolder casts the holder back by the same number and fills it with the item. The view
 * type numbers in these three methods must stay in step with each other. Every holder receives the
 * same AllFeedListener, so user actions from all sections go to one listener.
 */
package com.application.freadom.adapters.Home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.videoask.VideoAskViewHolder
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.viewholder.home.ActivityHolder
import com.application.freadom.viewholder.home.ActivityPacksHolder
import com.application.freadom.viewholder.home.AssessChildBannerHolder
import com.application.freadom.viewholder.home.CarouselBannerHolder
import com.application.freadom.viewholder.home.CollectionHolder
import com.application.freadom.viewholder.home.EmptyHolderHolder
import com.application.freadom.viewholder.home.FeaturedStoryHolder
import com.application.freadom.viewholder.home.FliveNowBannerHolder
import com.application.freadom.viewholder.home.FreadomClassesBannerCarousalHolder
import com.application.freadom.viewholder.home.FreadomFutureBannerHolder
import com.application.freadom.viewholder.home.FreadomLiveHolder
import com.application.freadom.viewholder.home.GuidedPathBannerHolder
import com.application.freadom.viewholder.home.LinkEmailBannerHolder
import com.application.freadom.viewholder.home.MagicStoryBannerHolder
import com.application.freadom.viewholder.home.NewCollectionHolder
import com.application.freadom.viewholder.home.NewsFeedHolder
import com.application.freadom.viewholder.home.PodcastHolder
import com.application.freadom.viewholder.home.ReadIndiaBannerHolder
import com.application.freadom.viewholder.home.ReadyForChallengeBannerHolder
import com.application.freadom.viewholder.home.SpeechOlympiadBannerHolder
import com.application.freadom.viewholder.home.StoryHolder
import com.application.freadom.viewholder.home.TodayTaskHolder
import com.application.freadom.viewholder.home.TopStoryHolder

/**
 * Items arrive through ListAdapter.submitList, so only positions that the diff reports as changed
 * are rebound. The context parameter is passed to a few holders in place of the parent's context.
 */
class AllFeedAdapter(val context: Context, private val listener: AllFeedListener) :
    ListAdapter<HomeFeedData, RecyclerView.ViewHolder>(AllFeedDiffCallback()) {

    /**
     * Fades the view from fully transparent to fully opaque over 500 ms. It runs on every bind, so
     * a row fades in again each time it is rebound, whether after a content change or when it
     * scrolls back into view.
     */
    private fun animationChange(view: View) {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 500
        view.startAnimation(animation)
    }


    /**
     * Builds the holder for a view type that getItemViewType produced. Inline branches inflate a
     * layout with attachToRoot false so that RecyclerView attaches the row itself. Holders created
     * through newInstance receive parent and inflate their own views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.home_feed_story_layout, parent, false)
                StoryHolder(view, parent.context, listener)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.home_feed_individual_activities_layout, parent, false)
                ActivityHolder(view, parent.context, listener)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.home_feed_collection_layout, parent, false)
                CollectionHolder(view, parent.context, listener)
            }
            4 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_feed_todays_task_layout, parent, false)
                TodayTaskHolder(view, parent.context, listener)
            }
            6 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_feed_activity_packs_layout, parent, false)
                ActivityPacksHolder(view, parent.context, listener)
            }
            7 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_feed_news_feed_layout, parent, false)
                NewsFeedHolder(view, parent.context, listener)
            }
            8 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_feed_assess_child, parent, false)
                AssessChildBannerHolder(
                    view,
                    parent.context,
                    listener
                )
            }

            // Carousel banner used for section type 9. This holder, like the magic story and live
            // holders, gets the adapter's context rather than parent.context.
            1001 ->{
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.carousel_banner, parent, false)
                CarouselBannerHolder(
                    view,
                    context,
                    listener
                )
            }

            1002 ->{
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_magic_story, parent, false)
                MagicStoryBannerHolder(view,context,listener)
            }

            1011 ->{
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.podcast_banner, parent, false)
                PodcastHolder(
                    view,
                    parent.context,
                    listener
                )
            }

            // Guided path banner used for section type 17.
            1010 -> {
                GuidedPathBannerHolder.newInstance(parent,listener)
            }

            14 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_feed_story_layout, parent, false)
                TopStoryHolder(
                    view,
                    parent.context,
                    listener
                )
            }

            13 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_feed_featured_story_layout, parent, false)
                FeaturedStoryHolder(
                    view,
                    parent.context,
                    listener
                )
            }

            // Section type 3 maps to view type 15, so collections use NewCollectionHolder on the
            // shared collection layout.
            15 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_feed_collection_layout, parent, false)
                NewCollectionHolder(
                    view,
                    parent.context,
                    listener
                )
            }

            1006 -> {
                 ReadIndiaBannerHolder.newInstance(parent,listener)
            }
            1005 -> {
                 FliveNowBannerHolder.newInstance(parent,listener)
            }
            10 -> {
                FreadomLiveHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.freadom_live_section, parent, false),
                    context, listener
                )
            }
            1007 -> {
                FreadomFutureBannerHolder.newInstance(parent,listener)
            }
            // Section type 8 maps to view type 11 and is shown as the classes banner carousel.
            11 -> {
                FreadomClassesBannerCarousalHolder.newInstance(parent,listener)
            }
            1004 -> SpeechOlympiadBannerHolder.newInstance(parent,listener)
            1008 -> ReadyForChallengeBannerHolder.newInstance(parent,listener)
                12 -> {
                    val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.home_feed_link_email, parent, false)
                    LinkEmailBannerHolder(view, parent.context, listener)
                }
            else -> {
                // Any view type without its own branch, including 2002 for unknown sections, gets
                // an empty placeholder row instead of an exception.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_holder_view, parent, false)
                EmptyHolderHolder(view)
            }
        }
    }

    // Maps the section type of a feed item to the view type used for its holder
    override fun getItemViewType(position: Int): Int {
        // RecyclerView calls this for positions as it lays them out, so this log line is written
        // often while the list scrolls.
        AppLog.d("Get Item position", position.toString())
        // Most section types keep their own number as the view type. The remapped ones are 3→15,
        // 8→11, 9→1001, 12→1004, 13→1005, 14→1006, 15→1007, 16→1008 and 17→1010. For example, an
        // item with sectionType 14 returns 1006 and is drawn by ReadIndiaBannerHolder.
        when (getItem(position).sectionType) {
            1 -> return 1
            2 -> return 2
            3 -> return 15
            4 -> return 4
            6 -> return 6
            7 -> return 7
            8 -> return 11
            9 -> return 1001
            10 -> return 10
            12 -> return 1004
            13 -> return 1005
            14 -> return 1006
            15 -> return 1007
            16 -> return 1008
            17 -> return 1010
            1002 -> return 1002
            1011 -> return 1011
        }
        // Any other sectionType, such as 5 or 11, reaches this line and becomes 2002, which
        // onCreateViewHolder turns into an empty row.
        return 2002
    }

    /**
     * Dispatches on holder.itemViewType rather than on the item, so the cast targets the holder
     * class created for that view type. If a view type were built with one class and cast here to
     * another, the cast would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        animationChange(holder.itemView)

        AppLog.d("Feed List updated in Bind view holder : $position")
        // Reads from the list that was last submitted to the ListAdapter.
        val model = getItem(position)
        // View type 2002 has no branch here, so the empty placeholder is never bound.
        when (holder.itemViewType) {
            1 -> {
                (holder as StoryHolder).bindViews(position, model)
            }
            2 -> {
                (holder as ActivityHolder).bindViews(position, model)
            }
            3 -> {
                (holder as CollectionHolder).bindViews(position, model)
            }
            4 -> {
                (holder as TodayTaskHolder).bindViews(position, model)
            }
            6 -> {
                (holder as ActivityPacksHolder).bindViews(position, model)
            }
            7 -> {
                (holder as NewsFeedHolder).bindViews(position, model)
            }
            // The assess-child banner receives only its position, not the feed item.
            8 -> {
                (holder as AssessChildBannerHolder).bindViews(position)
            }
            1001 -> {
                (holder as CarouselBannerHolder).bindViews(position, model)
            }
            1011 -> {
                (holder as PodcastHolder).bindViews(position, model)
            }
            1002 -> {
                (holder as MagicStoryBannerHolder).bindViews(position)
            }

            1003 -> {
                (holder as VideoAskViewHolder).bind(model)
            }

            1010 -> {
                (holder as GuidedPathBannerHolder).bind(model)
            }
            1004 -> {
                (holder as  SpeechOlympiadBannerHolder).bind(model)
            }
            1008 -> {
                (holder as  ReadyForChallengeBannerHolder).bind(model)
            }
            14 -> {
                (holder as TopStoryHolder).bindViews(position, model)
            }
            13 -> {
                (holder as FeaturedStoryHolder).bindViews(position, model)
            }

            1006 -> {
                (holder as ReadIndiaBannerHolder).bind(model)
            }

            1005 -> {
                (holder as FliveNowBannerHolder).bind(model)
            }
            10 -> {
                (holder as FreadomLiveHolder).bindViews(position, model)
            }

            1007 -> {
                (holder as FreadomFutureBannerHolder).bind(model)
            }
            11 -> {
                (holder as FreadomClassesBannerCarousalHolder).bindViews(position, model)
            }

            15 -> {
                (holder as NewCollectionHolder).bindViews(position, model)
            }

            12 -> {
                (holder as LinkEmailBannerHolder).bindViews(position)
            }

        }
    }

    fun updateHomeFeedList(list: List<HomeFeedData>) {

    }
}
