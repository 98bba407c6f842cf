package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.customviews.CustomButton
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import java.util.Locale

/**
 * Handles one question: options can be reordered by dragging, and audio can be played for the
 * question and for each option.
 */
class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private var handler: Handler? = null

    private lateinit var currentQuestion: QuestionDetail

    // Global media player used to play question and option audio.
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Four slots, one per option, indexed by option number 0 to 3; slot 5 (the question audio)
     * uses the main seek bar instead.
     */
    private val audioProgressOptions = arrayOfNulls<ProgressBar>(4)
    private val audioPlayerIcons = arrayOfNulls<ImageView>(4)
    /**
     * -1 means nothing has played yet, 0 to 3 is an option, and 5 is the question's own audio.
     */
    private var audioPlayingOption = -1

    var correctOrderedList: MutableList<OptionDetail> = ArrayList()


    private lateinit var optionsAdapter: RearrangeOptionsAdapter

    // Rearranging options code
    private var checkIfUserRearrangesOrNot = false
    private fun setupOptionRearranging() {
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Options can be dragged only until the question has an answered order; after that
                // the drag flags are 0 and the list is locked. Swiping is always disabled.
                val dragFlags = if (currentQuestion.orderAnswered == null) {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                } else {
                    currentQuestion.orderAnswered
                    0
                }
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // Only items of the same view type can swap, so a drag never moves an item across
                // a different kind of row.
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }

                val fromPosition = viewHolder.layoutPosition
                val toPosition = target.layoutPosition

                // Removing and then inserting at the target shifts the items in between. For
                // example, moving from 0 to 2 in [A,B,C,D] gives [B,C,A,D].
                if (optionsAdapter.optionsList.size > toPosition) {
                    optionsAdapter.optionsList.add(
                        toPosition, optionsAdapter.optionsList.removeAt(fromPosition)
                    )
                    // Tells the adapter about the move so the rows animate without a full rebind,
                    // keeping the views in step with optionsList.
                    recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)

                    return true
                }

                return false
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // The dragged row is dimmed to half opacity until clearView restores it.
                    viewHolder?.itemView?.alpha = 0.5f
                    requireContext().startHapticAnimation()
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1f
                // Runs once each drag ends, so this flag stays true after the first completed
                // drag.
                checkIfUserRearrangesOrNot = true
                requireContext().startHapticAnimation()

                afterRearrangedList.clear()

                // Rebuilds the order from the visible rows' id and text. Every position from 0 to
                // size-1 must have a bound view holder, or the !! throws.
                for (i in 0 until currentQuestion.optionList.size) {
                    val newOption = OptionDetail()
                    newOption.id = recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.idholder).text.toString()
                    newOption.optionText = recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<CustomButton>(R.id.btnOption1).text.toString()
                    afterRearrangedList.add(i, newOption)
                }
                for (i in 0 until afterRearrangedList.size) {
                    AppLog.d("New Rearranged list", afterRearrangedList[i].optionText)
                }
                getCorrectOrder()
            }

            // The correct order is optionList sorted with OptionSortComparator. This sorts the
            // question's own list in place, and lists with 0 or 1 items are left as they are.
            fun getCorrectOrder() {
                correctOrderedList = currentQuestion.optionList
                if (correctOrderedList.size > 1){
                    correctOrderedList.sortWith(OptionSortComparator())
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }
        })

        itemTouchHelper.attachToRecyclerView(binding.rvRearrangeOptions)
    }

    /**
     * optionNo 0 to 3 plays the first media entry of that option, and 5 plays the question's first
     * media entry. Any other value leaves the URI null. When audioType is false, optionNo must be
     * 0 to 3 because it indexes audioProgressOptions.
     */
    private fun prepareMediaPlayer(audioType: Boolean, optionNo: Int) {
        val numberOfOptions = currentQuestion.optionList.size
        var afterUri: Uri? = null
        when (optionNo) {
            0 -> {
                val stringUri = currentQuestion.optionList[0].media[0]
                afterUri = stringUri.toUri()
            }

            1 -> {
                val stringUri = currentQuestion.optionList[1].media[0]
                afterUri = stringUri.toUri()
            }

            2 -> {
                val stringUri = currentQuestion.optionList[2].media[0]
                afterUri = stringUri.toUri()
            }

            3 -> {
                val stringUri = currentQuestion.optionList[3].media[0]
                afterUri = stringUri.toUri()
            }

            5 ->{
              afterUri = currentQuestion.media[0].toUri()
            }
        }

        // MediaPlayer.create returns null if the source cannot be prepared. In that case no
        // duration or completion listener is set, and playPauseMedia does nothing.
        mediaPlayer = MediaPlayer.create(context, afterUri)
        if (mediaPlayer != null) {
            if (audioType) {
                binding.sbPlayer.max = mediaPlayer!!.duration
            } else {
                audioProgressOptions[optionNo]?.max = mediaPlayer!!.duration
            }
            // When playback finishes, the icons and progress are reset, the player is released and
            // the progress updates stop. The next play then creates a fresh player.
            mediaPlayer!!.setOnCompletionListener { mp ->
                mp.stop()
                onAudioCompletion()
                disposeMediaPlayer()
                handler?.removeCallbacksAndMessages(null)
            }
        }
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                if (mediaPlayer != null) {
                    // Converts milliseconds to whole seconds for the timer. For example, 75500 ms
                    // becomes 75 s, shown as "01:15".
                    val currentPosition =
                        mediaPlayer!!.currentPosition / 1000
                    val minutes = currentPosition / 60
                    val seconds = currentPosition % 60
                    if (audioType) {
                        binding.sbPlayer.progress = mediaPlayer!!.currentPosition
                        binding.tvPlayerTimer.text = String.format(
                            Locale.US, "%02d:%02d", minutes, seconds
                        )
                    } else {
                        audioProgressOptions[optionNo]?.progress = mediaPlayer!!.currentPosition
                    }
                }
                // Schedules itself again every 50 ms only while a handler exists.
                // removeCallbacksAndMessages(null) ends this loop.
                if (handler != null) {
                    handler!!.postDelayed(this, 50)
                }
            }
        })
        binding.sbPlayer.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek the player; the progress set by the update loop must not
                // seek back into the audio.
                if (fromUser) {
                    if (mediaPlayer != null) {
                        mediaPlayer!!.seekTo(progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * Resets both the main player and all four option controls, because the caller does not say
     * which one just finished.
     */
    private fun onAudioCompletion() {
        binding.sbPlayer.progress = 0
        binding.ivPlayMedia.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.pbAudioOption1.progress = 0
        binding.incAudioOptions.pbAudioOption2.progress = 0
        binding.incAudioOptions.pbAudioOption3.progress = 0
        binding.incAudioOptions.pbAudioOption4.progress = 0
        binding.incAudioOptions.ivPlayPauseAudioOption1.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.ivPlayPauseAudioOption2.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.ivPlayPauseAudioOption3.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.ivPlayPauseAudioOption4.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
    }

    /**
     * Stops, resets and releases the player in that order. A RuntimeException such as stop() in an
     * invalid state is caught so that the field is still cleared.
     */
    private fun disposeMediaPlayer() {
        try {
            mediaPlayer?.apply {
                stop()
                reset()
                release()
                handler?.removeCallbacksAndMessages(null)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // Setting this to null makes the next playPauseMedia create a new player.
        mediaPlayer = null
    }

    /**
     * Selecting the option that is already loaded toggles pause and resume. Selecting a different
     * one first resets the old control and releases its player.
     */
    private fun playPauseMedia(audioType: Boolean, optionSelected : Int) {
        // Reset and release the previously playing audio when a different one is selected.
        if (audioPlayingOption != -1) {
            if (optionSelected != audioPlayingOption){
                // Option 5 has no slot in the arrays; its UI is the main seek bar and play icon.
                if (audioPlayingOption != 5) {
                    audioProgressOptions[audioPlayingOption]?.progress = 0
                    audioPlayerIcons[audioPlayingOption]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_play_collapsed
                        )
                    )
                }
                else{
                    binding.sbPlayer.progress = 0
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play_collapsed
                        )
                    )
                }
                disposeMediaPlayer()
            }
        }
        if (mediaPlayer == null){
            prepareMediaPlayer(audioType,optionSelected)
        }
        if (mediaPlayer != null) {
            // Recorded only when a player exists, so a failed create leaves the previous selection
            // in place.
            audioPlayingOption = optionSelected
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                if (audioType) {
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play_collapsed
                        )
                    )
                } else {
                    audioPlayerIcons[optionSelected]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play_collapsed
                        )
                    )
                }
            } else {
                mediaPlayer!!.start()
                if (audioType) {
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_pause_collapsed
                        )
                    )
                } else {
                    audioPlayerIcons[optionSelected]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_pause_collapsed
                        )
                    )
                }
            }
        }
    }
}
