package com.dornerio.tbapp.base.webView

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.bundles.TalneVikMaxPurchaseBundle
import com.dornerio.tbapp.models.doubtSolver.DoubtSolverURLResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import com.dornerio.tbapp.resource_module.R as RM

import app.errors.NetworkUtils
import crash.CrashReporter
import app.databinding7.WebContentBaseBinding
import eventattributes.PageVisitAttributes
import events.PageVisitEvent
import navigation.PassProMaxNavigator
import prefs.UserPrefs
import app.ui.dimens.AppViewUtils
import viewmodel.WebViewModel

class WebViewActivity : BaseActivity() {
    private lateinit var binding: WebContentBaseBinding
    lateinit var viewModel: WebViewModel
    /**
     * Read only in onResume: when it is true and the device is offline, the network dialog is
     * shown and the flag is cleared.
     */
    private var pendingNetworkRetry: Boolean = false
    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and
     * onActivityResult. An older callback is answered with null before a new one replaces it, so
     * at most one is ever pending.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so only the camera
     * request's result produces a toast.
     */
    private val cameraRequestCode = 1001
    /**
     * Set to the intent's URL extra, not the clicked link, and used only in the crash message
     * built in shouldOverrideUrlLoading.
     */
    var currentUrl: String = ""
    /**
     * The values "DoubtSolverDeepLink" and "TestSeries" select the fetched URL and
     * AiDoubtSolverBridge. "Deeplink", compared ignoring case, stops the back key from walking
     * WebView history.
     */
    private var openedFrom = ""

    /**
     * Exposed to page JavaScript when openedFrom is neither doubt-solver value, under the name
     * given by bridgeName.
     */
    private inner class WebViewJsBridge {
        private val BRIDGE_NAME: String = "WebViewJsBridge"

        val bridgeName: String
            get() = BRIDGE_NAME

        /**
         * @param state : QUIT closes this screen
         */
        @JavascriptInterface
        fun setWindowState(state: String) {
            // Matching ignores case, so "quit" or "Quit" also close the screen; any other value
            // does nothing.
            if (state.equals("QUIT", ignoreCase = true)) {
                this@WebViewActivity.finish()
            }
        }
    }

    /**
     * Exposed under "AIDoubtSolverAndroidBridge" only for the TestSeries and DoubtSolverDeepLink
     * entry points.
     */
    private inner class AiDoubtSolverBridge {
        private val BRIDGE_NAME: String = "AIDoubtSolverAndroidBridge"

        val bridgeName: String
            get() = BRIDGE_NAME

        @JavascriptInterface
        fun upgradePlan() {
            // Builds a default purchase bundle, pairs it with this activity and passes the pair to
            // PassProMaxNavigator.start; this screen stays open.
            val talneVikMaxPurchaseBundle = TalneVikMaxPurchaseBundle()
            val talneVikMaxEntryIntent = Pair(this@WebViewActivity, talneVikMaxPurchaseBundle)
            PassProMaxNavigator.start(talneVikMaxEntryIntent)
        }

        @JavascriptInterface
        fun onBackPress() {
            // Lets the page close the whole screen instead of going back one page in WebView
            // history.
            this@WebViewActivity.finish()
        }
    }

    private fun trackPageView() {
        // Called only from the Success branch of the URL observer, so plain URL-extra launches
        // record no page visit here.
        Analytics.trackEvent(
            PageVisitEvent(PageVisitAttributes(BaseCommonUtil.getAnalyticsInfo())),
            this@WebViewActivity
        )
    }

