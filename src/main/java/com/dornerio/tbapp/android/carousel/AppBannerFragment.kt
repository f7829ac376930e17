/*
 * Shows one carousel banner as a fragment page, built from an arguments Bundle holding an
 * AppBanner, a current time string and the banner's position. onCreateView reads those arguments
 * and binds the title, a Glide-loaded image, an optional countdown and a click handler that logs
 * an analytics event and opens the banner's deeplink. The countdown runs only when the timer is
 * enabled and the current time lies strictly between the timer's start and end. The running
 * CountDownTimer lives in a field so onDestroyView can stop it.
 */
package com.dornerio.tbapp.android.carousel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.analytics_events.FirebaseClickEvent
import com.dornerio.tbapp.utils.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit

class AppBannerFragment : Fragment() {

    private var formatPattern = ""

    private var countDownTimer: CountDownTimer? = null

    companion object {

        private const val KEY_BANNER = "carousel_object"
        private const val KEY_TIME = "current_time"
        private const val KEY_POSITION = "carousel_position"

        /**
         * These getters expose the argument keys so callers can fill the Bundle passed to
         * newInstance with the entries onCreateView looks up.
         */
        fun getBannerKey(): String {
            return KEY_BANNER
        }

        fun getPositionKey(): String {
            return KEY_POSITION
        }

        fun getTimeKey(): String {
            return KEY_TIME
        }

        fun newInstance(bundle: Bundle): AppBannerFragment {
            val fragment = AppBannerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Counts down from the passed current time to timer_endtime rather than from the device clock;
     * if either date fails to parse, the method returns before showing the clock icon or starting
     * a timer.
     */
    private fun startCountdown(
        appBanner: AppBanner,
        timerTv: TextView,
        timerImgIV: ImageView,
        timerTextTv: TextView,
        currentTime: String?
    ) {
        val parsedCurrentTime = Common.toDate(currentTime)
        val parsedEndTime = DateUtils.parse(appBanner.timer_endtime)

        if (parsedEndTime == null || parsedCurrentTime == null)
            return

        // Remaining milliseconds, e.g. end 12:00:00 and current 10:30:15 give 5,385,000 ms.
        val w = parsedEndTime.time - parsedCurrentTime.time

        timerImgIV.visibility = View.VISIBLE

        // The timer is stored so it can be cancelled when the view is destroyed.
        countDownTimer?.cancel()
        // Any earlier timer is cancelled first so rebinding does not leave two timers writing to
        // the same views; this one ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(w, 1000) {


            override fun onFinish() {
                timerTv.visibility = View.GONE
                timerImgIV.visibility = View.GONE
                timerTextTv.visibility = View.VISIBLE
                timerTextTv.text = "Time Over!"
            }

            override fun onTick(millisUntilFinished: Long) {
                formatPattern = "%02d : %02d : %02d"
                // Hours are total hours while minutes and seconds are remainders, so 5,385,000 ms
                // gives 1 h, 89 - 60 = 29 min and 5,385 - 89 × 60 = 45 s, shown as "01 : 29 : 45";
                // hours are not capped at 24.
                val time = String.format(
                    formatPattern,
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),

                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(
                                millisUntilFinished
                            )
                        ),

                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    ))
                timerTv.text = " $time"

            }
        }.start()
    }

    private fun bindTitleAndImage(view: View, appBanner: AppBanner) {
        //bind title and image url
        val titleTV = view.findViewById<TextView>(ViewIds.alt_text)
        titleTV.text = appBanner.title
        val imageUrl = appBanner.image_url
        // The referral drawable shows until the banner image loads; DiskCacheStrategy.ALL keeps
        // both the source and the transformed image on disk.
        val options = RequestOptions().placeholder(R.drawable.referral_image)
            .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)

        val requestBuilder = Glide.with(requireContext())
            .load(imageUrl)
        requestBuilder.apply(options)
        val imageView = view.findViewById<ImageView>(ViewIds.test_series_banner_image)
        requestBuilder.into(imageView)
    }

    /**
     * The timer container is shown only when enable_timer is true and the window check passes; a
     * null or false flag, or a time outside the window, hides it.
     */
    private fun bindTimer(view: View, appBanner: AppBanner, currentTime: String?) {
        //bind timer

        if (appBanner.enable_timer != null && appBanner.enable_timer && isWithinTimerWindow(
                appBanner.timer_starttime,
                appBanner.timer_endtime,
                currentTime
            )
        ) {

            val timerContainer = view.findViewById<LinearLayout>(ViewIds.timer_container_ll)
            timerContainer.visibility = View.VISIBLE

            val timerText = view.findViewById<TextView>(ViewIds.timer_text_tv)
            timerText.text = appBanner.timer_text

            val timerTV = view.findViewById<TextView>(ViewIds.timer_tv)
            val timerAlertIV = view.findViewById<ImageView>(ViewIds.clock_icon_iv)
            // timerTextTV is looked up by the same id as timerText, so the countdown's onFinish
            // overwrites the timer_text label set above.
            val timerTextTV = view.findViewById<TextView>(ViewIds.timer_text_tv)
            startCountdown(appBanner, timerTV, timerAlertIV, timerTextTV, currentTime)

        } else {
            val timerContainer = view.findViewById<LinearLayout>(ViewIds.timer_container_ll)
            timerContainer.visibility = View.GONE
        }
    }

    private fun bindClick(view: View, appBanner: AppBanner, position: Int) {
        //on Banner click event

        view.setOnClickListener {
            // The label pairs the banner key with a 1-based position, e.g. key "sale" at position
            // 0 gives "sale - 1", and a null key prints as "null".
            Analytics.trackEvent(
                FirebaseClickEvent(
                    "Home",
                    "Promo Banner",
                    "Promo Banner Clicked",
                    "${appBanner.key} - ${position + 1}"
                ), context
            )

            // The deeplink is passed to ACTION_VIEW; a null or unhandled link is ignored.
            val deeplink = appBanner.deeplink ?: return@setOnClickListener
            val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            try {
                requireActivity().startActivity(newIntent)
            } catch (exception: ActivityNotFoundException) {
            }
        }

    }

    /**
     * Returns true only when both bounds parse and start < now < end strictly, so a time equal to
     * either bound counts as outside; a missing bound or any exception while parsing gives false.
     */
    private fun isWithinTimerWindow(
        startTime: String?,
        endTime: String?,
        currentTime: String?
    ): Boolean {
        if (startTime != null && endTime != null) {
            try {
                val startDate = DateUtils.parse(startTime)
                // Falls back to the device clock when no usable server time is given
                val nowDate = (if (currentTime != null && currentTime.isNotEmpty())
                    DateUtils.parse(currentTime)
                else
                    null) ?: Date()
                val endDate = DateUtils.parse(endTime)

                return startDate != null && endDate != null && startDate
                    .before(nowDate) && nowDate.before(endDate)
            } catch (exception: Exception) {
                return false
            }
        }
        return false
    }

    /**
     * Binds only the visible content; the click handler is attached separately in onCreateView
     * because it needs the position.
     */
    fun bindBanner(view: View, appBanner: AppBanner, currentTime: String?) {
        bindTitleAndImage(view, appBanner)
        bindTimer(view, appBanner, currentTime)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View =
            inflater.inflate(R.layout.carousel_banner_card_fragment, container, false)
        val args = arguments
        if (args != null) {

            // The is-check guards the cast, so a missing or differently typed banner entry leaves
            // the inflated layout unbound and without a click handler.
            if (args[KEY_BANNER] is AppBanner) {

                val appBanner = args[KEY_BANNER] as AppBanner?
                val currentTime = args[KEY_TIME] as String?

                if (appBanner != null) {
                    bindBanner(rootView, appBanner, currentTime)
                    // getInt returns 0 when no position was stored, so the analytics label then
                    // shows position 1.
                    bindClick(rootView, appBanner, args.getInt(KEY_POSITION))
                }
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        // Cancelling here stops onTick and onFinish from writing to views of the destroyed layout.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}
