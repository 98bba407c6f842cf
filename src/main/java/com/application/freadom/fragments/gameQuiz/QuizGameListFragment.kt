/*
 * Shows a list of quiz games for one header value taken from the fragment arguments, and opens a
 * detail screen when an entry is tapped. onViewCreated reads the argument first, then creates the
 * view model, wires the adapter and starts the request, so the header is set before the request
 * uses it. The request runs on an IO thread with a loader shown. Its result is stored and handed
 * to the adapter on the main thread. Taps read that stored list, so they do nothing until a first
 * result arrives.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.gameQuiz.QuizGameListAdapter
import com.application.freadom.databinding.FragementQuizGameListBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

class QuizGameListFragment : BaseFragment(),QuizGameListHandler {

    private lateinit var  binding: FragementQuizGameListBinding
    private lateinit var quizGameViewModel: QuizGameViewModel
    private lateinit var quizGameIntroAdapter: QuizGameListAdapter
    private var header: String = ""
    /**
     * Set only by a successful request, which is why onQuizClicked checks isInitialized before
     * reading it.
     */
    private lateinit var quizGameList : List<QuizGameListData>

    companion object {
        fun newInstance(args: Bundle? = null): QuizGameListFragment {
            return QuizGameListFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragementQuizGameListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArgument()
        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    private fun extractArgument() {
        // A bundle without "arg1" gives an empty header. With no arguments bundle at all,
        // requireArguments throws.
        header = requireArguments().getString("arg1")?:""
        binding.header = header
    }

    private fun initComponents() {
        quizGameViewModel = ViewModelProvider(this)[QuizGameViewModel::class.java]
        binding.handler = this
        // The adapter is built before the subscription starts, because the success callback calls
        // submitList on it.
        setQuizGameAdapter()
        observeQuizGameData()
    }

    private fun observeQuizGameData() {
        // If there is no user or grade, an empty grade id is sent. The subscription is added to
        // compositeDisposable rather than kept locally.
        compositeDisposable.add(
            quizGameViewModel.requestQuizList(requireContext().getUser()?.grade?.gradeId?:"",header,"0,1,2")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                Utils.showLoader(requireContext(),getString(R.string.loading))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                Utils.hideLoader()
                quizGameList = it

                // Keep the scroll position while the list is replaced
                val listState = binding.rvQuizGameList.layoutManager?.onSaveInstanceState()
                quizGameIntroAdapter.submitList(quizGameList)
                binding.rvQuizGameList.layoutManager?.onRestoreInstanceState(listState)


            },{
                // On failure the loader is hidden and the stored list and adapter are left as they
                // were.
                Utils.hideLoader()
                it.printStackTrace()
            })
        )
    }

    private fun setQuizGameAdapter() {
       binding.rvQuizGameList.layoutManager = LinearLayoutManager(requireContext())
        quizGameIntroAdapter = QuizGameListAdapter(this::onQuizClicked)
        binding.rvQuizGameList.adapter = quizGameIntroAdapter
    }


    internal fun onQuizClicked(position: Int) {

        // This guard only covers a list that has not loaded or is empty. The position is assumed
        // to be a valid index into the list the adapter was given.
        if (::quizGameList.isInitialized && quizGameList.isNotEmpty() ) {
            registerEventForQuizClickCleverTap()

            val bundle = Bundle()
            // The detail fragment gets the tapped quiz's id under the same "arg1" key this
            // fragment reads.
            bundle.putString("arg1", quizGameList[position].id)
            openFragment(FRAG_QUIZ_GAME_DETAIL, bundle)
        }
    }

    private fun registerEventForQuizClickCleverTap() {

        val map = HashMap<String, Any>().apply {

            // A new id is generated on each tap. It is saved to prefs under view_flow_id and also
            // sent in the event map.
            val viewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id",viewId)

            put("view_id", viewId)
            put("source_page_id", "Play")
        }

        // The event name is passed exactly as written, leading space included.
        sendCleverTapEvent(" View Quiz",map)
    }

}
