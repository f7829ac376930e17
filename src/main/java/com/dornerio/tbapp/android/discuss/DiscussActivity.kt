/*
 * Shows a forum discussion page inside a WebView under a titled toolbar. The page URL comes from
 * an intent extra and falls back to a built-in default. A server token cookie is attached only
 * when that URL is HTTPS on the default's host or one of its subdomains. A loader with
 * remote-configured text stays visible until the page reports full progress, and back presses walk
 * the WebView history before leaving.
 */
package com.dornerio.tbapp.android.discuss

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.R.id as AppIds
import com.dornerio.tbapp.resource_module.R
import app.databinding2.WebPageBinding
import app.analytics.events.ScreenViewEvent
import app.config.AppPreferences
import app.ui.dimens.AppViewUtils

class DiscussActivity : BaseActivity() {

    companion object {
        private const val EXTRA_DISCUSS_URL = "discuss_url"
        /**
         * Besides being the fallback page, this URL's host decides in isDiscussHost which pages
         * receive the token cookie.
         */
        private const val DEFAULT_DISCUSS_URL = "https://forum.example/discuss"

        fun getExtraKey(): String {
            return EXTRA_DISCUSS_URL
        }

        fun start(context: Context, discussUrl: String) {
            val intent = Intent(context, DiscussActivity::class.java)
            intent.putExtra(getExtraKey(), discussUrl)
            context.startActivity(intent)
        }
    }

    lateinit var binding: WebPageBinding
    private var discussUrl = DEFAULT_DISCUSS_URL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.dornerio.tbapp.R.layout.activity_discuss)
        // Null and empty extras both leave discussUrl at the default, so the non-null assertion
        // below only runs on a non-empty string.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra(EXTRA_DISCUSS_URL))) {
            discussUrl = intent.getStringExtra(EXTRA_DISCUSS_URL)!!
        }
        setupToolbar()
        loadDiscussPage(this.discussUrl)
        trackScreenView()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(AppIds.toolbar_actionbar) as Toolbar
        AppViewUtils.setupTitleToolbar(toolbar, getString(R.string.discuss), "").setOnClickListener { onToolbarBackClicked() }
        setSupportActionBar(toolbar)
    }

    private fun loadDiscussPage(discussUrl: String) {
        val webView = binding.webView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webView.webViewClient = DiscussWebViewClient()

        if (isDiscussHost(discussUrl)) {
            // The cookie is set before loadUrl so the first request already carries the token.
            CookieManager.getInstance().setCookie(discussUrl, "tb_token=" + AppPreferences.getServerToken())
        }

        webView.loadUrl(discussUrl)
        binding.container.visibility = View.VISIBLE
        // Remote-config text wins; an empty value falls back to the bundled string resource.
        var discussText: String = RemoteConfigManager2.getInstance().mFirebaseRemoteConfig.getString(RemoteConfigManager2.DISCUSS_LOADER_TEXT)
        if (TextUtils.isEmpty(discussText)) {
            discussText = getString(R.string.it_may_take_a_while_bear_with_us)
        }
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = discussText
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only full progress hides the loader; intermediate values leave it showing.
                if (newProgress == 100) {
                    if (binding.container != null) binding.container.visibility = View.GONE
                }
            }
        }
    }

    private fun isDiscussHost(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        val discussHost = Uri.parse(DEFAULT_DISCUSS_URL).host ?: return false
        return "https".equals(uri.scheme, ignoreCase = true) &&
            (host.equals(discussHost, ignoreCase = true) || host.endsWith(".$discussHost", ignoreCase = true))
    }

    private fun onToolbarBackClicked() {
        onBackPressed()
    }

    /**
     * Back first steps through pages visited inside the WebView and only closes the activity when
     * no history is left.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private inner class DiscussWebViewClient : WebViewClient() {
        /**
         * Returning true after loading the URL itself keeps every link inside this WebView instead
         * of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            view.loadUrl(request.url.toString())
            return true
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // On API 23 and above, the error is forwarded to the older four-argument callback with
            // its code, description and URL.
            if (Build.VERSION.SDK_INT >= 23) {
                onReceivedError(view!!, error?.errorCode!!, error.description.toString(), request?.url.toString())
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (view != null) {
                // Runs after every page load and relies on the page itself defining the $ function
                // used in the script.
                view.loadUrl("javascript:(function () { $('.Header-secondary ul.Header-controls').remove();})()")
            }
        }
    }

    private fun trackScreenView() {
        val screenViewEvent = ScreenViewEvent("Specific Course Discuss")
        Analytics.trackScreen(screenViewEvent, this)
    }
}
