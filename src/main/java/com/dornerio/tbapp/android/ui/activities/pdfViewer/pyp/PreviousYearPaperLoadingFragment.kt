/*
 * Builds a spinner and a message in code, then fetches the paper's resource on the IO dispatcher
 * once the view exists. The URL-bearing files then lead to one of three outcomes: failure, a
 * language picker, or a download through load. load writes the PDF under filesDir/pyp and hands
 * PdfBundleData to the callback, or else to the hosting activity. The work runs in the view's
 * lifecycle scope, so its coroutines are cancelled when the view is destroyed.
 */
package com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.api2.PreviousYearPapersApi
import com.dornerio.tbapp.R
import com.dornerio.tbapp.model.Test
import com.dornerio.tbapp.models.common.pyp.PdfBundleData
import com.dornerio.tbapp.models.common.pyp.PdfResourceData
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import pdfviewer.PdfViewerCallback
import java.io.File
import java.io.IOException

/**
 * The loading screen that PreviousYearPaperPDFActivity shows over its pager while a paper's PDF
 * (resourceId, language in the arguments) is being fetched; the callback is the screen that takes
 * the loaded PDF. No other version of it is in the sources: it is written from its callers. It asks
 * the backend for the paper's resource (its files by language, target and test), downloads the file
 * of the asked language (English, else the first, when none is asked; opened for a language change,
 * the student picks one) and hands it on as PdfBundleData.
 */
class PreviousYearPaperLoadingFragment : Fragment() {

    /**
     * This is set only through newInstance and is not saved, so it is null after the fragment is
     * restored.
     */
    var callback: PdfViewerCallback? = null
    /**
     * Assigned in onCreateView; showFailure relies on both views already existing.
     */
    private lateinit var progress: ProgressBar
    private lateinit var message: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        progress = ProgressBar(requireContext())
        message = TextView(requireContext()).apply { gravity = Gravity.CENTER; text = getString(R.string.loading) }
        val column = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(progress)
            addView(message)
        }
        return FrameLayout(requireContext()).apply {
            // Being clickable stops taps from reaching the pager underneath, and the white
            // background hides it.
            isClickable = true
            setBackgroundColor(android.graphics.Color.WHITE)
            addView(column, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing id is still sent to the backend, as an empty string.
        val resourceId = args.getString("resourceId").orEmpty()
        // Only the exact value "changeLang" makes the picker possible.
        val changingLanguage = args.getString("instanceFrom") == "changeLang"
        // "language" wins over "languageChange". If both are absent the value is null, which
        // matches only files whose language is null.
        val askedLanguage = args.getString("language") ?: args.getString("languageChange")
        viewLifecycleOwner.lifecycleScope.launch {
            // Any exception here, such as a network error, becomes a null resource and ends in
            // showFailure.
            val resource = try {
                withContext(Dispatchers.IO) {
                    BaseRepo().getRetrofit().create(PreviousYearPapersApi::class.java).getPdfResources(resourceId, "tests")
                }.data?.resources
            } catch (e: Exception) {
                null
            }
            // Null entries and entries with a null or empty url are dropped, so file.url!! in load
            // holds for every file that reaches it.
            val files = resource?.urls.orEmpty().filterNotNull().filter { !it.url.isNullOrEmpty() }
            when {
                // Failure is checked first. The picker appears only when changing language and
                // more than one file remains; otherwise one file loads directly. For example,
                // files [Hindi, English] with "Tamil" asked load English, and files [Hindi,
                // Marathi] with nothing asked load Hindi.
                resource == null || files.isEmpty() -> showFailure()
                changingLanguage && files.size > 1 -> pickLanguage(resourceId, resource, files)
                else -> load(resourceId, resource, files,
                    files.firstOrNull { it.language == askedLanguage }
                        ?: files.firstOrNull { it.language == "English" } ?: files.first())
            }
        }
    }

    /**
     * Each file's language is listed, and a null language shows as a blank entry. A tap loads that
     * file in a new coroutine. Cancelling the dialog pops the parent manager's back stack.
     */
    private fun pickLanguage(resourceId: String, resource: PdfResourceData.Resources, files: List<PdfResourceData.Url>) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_language)
            .setItems(files.map { it.language.orEmpty() }.toTypedArray()) { _, which ->
                viewLifecycleOwner.lifecycleScope.launch { load(resourceId, resource, files, files[which]) }
            }
            .setOnCancelListener { parentFragmentManager.popBackStack() }
            .show()
    }

    private suspend fun load(resourceId: String, resource: PdfResourceData.Resources,
                             files: List<PdfResourceData.Url>, file: PdfResourceData.Url) {
        // A null language is written as "English" in both the file name and the bundle.
        val language = file.language ?: "English"
        // For example, resource "r1" in "Hindi" is saved as filesDir/pyp/r1_Hindi.pdf, and a later
        // download of the same paper and language overwrites it.
        val pdf = File(File(requireContext().filesDir, "pyp"), "${resourceId}_$language.pdf")
        val downloaded = withContext(Dispatchers.IO) {
            try {
                // A new client is built per download, and use closes the response.
                // Request.Builder.url throws IllegalArgumentException for a URL it cannot parse,
                // which is caught below.
                OkHttpClient().newCall(Request.Builder().url(file.url!!).build()).execute().use { response ->
                    if (!response.isSuccessful) return@withContext false
                    // Creates the pyp folder on the first download; if it already exists nothing
                    // changes.
                    pdf.parentFile?.mkdirs()
                    pdf.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                    true
                }
            } catch (e: IOException) {
                false
            } catch (e: IllegalArgumentException) {
                false
            }
        }
        // A non-success HTTP status or an I/O error shows the failure message and hands nothing
        // on.
        if (!downloaded) {
            showFailure()
            return
        }
        // If entityInfo is null, the test id is null and the test counts as not free, not
        // available and not unlockable. The language option is offered only when more than one
        // file exists.
        val info = resource.entityInfo
        // A fragment restored after recreation has lost its callback: the host screen takes the data.
        (callback ?: activity as? PdfViewerCallback)?.onPdfDataLoaded(PdfBundleData(
            absolutePath = pdf.absolutePath,
            pdfName = resource.title.orEmpty(),
            fileURI = Uri.fromFile(pdf),
            language = language,
            testInfo = Test().apply {
                id = info?.id
                isFree = info?.isFree == true
            },
            targetTitle = resource.target?.firstOrNull()?.title.orEmpty(),
            targetID = "",
            deepLink = resource.deeplink.orEmpty(),
            isTestAvailable = info?.isAvailable == true && !info.id.isNullOrEmpty(),
            canTestUnlock = info?.isUnlockable == true,
            shouldShowChangeLanguage = files.size > 1,
            alreadyRated = false
        ))
    }

    /**
     * Returns early once the fragment is detached, because getString needs a context.
     */
    private fun showFailure() {
        if (!isAdded) return
        progress.visibility = View.GONE
        message.text = getString(R.string.something_went_wrong)
    }

    companion object {
        /**
         * The Bundle supplies resourceId, language or languageChange, and instanceFrom, all read
         * in onViewCreated.
         */
        fun newInstance(callback: PdfViewerCallback?, bundle: Bundle): PreviousYearPaperLoadingFragment =
            PreviousYearPaperLoadingFragment().apply {
                this.callback = callback
                arguments = bundle
            }
    }
}
