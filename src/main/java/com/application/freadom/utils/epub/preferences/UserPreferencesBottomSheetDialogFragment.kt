/*
 * Builds a bottom sheet that edits the reader's EPUB preferences through a Readium
 * EpubPreferencesEditor. The sheet finds the editor on the activity-scoped EpubViewModel and
 * collects its flow. Each editor it receives goes to bind, which shows every current value and
 * attaches listeners to the controls. Every listener changes one preference and then calls the
 * model's commit, so each edit is applied at once. The view binding is held only between inflation
 * and onDestroyView.
 */
package com.application.freadom.utils.epub.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.PopupMenu
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.adapters.epub.ColorPreferenceRecyclerViewAdapter
import com.application.freadom.databinding.EpubUserPreferenceLayoutBinding
import com.application.freadom.extensions.getNavigatorPreferences
import com.application.freadom.fragments.epub.LITERATA
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import java.util.Locale
import org.readium.r2.navigator.epub.EpubPreferencesEditor
import org.readium.r2.navigator.preferences.ColumnCount
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.navigator.preferences.ImageFilter
import org.readium.r2.navigator.preferences.Preference
import org.readium.r2.navigator.preferences.ReadingProgression
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.navigator.preferences.clear
import org.readium.r2.shared.util.Language

/**
 * The reader's appearance settings (language, direction, layout, theme, colours, typeface, sizes,
 * publisher styles). Every change is committed at once, so the reader follows it live;
 * [onDialogClosed] runs whenever the sheet closes.
 */
class UserPreferencesBottomSheetDialogFragment(val onDialogClosed: () -> Unit = {}) : BaseBottomSheet() {

    // Nullable backing field for the binding; the binding getter throws if it is read before
    // inflation or after onDestroyView clears it.
    private var _binding: EpubUserPreferenceLayoutBinding? = null
    val binding get() = _binding!!

    // The view model is shared with the host activity, and the factory is used only when the
    // activity holds no EpubViewModel yet.
    private val epubViewModel: EpubViewModel by activityViewModels {
        EpubViewModelFactory(
            requireActivity().application,
            (requireActivity().application as FreadomApplication).readium.streamer,
            requireContext().getNavigatorPreferences()
        )
    }

