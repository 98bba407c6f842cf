// Stand-in for the kotlinx.android.synthetic accessors of layout fragment_my_plan (Kotlin Android
// Extensions, gone from Kotlin 2). Own code: one property per view id the app reads, looked up
// by R.id in the fragment's view (null when the fragment has no view).
package kotlinx.android.synthetic.main.fragment_my_plan

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import com.application.freadom.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.iv_cancel get() = SyntheticViews.find<View>(this, R.id.iv_cancel)

val Fragment.tvDaysLeft get() = SyntheticViews.find<TextView>(this, R.id.tvDaysLeft)

val Fragment.tvSchoolName get() = SyntheticViews.find<TextView>(this, R.id.tvSchoolName)

val Fragment.tvGrade get() = SyntheticViews.find<TextView>(this, R.id.tvGrade)

val Fragment.tvInviteCode get() = SyntheticViews.find<TextView>(this, R.id.tvInviteCode)

val Fragment.llInviteCodeContainer get() = SyntheticViews.find<View>(this, R.id.llInviteCodeContainer)

val Fragment.vp_purchase_benefits get() = SyntheticViews.find<ViewPager>(this, R.id.vp_purchase_benefits)
