/*
 * Shows one fluency test report. The report arrives as a JSON string in the fragment arguments, is
 * parsed into a TestReport in onViewCreated, and its fields are formatted into string resources
 * and placed in the bound views. For most sentences, the positions of the inserted values are
 * found again with indexOf and passed in parallel start and end lists to the bolding helpers.
 * While resumed, the hosting CmFluencyActivity is told to show its download control. createBitmap
 * renders the root layout to a PDF, saving to a directory path before Android 13 and to shared
 * storage from Android 13 on.
 */
package com.application.freadom.fragments.cmfluency

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.app.ShareCompat
import com.application.freadom.R
import com.application.freadom.activities.CmFluencyActivity
import com.application.freadom.databinding.FragmentFluencyReportBinding
import com.application.freadom.extensions.makeTextBold
import com.application.freadom.extensions.makeTextBoldMultiple
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import java.io.File

/**
 * Must be hosted by CmFluencyActivity, because onResume and onStop cast to it, and must be created
 * through newInstance with a bundle that holds the report JSON under the key arg1, or no report
 * data is shown.
 */
class CmFluencyReportFragment : BaseFragment() {

    private lateinit var binding: FragmentFluencyReportBinding
    private lateinit var cmFluencyTestReport: TestReport
    /**
     * Scratch start and end of the span currently being bolded; they are overwritten for every
     * value, so what they hold between calls has no meaning.
     */
    private var startIndexRight = 0
    private var endIndexRight = 0
    /**
     * Parallel lists of span starts and ends for one text view, where entry i of each describes
     * the same span. They are shared by all views, so each block clears them before adding its
     * first span.
     */
    private val startPosition = ArrayList<Int>()
    private val endPosition = ArrayList<Int>()
    /**
     * Holds the report's poor_word list, which is joined into the practice sentence.
     */
    private var poreWord: List<String> = emptyList()

