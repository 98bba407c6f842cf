// Stand-in for the kotlinx.android.synthetic accessors of layout fragment_add_book (Kotlin Android
// Extensions, gone from Kotlin 2). Own code: one property per view id the app reads, looked up
// by R.id in the fragment's view (null when the fragment has no view).
package kotlinx.android.synthetic.main.fragment_add_book

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.application.freadom.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.btn_next_add get() = SyntheticViews.find<View>(this, R.id.btn_next_add)

val Fragment.fl_book_image get() = SyntheticViews.find<View>(this, R.id.fl_book_image)

val Fragment.et_book_title get() = SyntheticViews.find<EditText>(this, R.id.et_book_title)

val Fragment.et_total_pages get() = SyntheticViews.find<EditText>(this, R.id.et_total_pages)

val Fragment.et_author_name get() = SyntheticViews.find<EditText>(this, R.id.et_author_name)

val Fragment.et_isbn get() = SyntheticViews.find<EditText>(this, R.id.et_isbn)

val Fragment.iv_book_image get() = SyntheticViews.find<ImageView>(this, R.id.iv_book_image)