    /**
     * Runs at the end of every onCreate, including after Retry calls recreate(), so a missing
     * camera grant is asked about again each time.
     */
    private fun checkCameraPermission() {
        if (!hasCameraPermission()) {
            showPermissionRationale()
        }
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun showPermissionRationale() {
        // The dialog can't be dismissed by tapping outside it. Grant starts the system request
        // under cameraRequestCode, while Cancel only shows a toast and leaves the permission
        // missing.
        AlertDialog.Builder(this)
            .setTitle("Permissions Required")
            .setMessage("This app requires camera. Please grant the permissions to continue.")
            .setPositiveButton("Grant Permissions") { _, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.CAMERA),
                    cameraRequestCode
                )
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                Toast.makeText(this@WebViewActivity, "Permissions denied", Toast.LENGTH_SHORT)
                    .show()
            }
            .setCancelable(false)
            .show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before anything below touches views; every later view access goes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // Must run before the openedFrom checks below, which otherwise would compare against the
        // empty default.
        readOpenedFrom()

        val factory: ViewModelProvider.Factory = WebViewModelFactory()
        viewModel = ViewModelProviders.of(this, factory).get(WebViewModel::class.java)
        // The observer is registered before fetchDoubtSolverUrl is called, so the Loading state
        // reaches showProgress.
        viewModel.getDoubtSolverUrlData().observe(this) {
            when (it) {
                is RequestResult.Loading -> {
                    showProgress()
                }
                is RequestResult.Success -> {
                    hideProgress()
                    // The data is cast to DoubtSolverURLResponse. If the url is null nothing
                    // loads, but the spinner is still hidden and the visit is still tracked.
                    val response = it.data as DoubtSolverURLResponse
                    response.data?.url?.let { url ->
                        binding.webView.loadUrl(url)
                    }
                    trackPageView()
                }
                is RequestResult.Error -> {
                    hideProgress()
                    showNetworkErrorDialog(
                        getString(RM.string.no_internet_connection),
                        getString(RM.string.please_connect_to_internet),
                        this
                    )
                }
            }
        }
        // Doubt-solver launches hide the included toolbar and fetch their URL. All other launches
        // build the toolbar from the TITLE extra.
        if (openedFrom == "DoubtSolverDeepLink" || openedFrom == "TestSeries") {
            binding.includedLayout.root.isVisible = false
            viewModel.fetchDoubtSolverUrl()
        } else {
            setupToolbar()
        }
        // Initially show progress bar
        showProgress()

