// Stand-in for the kotlinx.android.synthetic accessors of layout fragment_order_success (Kotlin Android
// Extensions, gone from Kotlin 2). Own code: one property per view id the app reads, looked up
// by R.id in the fragment's view (null when the fragment has no view).
package kotlinx.android.synthetic.main.fragment_order_success

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.application.freadom.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.ll_home get() = SyntheticViews.find<View>(this, R.id.ll_home)

val Fragment.ll_plan_detail get() = SyntheticViews.find<View>(this, R.id.ll_plan_detail)

val Fragment.iv_circle1 get() = SyntheticViews.find<ImageView>(this, R.id.iv_circle1)

val Fragment.iv_circle2 get() = SyntheticViews.find<ImageView>(this, R.id.iv_circle2)

val Fragment.iv_circle3 get() = SyntheticViews.find<ImageView>(this, R.id.iv_circle3)
