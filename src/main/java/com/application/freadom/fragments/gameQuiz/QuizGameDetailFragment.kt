/*
 * Shows a quiz's banner, title and description fetched by its id, and opens one of three question
 * screens when Play is tapped. Arguments are read in onViewCreated before the view model is
 * created and the details request starts. The fetched QuizGameListData is kept and later
 * serialized, either for the question screen or for the assignment dialog. A shared preference
 * flag decides whether the host activity's background music plays, both at start and when toggled,
 * and teacher users get an add control that loads classmates for an assignment.
 */
package com.application.freadom.fragments.gameQuiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.SpeechGameActivity
import com.application.freadom.databinding.FragmentQuizGameDetailBinding
import com.application.freadom.dialog.assignment.CreateAssignmentDialogFragment
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.application.freadom.viewmodels.quizgame.QuizGameViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class QuizGameDetailFragment : BaseFragment(), QuizGameDetailHandler {

    private lateinit var binding: FragmentQuizGameDetailBinding
    /**
     * Set from "arg1", or an empty string when it is absent; extractArguments runs before
     * fetchQuizDetails, so the lateinit is always set in time.
     */
    private lateinit var quizId: String
    private var isUnitTask: Boolean = false
    private lateinit var quizGameViewModel: QuizGameViewModel
    /**
     * Stays null until the details request succeeds; while it is null, Play shows an error toast
     * and an assignment uses fallback name and id values.
     */
    private var quizGameListData: QuizGameListData? = null

    /**
     * Created lazily, so the factory and the application cast run only on first use in
     * onAddAssignmentCallback.
     */
    private val assignmentViewModel: AssignmentsViewModel by viewModels(factoryProducer = {
        AssignmentsViewModelFactory(requireActivity().application as FreadomApplication)
    })

    companion object {
        fun newInstance(args: Bundle): QuizGameDetailFragment {
            val fragment = QuizGameDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizGameDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
    }

    override fun onBackPressed() {
        // Back closes the whole host activity instead of returning to a previous fragment.
        finishActivity()
    }

    override fun onPlayButtonCallBack() {
        // The CleverTap event is sent even when details are missing, but the Mixpanel event and
        // navigation happen only when they are present.
        registerEventForPlayQuizCleverTap()
        quizGameListData?.let { quizGameListData ->
            registerMixPanelQuizEvent("quiz_play_button", quizGameListData)

            val bundle = Bundle()
            bundle.putString("arg1", JsonUtils.jsonify(quizGameListData))
            // The key is added only for unit tasks; otherwise the bundle simply lacks it.
            if (isUnitTask) {
                bundle.putBoolean("isUnitTask", isUnitTask)
            }
            // Pick the question screen by quiz type; other types also need the theme
            val fragmentId = when (quizGameListData.quiz_type) {
                0 -> FRAG_QUIZ_GAME
                1 -> FRAG_QUIZ_GAME_SECOND_THEME
                else -> {
                    // For example, quiz_type 2 lands here, so the reorder screen receives both the
                    // quiz JSON and its theme.
                    bundle.putString("quiz_theme", quizGameListData.theme)
                    FRAG_QUIZ_GAME_REORDER_THEME
                }
            }
            openFragment(fragmentId, bundle)
        } ?: Utils.showToast(requireContext(), getString(R.string.error_general))
    }

    override fun onGameMusicCallBack() {
        // Only flips the bound flag; unlike background music, nothing is stored in preferences
        // here.
        binding.isGameMusicMute = !binding.isGameMusicMute
    }

    override fun onGameBackgroundMusicCallBack() {
        // The preference is the source of truth and the binding flag mirrors it. Unmuting restarts
        // music through the host, which must be a SpeechGameActivity or the cast throws.
        val isQuizMuted = Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", false)
        if(isQuizMuted){
            binding.isGameBackgroundMusicMute = false
            Prefs.setPrefs("quiz_game_background_music_mute", false)
            (requireActivity() as SpeechGameActivity).playQuizGameMusic()
        } else {
            Prefs.setPrefs("quiz_game_background_music_mute", true)
            binding.isGameBackgroundMusicMute = true
            stopMediaPlayer()
        }
    }

    private fun extractArguments() {
        requireArguments().run {
            quizId = getString("arg1") ?: ""
            isUnitTask = getBoolean("isUnitTask", false)
        }
    }

    private fun initComponents() {
        binding.handler = this
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        quizGameViewModel = ViewModelProvider(this)[QuizGameViewModel::class.java]
        fetchQuizDetails()
        // Reads the same preference key as the toggle handler, so a mute chosen earlier is
        // honoured on entry.
        if (!Prefs.getPrefsBooleanDefault("quiz_game_background_music_mute", false)) {
            (requireActivity() as SpeechGameActivity).playQuizGameMusic()
            binding.isGameBackgroundMusicMute = false
        } else {
            binding.isGameBackgroundMusicMute = true
        }
        // With no parent user, flAdd keeps its layout visibility.
        requireContext().getParentUser()?.let { parentUser ->
            binding.flAdd.visibility = if (parentUser.isTeacher) View.VISIBLE else View.GONE
        }
    }

    private fun fetchQuizDetails() {
        // doOnSubscribe sits below subscribeOn, so the loader is shown on the calling thread
        // rather than on the io thread.
        quizGameViewModel.requestQuizDetailsData(quizId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ quizDetails ->
                Utils.hideLoader()
                quizGameListData = quizDetails
                setGameQuizData(quizDetails)
            }, { error ->
                Utils.hideLoader()
                // On failure the loader is hidden and quizGameListData stays null, so the screen
                // keeps empty text.
                error.printStackTrace()
            }).also { compositeDisposable.add(it) }
    }

    private fun setGameQuizData(quizDetails: QuizGameListData) {
        ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(requireContext(), quizDetails.image, binding.ivQuizBanner)
        binding.run {
            tvQuizTitle.text = quizDetails.name
            tvQuizDesc.text = quizDetails.description
        }
    }

    private fun registerEventForPlayQuizCleverTap() {
        val hashMap = HashMap<String, Any>()
        // A view flow id is generated once, when none is stored, and then reused by both analytics
        // events.
        if (Prefs.getPrefsString("view_flow_id").isNullOrEmpty()) {
            Prefs.setPrefs("view_flow_id", Utils.getRandomUUID())
        }
        hashMap["view_id"] = Prefs.getPrefsString("view_flow_id")!!
        hashMap["source_page_id"] = "Play"
        quizGameListData?.run {
            // The title is left out when details have not loaded.
            hashMap["title"] = this.name
        }
        sendCleverTapEvent("quiz_play_button", hashMap)
    }

    private fun registerMixPanelQuizEvent(event: String, quizDetails: QuizGameListData) {
        val jsonObject = JSONObject().apply {
            put("title", quizDetails.name)
            // onPlayButtonCallBack runs registerEventForPlayQuizCleverTap first, so the flow id is
            // already stored by now.
            put("view_id", Prefs.getPrefsString("view_flow_id"))
            put("source_page_id", "News fread page")
        }
        sendMixPanelEvent(event, jsonObject)
    }

    override fun onAddAssignmentCallback() {
        assignmentViewModel.getSchoolSectionClassmates().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
            .subscribe({ classmates ->
                val bundle = Bundle().apply {
                    // Falls back to "Default Quiz Name" and an empty id if the details never
                    // loaded.
                    putString("arg1", quizGameListData?.name ?: "Default Quiz Name")
                    putString("arg2", quizGameListData?.id ?: "")
                    putString("arg3", "quiz")
                    // Classmates are passed to the dialog as a JSON string, since the bundle
                    // carries only strings here.
                    putString("arg4", JsonUtils.jsonify(classmates))
                }
                CreateAssignmentDialogFragment.newInstance(bundle).show(childFragmentManager, "create_assignment")
            }, { error -> handleError(error) }).also { compositeDisposable.add(it) }
    }

}
