/*
 * Sets up app-wide services when the process starts: onCreate runs the subclass's initializeApp
 * first, then Firebase, crash reporting, an RxJava error handler, the install-referrer lookup, the
 * FCM token fetch, Intercom and WebEngage push rendering. The class also serves as Coil's image
 * loader factory and WorkManager's configuration provider. The install referrer is read once: a
 * single-thread executor opens an InstallReferrerClient, the listener reads the referrer URL, and
 * a main-thread post parses a testbook_id referral code into AppPreferences and forwards the URL
 * to the tag manager receiver. A preference flag, set only after a successful read, stops later
 * launches from asking again.
 */
package com.dornerio.tbapp

import android.content.Intent
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import app.config.AppPreferences
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.request.CachePolicy
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.google.android.gms.tagmanager.InstallReferrerReceiver
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.AnalyticsDispatcher
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.notifications.weNotifications.WERenderer
import com.dornerio.tbapp.repo.repositories.appInstall.AppInstallRepoImpl
import com.dornerio.tbapp.ui.imageloader.CoilImageLoaderFactoryProvider
import com.webengage.sdk.android.WebEngage
import com.google.firebase.FirebaseApp
import analytics.init.WEPersonalizationSingleton
import io.intercom.android.sdk.Intercom
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import connectivity.ConnectivityChecker
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import crash.CrashReporter
import io.reactivex.plugins.RxJavaPlugins