        // Enable WebView settings
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.supportMultipleWindows()
        binding.webView.settings.databaseEnabled = true
        // HTTPS pages may not load any HTTP subresources.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // The same two openedFrom values as above pick the bridge, and exactly one bridge object
        // is added under its own name.
        val (jsBridge, jsBridgeName) =
            if (openedFrom == "TestSeries" || openedFrom == "DoubtSolverDeepLink") {
                AiDoubtSolverBridge().let { obj -> obj to obj.bridgeName }
            } else {
                WebViewJsBridge().let { obj -> obj to obj.bridgeName }
            }
        // Page JavaScript reaches the bridge as a global with that name. It is added before the
        // loadUrl at the end of onCreate.
        binding.webView.addJavascriptInterface(jsBridge, jsBridgeName)
        // Adds a tb_token cookie holding the stored auth token, which the WebView sends with
        // requests to that origin.
        CookieManager.getInstance().setCookie(
            "https://webapp.example",
            "tb_token=" + UserPrefs.getAuthToken()
        )
        // Cookies set by other sites are also kept for pages in this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        // Handle opening a link within the WebView
        binding.webView.webViewClient = object : WebViewClient() {
            // Fires for every finished page, redirects included, and hides the spinner shown
            // during onCreate.
            override fun onPageFinished(view: WebView?, url: String?) {
                hideProgress()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                hideProgress()
                // The error dialog appears only when the device is offline; any other load error
                // leaves the page as it is.
                val isConnected = NetworkUtils.isOnline(view?.context)

                if (!isConnected) {
                    showNetworkErrorDialog(
                        getString(RM.string.no_internet_connection),
                        getString(RM.string.please_connect_to_internet),
                        this@WebViewActivity
                    )
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url: String = request?.url.toString()
                currentUrl = urlExtra.toString()

                try {
                    // Every URL beginning with "http", https included, stays in this WebView.
                    return if (url.startsWith("http") || url.startsWith("https")) {
                        // open web URLs by the current WebView
                        false
                    } else if (url.startsWith("intent://")) {
                        val context = binding.webView.context
                        val intent: Intent?
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            // Adding BROWSABLE and clearing the component and selector means the
                            // link can't target a named component. Only activities that accept
                            // browsable links can match.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            val packageManager: PackageManager = context.packageManager
                            // MATCH_DEFAULT_ONLY checks that some app can handle the intent. If
                            // none can, the browser_fallback_url extra is opened instead, and a
                            // missing extra ends in the catch.
                            val info: ResolveInfo? = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                            if (info != null) {
                                context.startActivity(intent)
                            } else {
                                val fallbackUrl: String? = intent.getStringExtra("browser_fallback_url")
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
                            }
                            true
                        } else {
                            false
                        }
                    } else {
                        // Schemes such as tel: or mailto: go to the system. If no app handles
                        // them, the exception lands in the catch.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        binding.webView.context.startActivity(intent)
                        true
                    }
                } catch (e: Exception) {
                    // Each failure is reported with the launch URL and the requested URI.
                    // Returning true still stops the WebView from loading the URL.
                    val errorMessage =
                        "WebViewActivity: URL - $currentUrl \nRequest URI - ${request?.url} \nError - ${e.message}"
                    CrashReporter.getInstance().recordException(Exception(errorMessage))
                    return true
                }
            }
        }
        // Handle selecting images or other files from the WebView and using the camera
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // The prompt is posted to the UI thread. Only video capture triggers it, and Allow
                // grants video capture alone even if other resources were also requested.
                runOnUiThread {
                    val sourceOrigin = request.origin.toString()
                    val resources = request.resources

                    when {
                        resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) -> {
                            StringBuilder().append("Granting camera access for: ").append(request.origin)
                            AlertDialog.Builder(this@WebViewActivity)
                                .setTitle("Camera access")
                                .setMessage("Allow $sourceOrigin to use the camera?")
                                .setPositiveButton("Allow") { _, _ ->
                                    request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                                }
                                .setNegativeButton("Deny") { _, _ ->
                                    request.deny()
                                }
                                .setCancelable(false)
                                .show()
                        }

                        else -> {
                            StringBuilder().append("Denying access for: ").append(request.origin)
                            // Every request that doesn't ask for video capture, such as microphone
                            // alone, is denied without asking the user.
                            request.deny()
                        }
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Answering the old callback with null tells the page its previous chooser was
                // cancelled before the new one is stored.
                this@WebViewActivity.filePathCallback?.onReceiveValue(null)
                this@WebViewActivity.filePathCallback = null

                this@WebViewActivity.filePathCallback = filePathCallback

                // Any MIME type is offered and the page's fileChooserParams are not consulted.
                // onActivityResult reads only intent.data, so at most one file is returned.
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    setType("*/*")
                }
                try {
                    val chooserIntent = Intent.createChooser(intent, "Select a file")

                    // Request code 1500 is the value onActivityResult matches to deliver the
                    // picked file.
                    startActivityForResult(chooserIntent, 1500)

                    return true
                } catch (e: Exception) {
                    // Returning false tells the WebView no chooser is showing, so the stored
                    // callback is cleared instead of being answered.
                    this@WebViewActivity.filePathCallback = null
                    Toast.makeText(this@WebViewActivity, "Cannot open file chooser", Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }

        checkCameraPermission()

        // Runs for every entry point. For doubt-solver launches the fetched URL may also be
        // loaded, and whichever loadUrl runs last decides the page.
        urlExtra?.let { binding.webView.loadUrl(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraRequestCode) {
            // Only CAMERA is requested, so only the first result is checked; an empty result, as
            // after an interrupted request, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permissions granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun readOpenedFrom() {
        // A missing extra becomes "", so all the openedFrom comparisons are simply false.
        openedFrom = intent.getStringExtra("openedFrom") ?: ""
    }

    private fun setupToolbar() {
        // A null TITLE hides the toolbar and skips setup. An empty TITLE, which is startWebView's
        // default, keeps the toolbar with this default title, and a non-empty one replaces it.
        var title = resources.getString(RM.string.testbook)
        val textExtra = intent.getStringExtra("TITLE")
        if (textExtra == null) {
            binding.includedLayout.root.isVisible = false
        } else {
            if (intent != null && !TextUtils.isEmpty(textExtra)) {
                title = textExtra
            }
        }
        textExtra?.let {
            // The toolbar's click handler calls onBackPressed directly, so it doesn't go through
            // the history-walking onKeyDown.
            AppViewUtils.setupTitleToolbar(binding.includedLayout.toolbar, title, "")
                .setOnClickListener { onBackPressed() }
            setSupportActionBar(binding.includedLayout.toolbar)
        }
    }

    /**
     * Back key walks the WebView history, except when opened from a deep link.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // "DoubtSolverDeepLink" is not equal to "Deeplink", so those launches still walk history.
        // Only openedFrom "Deeplink", in any case, sends back straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack() && "Deeplink".equals(openedFrom, ignoreCase = true) != true) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // A null callback means there is nothing to answer, for example if the chooser was already
        // answered.
        if (requestCode == 1500) {
            if (filePathCallback == null) {
                return
            }

            // The picked URI is kept only on RESULT_OK. If the user backs out, the result is
            // RESULT_CANCELED and the page receives null, meaning no file.
            val result = intent?.data?.takeIf { resultCode == Activity.RESULT_OK }
            val resultArray = result?.let { arrayOf(it) }

            filePathCallback?.onReceiveValue(resultArray)
            // Clearing the field after answering keeps the next onShowFileChooser from answering
            // this callback a second time.
            filePathCallback = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingNetworkRetry && !NetworkUtils.isOnline(this)) {
            // The flag is cleared before the dialog so a later resume doesn't show it again.
            pendingNetworkRetry = false
            showNetworkErrorDialog(
                getString(RM.string.no_internet_connection),
                getString(RM.string.please_connect_to_internet),
                this
            )
        }
    }

    /**
     * Cancel finishes this activity, and Settings opens system settings while leaving this screen
     * in place. Retry calls recreate(), which runs onCreate again and repeats the fetch or the URL
     * load.
     */
    private fun showNetworkErrorDialog(title: String, message: String, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.run {
            setTitle(title)
            setMessage(message)
            setNegativeButton("Cancel") { _, _ ->
                finish()
            }
            setNeutralButton("Settings") { _, _ ->
                val intent = Intent(Settings.ACTION_SETTINGS)
                startActivity(intent)
            }
            setPositiveButton("Retry") { _, _ ->
                recreate()
            }
        }
        // Skips showing the dialog on an activity that is already closing, such as after an error
        // arrives during finish().
        if (!isFinishing()) {
            builder.create().show()
        }
    }

    /**
     * Read from the intent on each access; it is null when no URL extra was put.
     */
    private val urlExtra: String?
        get() = intent.getStringExtra("URL")

    fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * The URL is normalized before it is stored. Title defaults to "", which keeps the toolbar
         * with its default title, while null hides it; from becomes openedFrom.
         */
        fun startWebView(context: Context, url: String, Title: String? = "", from: String = "") {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("URL", normalizeUrl(url))
            intent.putExtra("TITLE", Title)
            intent.putExtra("openedFrom", from)
            ContextCompat.startActivity(context, intent, null)
        }

        fun normalizeUrl(url: String): String {
            return when {
                url.startsWith("http") -> {
                    url
                }
                url.startsWith("//") -> {
                    "https:$url"
                }
                else -> {
                    "https://$url"
                }
            }
        }
    }
}