    companion object {
        private val TAG = CmFluencyReportFragment::class.simpleName

        // extractData later reads the report JSON from these arguments under the key arg1.
        fun newInstance(args: Bundle): CmFluencyReportFragment {
            val fragment = CmFluencyReportFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFluencyReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the report must be parsed before initComponents decides whether to fill
        // the views.
        extractData()
        initComponents()
    }

    /**
     * Shows the activity's download control only while this report is on screen; onStop hides it
     * again by calling setDownloadVisible with its default argument.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as CmFluencyActivity).setDownloadVisible(true)
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as CmFluencyActivity).setDownloadVisible()
    }

    private fun extractData() {
        // If arg1 is missing, the lateinit field stays unset. initComponents checks for this
        // before touching the field, but createBitmap does not.
        requireArguments().getString("arg1")?.let {
            cmFluencyTestReport = JsonUtils.objectify(
                it,
                TestReport::class.java
            ) as TestReport
        }
    }

    private fun initComponents() {
        // When no report was parsed, all view filling is skipped and the layout's own text stays.
        if (::cmFluencyTestReport.isInitialized) {
            setDataInViews()
        }

        // Storage permission is requested on every view creation when it is not already granted,
        // whether or not a report was parsed.
        if (!checkStoragePermission()) {
            requestPermissionForStorage()
        }
    }

    /**
     * Each templated sentence is built with getString, and then its inserted values are located
     * again by text search to compute the ranges handed to the bolding helpers.
     */
    private fun setDataInViews() {
        val passageName: String = cmFluencyTestReport.passage_name
        val childName: String = cmFluencyTestReport.child_name
        val noiseName: String = cmFluencyTestReport.noise_level
        val durationInSec: String = cmFluencyTestReport.audio_len
        val wordCount: Int = cmFluencyTestReport.word_count.toInt()
        val wcpmValue: Int = cmFluencyTestReport.wcpm.toInt()
        val wcpmText: String = cmFluencyTestReport.wcpm_text
        val wcpmAvg: Int = cmFluencyTestReport.wcpm_avg.toInt()
        val score = cmFluencyTestReport.score
        val fluencyScore = cmFluencyTestReport.fluency_score
        val pronAvg = cmFluencyTestReport.pronunciation_avg
        val fluencyAvg = cmFluencyTestReport.fluency_avg
        val readingPace = cmFluencyTestReport.reading_pace
        val tone = cmFluencyTestReport.tone
        val pronText = cmFluencyTestReport.pronunciation_text
        val fluencyText = cmFluencyTestReport.fluency_text
        val speechRatePer = cmFluencyTestReport.speech_rate
        val speechRateAvg = cmFluencyTestReport.speech_rate_avg
        val speechRateText = cmFluencyTestReport.speech_rate_text
        val poorWords = cmFluencyTestReport.poor_word

        poreWord = poorWords
        // Any exception inside this block is printed and stops further filling, so views after the
        // failing step keep their layout text.
        try {
            binding.tvName.text = childName
            binding.tvPassingName.text = passageName
            binding.tvNoiseName.text = noiseName

            val msg1 = getString(R.string.Msg1, childName, passageName, durationInSec)


            binding.tvMsg1.text = msg1
            //set child name bold
            startIndexRight = msg1.indexOf(childName)
            endIndexRight = startIndexRight + childName.length
            startPosition.clear()
            endPosition.clear()
            startPosition.add(startIndexRight)
            endPosition.add(endIndexRight)

            //set passage name bold
            startIndexRight = msg1.indexOf(passageName)
            endIndexRight = startIndexRight + passageName.length
            startPosition.add(startIndexRight)
            endPosition.add(endIndexRight)

            //set audio length bold
            startIndexRight = msg1.indexOf(durationInSec)
            endIndexRight = startIndexRight + durationInSec.length
            startPosition.add(startIndexRight)
            endPosition.add(endIndexRight)

            makeTextBoldMultiple(binding.tvMsg1, startPosition, endPosition)

            val msg2 = getString(R.string.Msg2, childName, wordCount.toString())
            binding.tvMsg2.text = msg2

            //set child name bold
            startIndexRight = msg2.indexOf(childName)
            endIndexRight = startIndexRight + childName.length
            startPosition.clear()
            endPosition.clear()
            startPosition.add(startIndexRight)
            endPosition.add(endIndexRight)

            //set wordCount bold
            startIndexRight = msg2.indexOf(wordCount.toString())
            endIndexRight = startIndexRight + wordCount.toString().length
            startPosition.add(startIndexRight)
            endPosition.add(endIndexRight)


            makeTextBoldMultiple(binding.tvMsg2, startPosition, endPosition)

            // Joins the poor words with " , " between them. Each word is compared by value with
            // the last list element, so any word equal to the last one gets no separator. For
            // [cat, dog] the result is "cat , dog", and an empty list leaves an empty string.
            var wordString = ""
            if (poreWord.isNotEmpty()) {
                for (word in poreWord) {
                    //separate words with commas, except after the last one
                    var item = word
                    if (poreWord[poreWord.size - 1] != word) {
                        item = "$word , "
                    }
                    wordString += item
                }
            }

            val practiceTitle = getString(R.string.words_deep_should_practice_more, childName, wordString)
            binding.tvPracticeTitle.text = practiceTitle

            //set child name bold
            startIndexRight = practiceTitle.indexOf(childName)
            endIndexRight = startIndexRight + childName.length
            startPosition.clear()
            endPosition.clear()
            startPosition.add(startIndexRight)
            endPosition.add(endIndexRight)

            //set words bold
            if (wordString != "") {
                startIndexRight = practiceTitle.indexOf(wordString)
                endIndexRight = startIndexRight + wordString.length
                startPosition.add(startIndexRight)
                endPosition.add(endIndexRight)
            }

            makeTextBoldMultiple(binding.tvPracticeTitle, startPosition, endPosition)


            val readingAccuracy = getString(
                R.string.reading_accuracy,
                childName,
                wcpmValue.toString(),
                wcpmText,
                wcpmAvg.toString()
            )
            binding.tvReading.text = readingAccuracy

            //set child name bold
            startIndexRight = readingAccuracy.indexOf(childName)
            endIndexRight = startIndexRight + childName.length
            startPosition.clear()
            endPosition.clear()
            startPosition.add(startIndexRight)
            endPosition.add(endIndexRight)

            //set wcpmValue bold
            startIndexRight = readingAccuracy.indexOf(wcpmValue.toString())
            endIndexRight = startIndexRight + wcpmValue.toString().length
            startPosition.add(startIndexRight)
            endPosition.add(endIndexRight)

            //set wcpmText bold
            startIndexRight = readingAccuracy.indexOf(wcpmText)
            endIndexRight = startIndexRight + wcpmText.length
            startPosition.add(startIndexRight)
            endPosition.add(endIndexRight)

            //set wcpmAvg bold
            startIndexRight = readingAccuracy.indexOf(wcpmAvg.toString())
            endIndexRight = startIndexRight + wcpmAvg.toString().length
            startPosition.add(startIndexRight)
            endPosition.add(endIndexRight)


            makeTextBoldMultiple(binding.tvReading, startPosition, endPosition)

            binding.tvScore.text = score
            binding.tvFluencyScore.text = fluencyScore
            binding.tvPronunciationAvg.text = pronAvg
            binding.tvFluencyAvg.text = fluencyAvg
            binding.tvReadingPace.text = readingPace
            binding.tvTone.text = tone
            // When a speech rate value is null, its view keeps its existing text.
            if (speechRatePer != null) {
                binding.tvSpeechRate.text = speechRatePer.toString()
            }
            if (speechRateAvg != null) {
                binding.tvSpeechAvg.text = speechRateAvg.toString()
            }


            val metricOne = getString(R.string.metric_one, pronText)
            binding.tvMetricOne.text = metricOne

            //set pronunciation text bold
            startIndexRight = metricOne.indexOf(pronText)
            // The range runs 15 characters past the inserted text, so it also covers the template
            // text that follows it. Example: pronText Good found at index 10 gives the range 10 to
            // 29.
            endIndexRight = startIndexRight + pronText.length + 15
            makeTextBold(binding.tvMetricOne, startIndexRight, endIndexRight)


            //Fluency
            if (fluencyText != null) {

                val metricTwo = getString(R.string.metric_two, fluencyText)
                binding.tvMetricTwo.text = metricTwo

                //set fluencyText bold
                startIndexRight = metricTwo.indexOf(fluencyText)
                endIndexRight = startIndexRight + fluencyText.length + 15
                makeTextBold(binding.tvMetricTwo, startIndexRight, endIndexRight)
            }

            //Reading Pace
            val metricThree = getString(R.string.metric_three, readingPace)
            binding.tvMetricThree.text = metricThree

            //set readingPace bold
            startIndexRight = metricThree.indexOf(readingPace)
            // Here the range extends only one character past the inserted value.
            endIndexRight = startIndexRight + readingPace.length + 1
            makeTextBold(binding.tvMetricThree, startIndexRight, endIndexRight)


            // The tone and speech rate sentences are likewise skipped when their values are null.
            if (tone != null) {
                //Tone
                val metricFour = getString(R.string.metric_four, tone)
                binding.tvMetricFore.text = metricFour

                //set tone bold
                startIndexRight = metricFour.indexOf(tone)
                endIndexRight = startIndexRight + tone.length + 1
                makeTextBold(binding.tvMetricFore, startIndexRight, endIndexRight)
            }

            if (speechRateText != null) {
                val metricFive = getString(R.string.metric_five, speechRateText)
                binding.tvMetricFive.text = metricFive

                //set speech rate text bold
                startIndexRight = metricFive.indexOf(speechRateText)
                endIndexRight = startIndexRight + speechRateText.length + 1
                makeTextBold(binding.tvMetricFive, startIndexRight, endIndexRight)
            }

            val description = getString(R.string.description, childName)
            binding.tvDescription.text = description

            //set child name bold
            startIndexRight = description.indexOf(childName)
            endIndexRight = startIndexRight + childName.length
            makeTextBold(binding.tvDescription, startIndexRight, endIndexRight)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Renders binding.clRoot to a PDF named after the passage. The report must already be parsed,
     * because the lateinit field is read before the try block, and the fragment's context must be
     * a ComponentActivity. Below Android 13 the folder Downloads/report/<child name> is created if
     * needed, and uploadPDFOnServer runs when generation finishes. From Android 13 the passed
     * observer is given to savePDFSharedStorage, and the directory is not created here.
     */
    fun createBitmap(xmlToPDFLifecycleObserver: PdfGenerator.XmlToPDFLifecycleObserver) {

        val parentDir =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/report/"+cmFluencyTestReport.child_name)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
        }

        val fileName = cmFluencyTestReport.passage_name
        // Exceptions thrown while building or starting generation show a storage error toast
        // instead of propagating.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                PdfGenerator
                    .getBuilder()
                    .setContext(requireContext() as ComponentActivity)
                    .fromViewSource()
                    .fromView(binding.clRoot)
                    .setFileName(fileName)
                    .setFolderNameOrPath("${parentDir.absolutePath}")
                    .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.OPEN)
                    .build(object : PdfGeneratorListener() {
                        // Only this branch's listener acts on completion; onSuccess and onFailure
                        // simply defer to the base listener.
                        override fun onFinishPDFGeneration() {
                            uploadPDFOnServer(fileName)
                        }

                        override fun onSuccess(response: SuccessResponse?) {
                            super.onSuccess(response)
                        }

                        override fun onFailure(failureResponse: FailureResponse?) {
                            super.onFailure(failureResponse)
                        }

                        override fun onStartPDFGeneration() {}
                    })
            } else {
                PdfGenerator
                    .getBuilder()
                    .setContext(requireContext() as ComponentActivity)
                    .fromViewSource()
                    .fromView(binding.clRoot)
                    .setFileName(fileName)
                    .setFolderNameOrPath("${parentDir.absolutePath}")
                    .savePDFSharedStorage(xmlToPDFLifecycleObserver)
                    .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.OPEN)
                    .build(object : PdfGeneratorListener() {
                        override fun onStartPDFGeneration() {}

                        override fun onFinishPDFGeneration() {}
                    })
            }
        } catch (e: Exception) {
            Utils.showToast(requireContext(),getString(R.string.error_storage))
        }
    }

    /**
     * Builds a view intent for Downloads/report/<fileName>.pdf as a file URI typed
     * application/pdf, with read permission granted.
     */
    private fun uploadPDFOnServer(fileName: String) {
        val parentDir =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/report")
        val file = File(
            parentDir,
            "$fileName.pdf"
        )

        // ShareCompat sets the stream extra and the type. The action is then switched to
        // ACTION_VIEW, and data and type are set on the same intent.
        val intentShareFile = ShareCompat.IntentBuilder(requireActivity()).setStream(Uri.fromFile(file)).setType("application/pdf").intent
        intentShareFile.action = Intent.ACTION_VIEW
        intentShareFile
            .setDataAndType(
                Uri.fromFile(file), "application/pdf"
            )
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
