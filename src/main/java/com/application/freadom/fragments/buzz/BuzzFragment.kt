/*
 * Shows the buzz feed for the selected child and routes taps on its items to other screens.
 * onViewCreated creates a home view model scoped to this fragment and a feed view model shared
 * with the host activity, asks for the stored buzz feed, sets up the list and then observes
 * buzzFeedLiveData. Child callbacks keep the current user. A list-update request clears the buzz
 * list and, when a user is known, asks the server for packs, activities, the reading challenge and
 * the buzz feed using the user's grade id. Adapter taps arrive in feedsClicked, which posts tab
 * changes on EventBus, opens a screen chosen by request code, or forwards analytics events.
 */
package com.application.freadom.fragments.buzz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.Home.AllFeedAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.PreCachingLayoutManager
import com.application.freadom.databinding.FragmentBuzzBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.fragments.mainhomeflow.TabChange
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AllFeedViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import org.greenrobot.eventbus.EventBus

class BuzzFragment : BaseChildObserverFragment(), BuzzHandler, AllFeedListener {

  /**
   * Replaced only by non-null users, so it stays null until a child callback supplies one; while
   * it is null, triggerUpdateDetails makes no server requests.
   */
  private var currentUser: User? = null
  private lateinit var homeViewModel: HomeViewModel
  private lateinit var allFeedViewModel: AllFeedViewModel
  private lateinit var binding: FragmentBuzzBinding
  private lateinit var allFeedAdapter: AllFeedAdapter
  /**
   * Rebuilt as a new list on each live data emission.
   */
  private var mHomeFeedList: MutableList<HomeFeedData>? = null

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentBuzzBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initComponents()
  }

  /**
   * A null user is ignored and the previous user is kept.
   */
  override fun onChildDetailUpdated(user: User?) {
    if (user != null) {
      this.currentUser = user
    }
  }

  /**
   * The buzz list is cleared before the refresh, and the refresh itself runs only when
   * shouldUpdate is true and a user is known.
   */
  override fun onListUpdateRequested(shouldUpdate: Boolean) {
    allFeedViewModel.setBuzzFeedList(null)
    triggerUpdateDetails(shouldUpdate)
  }

  /**
   * Unlike onChildDetailUpdated, this clears the stored activities, activity packs and buzz feed
   * even when the user is null.
   */
  override fun onChildSelected(user: User?) {
    if (user != null) {
      this.currentUser = user
    }
    homeViewModel.deleteActivities()
    homeViewModel.deleteActivityPacks(null)
    allFeedViewModel.deleteBuzzFeed()
  }

  /**
   * Logs the tap event with a fresh view id before moving to the news screen.
   */
  override fun onNewsCallBack() {
    registerEventForNewsCleverTapEvent()
    val bundle = Bundle()
    // FRAG_BASE_NEWS_FEED is the request code the news screen receives in its arguments.
    bundle.putInt("arg_code", FRAG_BASE_NEWS_FEED)
    (requireActivity() as BaseActivity).moveToFlashNewsActivity(bundle, false)
  }

  override fun onActivityCallBack() {
    registerEventForActivityCleverTapEvent()
    val bundle = Bundle()
    // FRAG_TO_DO_BASE_ACTIVITY is the request code the activity-and-theme screen receives in its
    // arguments.
    bundle.putInt("arg_code", FRAG_TO_DO_BASE_ACTIVITY)
    (requireActivity() as BaseActivity).moveToActivityAndThemeDetailActivity(bundle, false)

  }

  /**
   * setBuzzAdapter must run before observerBuzzList, because the observer uses the lateinit
   * allFeedAdapter.
   */
  private fun initComponents() {
    binding.handler = this
    homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
    // Scoped to the activity, so other fragments of NewMainActivity share this feed model; the
    // cast fails if the host is a different activity.
    allFeedViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[AllFeedViewModel::class.java]
    allFeedViewModel.getBuzzFeed()
    setBuzzAdapter()
    observerBuzzList()
  }

  private fun observerBuzzList() {
    // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, and the
    // binding it touches stays valid.
    allFeedViewModel.buzzFeedLiveData.observe(viewLifecycleOwner, { storedResponse ->
      AppLog.d(TAG, "Buzz Feed List updated in Live data")
      // INVISIBLE rather than GONE, so the list keeps its layout space when feedData is null or
      // empty.
      binding.rvBuzz.visibility = if (storedResponse?.feedData.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
      mHomeFeedList = ArrayList()
      storedResponse.feedData?.let {
        mHomeFeedList?.addAll(it)
      }
      // toList hands the adapter a separate copy on each emission, so the adapter never holds the
      // list this fragment rebuilds.
      allFeedAdapter.submitList(mHomeFeedList?.toList())
    })
  }

  private fun setBuzzAdapter() {
    allFeedAdapter = AllFeedAdapter(requireContext(), this)

    binding.rvBuzz.apply {
      adapter = allFeedAdapter
      layoutManager = PreCachingLayoutManager(requireContext())
      // Nested scrolling is off, so scrolling is left to an enclosing container.
      isNestedScrollingEnabled = false
      // Up to 100 off-screen item views stay bound before they go to the recycled pool.
      this.setItemViewCacheSize(100)
      // Keep up to 10 recycled views for each feed view type 1..7
      this.recycledViewPool.run {
        run {
          this.setMaxRecycledViews(1, 10)
          this.setMaxRecycledViews(2, 10)
          this.setMaxRecycledViews(3, 10)

          this.setMaxRecycledViews(4, 10)
          this.setMaxRecycledViews(5, 10)
          this.setMaxRecycledViews(6, 10)
          this.setMaxRecycledViews(7, 10)
        }
      }
    }
  }


  companion object {
    @JvmStatic
    fun newInstance(args: Bundle?): BuzzFragment {
      val fragment = BuzzFragment()
      fragment.arguments = args

      return fragment;
    }

    private val TAG = BuzzFragment::class.java.simpleName
  }

  private fun triggerUpdateDetails(shouldUpdate: Boolean) {
    if (currentUser != null && shouldUpdate) {
      // The grade id falls back to an empty string when the user has no grade; the same id is
      // passed to every request below.
      val grandId: String = if (currentUser?.grade != null) currentUser?.grade?.gradeId!! else ""
      homeViewModel.getAllActivityPacksFromServer(grandId)
      // The literal is on the left, so a null level simply fails the match; only the exact value
      // "Hard" triggers the extra locked-pack request, made with 0 as its second argument.
      if ("Hard" == currentUser?.level) {
        homeViewModel.getLockedHardPacksFromServer(grandId, 0)
      }
      homeViewModel.getActivityListFromServer(grandId)
      homeViewModel.requestReadingChallenge(grandId)
      // The buzz feed is requested last, after the home view model requests.
      allFeedViewModel.requestBuzzFeed()
    }
  }

  /**
   * Each callback type is handled in one branch; callback types not listed here are ignored.
   */
  override fun feedsClicked(callBack: HomeFeedChildCallBack) {
    if (callBack is HomeFeedChildCallBack.FeedTabChange) {
      EventBus.getDefault().post(TabChange.ChangeTab(callBack.tab))
    } else if (callBack is HomeFeedChildCallBack.MoveToNextScreen) {
      // Open the screen that belongs to the feed item's request code
      when (callBack.requestCode) {
        FRAG_ACTIVITY_OR_THEME_DETAIL -> {
          (activity as BaseActivity).let { baseActivity ->
            if (baseActivity.canUserAccessPremiumFeatures(baseActivity, 6)) {
              baseActivity.moveToActivityAndThemeDetailActivity(callBack.data as Bundle, false)
            }
          }
        }
        FRAG_DO_ASSESSMENT -> {
          (activity as BaseActivity).moveToAssessmentActivity(callBack.data as Bundle, false)
        }
        FRAG_SCHOOL_CODE -> {
          (activity as BaseActivity).moveToChildProfileActivity(callBack.data as Bundle, false)
        }
        FRAG_REFER_PARENT, FRAG_FREADOM_CLASSES, FRAG_ASSESS_CHILD, FRAG_CAROUSEL_BANNER, FRAG_FREADOM_UNIVERSITY -> {
          (activity as BaseActivity).moveToWebViewActivity(callBack.data as Bundle, false)
        }
        FRAG_NEWS_FEED_DETAIL -> {
          (activity as BaseActivity).let { baseActivity ->
            if (baseActivity.canUserAccessPremiumFeatures(baseActivity, false) || AccessManager.checkUserPreviousNewsVisibilityFeature(callBack.data as Bundle, baseActivity))
              (activity as BaseActivity).moveToFlashNewsActivity(callBack.data as Bundle, false)
          }
        }
        FRAG_SPEECH_GAME_INTRO -> {
          (activity as BaseActivity).moveToSpeechGameActivity(callBack.data as Bundle, false)
        }
        FRAG_STORY_TRAY, FRAG_NEW_STORY_DESCRIPTION, FRAG_VIEW_STORY, FRAG_COLLECTION_DETAIL, FRAG_ALL_COLLECTION -> {
          (activity as BaseActivity).moveToStoriesActivity(callBack.data as Bundle, false)
        }
        FRAG_FLIVE_INTRO, FRAG_TRIAL_CLASS_BOOKING_DETAILS, FRAG_FLIVE_TAB_FRAGMENT, FRAG_VIDEOASK, FRAG_VIDEOASKLIST -> {
          (activity as BaseActivity).moveToTrialClassActivity(callBack.data as Bundle, false)
        }
        // Request codes not matched by any branch open no screen.
        FRAG_CM_CHECKER -> (activity as BaseActivity).moveToCmFluencyActivity(callBack.data as Bundle, false)
      }
    } else if (callBack is HomeFeedChildCallBack.SendAnalyticsEvent) {
      sendCleverTapEvent(callBack.event, callBack.data)
    } else if (callBack is HomeFeedChildCallBack.SendFirebaseEvent) {
      sendFirebaseEvent(callBack.event, callBack.data)
    } else if (callBack is HomeFeedChildCallBack.SendBranchEvent) {
      // The Branch event logs itself with this fragment's context.
      callBack.data.logEvent(context)
    } else if (callBack is HomeFeedChildCallBack.SendMixPanelEvent) {
      sendMixPanelEvent(callBack.event, callBack.data)
    }

  }

  private fun registerEventForNewsCleverTapEvent() {
    // The same new id is saved as view_flow_id in prefs and sent as view_id, which links the event
    // to the screen that is opened next.
    val viewId: String = Utils.getRandomUUID()
    val viewFlowId: String = viewId
    Prefs.setPrefs("view_flow_id", viewFlowId)

    val map = HashMap<String, String>()
    map["view_id"] = viewId
    map["source_page"] = "Buzz fread page"
    sendCleverTapEvent("Tap News", map)
  }

  /**
   * Matches registerEventForNewsCleverTapEvent, except that it sends the "Tap Activity" event.
   */
  private fun registerEventForActivityCleverTapEvent() {
    val viewId: String = Utils.getRandomUUID()
    val viewFlowId: String = viewId
    Prefs.setPrefs("view_flow_id", viewFlowId)

    val map = HashMap<String, String>()
    map["view_id"] = viewId
    map["source_page"] = "Buzz fread page"
    sendCleverTapEvent("Tap Activity", map)
  }

  /**
   * Picker results, tooltip requests and scroll requests get empty bodies, so this screen ignores
   * them.
   */
  override fun onVideosChosen(videos: MutableList<ChosenVideo>?) {
  }

  override fun onImagesChosen(images: MutableList<ChosenImage>?) {
  }

  override fun onAudiosChosen(audios: MutableList<ChosenAudio>?) {
  }

  override fun enqueueToolTipQueue(view: View, mAdapterPosition: Int, onComplete: () -> Unit) {
  }

  override fun scrollToPosition(position: Int, onComplete: () -> Unit) {
  }

}
