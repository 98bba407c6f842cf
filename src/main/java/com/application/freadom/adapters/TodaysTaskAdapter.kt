/*
 * Renders today's tasks as cards in a RecyclerView, each card sized once when created: 300dp wide
 * on tablets, three quarters of the screen on phones. The caller supplies the list through
 * updateList, which redraws everything, and may assign listener at any time. bindViews picks a
 * branch by each item's contentType and turns the untyped content into a concrete detail object by
 * converting it to JSON and parsing it back. It then fills the shared card views. A tap passes
 * that detail object and the same contentType number to the listener, or does nothing if no
 * listener was assigned.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.modals.response.TodayViewData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.isTablet

/**
 * context must be an Activity, because onCreateViewHolder casts it to read the screen width; any
 * other Context throws ClassCastException there.
 */
class TodaysTaskAdapter(private val context: Context) : RecyclerView.Adapter<TodaysTaskAdapter.ViewHolder>() {
    /**
     * The list is replaced as a whole and never changed in place; positions index straight into
     * it, so changes must go through updateList to keep the adapter in step.
     */
    var todayTaskList: List<TodayViewData> = listOf()

    /**
     * Reading a lateinit property before it is assigned throws, so every click handler checks
     * isInitialized first.
     */
    lateinit var listener: HomeTodayTaskClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.todays_task_layout, parent, false)
        val holder = ViewHolder(view)

        // Index 0 of the returned array is used as the screen width for sizing phone cards.
        val screenWidth = ScreenUtils.getScreenDimensionsAsArray(context as Activity)[0]

        // Tablets get a fixed card width, phones three quarters of the screen
        val params = view.layoutParams as RecyclerView.LayoutParams
        // For example, a phone 1080px wide gets cards 810px wide, while a tablet of any width gets
        // 300dp.
        params.width = if (parent.context.isTablet())
            ScreenUtils.dpToPx(300f, holder.itemView.context)
        else
            (screenWidth * 0.75).toInt()
        view.layoutParams = params

        return holder
    }

    override fun getItemCount(): Int {
        return todayTaskList.size
    }

    /**
     * notifyDataSetChanged rebinds every visible card, with no diffing between the old and new
     * lists.
     */
    fun updateList(list: List<TodayViewData>) {
        todayTaskList = list
        notifyDataSetChanged()
    }

    /**
     * Runs after bindViews, so appearance is set last: every phone card is drawn at 30% opacity,
     * and every tablet card is fully opaque with 10dp side padding.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(position, todayTaskList[position])
        if (holder.itemView.context.isTablet()) {
            holder.cvStory.alpha = 1f
            val margin = ScreenUtils.dpToPx(10f, holder.itemView.context)
            holder.cvStory.setPadding(margin, 0, margin, 0)
        } else
            holder.cvStory.alpha = 0.3f
    }

    /**
     * Inner, so that click lambdas can reach the adapter's listener; views are looked up once per
     * holder and reused across recycled items.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Public because onBindViewHolder adjusts its alpha and padding.
         */
        val cvStory: LinearLayout = itemView.findViewById(R.id.cvStory)
        val llAuthor: LinearLayout = itemView.findViewById(R.id.llAuthor)
        private val tvTaskName: CustomTextView = itemView.findViewById(R.id.tvTaskName)
        private val ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        private val ivPremiumCrown: ImageView = itemView.findViewById(R.id.ivPremiumCrown)
        private val tvTodayTag: CustomTextView = itemView.findViewById(R.id.tvTodayTag)
        private val tvTag1: CustomTextView = itemView.findViewById(R.id.tvTag1)
        private val tvTag2: CustomTextView = itemView.findViewById(R.id.tvTag2)
        private val tvStoryAuthor: CustomTextView = itemView.findViewById(R.id.tvStoryAuthor)
        private val tvFeedDate: CustomTextView = itemView.findViewById(R.id.tvFeedDate)
        private val tvFreados: CustomTextView = itemView.findViewById(R.id.tvFreados)

        /**
         * Holders are recycled, so each branch sets the visibility of the views it uses. A
         * contentType other than 1, 2, 7 or 16 matches no branch and leaves the card as the
         * previous item left it, click listener included.
         */
        fun bindViews(position: Int, data: TodayViewData) {

            when (data.contentType) {
                1 -> {
                    tvFeedDate.visibility = View.GONE
                    llAuthor.visibility = View.VISIBLE
                    tvFreados.visibility = View.GONE
                    tvTaskName.maxLines = 1
                    tvTaskName.minLines = 1
                    // The JSON round trip turns data.content, whatever its runtime type, into a
                    // StoryDetail; the cast throws if objectify returns anything else.
                    val storyDetail = JsonUtils.objectify(
                        JsonUtils.jsonify(data.content),
                        StoryDetail::class.java
                    ) as StoryDetail

                    tvTodayTag.text = "Story"
                    tvTaskName.text = storyDetail.storyName ?: ""
                    // Set after the text and overrides the limit of 1 above, so story titles can
                    // wrap to two lines.
                    tvTaskName.maxLines = 2

                    tvTaskName.compoundDrawablePadding = 20;
                    // End slot: the tick appears only when status is exactly "completed", compared
                    // case-sensitively. Passing 0 otherwise clears any tick left by a recycled
                    // item.
                    tvTaskName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (!storyDetail.status.isNullOrEmpty() && storyDetail.status.equals("completed"))
                            R.drawable.ic_green_read_tick
                        else
                            0,
                        0
                    );
                    // Only a non-null authorName replaces the author text.
                    if (storyDetail.authorName != null) {
                        llAuthor.visibility = View.VISIBLE
                        tvStoryAuthor.text = storyDetail.authorName
                    }
                    // The crown shows only when freadomPoint is above zero.
                    ivPremiumCrown.visibility = if (storyDetail.freadomPoint > 0) View.VISIBLE else View.GONE
                    // At most two tags are used, each prefixed with '#'. For example,
                    // ["Vocabulary","Grammar","Phonics"] yields "#Vocabulary" and "#Grammar", and
                    // the third is ignored.
                    if (!storyDetail.skillTags.isNullOrEmpty()) {
                        if (storyDetail.skillTags!!.size > 0) {
                            tvTag1.visibility = View.INVISIBLE
                            tvTag1.text = "#" + storyDetail.skillTags!![0]
                        }
                        if (storyDetail.skillTags!!.size > 1) {
                            tvTag2.visibility = View.INVISIBLE
                            tvTag2.text = "#" + storyDetail.skillTags!![1]
                        }
                    }
                    // A null image URL is passed as an empty string, along with the placeholder
                    // and the fade-in animation.
                    ImageUtils.loadImageWithAnimation(
                            itemView.context, storyDetail.image ?: "",
                            R.drawable.img_read_default_placeholder, R.anim.imagefadein_animation, ivImage)
                    // The lambda captures this item's storyDetail, so each rebind replaces the
                    // handler with one for the new item.
                    cvStory.setOnClickListener {
                        if (this@TodaysTaskAdapter::listener.isInitialized)
                            listener.onTodayTaskClicked(storyDetail, 1)
                    }
                }
                2 -> {
                    tvFeedDate.visibility = View.GONE
                    llAuthor.visibility = View.GONE
                    tvFreados.visibility = View.VISIBLE

                    // The same JSON round trip as the story branch, targeting ActivityDetail.
                    val activityDetail = JsonUtils.objectify(
                        JsonUtils.jsonify(data.content),
                        ActivityDetail::class.java
                    ) as ActivityDetail
                    tvTaskName.text = activityDetail.name ?: ""
                    tvTaskName.maxLines = 1
                    tvTaskName.minLines = 1

                    tvTaskName.compoundDrawablePadding = 20;
                    // Any status other than exactly "completed", including null, clears the tick.
                    tvTaskName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (activityDetail.status.equals("completed")) R.drawable.ic_green_read_tick
                        else 0,
                        0
                    );

                    tvTodayTag.text = "Activity"
                    // The description goes into tvFreados, which this branch made visible above.
                    tvFreados.text = activityDetail.description ?: ""
                    if (!activityDetail.skillTags.isNullOrEmpty()) {
                        if (activityDetail.skillTags!!.size > 0) {
                            tvTag1.visibility = View.INVISIBLE
                            tvTag1.text = "#" + activityDetail.skillTags!![0]
                        }
                        if (activityDetail.skillTags!!.size > 1) {
                            tvTag2.visibility = View.INVISIBLE
                            tvTag2.text = "#" + activityDetail.skillTags!![1]
                        }
                    }
                    ImageUtils.loadImageWithAnimation(itemView.context, activityDetail.image ?: "", R.drawable.img_read_default_placeholder
                            , R.anim.imagefadein_animation, ivImage)
                    cvStory.setOnClickListener {
                        if (this@TodaysTaskAdapter::listener.isInitialized)
                            listener.onTodayTaskClicked(activityDetail, 2)
                    }
                }
                // News cards hide both tag views and the author row, and show a date line instead.
                7 -> {
                    llAuthor.visibility = View.GONE
                    tvFreados.visibility = View.GONE
                    tvTag1.visibility = View.INVISIBLE
                    tvTag2.visibility = View.INVISIBLE
                    tvFeedDate.visibility = View.VISIBLE
                    val newsFreadDetail = JsonUtils.objectify(
                        JsonUtils.jsonify(data.content),
                        NewsFreadDetail::class.java
                    ) as NewsFreadDetail
                    tvTodayTag.text = "News"
                    // The date is parsed as yyyy-MM-dd and shown as day, full month name and year.
                    tvFeedDate.text = Utils.getTime(newsFreadDetail.date, "yyyy-MM-dd", "dd MMMM yyyy")
                    ImageUtils.loadImageWithAnimation(
                        itemView.context, newsFreadDetail.image ?: "",
                        R.drawable.img_read_default_placeholder, R.anim.imagefadein_animation, ivImage
                    )
                    tvTaskName.text = newsFreadDetail.name ?: ""
                    tvTaskName.maxLines = 2

                    tvTaskName.compoundDrawablePadding = 20
                    tvTaskName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (newsFreadDetail.status.equals("completed")) R.drawable.ic_green_read_tick
                        else 0,
                        0
                    );
                    cvStory.setOnClickListener {
                        if (this@TodaysTaskAdapter::listener.isInitialized)
                            listener.onTodayTaskClicked(newsFreadDetail, 7)
                    }
                }
                16 -> {
                    tvFeedDate.visibility = View.GONE
                    llAuthor.visibility = View.GONE
                    tvFreados.visibility = View.VISIBLE
                    val quizGameDetail = JsonUtils.objectify(
                        JsonUtils.jsonify(data.content),
                        QuizGameListData::class.java
                    ) as QuizGameListData
                    tvTodayTag.text = "Quiz"
                    // For quizzes, the tvFreados line shows the category name instead of a
                    // description.
                    tvFreados.text = quizGameDetail.quiz_category_name ?: ""
                    ImageUtils.loadImageWithAnimation(itemView.context, quizGameDetail.image ?: "", R.drawable.img_read_default_placeholder
                            , R.anim.imagefadein_animation, ivImage)
                    tvTaskName.text = quizGameDetail.name ?: ""
                    tvTaskName.maxLines = 2

                    tvTaskName.compoundDrawablePadding = 20
                    tvTaskName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (quizGameDetail.status) R.drawable.ic_green_read_tick else 0,
                        0
                    );
                    cvStory.setOnClickListener {
                        if (this@TodaysTaskAdapter::listener.isInitialized)
                            listener.onTodayTaskClicked(quizGameDetail, 16)
                    }
                }
            }
        }

    }

    /**
     * type is the clicked item's contentType (1, 2, 7 or 16), which tells the receiver which
     * detail class data holds.
     */
    interface HomeTodayTaskClickListener {
        fun onTodayTaskClicked(data: Any, type: Int)
    }
}
