/*
 * Shows a paged, pull-to-refresh list of notifications and opens either a CleverTap app inbox or a
 * notification settings screen from the header icons. onCreate sets up the CleverTap inbox with
 * this fragment as its listener. onViewCreated wires the clicks, the swipe refresh and the
 * RecyclerView, subscribes to the view model's notification stream, then requests the first page.
 * getAllNotifications only asks the view model for a page number; the rows themselves arrive
 * through the observed stream and are drawn by showNotifications. isLoading, hasNext and offset
 * are shared by the refresh handler, the scroll listener and the request callbacks to keep page
 * loads from overlapping.
 */
package com.application.freadom.fragments.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.notification.NotificationAdapter
import com.application.freadom.controller.database.entity.home.NotificationDetail
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.home.MainViewModel
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationFragment : BaseFragment(), View.OnClickListener, CTInboxListener {
  private val TAG: String = "NotificationFragment"
  private lateinit var mainViewModel: MainViewModel

  private lateinit var layoutManager: LinearLayoutManager
  private lateinit var notificationAdapter: NotificationAdapter
  /**
   * Last non-null list received from the stream, redrawn if the stream reports an error.
   */
  private var notificationList: List<NotificationDetail> = ArrayList()
  /**
   * Set while a page request is running so the scroll listener and pull-to-refresh cannot start a
   * second request.
   */
  private var isLoading: Boolean = false
  /**
   * True only after the latest page request reported success, so paging on scroll stops after a
   * false result or an error.
   */
  private var hasNext = false
  /**
   * Page index passed to the view model; it advances once per successful load and goes back to 0
   * on pull-to-refresh.
   */
  private var offset = 0

  private lateinit var cleverTapDefaultInstance: CleverTapAPI

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(
      R.layout.fragment_notification,
      container, false
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The !! throws if CleverTap returns no default instance for this activity.
    cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity)!!
    cleverTapDefaultInstance.ctNotificationInboxListener = this
    cleverTapDefaultInstance.initializeInbox()
    super.onCreate(savedInstanceState)

  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initUiComponents()
  }

  override fun onClick(view: View) {

    when (view.id) {
      R.id.iv_cancel -> {
        navigateBack()
      }
      R.id.ivNotificationSetting -> {
        val bundle = Bundle()
        // The notification activity receives FRAG_NOTIFICATION_SETTINGS under the key "arg_code".
        bundle.putInt("arg_code", FRAG_NOTIFICATION_SETTINGS)
        (activity as BaseActivity).moveToNotificationActivity(bundle, false)
      }
      R.id.ivAppInbox -> {
        val styleConfig: CTInboxStyleConfig = CTInboxStyleConfig()
        styleConfig.backButtonColor = "#FFFFFF" //states your choice of back button color
        styleConfig.navBarTitleColor = "#FFFFFF"
        styleConfig.navBarTitle = "MY INBOX"
        styleConfig.navBarColor = "#11032e"
        styleConfig.inboxBackgroundColor = "#FFFFFF"

        //Pass CTInboxStyleConfig instance as an argument in showAppInbox API call like below
        cleverTapDefaultInstance.showAppInbox(styleConfig)
      }

    }
  }


  private fun initUiComponents() {
    requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
    requireView().findViewById<ImageView>(R.id.ivNotificationSetting)
      .setOnClickListener(this)
    requireView().findViewById<ImageView>(R.id.ivAppInbox).setOnClickListener(this)
    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
      .setOnRefreshListener {
        // Restarts paging from the first page; if a load is already running, getAllNotifications
        // only stops the spinner and drops this refresh.
        offset = 0
        getAllNotifications()
      }

    notificationAdapter = NotificationAdapter(activity)
    this.layoutManager = LinearLayoutManager(activity)

    requireView().findViewById<RecyclerView>(R.id.rv_notification_list).layoutManager =
      this.layoutManager
    requireView().findViewById<RecyclerView>(R.id.rv_notification_list).adapter =
      notificationAdapter
    requireView().findViewById<RecyclerView>(R.id.rv_notification_list)
      .addOnScrollListener(scrollListener)

    // The view model is scoped to this fragment, so it lives as long as the fragment does.
    mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

    observerNotificationList()
    getAllNotifications()
  }

  private fun observerNotificationList() {
    val flowable =
      mainViewModel.notificationList.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    compositeDisposable.add(
      flowable.subscribe({ data -> showNotifications(data) })
      { showNotifications(notificationList) })
  }

  private var visibleItemCount: Int = 0
  private  var totalItemCount: Int = 0
  private var pastVisibleItems: Int = 0

  private fun getAllNotifications() {
    if (isLoading) {
      if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
      }
      return
    }

    // hasNext is cleared before the request so scrolling cannot ask for more pages until this one
    // succeeds.
    hasNext = false
    isLoading = true

    val observable =
      mainViewModel.getNotificationList(offset).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    // A true result sets hasNext and moves offset forward, for example from 0 to 1 after the first
    // page; a false result leaves both unchanged, which ends paging until a refresh.
    compositeDisposable.add(observable.subscribe({ success ->
      if (success) {
        hasNext = true
        offset++
      }
      isLoading = false

      if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
      }
    }, {
      // The error path clears isLoading and the spinner but leaves hasNext false and offset
      // unchanged.
      handleError(it)
      isLoading = false
      if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
      }
    }))
  }

  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      // Only downward scrolls can load more.
      if (dy > 0) {
        visibleItemCount = layoutManager.getChildCount()
        totalItemCount = layoutManager.getItemCount()
        pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

        // Loads the next page once the last item is on screen: with 5 visible children, a first
        // visible position of 15 and 20 items, 5 + 15 = 20 ≥ 20 triggers a request.
        if ((visibleItemCount + pastVisibleItems) >= totalItemCount && !isLoading && hasNext) {
          getAllNotifications()
        }
      }
    }
  }

  private fun showNotifications(list: List<NotificationDetail>?) {
    AppLog.e(TAG, "Notification List: " + if (list != null) JsonUtils.jsonify(list) else "Null")
    AppLog.e(TAG, "Notification List size: " + (list?.size ?: "Null"))
    // A null list keeps the previous notificationList but still switches to the empty view below.
    if (list != null) notificationList = list
    // Null or empty input hides the RecyclerView and shows the empty placeholder instead.
    if (list != null && list.isNotEmpty()) {
      requireView().findViewById<LinearLayout>(R.id.ll_empty_list).visibility =
        View.GONE
      requireView().findViewById<RecyclerView>(R.id.rv_notification_list).visibility =
        View.VISIBLE
      notificationAdapter.updateList(list)
    } else {
      requireView().findViewById<RecyclerView>(R.id.rv_notification_list).visibility =
        View.GONE
      requireView().findViewById<LinearLayout>(R.id.ll_empty_list).visibility =
        View.VISIBLE
    }
  }

  /**
   * The inbox callbacks do nothing; the inbox is shown only when the inbox icon is clicked.
   */
  override fun inboxDidInitialize() {
  }

  override fun inboxMessagesDidUpdate() {
  }

  companion object {
    /**
     * Builds the fragment and attaches args as its arguments Bundle.
     */
    fun newInstance(args: Bundle) = NotificationFragment()
      .apply {
        arguments = args
      }
  }
}