abstract class BaseApplication : MultiDexApplication(), ConnectivityChecker,
    ImageLoaderFactory, AnalyticsDispatcher, Configuration.Provider {

    /**
     * Runs the install-referrer connection off the calling thread; being single-threaded, queued
     * tasks run one at a time in order.
     */
    private val serviceExecutor = Executors.newSingleThreadExecutor()
    abstract fun initializeApp()

    /**
     * Created on first use through getAppInstallRepo, so a process that never posts a referral
     * attribution never builds the repository.
     */
    private val appInstallRepoLazy = lazy { AppInstallRepoImpl() }
    private val appInstallRepoImpl: AppInstallRepoImpl
        get() = appInstallRepoLazy.value

    override fun newImageLoader(): ImageLoader {
        // allow as many parallel requests to one host as in total
        val dispatcher = Dispatcher().apply {
            // OkHttp's Dispatcher defaults to 64 total and 5 per host, so this raises the per-host
            // limit to 64.
            this.maxRequestsPerHost = this.maxRequests
        }

        // With the memory cache disabled, each request goes through the fetch path again rather
        // than reusing an image held in memory; the GIF/image decoder is registered ahead of the
        // SVG decoder.
        return ImageLoader.Builder(this)
                .components(ComponentRegistry()
                        .newBuilder()
                        .add(CoilImageLoaderFactoryProvider().createGifOrImageDecoderFactory())
                        .add(CoilImageLoaderFactoryProvider().createSvgDecoderFactory()).build())
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .okHttpClient(OkHttpClient()
                        .newBuilder()
                        .dispatcher(dispatcher)
                        .build())
                .build()
    }

    override fun dispatchEvent(event: BaseEvent, serviceName: Analytics.AnalyticsProvider) {
    }

    override fun onCreate() {
        super.onCreate()
        // Subclass setup runs first, ahead of every service started below.
        initializeApp()

        FirebaseApp.initializeApp(this)
        CrashReporter.getInstance().setCollectionEnabled(true)
        setupErrorHandler()
        requestInstallReferrer()
        fetchFcmToken()
        initIntercom()
        registerWebEngagePushRenderer()
    }

    override fun isConnected(): Boolean {
        return false
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Cancels the personalization scope at every trim level, including mild ones, since level
        // is not checked.
        WEPersonalizationSingleton.cancelScope()
    }


    private fun requestInstallReferrer() {

        // The flag is set only after an OK response was read, so failed or interrupted attempts
        // are retried on the next launch.
        if (AppPreferences.isCheckInstallReferrer()) {
            return
        }

        val referrerClient = InstallReferrerClient.newBuilder(this@BaseApplication).build()
        serviceExecutor.execute {
            fetchReferrerDetails(referrerClient)
        }
    }

    companion object {
        private fun sendTokenToWebEngage(task: Task<*>) {
            // On failure nothing is saved or sent.
            if (task.isSuccessful) {
                val token = task.result as String
                AppPreferences.saveFcmRegisterId(token)
                WebEngage.get().setRegistrationID(token)
                "token sent to WebEngage $token"
            }
        }

        private fun sendInstallReferrerBroadcast(referrerUrl: String, application: BaseApplication) {
            // Replays the Play Store install broadcast by hand: the referral code is applied
            // first, then the same URL goes in the referrer extra to the tag manager receiver.
            val installReferralReceiver: CampaignTrackingReceiver = InstallReferrerReceiver()
            val intent = Intent("com.android.vending.INSTALL_REFERRER")
            intent.putExtra("referrer", referrerUrl)
            application.applyReferralCode(referrerUrl)
            installReferralReceiver.onReceive(application.applicationContext, intent)
        }

        private fun getAppInstallRepo(application: BaseApplication): AppInstallRepoImpl {

            return application.appInstallRepoImpl
        }
    }

    private fun applyReferralCode(d: String?) {

        // Null and empty strings skip all parsing and the attribution post.
        if (!TextUtils.isEmpty(d)) {
            try {
                val urlDecoded = URLDecoder.decode(d, "UTF-8")
                // Example: utm_source%3Dapp%26testbook_id%3DAB12 decodes to
                // utm_source=app&testbook_id=AB12, which splits into [utm_source=app,
                // testbook_id=AB12]; the second pair gives [testbook_id, AB12], so AB12 is saved
                // and shown.
                val pairs = urlDecoded.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (pair in pairs) {
                    // Trailing empty pieces are dropped, so testbook_id= yields one element and is
                    // ignored; for a=b=c, param[1] is just b.
                    val param = pair.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (param.size >= 2) {
                        val key = "testbook_id"
                        if (key.compareTo(param[0]) == 0) {
                            AppPreferences.saveReferrer(param[1])                                      //saving referrer value
                            ToastUtil.showShortToast(applicationContext, "Referral code applied: " + param[1])    //notifying user
                        }
                    }
                }

                // adding user attribution
                val currentScope = MainScope()
                currentScope.launch {
                    // The attribution post needs a non-null user id and is skipped when decoding
                    // threw, since it sits inside the try.
                    UserSession.getUserId()?.let { userId ->
                        getAppInstallRepo(this@BaseApplication).postAppInstall(id = userId, packageName = "", utmURL = d!!)
                    }
                }
            } catch (e: UnsupportedEncodingException) {
                CrashReporter.getInstance().recordException(e)
            } catch (e: IllegalArgumentException) {
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    private fun initIntercom() {
        // Placeholder keys; the API key has the form Intercom checks (it refuses a malformed one,
        // and setLogLevel then throws).
        Intercom.initialize(
                this, "android_sdk-0000000000000000000000000000000000000000", "YOUR_INTERCOM_APP_ID"
        )
        Intercom.setLogLevel(Log.VERBOSE)
    }

    private fun fetchFcmToken() {
        // The listener forwards the task whether or not it succeeded; sendTokenToWebEngage checks
        // success itself.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            BaseApplication.sendTokenToWebEngage(task)
        }
    }

    private fun registerWebEngagePushRenderer() {
        val weRenderer = WERenderer()
        // The same renderer instance handles both the rerender and the render callbacks.
        WebEngage.registerCustomPushRerenderCallback(weRenderer)
        WebEngage.registerCustomPushRenderCallback(weRenderer)
    }

    /**
     * A new Configuration is built on each read; WorkManager logs only errors and treats the named
     * process as its default.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setDefaultProcessName("com.dornerio.tbapp.libs:tbAppMainProcess")
            .setMinimumLoggingLevel(Log.ERROR)
            .build()

    private fun fetchReferrerDetails(referrerClient: InstallReferrerClient?) {
        try {
            // A null client makes this do nothing; any throwable from starting the connection is
            // printed instead of ending the executor task with an exception.
            referrerClient?.startConnection(
                    InstallReferrerListener(
                            referrerClient,
                            this@BaseApplication
                    )
            )
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
    }

    private class InstallReferrerListener(private val client: InstallReferrerClient, private val application: BaseApplication) : InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Any code other than OK only closes the connection and leaves the flag unset, so the
            // lookup runs again next launch.
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    val response: ReferrerDetails = try {

                        // Reading the referrer can throw when the service connection drops; in
                        // that case the flag stays unset and the connection is ended.
                        client.installReferrer
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        client.endConnection()
                        return
                    }

                    val referrerURL: String? = response.installReferrer
                    if (referrerURL != null) {
                        // Posted to the main looper, so the referral toast and receiver call
                        // happen on the main thread.
                        application.postReferrerBroadcast(referrerURL)
                    }
                    // Set even when the referrer URL is null, so an install without a referrer is
                    // not queried again.
                    AppPreferences.saveCheckInstallReferrer(true)
                    client.endConnection()
                }
                else -> client.endConnection()
            }
        }

        /**
         * A dropped connection is not retried here; if the flag was still unset, the next launch
         * tries again.
         */
        override fun onInstallReferrerServiceDisconnected() {
        }
    }

    private fun postReferrerBroadcast(referrerUrl: String) {
        Handler(mainLooper).post {
            BaseApplication.sendInstallReferrerBroadcast(referrerUrl, this@BaseApplication)
        }
    }

    private fun setupErrorHandler() {
        val throwableLogger: (Throwable) -> Unit = { e -> e.printStackTrace() }
        // Without a handler, RxJava passes undeliverable errors to the thread's uncaught-exception
        // handler; here they are only printed.
        RxJavaPlugins.setErrorHandler(throwableLogger)
    }

    private val eventLoggingPlugin = EventLoggingFlipperPlugin.getInstance()

}
