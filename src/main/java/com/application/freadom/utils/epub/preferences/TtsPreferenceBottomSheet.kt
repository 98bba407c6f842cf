/*
 * Shows a bottom sheet where the reader adjusts text-to-speech speed, pitch and voice. It shares
 * the activity's EpubViewModel. Once the sheet is resumed, it collects the TTS preferences editor
 * flow. Every emitted editor refreshes the speed and pitch labels, rebuilds the voice spinner and
 * rebinds all button listeners to that editor. Speed and pitch changes are set on the editor and
 * then committed on the preferences model. The chosen voice is written straight to temp.voice and
 * does not go through the editor.
 */
package com.application.freadom.utils.epub.preferences

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.application.freadom.FreadomApplication
import com.application.freadom.databinding.FragmentTtsPreferenceBottomSheetBinding
import com.application.freadom.extensions.getNavigatorPreferences
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import org.readium.r2.navigator.media3.tts.android.temp
import org.readium.r2.navigator.preferences.clear

class TtsPreferenceBottomSheet : BaseBottomSheet() {
    private var _binding: FragmentTtsPreferenceBottomSheetBinding? = null
    /**
     * Throws if read while _binding is still null, so it must only be used after inflation.
     */
    val binding get() = _binding!!

    /**
     * Activity-scoped, so this sheet works on the same view model as the reader. The factory only
     * matters if that instance does not exist yet.
     */
    private val epubViewModel: EpubViewModel by activityViewModels {
        EpubViewModelFactory(
            requireActivity().application,
            (requireActivity().application as FreadomApplication).readium.streamer,
            getNavigatorPreferences(requireContext())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTtsPreferenceBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val createdDialog = super.onCreateDialog(savedInstanceState)
        // The dialog gets its own inflated binding as content, with the background dimmed to 20%.
        _binding = FragmentTtsPreferenceBottomSheetBinding.inflate(LayoutInflater.from(createdDialog.context))
        createdDialog.setContentView(binding.root)
        createdDialog.window?.setDimAmount(0.2f)
        return createdDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponent()
    }

    private fun initComponent() {
        lifecycleScope.launchWhenResumed {
            // With no TTS session there is nothing to edit, so the sheet stays without labels or
            // listeners.
            val userPreferencesModel = epubViewModel.tts?.preferencesModel ?: return@launchWhenResumed

            // Listeners are rebound on each emission so that clicks always act on the latest
            // editor, not a stale one.
            userPreferencesModel.editor?.collect { mEditor ->
                val editor = mEditor as TtsPreferencesEditor
                // Shows the value the user set if there is one, otherwise the effective value in
                // use.
                binding.speedTv.text = editor.speed.formatValue(
                    (editor.speed.value as Double?) ?: editor.speed.effectiveValue
                )
                binding.pitchTv.text = editor.pitch.formatValue(
                    (editor.pitch.value as Double?) ?: editor.pitch.effectiveValue
                )

                // Voices offered in the picker, shown in sorted order
                val languages = listOf(
                    "en-AU-language",
                    "en-GB-language",
                    "en-IN-language",
                    "en-US-language",
                    "en-au-x-aub-local",
                    "en-au-x-aud-local",
                    "en-gb-x-rjs-local",
                    "en-in-x-enc-local",
                    "en-in-x-end-local",
                    "en-in-x-ene-local",
                    "en-us-x-tpc-local",
                    "hi-IN-language"
                ).sorted()
                val adapter =
                    ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, languages)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                val spinner = binding.typefaceSelectBtn
                spinner.adapter = adapter
                // Preselects the current voice by finding its position in the sorted list, which
                // is the same order the adapter shows.
                spinner.setSelection(languages.indexOf(temp.voice))

                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        binding.typefaceSelectBtn.setSelection(position)
                        // The voice bypasses the preferences editor, so no commit follows.
                        temp.voice = languages[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

                // Uses the editor's own increment step, while the minus button steps by a fixed
                // 0.1.
                binding.speedPlusButton.setOnClickListener {
                    editor.speed.increment()
                    // Committing applies the edited preferences; editor changes alone are not
                    // applied until then.
                    userPreferencesModel.commit()
                }

                // Takes the explicit value, or else the effective one, and passes it with 0.1 to
                // subtractAndRound. For example, a current 1.0 yields the value set from 1.0 minus
                // 0.1.
                binding.speedMinusButton.setOnClickListener {
                    editor.speed.set(
                        subtractAndRound(
                            (editor.speed.value as Double?) ?: editor.speed.effectiveValue,
                            0.1
                        )
                    )
                    userPreferencesModel.commit()
                }

                binding.pitchPlusButton.setOnClickListener {
                    // Pitch has no increment call here; it is raised by 0.1 through addAndRound
                    // from the explicit or effective value.
                    editor.pitch.set(
                        addAndRound(
                            (editor.pitch.value as Double?) ?: editor.pitch.effectiveValue,
                            0.1
                        )
                    )
                    userPreferencesModel.commit()
                }

                binding.pitchMinusButton.setOnClickListener {
                    editor.pitch.set(
                        subtractAndRound(
                            (editor.pitch.value as Double?) ?: editor.pitch.effectiveValue,
                            0.1
                        )
                    )
                    userPreferencesModel.commit()
                }

                binding.speedResetBtn.setOnClickListener {
                    // Clearing removes the user's speed, so the effective value falls back to what
                    // applies without it.
                    editor.speed.clear()
                    userPreferencesModel.commit()
                }

                binding.pitchResetBtn.setOnClickListener {
                    editor.pitch.clear()
                    userPreferencesModel.commit()
                }
            }
        }
    }
}