    // Hex strings go to the swatch row in this order and are parsed with Color.parseColor only
    // when one is picked; the text colours below work the same way.
    private val backgroundColors = listOf("#FFFFFF", "#FAF4E8", "#000000", "#E3F2FD", "#FFF9C4", "#E8F5E9")
    private val textColors = listOf("#121212", "#000000", "#FFFFFF", "#5D4037", "#1A237E", "#B71C1C")
    // The null at index 0 means no family is set and is labelled "Original". A spinner position is
    // an index into this list.
    private val fontFamilies = listOf(null, FontFamily.LITERATA, FontFamily.SERIF, FontFamily.SANS_SERIF, FontFamily.MONOSPACE)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The binding is inflated with the dialog's own context and set as the dialog's content;
        // onCreateView inflates again and replaces _binding.
        _binding = EpubUserPreferenceLayoutBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        dialog.window?.setDimAmount(0.2f)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EpubUserPreferenceLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    // The callback runs before the base class handles the dismissal.
    override fun onDismiss(dialog: DialogInterface) {
        onDialogClosed()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the model has no settings, the controls are left without values or listeners.
        val model = epubViewModel.settings ?: return
        binding.bgColorRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.textColorRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.typefaceSelectBtn.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item, fontFamilies.map { it?.name ?: "Original" }
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

        // launchWhenStarted suspends collection while the view is below STARTED. Each emitted
        // editor is cast to EpubPreferencesEditor, and a different editor type throws here.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            model.editor.collect { bind(it as EpubPreferencesEditor, model::commit) }
        }
    }

    /** Shows the editor's values and makes each control change it and [commit]. */
    private fun bind(editor: EpubPreferencesEditor, commit: () -> Unit) = with(binding) {
        // Setting a preference and committing it always happen together, so the reader sees the
        // change immediately.
        fun <T> Preference<T>.change(value: T?) {
            set(value)
            commit()
        }
        // Clearing removes the user's value, so the control falls back to effectiveValue the next
        // time it is bound.
        fun <T> View.resets(preference: Preference<T>) = setOnClickListener { preference.clear(); commit() }
        // The listener is removed before isChecked is set, so showing the stored value does not
        // call change and commit again. An unset preference shows its effectiveValue.
        fun CompoundButton.binds(preference: Preference<Boolean>) {
            setOnCheckedChangeListener(null)
            isChecked = preference.value ?: preference.effectiveValue
            setOnCheckedChangeListener { _, checked -> preference.change(checked) }
        }
        // When the current value matches no choice, clearCheck leaves nothing checked. Any id
        // missing from the map, such as the -1 reported when the check is cleared, changes
        // nothing.
        fun <T> RadioGroup.binds(preference: Preference<T>, choices: Map<Int, T>) {
            setOnCheckedChangeListener(null)
            val current = preference.value ?: preference.effectiveValue
            choices.entries.firstOrNull { it.value == current }?.let { check(it.key) } ?: clearCheck()
            setOnCheckedChangeListener { _, id -> choices[id]?.let { preference.change(it) } }
        }

        val language = editor.language.value ?: editor.language.effectiveValue
        languageSelectBtn.text = language?.locale?.displayName ?: "Default"
        languageSelectBtn.setOnClickListener {
            // The candidates are the effective language, the device locale, English and Hindi.
            // listOfNotNull drops a null effective language, and distinctBy removes repeats: if
            // the effective language is Language("en"), the later "en" entry is dropped. Each menu
            // item's id is its index, so choices[itemId] maps a click back to its language.
            val choices = listOfNotNull(editor.language.effectiveValue, Language(Locale.getDefault()), Language("en"), Language("hi"))
                .distinctBy { it.locale }
            PopupMenu(requireContext(), languageSelectBtn).apply {
                choices.forEachIndexed { i, l -> menu.add(0, i, i, l.locale.displayName) }
                setOnMenuItemClickListener { editor.language.change(choices[it.itemId]); true }
            }.show()
        }
        languageResetBtn.resets(editor.language)

        readingProgressionRadioGroup.binds(editor.readingProgression,
            mapOf(ltrBtn.id to ReadingProgression.LTR, rtrBtn.id to ReadingProgression.RTL))
        readingProgressionResetBtn.resets(editor.readingProgression)
        verticalTextSwitch.binds(editor.verticalText)
        verticalTextResetBtn.resets(editor.verticalText)
        scrollSwitch.binds(editor.scroll)
        scrollResetBtn.resets(editor.scroll)
        columnCountRadioGroup.binds(editor.columnCount,
            mapOf(columnCountAuto.id to ColumnCount.AUTO, columnCountOne.id to ColumnCount.ONE, columnCountTwo.id to ColumnCount.TWO))
        columnCountResetBtn.resets(editor.columnCount)

        // The margin, weight and size labels are set only here from the value or the effective
        // value. The plus and minus buttons step the preference and commit it.
        pageMarginTv.text = editor.pageMargins.formatValue(editor.pageMargins.value ?: editor.pageMargins.effectiveValue)
        pageMarginPlusButton.setOnClickListener { editor.pageMargins.increment(); commit() }
        pageMarginMinusButton.setOnClickListener { editor.pageMargins.decrement(); commit() }
        pageMarginResetBtn.resets(editor.pageMargins)

        themeRadioGroup.binds(editor.theme,
            mapOf(themeLightBtn.id to Theme.LIGHT, themeDarkBtn.id to Theme.DARK, themeSepiaBtn.id to Theme.SEPIA))
        themeResetBtn.resets(editor.theme)
        imageFilterRadioGroup.binds(editor.imageFilter,
            mapOf(imageFilterDarkenBtn.id to ImageFilter.DARKEN, imageFilterInvertBtn.id to ImageFilter.INVERT))
        imageFilterResetBtn.resets(editor.imageFilter)

        val textColor = editor.textColor.value ?: editor.textColor.effectiveValue
        // The colour's int is used directly as the button's background colour.
        textColorSelectBtn.setBackgroundColor(textColor.int)
        textColorSelectBtn.setOnClickListener { textColorRv.visibility = if (textColorRv.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        // The adapter passes back a hex string, which is parsed to an int and wrapped in Readium's
        // Color. The Readium type is written out in full because android.graphics.Color is
        // imported.
        textColorRv.adapter = ColorPreferenceRecyclerViewAdapter { editor.textColor.change(org.readium.r2.navigator.preferences.Color(Color.parseColor(it))) }
            .apply { submitList(textColors) }
        textColorResetBtn.resets(editor.textColor)

        val backgroundColor = editor.backgroundColor.value ?: editor.backgroundColor.effectiveValue
        bgColorSelectBtn.setBackgroundColor(backgroundColor.int)
        bgColorSelectBtn.setOnClickListener { bgColorRv.visibility = if (bgColorRv.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        bgColorRv.adapter = ColorPreferenceRecyclerViewAdapter { editor.backgroundColor.change(org.readium.r2.navigator.preferences.Color(Color.parseColor(it))) }
            .apply { submitList(backgroundColors) }
        bgColorResetBtn.resets(editor.backgroundColor)

        // The listener is detached first so that restoring the position does not fire a change.
        // indexOf uses value, not effectiveValue: an unset family is null at index 0, so
        // "Original" is shown, and a family not in the list gives -1, which is coerced to 0.
        typefaceSelectBtn.onItemSelectedListener = null
        typefaceSelectBtn.setSelection(fontFamilies.indexOf(editor.fontFamily.value).coerceAtLeast(0), false)
        typefaceSelectBtn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A selection equal to the current value is ignored, so re-reporting the shown
                // item commits nothing.
                if (fontFamilies[position] != editor.fontFamily.value) editor.fontFamily.change(fontFamilies[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        typeFaceResetBtn.resets(editor.fontFamily)

        fontWeightTv.text = editor.fontWeight.formatValue(editor.fontWeight.value ?: editor.fontWeight.effectiveValue)
        fontWeightPlusButton.setOnClickListener { editor.fontWeight.increment(); commit() }
        fontWeightMinusButton.setOnClickListener { editor.fontWeight.decrement(); commit() }
        fontWeightResetBtn.resets(editor.fontWeight)
        textNormalizationSwitch.binds(editor.textNormalization)
        textNormalizationResetBtn.resets(editor.textNormalization)

        fontSizeTv.text = editor.fontSize.formatValue(editor.fontSize.value ?: editor.fontSize.effectiveValue)
        fontSizePlusButton.setOnClickListener { editor.fontSize.increment(); commit() }
        fontSizeMinusButton.setOnClickListener { editor.fontSize.decrement(); commit() }
        fontSizeResetBtn.resets(editor.fontSize)
        publisherStylesSwitch.binds(editor.publisherStyles)
        publisherStyleResetBtn.resets(editor.publisherStyles)
    }

    // The binding is dropped after the view is destroyed, and any later read of binding throws.
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
