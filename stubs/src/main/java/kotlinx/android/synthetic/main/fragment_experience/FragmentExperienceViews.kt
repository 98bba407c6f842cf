// Stand-in for the kotlinx.android.synthetic accessors of layout fragment_experience (Kotlin Android
// Extensions, gone from Kotlin 2). Own code: one property per view id the app reads, looked up
// by R.id in the fragment's view (null when the fragment has no view).
package kotlinx.android.synthetic.main.fragment_experience

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import com.application.freadom.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.tvBackBtn get() = SyntheticViews.find<View>(this, R.id.tvBackBtn)

val Fragment.ivReportAbuse get() = SyntheticViews.find<ImageView>(this, R.id.ivReportAbuse)

val Fragment.vpExperience get() = SyntheticViews.find<ViewPager>(this, R.id.vpExperience)
