/*
 * Shows the user's streak count and a month calendar that marks the days on which a streak was
 * recorded. When the view is created, it caps calendar paging at the end of the first shown month,
 * fills the score text from the stored user, hooks both page-change listeners and requests the
 * shown month's streak dates. Each later page change repeats that request. Results become calendar
 * events and a streak message, and a progress flag is on while each request runs. Destroying the
 * fragment sends an analytics event.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.application.freadom.R
import com.application.freadom.databinding.FragmentNewStreakBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NewStreakFragment : BaseFragment(), NewStreakHandler {


	private lateinit var binding: FragmentNewStreakBinding
	private lateinit var userViewModel: UserViewModel
	/**
	 * True until the first streak request finishes. That first success or error scrolls the view
	 * to the top once, and later page fetches leave the scroll position alone.
	 */
	private var isScroll = true

	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		binding = FragmentNewStreakBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initComponents()
	}

	override fun onDestroy() {
		super.onDestroy()
		registerStreakCloseCleverTapEvent()
	}

	override fun onBackButtonCallBack() {
		navigateBack()
	}

	private fun initComponents() {
		binding.handler = this
		userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
		// The calendar cannot page beyond the last day of the initially shown month
		val maxDate = binding.calendar.currentPageDate
		// For example, a first page in February of a leap year gives 29, so the cap becomes the
		// 29th.
		val day = maxDate.getActualMaximum(Calendar.DAY_OF_MONTH)
		maxDate.set(Calendar.DAY_OF_MONTH, day)
		binding.calendar.setMaximumDate(maxDate)
		// The listeners are set before the first fetch, and fetchDailyStreaks relies on
		// userViewModel being assigned above.
		setCurrentStreaks()
		setCalendarListener()
		fetchDailyStreaks()
	}

	private fun setCurrentStreaks() {
		val user = getUser(requireContext())
		// With no stored user, user?.streak is null and toString turns it into the text "null".
		val streak = user?.streak.toString()
		binding.tvStreakScore.text = streak
		binding.tvDailyStreaks.text = getString(R.string.daily_streaks, streak)
	}

	private fun setCalendarListener() {
		binding.calendar.setOnForwardPageChangeListener(object : OnCalendarPageChangeListener {
			override fun onChange() = fetchDailyStreaks()
		})
		binding.calendar.setOnPreviousPageChangeListener(object : OnCalendarPageChangeListener {
			override fun onChange() = fetchDailyStreaks()
		})
	}

	private fun fetchDailyStreaks() {
		// Sets the page's calendar to day one and then to the month's last day, reading the Date
		// at each step. A March 2024 page yields "2024-03-01" and "2024-03-31".
		val calendar: Calendar = binding.calendar.currentPageDate
		calendar.add(Calendar.MONTH, 0)
		val first: Int = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
		calendar.set(Calendar.DAY_OF_MONTH, first)
		val firstDate = calendar.time
		val last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
		calendar.set(Calendar.DAY_OF_MONTH, last)
		val lastDate = calendar.time
		val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
		val startDate: String = dateFormat.format(firstDate)
		val endDate: String = dateFormat.format(lastDate)
		AppLog.e("DateFirstLast", "$startDate $endDate")
		// Progress turns on at subscription and off in both the success and error branches. The
		// subscription is held in compositeDisposable.
		compositeDisposable.add(userViewModel.fetchDailyStreaks(startDate, endDate, "month")
				.subscribeOn(Schedulers.io())
				.doOnSubscribe { binding.isProgressVisible = true }
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					           binding.isProgressVisible = false
					           // The result data is a list of date strings, one per streak day.
					           updateCalendar(it.result.data)
					           binding.tvStreakMessage.text = it.result.streakMessage
					           AppLog.e(TAG, JsonUtils.jsonify(it))
					           if (isScroll) {
						           binding.scrollView.scrollTo(0, 0)
						           isScroll = false
					           }
				           },
				           {
					           binding.isProgressVisible = false
					           handleError(it)
					           if (isScroll) {
						           binding.scrollView.scrollTo(0, 0)
						           isScroll = false
					           }
				           }))

	}

	/**
	 * Builds one EventDay with the streak icon for each date string. An empty list passes no
	 * events to the calendar.
	 */
	private fun updateCalendar(result: List<String>) {
		val events: MutableList<EventDay> = ArrayList()
		for (v in result) {
			// A new Calendar for each date keeps the events from sharing one mutable instance.
			val calendar = Calendar.getInstance()
			val date: Date = Utils.parseSimpleDateToDate(v)
			calendar.time = date
			events.add(EventDay(calendar, R.drawable.ic_selected_streak))
		}

		binding.calendar.setEvents(events)
	}

	private fun registerStreakCloseCleverTapEvent() {
		val data = HashMap<String, String>()
		// Runs from onDestroy, so it fires once each time the fragment is destroyed, with the
		// stored view flow id sent as view_id.
		val activeFlowId = Prefs.getPrefsString("view_flow_id")
		data["view_id"] = activeFlowId
		sendCleverTapEvent("streak_detail_close", data)
	}

	companion object {
		private val TAG = NewStreakFragment::class.simpleName

		fun newInstance(args: Bundle) = NewStreakFragment().apply {
			arguments = args
		}
	}
}
