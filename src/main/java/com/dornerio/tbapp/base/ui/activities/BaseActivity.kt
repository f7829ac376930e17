/*
 * Provides a base screen that applies the saved theme and language, owns a shared loading dialog,
 * reports screen context to crash reporting and watches connectivity. onCreate sets the theme and
 * runs init for the locale and crash keys. On API 24 and later it then registers a network
 * callback, which onDestroy unregisters. The callback updates isNetworkConnect on the UI thread
 * and shows a snackbar only for real state changes after the first report. postErrorEvent hands
 * error attributes to PostErrorEventWorker through WorkManager, so they are sent once a network is
 * available.
 */
package com.dornerio.tbapp.base.ui.activities

import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ActionMode
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import app.analytics.events.ErrorStateEvent
import app.config.AppPreferences
import app.baseui.BaseUiModule
import app.widgets.LoadingDialog
import crash.CrashReporter
import errors.ErrorDialog

import com.google.android.material.snackbar.Snackbar
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.PostErrorEventWorker
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.LocaleUtil
import com.dornerio.tbapp.libs.SerializeDeserializeUtil
import com.dornerio.tbapp.ui.R

import java.util.Locale
import java.util.Stack

open class BaseActivity : AppCompatActivity() {
    /**
     * Held so that onPause can finish any open action mode; the action-mode callbacks set and
     * clear it.
     */
    private var mActionMode: ActionMode? = null
    private var connectivityManager: ConnectivityManager? = null
    private var isNetworkConnect = false
    /**
     * Private to this instance and pushed only in setActivityParamInfo, so it holds at most this
     * class's simple name.
     */
    private val activityBackStack = Stack<String>()
    /**
     * Becomes true after the first callback report, which showIsNetworkConnectedToast swallows.
     */
    private var ignoredFirstNetworkChange = false
    var isFromBrowser = false
    var isLandScape = false


    open lateinit var progressDialog: LoadingDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored theme value of 1 selects dark; any other value falls back to light.
        if (AppPreferences.getTheme() == 1) {
            setTheme(com.dornerio.tbapp.resource_module.R.style.DarkTheme)
        } else {
            setTheme(com.dornerio.tbapp.resource_module.R.style.LightTheme)
        }

        progressDialog = LoadingDialog(this)

        // Sets the locale and the crash-reporting keys, and pushes this class onto the back stack
        // that onDestroy pops.
        init()
        isLandScape = resources.getBoolean(com.dornerio.tbapp.resource_module.R.bool.isLandscape)

