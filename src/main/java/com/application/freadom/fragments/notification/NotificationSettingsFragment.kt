/*
 * Shows a list of notification channels and lets the user choose which ones are blocked, then
 * saves that choice. When the view is created, it sets up the back and Done buttons, builds the
 * list adapter and fetches the settings through the analytics view model. Both the fetch result
 * and the save reply go through updateNotificationSetting, which copies each known channel's
 * allowed state into Prefs and refreshes the adapter. The user's edits come back through the
 * adapter listener into notificationSettingList. Done reads that list to send an on/off event and
 * then to send the blocked codes.
 */
package com.application.freadom.fragments.notification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.notification.NotificationSettingAdapter
import com.application.freadom.databinding.FragmentNotificationSettingsBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.request.NotificationSettingPreference
import com.application.freadom.modals.response.NotificationSettingDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.AnalyticsViewModel
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

class NotificationSettingsFragment : BaseFragment(), View.OnClickListener, AdapterResponseListener {

    private lateinit var binding: FragmentNotificationSettingsBinding
    private lateinit var analyticsViewModel: AnalyticsViewModel
    private lateinit var notificationSettingAdapter: NotificationSettingAdapter
    /**
     * Holds the list as last reported by the adapter. It starts empty and only onAdapterResponded
     * replaces it, so Done does nothing until the adapter has called back at least once.
     */
    private var notificationSettingList: List<NotificationSettingDetail> = ArrayList()
    /**
     * Rebuilt on every save from the codes of the blocked entries only.
     */
    private lateinit var selectedNotificationsList: MutableList<String>

