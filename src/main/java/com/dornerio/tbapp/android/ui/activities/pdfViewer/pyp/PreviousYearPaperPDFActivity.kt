/*
 * Shows one previous-year paper PDF, either in a pager built on PDFPagerAdapter or in a fragment
 * created by reflection from an on-demand module. onCreate binds the layout, creates the module
 * installer and reads the launch extras, and a resourceId extra pushes a loading fragment.
 * onPdfDataLoaded later fills the state fields, pops that fragment, refreshes the menu and runs
 * loadPdf, setupToolbar and setupTestButton. A remote config flag and whether the module is
 * installed decide which viewer is used. Analytics events are sent when data arrives, on share and
 * on destroy, and the first back press can open a rating dialog instead of leaving.
 */
package com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.analytics.events.PypPdfSharedEvent
import app.analytics.events.PypPdfViewedEvent
import app.config.AppPreferences
import databinding.ActivityPreviousYearPaperPdfBinding
import app.ui.dimens.AppViewUtils

import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.PypPdfDownloadedEvent
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.PypPdfDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PypPdfSharedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.PypPdfViewedEventAttributes
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras
import com.dornerio.tbapp.feedback.brisaZo.BrisaZoRatingDialog
import com.dornerio.tbapp.libs.TextUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.common.pyp.PdfBundleData
import com.dornerio.tbapp.model.Test
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper

import testattempt.TestAttemptParams

import dynamicmodule.DynamicModuleInstaller

import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter

import pdfviewer.PdfViewerCallback

class PreviousYearPaperPDFActivity : BaseActivity(), PdfViewerCallback, DynamicModuleInstaller.DownloadListener {

    private lateinit var pdfViewPagerAdapter: PDFPagerAdapter
    private val moduleName: String = "dynamic_pdfviewer_module"
    lateinit var dynamicModuleDownloadUtil: DynamicModuleInstaller
    /**
     * Cleared by onCloseRequested just before finishing; the share event is sent only while this
     * stays true.
     */
    private var isScreenActive = true
    /**
     * Empty until onPdfDataLoaded sets it, and loadPdf does nothing while it is empty, so the
     * loadPdf call made from init never shows a PDF.
     */
    private var absolutePath = ""
    private var pdfName = ""
    private var targetTitle = ""
    private var fileUri = Uri.EMPTY
    private var testInfo = Test()
    private var resourceId = ""
    private var deepLink = ""
    private var isDeepLink = false
    private var canShare = false
    private lateinit var binding: ActivityPreviousYearPaperPdfBinding
    private var shouldShowChangeLanguage = false
    private var shouldShowRating = false
    /**
     * Assigned only in onCreateView; it is the callback handed to every loading fragment, so it is
     * null until that method has run.
     */
    private var hostActivity: PdfViewerCallback? = null
    /**
     * Any value other than false keeps the attempt-test button hidden once data loads.
     */
    private var fromAnalysis: Boolean? = false
    /**
     * Zero-based index of the furthest pager page seen; it is reported plus one in the viewed
     * event sent on destroy.
     */
    private var maxPageViewed = 0
    private var optionsMenu: Menu? = null
    private var fragmentClass: Class<*>? = null
    private val pdfFragmentClassName = "com.dornerio.tbapp.dynamic_pdfviewer.main.PdfViewerFragment"
    private var targetId = ""
    private var canTestUnlock = false
    private var isTestAvailable = false

