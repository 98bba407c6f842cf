/*
 * Shows a list of units in a RecyclerView and opens a unit's task screen when its dialog's start
 * button is pressed. onViewCreated wires the view model, the adapter and the tooltip-dismiss
 * listeners. Each onResume then fetches units through one of two view-model streams, chosen by
 * isFreadomFuture. Each result is stored in freadomFutureUnit and submitted to the adapter. The
 * adapter's dialog callbacks report a position, which indexes that stored list to send analytics
 * events and build the navigation bundle.
 */
package com.application.freadom.fragments.freadomfuture

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.freadomfuture.FreadomFutureUnitAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentFreadomFutureUnitBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResult
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freadomfuture.FreadomFutureViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Passes itself to the adapter and the binding as the handler, so dialog and back-button callbacks
 * return here.
 */
class FreadomFutureUnitFragment : BaseChildObserverFragment(), FreadomFutureUnitHandler,
    FreadomListHandler, View.OnTouchListener {

    private lateinit var freadomFutureViewModel: FreadomFutureViewModel
    private lateinit var binding: FragmentFreadomFutureUnitBinding
    private lateinit var freadomFutureUnitAdapter: FreadomFutureUnitAdapter

    /**
     * Chooses which fetch runs and is forwarded as "arg2". It starts false, and extractArguments
     * leaves it unchanged.
     */
    private var isFreadomFuture: Boolean = false
    /**
     * Only the guided-path fetch sets this. It is reported as "product_type" in analytics and
     * forwarded as "arg3".
     */
    private var schoolLinked: Boolean = false
    /**
     * Set by onListUpdateRequested so that the next onResume skips a second fetch. onResume clears
     * it every time.
     */
    private var shouldUpdate: Boolean = false

    /**
     * Holds the last successful result. It stays empty until a fetch succeeds, and each dialog
     * callback position indexes into it.
     */
    private var freadomFutureUnit: List<FreadomFutureUnitResponse> = emptyList()

    companion object {

        private val TAG = FreadomFutureUnitFragment::class.simpleName
        // The given bundle, which may be null, becomes the fragment's arguments unchanged.
        fun newInstance(args: Bundle?): FreadomFutureUnitFragment {
            val fragment = FreadomFutureUnitFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFreadomFutureUnitBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onResume() {
        super.onResume()
        // Skip the reload when the list was just refreshed on request
        if (!shouldUpdate) {
            if (isFreadomFuture) fetchFreadomFutureUnits() else fetchGuidedPathUnits()
        }
        // This reset runs whether or not the fetch was skipped, so a request suppresses only one
        // resume.
        shouldUpdate = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        if (!isFreadomFuture) registerCleverTapGuidedPathClickEvent()
        initComponents()
    }

    /**
     * A false request does nothing. On true, it fetches now and sets the flag, so the next
     * onResume does not repeat the same fetch.
     */
    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        if (shouldUpdate) {
            this.shouldUpdate = shouldUpdate
            if (isFreadomFuture) fetchFreadomFutureUnits() else fetchGuidedPathUnits()
        }
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // On ACTION_DOWN it hides the tooltip and consumes that event. Every other action,
        // including a null event, returns false and is left to the view.
        return if ((event?.action) == MotionEvent.ACTION_DOWN) {
            binding.cvTooltip.visibility = View.GONE
            true
        } else {
            false
        }
    }

    private fun initComponents() {
        binding.handler = this
        // The ViewModel is scoped to this fragment. It is assigned here, in onViewCreated, before
        // onResume first uses it in a fetch.
        freadomFutureViewModel = ViewModelProvider(this)[FreadomFutureViewModel::class.java]
        hideToolTip()
        setFreadomFutureRecyclerView()
    }

    private fun extractArguments() {}

    /**
     * With a non-empty unit list it shows the content and the tooltip. With an empty list it shows
     * only the server message in tvComingSoon. In both cases the title and description are set,
     * and the thumbnail loads only when it is non-null.
     */
    private fun handleUIVisibility(freadomFutureUnit: FreadomFutureUnitResult) {
        binding.clRoot.visibility = View.VISIBLE
        when {
            freadomFutureUnit.units.isNotEmpty() -> {
                binding.tvComingSoon.visibility = View.GONE
                binding.cvTooltip.visibility = View.VISIBLE
                binding.clSubRoot.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvDescription.visibility = View.VISIBLE
                binding.rvFreadomFutureUnit.visibility = View.VISIBLE
            }
            else -> {
                binding.tvComingSoon.text = freadomFutureUnit.message
                binding.tvComingSoon.visibility = View.VISIBLE
                binding.cvTooltip.visibility = View.GONE
                binding.clSubRoot.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
                binding.tvDescription.visibility = View.GONE
                binding.rvFreadomFutureUnit.visibility = View.GONE
            }
        }
        binding.tvTitle.text = freadomFutureUnit.title
        binding.tvDescription.text = freadomFutureUnit.desc
        freadomFutureUnit.thumbnail?.let { thumbnail ->
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
                requireContext(),
                thumbnail,
                binding.ivFreadomFutureUnit
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun hideToolTip() {
        // The listener is set on both the root and the list, so touching either one dismisses the
        // tooltip.
        binding.clRoot.setOnTouchListener(this)
        binding.rvFreadomFutureUnit.setOnTouchListener(this)
    }

    private fun setFreadomFutureRecyclerView() {
        binding.rvFreadomFutureUnit.layoutManager = LinearLayoutManager(requireContext())
        freadomFutureUnitAdapter = FreadomFutureUnitAdapter(this)
        binding.rvFreadomFutureUnit.adapter = freadomFutureUnitAdapter
        // Every onScrolled callback hides the tooltip, whatever the dx and dy values are.
        binding.rvFreadomFutureUnit.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                binding.cvTooltip.visibility = View.GONE
            }
        })
    }

    /**
     * The position must be a valid index into freadomFutureUnit, or the lookup throws. The chosen
     * unit is serialised to JSON and passed with the flags and FRAG_FREADOM_FUTURE_UNIT_TASKS as
     * "arg_code" to the next activity.
     */
    private fun onFreadomFutureUnitCallBack(position: Int) {
        // The unit-click event is sent only in guided-path mode.
        if (isFreadomFuture.not()) registerCleverTapGuidedPathUnitClickEvent(freadomFutureUnit[position])
        val bundle = Bundle().apply {
            putString("arg1", JsonUtils.jsonify(freadomFutureUnit[position]))
            putBoolean("arg2", isFreadomFuture)
            putBoolean("arg3", schoolLinked)
            putInt("arg_code", FRAG_FREADOM_FUTURE_UNIT_TASKS)
        }
        (requireActivity() as BaseActivity).moveToFreadomFutureActivity(bundle, false)
    }

    /**
     * The doOnSubscribe step sits below subscribeOn, so it runs on the subscribing thread, which
     * is the main thread when called from onResume. Results are observed on the main thread before
     * the binding is touched.
     */
    private fun fetchFreadomFutureUnits() {
        compositeDisposable.add(
            freadomFutureViewModel.fetchFreadomFutureUnits()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { binding.isProgressVisible = true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        binding.isProgressVisible = false
                        // Unlike the guided-path result, this result changes neither schoolLinked
                        // nor the view visibility.
                        freadomFutureUnit = result.units
                        freadomFutureUnitAdapter.submitList(freadomFutureUnit)
                    },
                    {
                        // On failure the progress indicator is cleared and the error goes to
                        // handleError. The previous list and adapter contents stay as they were.
                        binding.isProgressVisible = false
                        handleError(it)
                    }
                )
        )
    }

    private fun fetchGuidedPathUnits() {
        compositeDisposable.add(
            freadomFutureViewModel.fetchGuidedPathUnits()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { binding.isProgressVisible = true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        binding.isProgressVisible = false
                        // The flag is stored before the list is submitted, so later click
                        // analytics report the value from this response.
                        schoolLinked = result.school_linked
                        freadomFutureUnit = result.units
                        freadomFutureUnitAdapter.submitList(freadomFutureUnit)
                        // This runs after submission, so an empty result hides the list and shows
                        // the message instead.
                        handleUIVisibility(result)
                    },
                    {
                        binding.isProgressVisible = false
                        handleError(it)
                    }
                )
        )
    }

    /**
     * Each call creates a new UUID and saves it under "view_flow_id". The later unit, close and
     * start events read that saved value, which ties them to this screen view. school_code falls
     * back to an empty string when there is no user.
     */
    private fun registerCleverTapGuidedPathClickEvent() {
        val data = HashMap<String, Any>()
        val uuid = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", uuid)
        data["view_id"] = uuid
        data["school_code"] = requireContext().getUser()?.schoolCode ?: ""
        sendCleverTapEvent("guided_path", data)
    }

    private fun registerCleverTapGuidedPathUnitClickEvent(freadomFutureUnit: FreadomFutureUnitResponse) {
        val data = HashMap<String, Any>()
        // This reuses the id saved by the most recent registerCleverTapGuidedPathClickEvent call,
        // or whatever Prefs returns if none was saved.
        data["view_id"] = Prefs.getPrefsString("view_flow_id")
        data["school_code"] = requireContext().getUser()?.schoolCode ?: ""
        data["unit_id"] = freadomFutureUnit.id
        data["unit_name"] = freadomFutureUnit.name
        data["unit_position"] = freadomFutureUnit.position
        data["product_type"] = schoolLinked
        sendCleverTapEvent("guided_path_unit", data)
    }

    private fun registerCleverTapDialogClose(freadomFutureUnit: FreadomFutureUnitResponse) {
        val data = HashMap<String, Any>()
        data["view_id"] = Prefs.getPrefsString("view_flow_id")
        data["school_code"] = requireContext().getUser()?.schoolCode ?: ""
        data["unit_id"] = freadomFutureUnit.id
        data["unit_name"] = freadomFutureUnit.name
        data["unit_position"] = freadomFutureUnit.position
        data["product_type"] = schoolLinked
        sendCleverTapEvent("guided_path_unit_closepopup", data)
    }

    private fun registerCleverTapStartButton(freadomFutureUnit: FreadomFutureUnitResponse) {
        val data = HashMap<String, Any>()
        data["view_id"] = Prefs.getPrefsString("view_flow_id")
        data["school_code"] = requireContext().getUser()?.schoolCode ?: ""
        data["unit_id"] = freadomFutureUnit.id
        data["unit_name"] = freadomFutureUnit.name
        data["unit_position"] = freadomFutureUnit.position
        data["product_type"] = schoolLinked
        sendCleverTapEvent("guided_path_startunit", data)
    }

    /**
     * This payload sends the same view and unit fields as the CleverTap events, but without
     * school_code or product_type.
     */
    private fun mixPanelStartUnitEvent(freadomFutureUnit: FreadomFutureUnitResponse) {
        val data = JSONObject()
        data.put("view_id", Prefs.getPrefsString("view_flow_id"))
        data.put("unit_id", freadomFutureUnit.id)
        data.put("unit_name", freadomFutureUnit.name)
        data.put("unit_position", freadomFutureUnit.position)
        sendMixPanelEvent("guided_path_unit", data)
    }

    /**
     * The position comes from the adapter's dialog. Closing the dialog only records analytics and
     * does not navigate.
     */
    override fun onDialogButtonClose(position: Int) {
        registerCleverTapDialogClose(freadomFutureUnit[position])
    }

    /**
     * Both analytics events are sent before navigation, using the unit at the same position.
     */
    override fun onDialogStartButton(position: Int) {
        registerCleverTapStartButton(freadomFutureUnit[position])
        mixPanelStartUnitEvent(freadomFutureUnit[position])
        onFreadomFutureUnitCallBack(position)
    }

    /**
     * These parent callbacks need no action on this screen, so they are left empty.
     */
    override fun onChildDetailUpdated(user: User?) {}

    override fun onChildSelected(user: User?) {}

    override fun onVideosChosen(videos: List<ChosenVideo?>?) {}

    override fun onAudiosChosen(audios: List<ChosenAudio?>?) {}

    override fun onImagesChosen(images: List<ChosenImage?>?) {}
}
