/*
 * Lists quiz games for the selected child in a RecyclerView fed by QuizGameViewModel's LiveData.
 * After building the view model, adapter and observer, it loads stored data from the database, and
 * the observer then shows the loading, error and empty states and refreshes the list. Child
 * callbacks store the user and clear stored data, while a list-update request fetches from the
 * server by grade. Item actions come back through onQuizCallBack, because the adapter gets this
 * fragment as its listener.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.gameQuiz.QuizGameIntroAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentQuizGameIntroBinding
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.modals.response.quizgame.QuizGameList
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import java.util.ArrayList

class QuizGameIntroFragment : BaseChildObserverFragment(), QuizGameListener {

    /**
     * Stays null until a child callback supplies a user, and onListUpdateRequested does nothing
     * while it is null.
     */
    private var currentUser: User? = null
    private var quizGameDataList: List<QuizGameList>? = null

    private lateinit var binding : FragmentQuizGameIntroBinding
    private lateinit var quizGameViewModel : QuizGameViewModel
    private lateinit var quizGameIntroAdapter : QuizGameIntroAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizGameIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        // Must follow initComponents, which assigns the lateinit view model and registers the
        // observer that receives this load.
        quizGameViewModel.requestQuizGameDataFromDB()
    }

    override fun onChildDetailUpdated(user: User?) {
        user?.let {
            this.currentUser = user
        }
    }

    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        // The null check here is what makes the !! below hold, and a false flag skips the request.
        if (currentUser != null && shouldUpdate) {
            requestQuizGameList(currentUser!!.grade.gradeId)
        }
    }

    override fun onChildSelected(user: User?) {
        user?.let {
            this.currentUser = user
            // A new child clears the stored quiz game data, while a null user leaves both the user
            // and the data untouched.
            quizGameViewModel.deleteQuizGameData()
        }
    }

    override fun onImagesChosen(images: List<ChosenImage>) {
        TODO("Not yet implemented")
    }

    override fun onVideosChosen(videos: List<ChosenVideo>) {
        TODO("Not yet implemented")
    }

    override fun onAudiosChosen(audios: List<ChosenAudio>) {
        TODO("Not yet implemented")
    }

    override fun onQuizCallBack(callBack: QuizGameCallBack) {
        when (callBack) {
            is QuizGameCallBack.MoveToNextScreen -> {
                when(callBack.requestCode) {
                    // Both request codes open the same activity with the item's Bundle; other
                    // codes are ignored, and a payload that is not a Bundle throws
                    // ClassCastException.
                    FRAG_QUIZ_GAME_DETAIL,
                    FRAG_QUIZ_GAME_LIST -> {
                        (requireActivity() as BaseActivity).moveToSpeechGameActivity(
                            callBack.data as Bundle, false
                        )
                    }
                }
            }
            is QuizGameCallBack.SendAnalyticsEvent -> {
                sendCleverTapEvent(callBack.event, callBack.data)
            }
        }
    }

    /**
     * This method is used to request the quiz game data from the server.
     */
    private fun requestQuizGameList(gradeId: String) {
        // When offline, only a toast is shown and the view model is not asked for anything.
        if(NetworkUtils.isInternetConnected(requireContext()))
            quizGameViewModel.requestQuizGameList(gradeId,"0,1,2")
        else
            Utils.showToast(
                requireContext(),
                getString(R.string.error_internet)
            )
    }

    private fun initComponents() {
        quizGameViewModel = ViewModelProvider(this)[QuizGameViewModel::class.java]
        setQuizGameAdapter()
        observeQuizGameData()
    }

    private fun observeQuizGameData() {
        quizGameViewModel.quizGameListLiveData.observe(viewLifecycleOwner) { quizGameLiveData ->
            binding.isProgressVisible = quizGameLiveData.isLoading
            // The empty state needs both an error and no data, so an error that comes with a
            // non-empty list keeps showing that list.
            binding.isEmptyStateVisible =
                quizGameLiveData.isError && quizGameLiveData.quizGameListData.isNullOrEmpty()

            // Reset first so a null payload submits an empty list; in that case the coming-soon
            // label keeps its previous visibility.
            quizGameDataList = ArrayList()
            quizGameLiveData.quizGameListData?.let {
                quizGameDataList = it
                if (it.isEmpty().not())
                    binding.tvComingSoon.visibility = View.GONE
                else
                    binding.tvComingSoon.visibility = View.VISIBLE
            }
            // Saving and restoring the layout manager state around submitList keeps the scroll
            // position across refreshes.
            val rvState = binding.rvQuizGameList.layoutManager?.onSaveInstanceState()
            quizGameIntroAdapter.submitList(quizGameDataList)
            binding.rvQuizGameList.layoutManager?.onRestoreInstanceState(rvState)
        }
    }

    private fun setQuizGameAdapter() {
        binding.rvQuizGameList.layoutManager = LinearLayoutManager(requireContext())
        quizGameIntroAdapter = QuizGameIntroAdapter(this)
        binding.rvQuizGameList.adapter = quizGameIntroAdapter
    }

    companion object {
        private val TAG = QuizGameIntroFragment::class.simpleName

        /**
         * Passes args straight through as the fragment's arguments, so null leaves it without
         * arguments.
         */
        fun newInstance(args: Bundle?): QuizGameIntroFragment = QuizGameIntroFragment().apply {
            arguments = args
        }
    }
}
