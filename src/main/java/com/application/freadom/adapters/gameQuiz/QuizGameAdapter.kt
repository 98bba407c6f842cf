/*
 * Binds a list of quiz entries to banner cards, sizing each card to a fixed width on tablets or to
 * a share of the screen width on phones. ListAdapter compares submitted lists with
 * MyQuizGameDiffUtil, and onBindViewHolder passes each item to ViewHolder.bindViews. A banner tap
 * sends two callbacks to the listener in order: an analytics event tagged with a new view id, then
 * a request to open the quiz detail screen with the quiz id.
 */
package com.application.freadom.adapters.gameQuiz

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.QuizItemLayoutBinding
import com.application.freadom.fragments.gameQuiz.QuizGameCallBack
import com.application.freadom.fragments.gameQuiz.QuizGameListener
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.Constants
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.isTablet

/**
 * Every outward action goes through the listener as a QuizGameCallBack value, so the hosting
 * screen decides how to navigate and log.
 */
class QuizGameAdapter(
    val listener : QuizGameListener
) : ListAdapter<QuizGameListData, QuizGameAdapter.ViewHolder>(MyQuizGameDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuizItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding,parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(getItem(position))
    }

    inner class ViewHolder(private val binding : QuizItemLayoutBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root){
        fun bindViews(quizGameListData: QuizGameListData) {
            // The click listener is set again on every bind so the lambda captures the item now
            // shown; otherwise a recycled holder would open the quiz it showed before.
            binding.ivQuizBanner.setOnClickListener {
                registerEventForQuizClickCleverTap()
                val bundle = Bundle()
                // The same FRAG_QUIZ_GAME_DETAIL code goes into the bundle and the callback, so
                // the receiver can read it from either place.
                bundle.putInt("arg_code",Constants.MainFragments.FRAG_QUIZ_GAME_DETAIL)
                bundle.putString("arg1", quizGameListData.id)
                listener.onQuizCallBack(QuizGameCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_QUIZ_GAME_DETAIL,bundle))
            }
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(context,quizGameListData.image,binding.ivQuizBanner)
            // Both branches set visibility because a recycled holder keeps whatever state its last
            // item left.
            if (quizGameListData.is_background_image){
                binding.tvQuizTitle.visibility = View.VISIBLE
                binding.tvQuizTitle.text = quizGameListData.name
            }else{
                binding.tvQuizTitle.visibility = View.GONE
            }
            binding.tvQuizName.text = quizGameListData.name
            val screenWidth = ScreenUtils.getScreenWidth(context)
            // The width is recomputed on each bind; for example, a phone screen 1080 pixels wide
            // gives (1080 * 0.7).toInt() = 756 pixels.
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            // Fixed width on tablets, 70% of the screen width on phones
            val pixel = if (context.isTablet()){
                ScreenUtils.dpToPx(300f,binding.root.context)
            }else{
                (screenWidth * 0.7).toInt()
            }
            layoutParams.width = pixel

            // These margins are raw pixels, not dp, so the gap between cards changes with screen
            // density.
            layoutParams.setMargins(10, 0, 10, 0)
            itemView.layoutParams = layoutParams
        }

    }

    private fun registerEventForQuizClickCleverTap(){
        val map = HashMap<String, Any>()
        // Each tap makes a new id, stores it in preferences under view_flow_id and sends it as
        // view_id, so the same value is also available outside this event.
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id",viewId)
        map["view_id"] = viewId
        map["source_page_id"] = "Play"
        listener.onQuizCallBack(QuizGameCallBack.SendAnalyticsEvent(" View Quiz",map))
    }
}
