// Stand-in for the kotlinx.android.synthetic accessors of layout fragment_trial_class_registration (Kotlin Android
// Extensions, gone from Kotlin 2). Own code: one property per view id the app reads, looked up
// by R.id in the fragment's view (null when the fragment has no view).
package kotlinx.android.synthetic.main.fragment_trial_class_registration

import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import com.application.freadom.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.ivBack get() = SyntheticViews.find<View>(this, R.id.ivBack)

val Fragment.btnBookMySlot get() = SyntheticViews.find<View>(this, R.id.btnBookMySlot)

val Fragment.vpFlashQuiz get() = SyntheticViews.find<ViewPager>(this, R.id.vpFlashQuiz)

val Fragment.etName get() = SyntheticViews.find<EditText>(this, R.id.etName)

val Fragment.etGrade get() = SyntheticViews.find<EditText>(this, R.id.etGrade)

val Fragment.etPhoneNumber get() = SyntheticViews.find<EditText>(this, R.id.etPhoneNumber)

val Fragment.etEmailId get() = SyntheticViews.find<EditText>(this, R.id.etEmailId)
