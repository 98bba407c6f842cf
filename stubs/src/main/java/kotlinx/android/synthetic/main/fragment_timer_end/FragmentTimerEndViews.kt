// Stand-in for the kotlinx.android.synthetic accessors of layout fragment_timer_end (Kotlin Android
// Extensions, gone from Kotlin 2). Own code: one property per view id the app reads, looked up
// by R.id in the fragment's view (null when the fragment has no view).
package kotlinx.android.synthetic.main.fragment_timer_end

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.application.freadom.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.tv_back_btn get() = SyntheticViews.find<View>(this, R.id.tv_back_btn)

val Fragment.ll_save_btn get() = SyntheticViews.find<View>(this, R.id.ll_save_btn)

val Fragment.ll_dont_save_btn get() = SyntheticViews.find<View>(this, R.id.ll_dont_save_btn)

val Fragment.et_pages_count get() = SyntheticViews.find<EditText>(this, R.id.et_pages_count)

val Fragment.et_pages_number get() = SyntheticViews.find<EditText>(this, R.id.et_pages_number)
