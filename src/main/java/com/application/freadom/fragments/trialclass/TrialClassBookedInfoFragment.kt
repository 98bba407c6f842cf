/*
 * Shows a confirmation screen for a booked trial class. Values from the fragment arguments fill
 * the data-binding fields: a name, a date and a time both taken from one UTC string, and a class
 * link. The binding's handler is set to this fragment, so layout actions call back into it. Both
 * back actions finish the activity and post an AllFeedCallBack(true) on the EventBus 200 ms later
 * on the main thread. The home action first stores a new view id and sends an analytics event.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.activities.AllFeedCallBack
import com.application.freadom.databinding.FragmentTrialClassBookedInfoBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class TrialClassBookedInfoFragment : BaseFragment(), TrialClassBookedInfoHandler {

    private lateinit var binding: FragmentTrialClassBookedInfoBinding

    companion object {
        private val TAG = TrialClassBookedInfoFragment::class.simpleName
        /**
         * The bundle is stored as-is, and extractArguments later reads "arg1", "arg2" and "arg3"
         * from it; requireArguments throws if no bundle was set.
         */
        fun newInstance(args: Bundle?): TrialClassBookedInfoFragment {
            return TrialClassBookedInfoFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrialClassBookedInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps write to the lateinit binding, so they must run after onCreateView has
        // assigned it.
        extractArguments()
        initComponents()
    }

    override fun onBackButtonCallBack() {
        // Post the feed callback shortly after the activity starts finishing
        Handler(Looper.getMainLooper()).postDelayed({
            EventBus.getDefault().post(AllFeedCallBack(true))
        }, 200L)
        finishActivity()
    }

    override fun onBackToHomeCallBack() {
        completeTrialClassEventForBookingCleverTap()
        Handler(Looper.getMainLooper()).postDelayed({
            EventBus.getDefault().post(AllFeedCallBack(true))
        }, 200L)
        finishActivity()
    }

    private fun extractArguments() {
        val fragmentData = requireArguments()
        binding.name = fragmentData.getString("arg1")
        // "arg2" holds one UTC timestamp that is parsed twice, once for the date text and once for
        // the time text.
        binding.bookingDate = Utils.parseDateUTCToDate(fragmentData.getString("arg2"))
        binding.bookingTime = Utils.parseDateUTCToTime(fragmentData.getString("arg2"))
        binding.classLink = fragmentData.getString("arg3")
    }

    private fun initComponents() {
        binding.handler = this
    }

    private fun completeTrialClassEventForBookingCleverTap() {
        val prop = HashMap<String, Any>()
        // A new id is made on every call, saved under "trial_view_id" and sent as "view_id", so
        // the saved value always matches the last event sent.
        val trialViewId = Utils.getRandomUUID()
        Prefs.setPrefs("trial_view_id", trialViewId)
        prop["view_id"] = trialViewId
        prop["child_id"] = Prefs.getPrefsString("selectedChildId")
        sendCleverTapEvent("complete_trial_class_booking", prop)
    }

}
