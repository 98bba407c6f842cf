/*
 * Supplies the pages of a ViewPager carousel of class registration banners, one freshly inflated
 * data-binding layout for each entry in the banner list. instantiateItem inflates a page, fills it
 * through bindClassRegistrationBanner and adds its root view to the container. That root view is
 * also the page key, checked by isViewFromObject and removed in destroyItem. The list is the only
 * shared state, and setClassRegistrationBannerList swaps it so every page is rebuilt. A tap
 * reports to the AllFeedListener: first an optional analytics event, then a request to open the
 * classes screen with the banner's URLs in a Bundle.
 */
package com.application.freadom.adapters.Home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.application.freadom.R
import com.application.freadom.databinding.FreadomClassesRegistrationCarousalVhBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.FreadomClassesRegistrationBannerData
import com.application.freadom.utils.Constants
import com.application.freadom.utils.isTablet
import org.json.JSONObject

class FreadomClassesBannerCarousalAdapter(
    val context: Context,
    val listener: AllFeedListener,
    mBannerList: List<FreadomClassesRegistrationBannerData>
) : PagerAdapter() {

    private var bannerList: List<FreadomClassesRegistrationBannerData> = mBannerList

    override fun getCount(): Int {
        return bannerList.size
    }

    override fun getPageWidth(position: Int): Float {
        // On a tablet with two or more banners each page takes half the pager width, so two
        // banners show side by side; a single banner keeps the full width.
        return if (context.isTablet() && bannerList.size > 1) 0.5f
        else super.getPageWidth(position)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity works because instantiateItem returns the page's root view itself as the key
        // object.
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Pages are rebuilt whenever the list changes so they never show stale banners.
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds only because instantiateItem returns a View.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without attaching it, and the page is added by hand below so the
        // pager owns the view.
        val bind = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.freadom_classes_registration_carousal_vh,
            container,
            false
        ) as FreadomClassesRegistrationCarousalVhBinding
        bindClassRegistrationBanner(bind, position)
        container.addView(bind.root)
        return bind.root
    }

    /**
     * Replaces the banner list and refreshes the pager.
     */
    fun setClassRegistrationBannerList(mBannerList: List<FreadomClassesRegistrationBannerData>) {
        bannerList = mBannerList
        // Together with POSITION_NONE this makes the pager drop and re-instantiate every visible
        // page against the new list.
        notifyDataSetChanged()
    }

    fun bindClassRegistrationBanner(
        binding: FreadomClassesRegistrationCarousalVhBinding,
        position: Int
    ) {
        // A position outside the list leaves the freshly inflated layout unbound rather than
        // throwing.
        val registrationBannerData = bannerList.getOrNull(position) ?: return
        // This local value, not the field, is captured by the click listener, so a tap uses the
        // fallback URL chosen below when the data has none.
        var bannerUrl = registrationBannerData.bannerUrl
        // Banner types: 4 = trial class, 16 = live spotlight, 17 = live workshop
        when (registrationBannerData.bannerType) {
            4 -> {
                binding.clSubRoot.setBackgroundResource(R.drawable.ic_trial_class_bg)
                bannerUrl = bannerUrl ?: context.getString(R.string.flive_class_register_url)
                binding.bannerIcon.isVisible = true
            }

            16 -> {
                binding.clSubRoot.setBackgroundResource(R.drawable.freadom_live_spotlight_registration_banner)
                bannerUrl = bannerUrl ?: context.getString(R.string.flive_spotlight_registration_url)
                binding.bannerIcon.isVisible = false
            }

            17 -> {
                binding.clSubRoot.setBackgroundResource(R.drawable.freadom_live_workshop_banner)
                bannerUrl = bannerUrl ?: context.getString(R.string.flive_workshop_url)
                binding.bannerIcon.isVisible = false
            }

            else -> {
                // Unknown types get only a URL fallback; background and icon visibility keep the
                // layout's defaults, which is safe because pages are never recycled.
                bannerUrl = bannerUrl ?: context.getString(R.string.flive_class_register_url)
            }
        }
        registrationBannerData.name.let {
            if (it != null) {
                binding.bannerTitle.text = it
                binding.bannerTitle.isVisible = true
            } else binding.bannerTitle.isVisible = false
        }
        registrationBannerData.description.let {
            if (it != null) {
                binding.bannerDescription.text = it
                binding.bannerDescription.isVisible = true
            } else {
                binding.bannerDescription.isVisible = false
            }
        }
        // Every type navigates on tap, but only types 4, 16 and 17 add a request code and send an
        // analytics event.
        binding.rootll.setOnClickListener {
            val imagePreviewBundle = Bundle().apply {
                putString(
                    "webview_url",
                    bannerUrl
                )
                putString(
                    "registrationCompletedUrl",
                    registrationBannerData.bannerRegistrationCompletedUrl
                )
            }
            val eventPropertyObj = JSONObject().apply {
                put("registration_banner_name", registrationBannerData.name)
                put("registration_banner_type", registrationBannerData.bannerType)
                // This records the raw field, not the fallback; org.json drops a key whose value
                // is null.
                put("registration_banner_url", registrationBannerData.bannerUrl)
            }
            when (registrationBannerData.bannerType) {
                4 -> {
                    imagePreviewBundle.putInt(
                        "BannerRequestCode",
                        500
                    )
                    listener.feedsClicked(
                        HomeFeedChildCallBack.SendMixPanelEvent(
                            "trial_class_banner_clicked",
                            eventPropertyObj
                        )
                    )
                }

                16 -> {
                    imagePreviewBundle.putInt(
                        "BannerRequestCode",
                        501
                    )
                    listener.feedsClicked(
                        HomeFeedChildCallBack.SendMixPanelEvent(
                            "spotlight_banner_clicked",
                            eventPropertyObj
                        )
                    )
                }

                17 -> {
                    imagePreviewBundle.putInt(
                        "BannerRequestCode",
                        502
                    )
                    listener.feedsClicked(
                        HomeFeedChildCallBack.SendMixPanelEvent(
                            "live_workshop_banner_clicked",
                            eventPropertyObj
                        )
                    )
                }
            }
            // Runs after the optional event, so the analytics call always reaches the listener
            // before navigation.
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_FREADOM_CLASSES,
                    imagePreviewBundle
                )
            )
        }
    }
}