        // Below API 24, connectivityManager stays null, no callback is registered, and
        // isNetworkConnected keeps returning false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Requests an internet-capable network over Wi-Fi or cellular; the callback then
            // reports when that network becomes available or is lost.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            connectivityManager = getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            connectivityManager?.requestNetwork(request, networkCallback)
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a destroyed
        // window.
        hideProgressDialog()
        super.onDestroy()
        if (activityBackStack.isNotEmpty()) {
            activityBackStack.pop()
        }
        // Unregistering a callback that was never registered throws, so the exception is caught
        // and printed instead of interrupting teardown.
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Finishing the mode here triggers onActionModeFinished, which clears the stored
        // reference.
        endActionMode()
        IntercomHelper.hideLauncher()
    }

    private fun endActionMode() {
        if (mActionMode != null) {
            mActionMode!!.finish()
        }
    }

    override fun onActionModeStarted(mode: ActionMode) {
        super.onActionModeStarted(mode)
        mActionMode = mode
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        super.onActionModeFinished(mode)
        mActionMode = null
    }

    fun showProgressDialog(msg: String?) {
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true)
        progressDialog.show()
    }

    /**
     * Same as showProgressDialog, but the user cannot dismiss it, so the caller must call
     * hideProgressDialog.
     */
    fun showProgressDialogBlocking(msg: String?) {
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    fun hideProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * Does nothing when the remote flag is off, and that includes skipping the dialog. Otherwise
     * it serializes the attributes and enqueues a one-time job that waits for a connected network.
     * If serializing or enqueueing throws, the event is tracked directly instead and the exception
     * goes to crash reporting.
     */
    fun postErrorEvent(errorStateEventAttributes: ErrorStateEventAttributes, exception: Throwable?) {
        val shouldPostErrorEvent = RemoteConfigManager2.getInstance().shouldPostErrorEvents()
        if (shouldPostErrorEvent) {
            try {
                val workerData = SerializeDeserializeUtil.serialize(errorStateEventAttributes)
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val workData = Data.Builder()
                    .putString("data", workerData)
                    .build()

                val oneTimeWorkRequest = OneTimeWorkRequestBuilder<PostErrorEventWorker>()
                    .setConstraints(constraints)
                    .setInputData(workData)
                    .build()
                WorkManager.getInstance(applicationContext).enqueue(oneTimeWorkRequest)
            } catch (e: Exception) {
                Analytics.trackEvent(
                    ErrorStateEvent(
                        errorStateEventAttributes
                    ), this
                )
                CrashReporter.getInstance().recordException(e)
            }
            // The error dialog appears only when a throwable is passed, and it is shown with the
            // attributes' fileLineNo.
            if (exception != null) {
                ErrorDialog(this, true)
                    .show(errorStateEventAttributes.fileLineNo, exception)
            }
        }
    }


    /**
     * A String is shown as it is, and an Int is read as a string resource id. Any other type, or
     * an empty string, shows the generic server error; for example, 42L and "" both toast
     * server_error_occurred. An Int that is not a valid resource id throws and is only printed, so
     * no toast appears.
     */
    fun onApiResponseFailure(response: Any) {
        try {
            var errorMessage = ""
            if (response is String) {
                errorMessage = response
            } else if (response is Int) {
                errorMessage = getString(response)
            }

            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = getString(com.dornerio.tbapp.resource_module.R.string.server_error_occurred)
            }

            if (!TextUtils.isEmpty(errorMessage)) {
                LibsCommon.showToast(this, errorMessage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setToolBarTitle(title: String?, subTitle: String?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        val toolbarTitleTv = findViewById<TextView>(R.id.toolbar_title_tv)
        val toolbarSubTitle = findViewById<TextView>(R.id.toolbar_sub_title)
        val toolbarTexts = findViewById<View>(R.id.toolbar_texts)

        // Acts only on layouts that contain all four toolbar views; otherwise nothing changes.
        if (toolbar != null && toolbarTitleTv != null && toolbarSubTitle != null && toolbarTexts != null) {
            // With an empty title, the container is hidden only if the subtitle is also empty, and
            // the subtitle view's own visibility is left as it was.
            if (TextUtils.isEmpty(title)) {
                if (TextUtils.isEmpty(subTitle)) {
                    toolbarTexts.visibility = View.GONE
                }
                toolbarTitleTv.visibility = View.GONE
            } else {
                toolbarTexts.visibility = View.VISIBLE
                toolbarTitleTv.visibility = View.VISIBLE
                toolbarTitleTv.text = title
                if (TextUtils.isEmpty(subTitle)) {
                    toolbarSubTitle.visibility = View.GONE
                } else {
                    toolbarSubTitle.visibility = View.VISIBLE
                    toolbarSubTitle.text = subTitle
                }
            }
        }
    }

    private fun init() {
        initLanguageChange()
        setActivityParamInfo()
        initTitle()
    }

    private fun initLanguageChange() {
        val channel = BaseUiModule.localeManager.language
        // Builds a locale from the stored language code and writes it into the application
        // context's configuration, which affects resources read through that context.
        val locale = Locale(channel)

        val configuration = applicationContext.resources.configuration
        configuration.setLocale(locale)
        applicationContext.resources.updateConfiguration(configuration, applicationContext.resources.displayMetrics)
    }

    private fun initTitle() {
        LocaleUtil.applyLocale(this)
    }

    private fun setActivityParamInfo() {
        // Pushed before the stack string is read, so the crash keys already include this screen.
        activityBackStack.push(javaClass.simpleName)
        val activity = javaClass.simpleName
        val bundle = bundleString
        val activityStack = activityStack
        CrashReporter.getInstance().setCustomKey("activity", activity)
        CrashReporter.getInstance().setCustomKey("bundle", bundle)
        CrashReporter.getInstance().setCustomKey("activity-stack", activityStack)
    }


    /**
     * Ends each entry with a comma; one entry "HomeActivity" gives "{ HomeActivity, }".
     */
    private val activityStack: String
        get() {
            val activities = StringBuilder("{ ")
            for (i in 0 until activityBackStack.size) {
                activities.append(activityBackStack[i]).append(",")
            }
            activities.append(" }")
            return activities.toString()
        }

    /**
     * Renders the launch intent's extras as key => value pairs, with null values written as
     * "null". For example, extras id=5 and tag=null give "{ id => 5,tag => null, }", and no extras
     * give "{  }".
     */
    private val bundleString: String
        get() {
            val bundle = intent.extras
            var keys: MutableSet<String>
            val json = StringBuilder("{ ")
            if (bundle != null) {
                keys = bundle.keySet()
                val it = keys.iterator();
                while (it.hasNext()) {
                    val key = it.next()
                    val bundleValue = bundle[key]
                    val value = bundleValue?.let {
                        if (it is String) {
                            it
                        } else {
                            it.toString()
                        }
                    } ?: "null"
                    json.append(key).append(" => ").append(value).append(",")

                }
            }
            json.append(" }")
            return json.toString()
        }

    fun progressDialogVisible(): Boolean {
        return progressDialog.isShowing
    }

    fun isNetworkConnected(): Boolean {
        return isNetworkConnect
    }


    /**
     * Network callbacks arrive off the main thread, so each report is posted to the UI thread
     * before it touches views or the flag.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            runOnUiThread {
                showIsNetworkConnectedToast(true)
                // Set after the toast check, so showIsNetworkConnectedToast compares against the
                // previous state.
                isNetworkConnect = true
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            runOnUiThread {
                showIsNetworkConnectedToast(false)
                isNetworkConnect = false
            }
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)

        }
    }

    /**
     * Trace: the report that follows registration says available and is swallowed, while the flag
     * still becomes true. A later loss differs from true and shows the red snackbar. A repeated
     * available report matches the flag and shows nothing.
     */
    private fun showIsNetworkConnectedToast(isConnected: Boolean) {
        // The first change reported after registering the callback is the initial state, not a change
        if (!ignoredFirstNetworkChange) {
            ignoredFirstNetworkChange = true
            return
        }
        if (isNetworkConnect == isConnected)
            return

        val view = findViewById<View>(android.R.id.content)!!

        if (isConnected) {
            Snackbar.make(view, R.string.connected_to_the_internet, Snackbar.LENGTH_LONG)
                .setBackgroundTint(resources.getColor(R.color.success))
                .show()
        } else {
            Snackbar.make(view, R.string.internet_connection_lost_please_check, Snackbar.LENGTH_LONG)
                .setBackgroundTint(resources.getColor(R.color.critical))

                .show();
        }
    }

    companion object {
        const val TAG = "BaseActivity"
    }
}
