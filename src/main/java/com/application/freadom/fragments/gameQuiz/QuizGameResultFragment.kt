/*
 * Shows the end-of-quiz screen: it reads the score from the arguments, draws a percentage bar,
 * checks whether the quiz was already completed, then submits the result and shows either the
 * rewards or a retry panel. Both network calls run on an IO thread, show a loader while
 * subscribed, deliver on the main thread and are added to compositeDisposable. The layout's
 * handler binding routes the close and retry buttons here. Close sends two analytics events, then
 * finishes the activity.
 */
package com.application.freadom.fragments.gameQuiz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.databinding.FragmentQuizGameResultBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.QuizGameResultRequest
import com.application.freadom.modals.request.QuizResponse
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import kotlin.math.roundToInt

class QuizGameResultFragment : BaseFragment(), QuizGameResultHandler {

    private lateinit var binding: FragmentQuizGameResultBinding

    private lateinit var quizGameViewModel: QuizGameViewModel

    private lateinit var quizId: String

    /**
     * Serves as the numerator of the progress ratio and, times ten, as the points submitted and
     * displayed; for example, 3 gives 30.
     */
    private var rewardPoint: Int = 0

    /**
     * Denominator of the progress ratio. It must be positive: zero makes the ratio NaN or
     * infinite, and roundToInt throws on NaN.
     */
    private var quizCount: Int = 0

    private lateinit var title: String

    private lateinit var question: String

    /**
     * Stays false when the bundle has no "isUnitTask" key.
     */
    private var isUnitTask = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizGameResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initComponents, because the requests read quizId and rewardPoint set
        // here.
        extractData()

        initComponents()
    }

    companion object {

        private val TAG = QuizGameResultFragment::class.simpleName

        /**
         * The bundle should carry the keys "arg1" to "arg5" and "isUnitTask". A null bundle makes
         * requireArguments throw in onViewCreated.
         */
        fun newInstance(bundle: Bundle?): QuizGameResultFragment {
            val fragment = QuizGameResultFragment()
            fragment.apply {
                this.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * The CleverTap event runs first because it creates "view_flow_id" when that is missing, so
     * the Mixpanel event then reads the same id.
     */
    override fun onCloseButtonCallBack() {
        registerEventForQuizExitButtonCleverTap()
        registerMixPanelQuizGameEvent("quiz_exit_button")
        // The caller receives a result only for unit tasks; otherwise none is set before
        // finishing.
        if (isUnitTask) {
            requireActivity().setResult(
                Activity.RESULT_OK, Intent().putExtra("isUnitTask", true)
            )
        }
        finishActivity()
    }

    /**
     * Retry resubmits only the result and skips the completion check.
     */
    override fun onRetryButtonCallBack() {
        requestQuizGameResult()
    }

    private fun initComponents() {
        binding.handler = this
        // Passing the fragment as owner scopes the view model to this fragment.
        quizGameViewModel = ViewModelProvider(this).get(QuizGameViewModel::class.java)
        requestQuizGameCompleted()
    }

    private fun extractData() {
        requireArguments().apply {
            // The string template turns a missing key into the text "null" instead of leaving the
            // lateinit unset.
            quizId = "${getString("arg1")}"
            rewardPoint = getInt("arg2")
            quizCount = getInt("arg3")
            title = "${getString("arg4")}"
            question = "${getString("arg5")}"
            isUnitTask = getBoolean("isUnitTask", false)
        }

        // Example: rewardPoint 3 and quizCount 4 give 75.0, so the bar shows 75, the left label
        // "75%" and the right label "25%".
        val progress: Double = (rewardPoint.toDouble() / quizCount.toDouble()) * 100
        binding.pbProgressBar.setProgress(progress.roundToInt())
        val value ="${100 - progress.roundToInt()}"
        binding.tvLeftProgress.text = "${progress.roundToInt()}%"
        binding.tvRightProgress.text = "${value}%"
    }

    private fun requestQuizGameCompleted() {
        compositeDisposable.add(
            quizGameViewModel.requestQuizCompletedData(
                quizId, "${requireContext().getUser()?.id}"
            ).subscribeOn(Schedulers.io())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({ it ->
                    Utils.hideLoader()
                    // The rows hidden here stay hidden even after the later submission succeeds,
                    // because its success handler only sets texts and toggles clResult.
                    if (it.quiz_completed_once) {
                        binding.clUhOH.visibility = View.VISIBLE
                        binding.viewPerformance.visibility = View.GONE
                        binding.tvRewards.visibility = View.GONE
                        binding.tvCorrectAns.visibility = View.GONE
                        binding.tvCorrectAnsVal.visibility = View.GONE
                        binding.viewReward.visibility = View.GONE
                        binding.tvTotal.visibility = View.GONE
                        binding.tvTotalVal.visibility = View.GONE
                        // The result is submitted only after the completion check returns. If that
                        // check fails, the retry panel is shown instead.
                        requestQuizGameResult()
                    } else {
                        requestQuizGameResult()
                    }
                }, {
                    Utils.hideLoader()
                    it.printStackTrace()
                    // This path runs when the completion check itself fails, and no result is
                    // submitted.
                    binding.rrRetry.visibility = View.VISIBLE
                    binding.clResult.visibility = View.GONE
                })
        )
    }

    private fun requestQuizGameResult() {
        compositeDisposable.add(
            quizGameViewModel.requestQuizResultData(
                QuizGameResultRequest().apply {
                    // If there is no user, this becomes the text "null".
                    child = "${requireContext().getUser()?.id}"
                    quiz = quizId
                    quiz_response = QuizResponse().apply { device_type = "android" }
                    status = 1
                    // The stored reward is ten times rewardPoint, the same figure shown in both
                    // value labels and sent to both analytics events.
                    reward_points = rewardPoint * 10
                }).subscribeOn(Schedulers.io())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({ it ->
                    Utils.hideLoader()
                    // A success after a retry hides the retry panel that an earlier failure
                    // showed.
                    binding.rrRetry.visibility = View.GONE
                    binding.clResult.visibility = View.VISIBLE
                    binding.tvCorrectAnsVal.text = "${rewardPoint * 10}"
                    binding.tvTotalVal.text = "${rewardPoint * 10}"
                }, {
                    Utils.hideLoader()
                    it.printStackTrace()
                    binding.rrRetry.visibility = View.VISIBLE
                    binding.clResult.visibility = View.GONE
                })
        )
    }

    private fun registerEventForQuizExitButtonCleverTap() {
        val map: HashMap<String, Any> = HashMap()
        // The id is created only once and then reused by every later event until something clears
        // it.
        if (Prefs.getPrefsString("view_flow_id").isNullOrEmpty()) {
            Prefs.setPrefs(
                "view_flow_id", Utils.getRandomUUID()
            )
        }
        map["view_id"] = Prefs.getPrefsString("view_flow_id")
        map["source_page_id"] = "Play"
        map["title"] = title
        map["question"] = question
        map["freados_earned"] = rewardPoint * 10
        sendCleverTapEvent("quiz_exit_button", map)
    }

    private fun registerMixPanelQuizGameEvent(eventName: String) {
        val eventProperty = JSONObject()
        // This reads the id without creating it, so it depends on the CleverTap method having run
        // first, as onCloseButtonCallBack does.
        val viewID = Prefs.getPrefsString("view_flow_id")
        eventProperty.put("title", title)
        eventProperty.put("view_id", viewID)
        eventProperty.put("freados_earned", rewardPoint * 10)
        eventProperty.put("source_page_id", "Play")
        sendMixPanelEvent(eventName, eventProperty)
    }
}