    companion object {

        private val TAG: String? = NotificationSettingsFragment::class.simpleName

        // The bundle may be null and becomes the fragment's arguments as given.
        fun newInstance(bundle: Bundle?): NotificationSettingsFragment {
            val fragment = NotificationSettingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUiComponents()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                navigateBack()
            }
            R.id.btn_done -> {
                // The event is recorded before the save request starts, so it reflects the locally
                // edited list rather than the server's reply.
                registerNotificationSettingOnOffEventCleverTap()
                setNotificationSettingPreference()
            }
        }
    }

    override fun onAdapterResponded(data: Any?) {
        // This listener was handed to the adapter when the adapter was built. The cast fails at
        // runtime if data is null or is not a list.
        notificationSettingList = data as MutableList<NotificationSettingDetail>
        AppLog.d("Current List", JsonUtils.jsonify(data))
    }

    private fun initUiComponents() {
        analyticsViewModel = ViewModelProvider(this)[AnalyticsViewModel::class.java]
        binding.btnDone.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tokenll.visibility = View.GONE
        // The adapter must exist before the fetch starts, because the success path calls
        // updateList on it.
        initNotificationAdapter()
        getNotificationSettingList()
    }

    // Shares the FCM token and the Firebase installation ID as plain text
    private fun shareFcmToken(fragment: NotificationSettingsFragment, view: View) {
        // The installation ID is requested only after a non-empty token arrives. The share sheet
        // opens only if both tasks succeed; any failure shows nothing to the user.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                val token = it.result
                if (Utils.isNotEmpty(token)) {
                    FirebaseInstallations.getInstance().id
                        .addOnCompleteListener { installationIdTask ->
                            if (installationIdTask.isSuccessful) {
                                val installationId = (installationIdTask.result)
                                val sendIntent: Intent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    putExtra(
                                        Intent.EXTRA_TEXT,
                                        "FCM Token: \n ${token} \n Installation ID: \n ${installationId}"
                                    )
                                    type = "text/plain"
                                }
                                fragment.startActivity(sendIntent)

                                Log.v("Sam testing", "Installation ID: ${installationId}")
                            } else {
                                Log.v("Sam testing", "Unable to get Installation ID")
                            }

                        }
                }

            }
        }
    }

    private fun initNotificationAdapter() {

        notificationSettingAdapter = NotificationSettingAdapter(requireActivity(), this)
        binding.rvNotificationSetting.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        binding.rvNotificationSetting.adapter = notificationSettingAdapter

    }

    private fun getNotificationSettingList() {
        Utils.showLoader(activity, getString(R.string.loading))
        compositeDisposable.add(
            analyticsViewModel.getNotificationSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        updateNotificationSetting(it)

                    },
                    {
                        AppLog.i("TAG", "error on Notification")

                        // On a failed fetch the empty state replaces the list and Done is hidden,
                        // so the user cannot send a save.
                        binding.llEmptyState.visibility = View.VISIBLE
                        binding.btnDone.visibility = View.GONE
                        binding.rvNotificationSetting.visibility = View.GONE
                    },
                )
        )
    }

    /**
     * Used for both the fetch and the save replies. The parameter shadows the field of the same
     * name, and this method leaves the field unchanged.
     */
    private fun updateNotificationSetting(notificationSettingList: List<NotificationSettingDetail>) {
        if (notificationSettingList.isNotEmpty()) {
            binding.llEmptyState.visibility = View.GONE
            binding.btnDone.visibility = View.VISIBLE
            binding.rvNotificationSetting.visibility = View.VISIBLE
            for (i in notificationSettingList.indices) {
                // The stored flag is the inverse of isBlocked. For example, a reply of [sms
                // blocked, email open] writes MSG-sms=false and MSG-email=true, while MSG-whatsapp
                // keeps its earlier value.
                if (notificationSettingList[i].isBlocked) {
                    when (notificationSettingList[i].code) {
                        "sms" -> {
                            Prefs.setPrefs("MSG-sms", false)
                        }
                        "email" -> {
                            Prefs.setPrefs("MSG-email", false)
                        }
                        "whatsapp" -> {
                            Prefs.setPrefs("MSG-whatsapp", false)
                        }
                        else -> {
                            // An unknown code is only logged here, but it still appears in the
                            // list shown to the user.
                            AppLog.e(TAG, "Not Found")
                        }
                    }
                } else {
                    when (notificationSettingList[i].code) {
                        "sms" -> {
                            Prefs.setPrefs("MSG-sms", true)
                        }
                        "email" -> {
                            Prefs.setPrefs("MSG-email", true)
                        }
                        "whatsapp" -> {
                            Prefs.setPrefs("MSG-whatsapp", true)
                        }
                        else -> {
                            AppLog.e(TAG, "Not Found")
                        }
                    }
                }
            }
            (activity as BaseActivity).pushUserProfileToCleverTap(
                isNewUserLogin = false,
                isUpdateSettings = true
            )
            notificationSettingAdapter.updateList(notificationSettingList)
        } else {
            // An empty reply is handled like a failed fetch, with a toast added.
            Utils.showToast(activity, "Unable to fetch settings currently!")
            binding.llEmptyState.visibility = View.VISIBLE
            binding.btnDone.visibility = View.GONE
            binding.rvNotificationSetting.visibility = View.GONE
        }
    }

    private fun setNotificationSettingPreference() {


        // Returns early when the adapter has not reported a list, so no request is sent.
        if (notificationSettingList.isEmpty()) {
            return
        }

        selectedNotificationsList = ArrayList()
        for (i in notificationSettingList.indices) {
            // For example, if sms is blocked, email is open and whatsapp is blocked, the sent list
            // is ["sms","whatsapp"]. Entries with a null code are skipped, and if every channel is
            // open an empty list is sent.
            if (notificationSettingList[i].isBlocked) {
                notificationSettingList[i].code?.let { selectedNotificationsList.add(it) }
            }
        }

        if (notificationSettingList.isNotEmpty()) {
            val notificationPreference = NotificationSettingPreference()

            AppLog.d("Notification selected list", JsonUtils.jsonify(selectedNotificationsList))
            notificationPreference.setPreference(selectedNotificationsList)

            Utils.showLoader(activity, getString(R.string.loading))
            compositeDisposable.add(
                analyticsViewModel.setNotificationSettingPreference(notificationPreference)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The server's reply goes through the same path as the fetch,
                            // rewriting Prefs and the adapter's list. The held list stays as the
                            // adapter last reported it.
                            updateNotificationSetting(it)
                            Utils.showToast(activity, "Settings Updated successfully")
                        },
                        {
                            // A failed save is only logged; nothing is shown to the user, and the
                            // local edits are kept.
                            AppLog.i("TAG", "error on Notification")
                        },
                    )
            )

        }
    }


    private fun registerNotificationSettingOnOffEventCleverTap() {

        if (notificationSettingList.isEmpty()) {
            return
        }

        val hashMap = HashMap<String, Any>()
        // The child ID comes from Prefs and is sent alongside every channel flag.
        val childID: String = Prefs.getPrefsString("selectedChildId");

        hashMap["child_id"] = childID
        for (i in notificationSettingList.indices) {
            val keyValue = notificationSettingList[i].title
            // Each channel's title maps to whether it is enabled, for example a blocked "Email"
            // becomes false. If two entries share a title, the later one overwrites the earlier.
            hashMap[keyValue] = (!notificationSettingList[i].isBlocked)
        }
        sendCleverTapEvent("Notification_Setting", hashMap)

    }


}
