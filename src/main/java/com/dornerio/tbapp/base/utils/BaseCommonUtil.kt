/*
 * Helpers that turn the student's pass, subscription and purchase state into comma-joined
 * analytics strings and page titles, and format numbers and times for display. A retry-bundle
 * builder counts visits in AppPreferences and uses remote-config frequency to decide when a Pass
 * Pro or Global Pass pitch is returned. Other helpers open video links, read system properties and
 * validate text. An instance-level CountDownTimer subclass writes the time left on an offer into a
 * TextView once per second until it shows the offer-ended string.
 */
package com.dornerio.tbapp.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.widget.TextView
import app.config.AppPreferences
import app.config.PromotionStateHolder
import app.config.PromotionStateStore
import app.errors.NetworkUtils
import install.AppInstallChecker
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.passes.models.PassPaymentRetryDataBundle
import com.dornerio.tbapp.resource_module.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class BaseCommonUtil {

    /**
     * Set once per instance; startCountdown does nothing while it is non-null, and nothing here
     * resets it, so later calls cannot restart the countdown.
     */
    var timer : CountDownTimer? = null
    fun startCountdown(textView: TextView,endTime: Date,curTime : Date) {
        // For example, an end of 10:00:05 and a current time of 10:00:00 give 5000 ms; a current
        // time past the end gives a negative value, which makes CountDownTimer call onFinish
        // straight away.
        val timeLeftInMillis = endTime.time - curTime.time
        if (timer==null) {
            timer = Companion2(timeLeftInMillis, textView).also { it.start() }
        }
    }

    companion object {

        /**
         * The kinds of purchase a test is sold through, for analytics: the distinct types of its
         * purchase entries joined with commas, empty when it has none.
         */
        @JvmStatic
        fun getPassType(purchaseInfo: List<PurchaseInfo?>?): String =
            purchaseInfo.orEmpty().mapNotNull { it?.type?.takeIf { type -> type.isNotEmpty() } }.distinct().joinToString(",")

        /** The title of the student's first stored target, for analytics; empty when none is stored. */
        @JvmStatic
        fun getCurrentTargetName(): String =
            AppPreferences.getTargetInfoList()?.firstOrNull()?.title?.firstOrNull()?.value ?: ""

        /** The student's pass tier for analytics: "talneVik", else "pass" (Global Pass), else "free". */
        @JvmStatic
        fun getUserType(): String = when {
            AppPreferences.isTalneVikUnderValidity() -> "talneVik"
            AppPreferences.isGlobalPassUnderValidity() -> "pass"
            else -> "free"
        }

        /** The current time in milliseconds (an id for one payment attempt). */
        @JvmStatic
        fun getCurrentTime(): Long = System.currentTimeMillis()

        /** The experiment variant the student's paywalls are shown in, for analytics (remote config "randomizer_version"). */
        @JvmStatic
        fun getRandomizerVersion(): String = RemoteConfigManager2.getInstance().remoteConfig.getString("randomizer_version")

        /** The common analytics info of a visit: user type, current and previous screen. */
        @JvmStatic
        fun getAnalyticsInfo(): Map<String, Any> = mapOf(
            "userType" to getUserType(),
            "screen" to (Analytics.getCurrentScreenName() ?: ""),
            "previousScreen" to (Analytics.getPreviousScreenName() ?: "")
        )

        @JvmStatic
        fun playVideo(context : Context,choicesVideoUrl : String?) : Boolean{

            // The URL must be non-null: a null throws NullPointerException here, outside
            // openVideoLink's try/catch.
            return openVideoLink(context, choicesVideoUrl!!)
        }

        fun createPaymentRetryBundle(componentType: String, screen: String): PassPaymentRetryDataBundle? {
            val isGlobalPassOrTalneVikActive =
                AppPreferences.isGlobalPassUnderValidity() || AppPreferences.isTalneVikUnderValidity()

            // Returning before the counter update means students with an active pass do not
            // advance the visit count.
            if (isGlobalPassOrTalneVikActive) return null

            val freq = RemoteConfigManager2.getInstance().getPassNTalneVikRecommendedPopupMultiple()
            val currentValue = AppPreferences.getPassNTalneVikRecommendedPitchVisit()

            // The count is saved before the hit test, so every non-pass visit advances it whether
            // or not a bundle is returned.
            AppPreferences.savePassNTalneVikRecommendedPitchVisit(currentValue + 1)

            // Uses the count from before the increment. With a frequency of 3, stored counts 0, 3,
            // 6… hit, so the first, fourth and seventh visits qualify. A frequency of zero would
            // throw ArithmeticException.
            val isMultipleHit = (currentValue % freq.toInt() == 0)

            val talneVikState = PromotionStateStore.INSTANCE.getComponentStateItem(componentType)
            val globalPassState = PromotionStateHolder.INSTANCE.getComponentStateItem(componentType)

            // Pass Pro takes precedence: when both components are visible on a hit, only the
            // "talneVik" bundle is built.
            return when {
                talneVikState?.isVisible == true && isMultipleHit ->
                    PassPaymentRetryDataBundle(
                        "talneVik",
                        false,
                        componentType,
                        screen = screen
                    )

                globalPassState?.isVisible == true && isMultipleHit ->
                    PassPaymentRetryDataBundle(
                        "globalPass",
                        false,
                        componentType,
                        screen = screen
                    )

                else -> null
            }
        }

        /**
         * Only the four listed types are kept, and any other type is dropped. Duplicates collapse
         * because the set keeps first-seen order: globalPass, Free, globalPass, other gives
         * "globalPass,Free".
         */
        fun joinPurchaseTypes(items: List<PurchaseInfo?>?): String {
            val typeList = mutableSetOf<String>()

            items?.forEach { info ->
                if (info?.type == "talneVik")  typeList.add("talneVik")
                if (info?.type == "Free") typeList.add("Free")
                if (info?.type == "globalPass") typeList.add("globalPass")
                if (info?.type == "goalSubs") typeList.add("goalSubs")
            }

            return typeList.joinToString(",")
        }



        fun formatDecimal(value: Double): String {
            val symbols = DecimalFormatSymbols(Locale.ENGLISH)
            // The pattern allows at most one fractional digit, using DecimalFormat's default
            // half-even rounding. English symbols keep the dot separator: 3.14 gives "3.1" and 3.0
            // gives "3".
            val decimalFormat = DecimalFormat("#.#", symbols)
            return decimalFormat.format(value)
        }

        fun formatTimePerQuestion(value: Float): String {
            // Fractions of a second are truncated before the comparison. 90.7 becomes 90, which is
            // 1.5 minutes, so the result is "1.5 Min/Q". Exactly 60 stays "60 Sec/Q". 125 gives
            // 2.0833…, which is rounded to hundredths as "2.08 Min/Q".
            val totalSeconds = value.toInt()

            return if (totalSeconds > 60) {
                val minutes = (totalSeconds / 60.0).toFloat()
                "${(minutes * 100).roundToInt() / 100.0} Min/Q"
            } else {
                "$totalSeconds Sec/Q"
            }
        }

        /**
         * Types are listed in the order elite, talneVik, globalPass, goalSubs. "Free" appears only
         * when none of them is active.
         */
        fun getActivePassTypes(): String {
            val activePassTypeList = mutableSetOf<String>()
            if (AppPreferences.isAnyWelriRaActive()) {
                activePassTypeList.add("elite")
            }

            if (AppPreferences.isTalneVikUnderValidity()) {
                activePassTypeList.add("talneVik")
            }

            if (AppPreferences.isGlobalPassUnderValidity()) {
                activePassTypeList.add("globalPass")
            }
            if (hasActiveGoalSub()) {
                activePassTypeList.add("goalSubs")
            }
            if (activePassTypeList.isEmpty()) {
                activePassTypeList.add("Free")
            }
            return activePassTypeList.joinToString(",")
        }

        fun getSystemProperty(propName: String): String? {
            var reader: BufferedReader? = null
            try {
                val process: Process
                // The output of the shell's getprop command is read. The first output line is the
                // result, and readLine gives null when there is no output. An IOException also
                // ends in null.
                process = Runtime.getRuntime().exec("getprop $propName")
                reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                val line = reader.readLine()
                reader.close()
                return line
            } catch (e: IOException) {
                // falls through to return null
            } finally {
                try {
                    reader?.close()
                } catch (e: IOException) {
                    "Error ${e.message}"
                }
            }

            return null
        }

        fun hasActiveGoalSub(): Boolean {
            var activeGoalSub = false
            val goalSubList = AppPreferences.getGoalSubs()
            // The loop does not stop at the first match. The result is true if any non-null entry
            // has a non-empty expiry that parses to a date after now.
            goalSubList?.forEach { goalSubData ->
                if (goalSubData != null) {
                    if (!goalSubData.expiry.isNullOrEmpty() && LibsCommon.parseDate(goalSubData.expiry).after(Date())) {
                        activeGoalSub = true
                    }
                }
            }
            return activeGoalSub
        }

        fun isBlankText(text: String?): Boolean = text.isNullOrBlank()

        fun isValidName(name: String?): Boolean = !name.isNullOrBlank()

        fun isAlphanumericText(text: String): Boolean {
            // Allowed characters are ASCII letters, digits, space, comma, slash and hyphen. An
            // empty string passes, because all is true on no characters.
            val allowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ,/-"
            return text.all { it in allowedChars }
        }

        fun openVideoLink(mContext: Context, videoLink: String): Boolean {
            try {
                // The link passes through NetworkUtils' ensureHttps before it is parsed into the
                // intent URI.
                val secureUrl = with(NetworkUtils) { videoLink.ensureHttps() }

                val packageNameOfApp = "com.google.android.youtube"
                val isInstalled = AppInstallChecker.isInstalled(mContext, packageNameOfApp)
                val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(secureUrl))
                // NEW_TASK lets a non-Activity context start the viewer.
                launchIntent.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                if (isInstalled) {
                    // When the YouTube app is installed, the intent is pinned to it. Otherwise any
                    // app that handles the URL may open it.
                    launchIntent.setPackage(packageNameOfApp)
                }
                mContext.startActivity(launchIntent)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, such as no activity able to handle the intent, is reported as false
                // rather than thrown.
                return false
            }
        }
        fun getMiuiVersionCode(): String? {
            try {
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java)
                // The property is read by reflection on the hidden SystemProperties.get. Because
                // the method is static, the receiver passed to invoke is ignored. Any of the four
                // caught exceptions leads to the null below.
                return get.invoke(c, "ro.miui.ui.version.code") as String
            } catch (ignored: ClassNotFoundException) {
            } catch (ignored: NoSuchMethodException) {
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            }
            return null
        }

        fun resolvePageName(prevScreen: String): String {
            if (prevScreen.isEmpty()) {
                // An empty name falls back to the current screen, or to "Deeplink" when that is
                // also empty. The recursion then runs once on a non-empty name and cannot loop
                // again.
                val fallback = Analytics.getCurrentScreenName().ifEmpty { "Deeplink" }
                return resolvePageName(fallback)
            }

                // Names are mapped to analytics page titles, for example "TalneVikPlansPage" to
                // "Pass Pro Plans Page". Unknown names pass through unchanged.
                return when (prevScreen) {
                    "All Test Series" -> "All Test Series Page"
                    "ZalteTia Landing Page" -> "Zaltetia Goal Landing"
                    "CalveDexExplore" -> "Global Learn Course Page"
                    "BrariTixComparisonPage" -> "Combined Pass Comparison Page"
                    "TalneVikPlansPage" -> "Pass Pro Plans Page"
                    else -> prevScreen
                }
        }
    //generate pass banner title
        fun getPassBannerTitle(page: String, prevScreen: String): String {
            // page only chooses between the plain and the Pro wording of the banner.
            val isTalneVikOnly = (page == "combined-talnevik-only" || page == "combined-talnevik")

            fun suffix(pageName: String) =
                if (pageName.endsWith("Page")) " - Pass ${if (isTalneVikOnly) "Pro Banner" else "Banner"}"
                else " Page - Pass ${if (isTalneVikOnly) "Pro Banner" else "Banner"}"

            // For example, "All Test Series Page" with page "combined-talnevik" gives "All Test
            // Series Page - Pass Pro Banner". "Home" with any other page gives "Home Page - Pass
            // Banner".
            return prevScreen + suffix(prevScreen)
        }
    }

    /**
     * Ticks every 1000 ms and keeps a reference to the TextView it writes to until the timer
     * finishes.
     */
    class Companion2(private val remainingMillis : Long, private val view: TextView) : CountDownTimer(remainingMillis, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Here, millisUntilFinished is actually the remaining time
            val text: String = if (millisUntilFinished < 72 * 60 * 60 * 1000) {
                // Less than 3 days, show in HH:MM:SS format
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                // The full hours are subtracted to leave only the minute part. For example,
                // 3,725,000 ms gives 1 h, 2 min and 5 s, shown as "01:02:05". Hours are not capped
                // at 24 under three days, so 50 hours shows as "50:…".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                String.format("%02d:%02d:%02d Left, Hurry up", hours, minutes, seconds)
            } else {
                // 3 days or more, show in a simpler format
                String.format("%2d Days Left, Hurry up", TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
            }

            // Setting padding based on the length of the time format
            if (millisUntilFinished < 72 * 60 * 60 * 1000) {
                view.text = " $text"
            } else {
                view.text = "$text"
            }
        }

        override fun onFinish() {
            // Replaces the countdown text with the offer-ended string when the time runs out.
            view.text = view.context.getString(R.string.offer_ended)
        }
    }
}