    companion object {

        @JvmField
        val pdfMimeType: String = DownloadUtil.getPdfMimeType()
        /**
         * Kept in the companion, so it is shared by all instances and outlives one launch: a
         * launch without a language extra reuses the value from the last load or launch, starting
         * from English.
         */
        private var language: String? = "English"

        /**
         * Keeps a running maximum rather than the current page: visiting pages 0, 3 and then 2
         * leaves maxPageViewed at 3.
         */
        private fun updateMaxPageViewed(activity: PreviousYearPaperPDFActivity) {
            val currentPage = activity.binding.pager.currentItem
            if (activity.maxPageViewed < currentPage) activity.maxPageViewed = currentPage
        }

        /**
         * Both toolbar click handlers route to onBackPressed, so a tap may open the rating dialog
         * instead of closing the screen.
         */
        private fun onToolbarTitleClick(activity: PreviousYearPaperPDFActivity, view: View) {
            activity.onBackPressed()
        }

        private fun onToolbarBackClick(activity: PreviousYearPaperPDFActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * Starts the paper's test as a re-attempt flagged as coming from PYP, passing the paper
         * name, target title, resource id and unlock state, then finishes this screen so that back
         * does not return to it.
         */
        private fun startTestAttempt(activity: PreviousYearPaperPDFActivity, view: View) {
            val testObj = Test().apply {
                id = activity.testInfo.id
                isFree = activity.testInfo.isFree
            }
            TestAttemptActivityHelper.startTestAttempt(
                    activity,
                    TestAttemptParams(
                            testId = activity.testInfo.id,
                            isFromPyp = true,
                            isReAttemptTest = true,
                            testName = activity.pdfName,
                            targetGroupName = activity.targetTitle,
                            courseId = activity.resourceId,
                            isPypTestAccessible = activity.canTestUnlock,
                            isFree = activity.testInfo.isFree
                    )
            )
            activity.finish()
        }

        /**
         * Nothing is started when context is null; readIntentExtras copies the language extra into
         * the loading fragment's bundle.
         */
        fun launchWithLanguage(context: Context?, rId: String, language: String, isDeepLink: Boolean) {
            val intent = Intent(context, PreviousYearPaperPDFActivity::class.java)
            intent.putExtra("resourceId", rId)
            intent.putExtra("language", language)
            intent.putExtra("isDeepLink", isDeepLink)
            context?.startActivity(intent)
        }

        /**
         * Passing true for fromAnalysis keeps the attempt-test button hidden after the PDF data
         * loads.
         */
        fun launchFromAnalysis(context: Context?, rId: String, fromAnalysis: Boolean = false) {
            val intent = Intent(context, PreviousYearPaperPDFActivity::class.java)
            intent.putExtra("resourceId", rId)
            intent.putExtra("fromAnalysis", fromAnalysis)
            context!!.startActivity(intent)
        }
    }

    /**
     * Remote config flag that selects the module fragment viewer over the pager; loadPdf also
     * needs the module to be installed.
     */
    fun isTestEnabled(): Boolean {
        return RemoteConfigManager2.getInstance().shouldShowNewPdfViewer()
    }

    // Tracks the furthest page reached in the pager
    private fun createScrollListener(): ViewTreeObserver.OnScrollChangedListener {
        return ViewTreeObserver.OnScrollChangedListener {
            updateMaxPageViewed(this)
        }
    }

    /**
     * Hides the attempt button and pushes a loading fragment with instanceFrom set to changeLang
     * and the current shared language; onPdfDataLoaded pops that entry when new data arrives.
     */
    fun showLanguageChangeLoading() {
        binding.attemptTestButton.visibility = View.GONE
        val loadFrag = PreviousYearPaperLoadingFragment.newInstance(hostActivity, Bundle().apply {
            putString("resourceId", resourceId)
            putString("instanceFrom", "changeLang")
            putString("languageChange", language)
        })
        supportFragmentManager
                .beginTransaction()
                .add(R.id.container, loadFrag)
                .addToBackStack("loading")
                .commit()
    }

    fun showLoadingFragment(bundle: Bundle) {
        // Skips the commit once state is saved, because committing a transaction after
        // onSaveInstanceState throws IllegalStateException; in that case no loading fragment is
        // shown.
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, PreviousYearPaperLoadingFragment.newInstance(hostActivity, bundle))
                    .addToBackStack("loading")
                    .commit()
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)!!
        // With a target title the subtitle reads as "PYP > " followed by the title; without one
        // the subtitle is empty. In both cases a click on the title goes back.
        if (targetTitle.isNotEmpty()) {
            AppViewUtils.setupTitleToolbar(toolbar, pdfName, "PYP > $targetTitle").setOnClickListener {
                onToolbarTitleClick(this, it)
            }
        } else {
            AppViewUtils.setupTitleToolbar(toolbar, pdfName, "").setOnClickListener {
                onToolbarBackClick(this, it)
            }
        }
        setSupportActionBar(toolbar)
    }

    override fun onPdfDataLoaded(pdfData: PdfBundleData) {
        absolutePath = pdfData.absolutePath
        pdfName = pdfData.pdfName
        fileUri = pdfData.fileURI
        language = pdfData.language
        testInfo = pdfData.testInfo
        targetTitle = pdfData.targetTitle
        deepLink = pdfData.deepLink
        isTestAvailable = pdfData.isTestAvailable
        targetId = pdfData.targetID
        // Removes the top back-stack entry, which is the loading fragment pushed under the name
        // "loading".
        supportFragmentManager.popBackStack()
        // The attempt button shows only when a test exists and fromAnalysis is exactly false.
        if (!pdfData.isTestAvailable || fromAnalysis != false) binding.attemptTestButton.visibility = View.GONE else binding.attemptTestButton.visibility = View.VISIBLE
        // Runs after testInfo, isTestAvailable, language, targetTitle and targetId are assigned
        // above, because the event reads them; calling it earlier would report the previous or
        // default values.
        sendPdfDownloadedEvent()
        canTestUnlock = pdfData.canTestUnlock
        shouldShowChangeLanguage = pdfData.shouldShowChangeLanguage
        // Sharing is allowed only from here on; invalidateOptionsMenu re-runs onCreateOptionsMenu
        // so the share, open-with and language items pick up the new flags.
        canShare = true
        // The rating dialog is offered on back only when the paper has not already been rated.
        shouldShowRating = pdfData.alreadyRated.not()
        invalidateOptionsMenu()
        loadPdf()
        setupToolbar()
        setupTestButton()
    }

    private fun readIntentExtras() {
        binding.attemptTestButton.visibility = View.GONE
        // Without a resourceId no loading fragment is pushed, so absolutePath stays empty and no
        // PDF is ever shown.
        if (intent.extras != null && intent.extras!!.containsKey("resourceId")) {
            val bundle = Bundle()
            resourceId = intent.extras?.getString("resourceId").toString()
            // The bundle's isDeepLink is true whenever the extra is present, even when its value
            // is false.
            if (intent.extras?.containsKey("isDeepLink") == true) {
                isDeepLink = intent.extras!!.getBoolean("isDeepLink")
                bundle.putBoolean("isDeepLink", true)
            } else {
                bundle.putBoolean("isDeepLink", false)
            }
            if (intent.extras?.containsKey("language") == true) {
                language = intent.extras?.getString("language").toString()
                bundle.putString("language", intent.getStringExtra("language"))
            }
            bundle.putString("resourceId", intent.getStringExtra("resourceId"))
            showLoadingFragment(bundle)
        }

        if (intent.extras != null && intent.extras!!.containsKey("fromAnalysis")) fromAnalysis = intent.extras?.getBoolean("fromAnalysis")
    }


    /**
     * The path is saved to preferences before the fragment is built, because the fragment is
     * created through its no-argument constructor and gets no arguments from here. Any failure,
     * such as Class.forName not finding the class, shows the exception message as a toast and
     * returns null.
     */
    private fun createFragment(className: String): Fragment? {
        return try {
            val f: Fragment
            AppPreferences.savePdfPath(absolutePath, true)
            fragmentClass = Class.forName(className)
            f = fragmentClass!!.newInstance() as Fragment
            f
        } catch (e: Exception) {
            ToastUtil.showToast(baseContext, e.message)
            null
        }
    }

    private fun showPdfViewerFragment() {
        try {
            // When the module is missing an install is requested instead, and onModuleDownloaded
            // calls this method again if the install succeeds.
            if (dynamicModuleDownloadUtil.isModuleInstalled(moduleName)) {
                binding.newPdfViewerLayout.visibility = View.VISIBLE
                val oFragment = createFragment(pdfFragmentClassName)
                if (oFragment != null)
                    supportFragmentManager.beginTransaction().replace(R.id.newPdfViewerFL, oFragment).commit()

                // Refreshes the menu now that the fragment viewer is in place.
                invalidateOptionsMenu()
            } else {
                dynamicModuleDownloadUtil.installModule(moduleName)
            }
        } catch (e: Exception) {
            val msg = "error"
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun sendPdfDownloadedEvent() {
        val properties = PypPdfDownloadedEventAttributes().apply {
            pageCount = if (isTestAvailable) 1 else 0
            testInfo.id?.let { subjectName = it }
            screenName = resourceId
            pdfLanguage = pdfName
            source = language
            topicName = "PYPLoading"
            chapterName = targetTitle
            pdfUrl = AppPreferences.getSessionId()
        }
        Analytics.trackEvent(PypPdfDownloadedEvent(properties), this)
    }

    private fun sendPdfViewedEvent() {
        val properties = PypPdfViewedEventAttributes().apply {
            pageCount = if (isTestAvailable) 1 else 0
            testInfo.id?.let { subjectName = it }
            pdfUrl = resourceId
            viewSource = targetId
            pdfLanguage = pdfName
            chapterName = targetTitle
            topicName = "PDFViewerScreen"
            sourceScreen = language
            sessionId = AppPreferences.getSessionId()
            // When the pager is GONE the start page comes from the value stored in preferences,
            // otherwise from maxPageViewed; one is added in both cases, so a pager index of 4 is
            // reported as 5.
            startPage = if (binding.pager.visibility == View.GONE) {
                AppPreferences.getPypMaxVisited() + 1
            } else {
                maxPageViewed + 1
            }
        }
        Analytics.trackEvent(PypPdfViewedEvent(properties), applicationContext)
    }

    private fun sendPdfSharedEvent() {
        if (isScreenActive) {
            val properties = PypPdfSharedEventAttributes().apply {
                pageCount = if (isTestAvailable) 1 else 0
                testInfo.id?.let { subjectName = it }
                pdfLanguage = pdfName
                chapterName = targetTitle
                topicName = "PDFViewerScreen"
                sourceScreen = language
                pdfUrl = resourceId
            }
            Analytics.trackEvent(PypPdfSharedEvent(properties), applicationContext)
        }
    }

    /**
     * isScreenActive is cleared first so that no share event is sent after this point.
     */
    override fun onCloseRequested() {
        isScreenActive = false
        finish()
    }

    private fun updateChangeLanguageItem(menu: Menu?) {
        val item: MenuItem? = menu?.findItem(R.id.change_language)
        // Follows the flag set in onPdfDataLoaded, so the item stays hidden until data has loaded.
        if (item != null) item.isVisible = shouldShowChangeLanguage
    }

    private fun init() {
        readIntentExtras()
        loadPdf()
        setupToolbar()
        setupTestButton()
    }

    private fun updateShareItems(menu: Menu?) {
        val openWithMenu = menu?.findItem(R.id.open_with)
        val shareMenu = menu?.findItem(R.id.share)
        openWithMenu?.isVisible = canShare
        shareMenu?.isVisible = canShare
    }

    /**
     * Picks the viewer: the module fragment when the remote flag is on and the module is
     * installed, otherwise the pager. The pager path still asks the installer for the module.
     */
    private fun loadPdf() {
        if (absolutePath != "") {
            if (isTestEnabled() && dynamicModuleDownloadUtil.isModuleInstalled(moduleName)) {
                showPdfViewerFragment()
                binding.pager.viewTreeObserver.removeOnScrollChangedListener(createScrollListener())
            } else {
                binding.pager.visibility = View.VISIBLE
                (binding.pager.adapter as? BasePDFPagerAdapter)?.close()
                pdfViewPagerAdapter = PDFPagerAdapter(this, absolutePath)
                binding.pager.adapter = pdfViewPagerAdapter
                binding.attemptTestButton.text = getString(com.dornerio.tbapp.resource_module.R.string.attempt_this_test_online)
                // Registers the listener that keeps maxPageViewed up to date while the pager
                // scrolls.
                binding.pager.viewTreeObserver.addOnScrollChangedListener(createScrollListener())
                dynamicModuleDownloadUtil.installModule(moduleName, false)
                binding.pager.visibility = View.VISIBLE
                binding.newPdfViewerLayout.visibility = View.GONE
            }
        }
    }

    private fun showRatingFeedback() {
        // Cleared first so the next back press finishes the activity instead of opening the dialog
        // again.
        shouldShowRating = false
        val firstName = TextUtil.Companion().cleanName(AppPreferences.getName()) ?: ""
        val contentId = resourceId
        val contentName = pdfName
        // "{student}" in the question is replaced by the cleaned first name, or removed when no
        // name is stored.
        val question = getString(com.dornerio.tbapp.resource_module.R.string.rate_pdf_quality).replace("{student}", firstName)
        val extras = BrisaZoExtras(docId = contentId, collection = "pyp_pdfs", type = "tests").apply {
            entityName = contentName
            dialogHeading = question
            screen = "PreviousYearPaperPDFActivityScreen"
        }
        BrisaZoRatingDialog.Companion().show(this, supportFragmentManager, extras)
    }

    private fun openWithExternalViewer() {
        // Opens the file in another app through a chooser titled with the paper name. flags is
        // assigned before addFlags, so both NO_HISTORY and the read-URI grant are kept. When no
        // app can handle the PDF mime type, an error message is shown.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri!!, pdfMimeType)
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intent1 = Intent.createChooser(intent, pdfName)
        try {
            startActivity(intent1)
        } catch (e2: ActivityNotFoundException) {
            ErrorUtils.showError(baseContext, getString(com.dornerio.tbapp.resource_module.R.string.no_pdf_viewer_installed))
        }
    }

    override fun onBackPressed() {
        // The first back press after an unrated paper loads opens the rating dialog; the next one
        // leaves with a fade transition.
        if (shouldShowRating) {
            showRatingFeedback()
        } else {
            finish()
            super.onBackPressed()
            overridePendingTransition(com.dornerio.tbapp.resource_module.R.anim.fade_in, com.dornerio.tbapp.resource_module.R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@PreviousYearPaperPDFActivity, R.layout.activity_previous_year_paper_pdf)
        // Must exist before init runs, because loadPdf reads this lateinit field whenever a path
        // is set.
        dynamicModuleDownloadUtil = DynamicModuleInstaller(baseContext, this)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The whole menu is inflated only when remote config allows share options; otherwise the
        // item update helpers never run and optionsMenu stays null.
        if (RemoteConfigManager2.getInstance().shouldShowPdfShareOptions()) {
            menuInflater.inflate(R.menu.menu_pyp_pdf_viewer, menu)
            optionsMenu = menu
            updateShareItems(menu)
            updateChangeLanguageItem(menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        hostActivity = this

        return super.onCreateView(name, context, attrs)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The viewed event is sent on every destroy, and only after that is the pager's PDF
        // adapter closed.
        sendPdfViewedEvent()
        if (binding.pager.adapter != null)
            (binding.pager.adapter as BasePDFPagerAdapter).close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.change_language -> showLanguageChangeLoading()
            R.id.open_with -> openWithExternalViewer()
            R.id.share -> {
                // The shared text is the stored deep link followed by a $deeplink_path parameter
                // that names this resource and the current language.
                Common.shareText(this, "Share PDF", "$deepLink?\$deeplink_path=exampleapp://app.example/pyp/pdf/$resourceId/$language")
                sendPdfSharedEvent()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupTestButton() {
        binding.attemptTestButton.setOnClickListener { startTestAttempt(this, it) }
    }

    /**
     * Only a successful install shows the fragment viewer; after a failure the current view stays
     * as it is.
     */
    override fun onModuleDownloaded(success: Boolean) {
        if (success)
            showPdfViewerFragment()
    }


}
