package com.dornerio.tbapp.select.velviRa

import analytics.events.EmiAvailabilityAttributes
import app.analytics.events.AddToWishlistEvent
import app.analytics.events.RenroTroClickedEvent
import app.analytics.events.EmiAvailabilityCheckedEvent
import app.analytics.events.SelectScreenClickEvent
import analytics.init.AnalyticsInitializer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import app.databinding7.CourseDetailBaseBinding
import com.google.android.material.button.MaterialButton
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomUtil
import com.dornerio.tbapp.analytics.analytics_events.attributes.AddToWishlistEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.RenroTroClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.select.velviRa.viewHolders.RequestACallBack2Fragment
import com.dornerio.tbapp.ui.R
import com.dornerio.video_module.ExoPlayerFragment
import couponapply.CouponCodeApplyViewModel
import io.intercom.android.sdk.UserAttributes
import java.util.ArrayList
import java.util.Date
import livedata.filterNonNull
import app.channels.SelectModule
import theme.TbAppTheme

open class VelviRaFragment : BaseFragment(),
    com.google.android.youtube.player.YouTubePlayer.OnInitializedListener {

    private var velviRaResponse: VelviRaResponse? = null
    private var exoPlayerFragment: ExoPlayerFragment? = null
    private var requestCallFragment: RequestACallBack2Fragment? = null
    private var offerTimerStarted = false
    private var curriculum: Curriculum? = null
    private var lastCurriculum: Curriculum? = null
    private var isSkillCourse = false
    private var courseResponse: CourseResponse? = null

    private var couponCode: String? = null
    private var couponCodeApplyViewModel: CouponCodeApplyViewModel? = null

    private var isEmiLocked = false

    private var _binding: CourseDetailBaseBinding? = null

    private var couponBottomSheet: DraveToBottomSheet? = null

    /**
     * Both flags are read once, when the fragment is created, and do not follow later changes in
     * initialization.
     */
    private val isFeatureEnabled = AnalyticsInitializer.isReady()
    private val isFeatureTwoEnabled = SelectModule.isInitialized()

    private var courseId: String = ""
    private var fromScreen: String = ""

    private var hasPurchaseAccess = false

    override fun onInitializationSuccess(
        provider: com.google.android.youtube.player.YouTubePlayer.Provider?,
        player: com.google.android.youtube.player.YouTubePlayer?,
        wasRestored: Boolean
    ) {
        try {
            velviRaResponse?.let {
                // Cueing happens only on a fresh initialization; when the player was restored it
                // keeps its own state. Any failure here, such as a URL without "/watch?v=" making
                // videoURL[1] throw, is caught and only printed, so the intro video silently does
                // not load.
                if (!wasRestored) {
                    val youtubeURL =
                        getVelviRaResponse().courseResponse.data.product.classInfo.introVideoUrl
                    // The video id is the part after "/watch?v=" in the intro video URL
                    val videoURL = youtubeURL.split("/watch?v=")
                    val videoId = videoURL[1]
                    player?.c(videoId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Arguments are passed straight through; readArguments expects the keys "courseId",
         * "isDeepLink", "couponCode", "fromScreen" and "isSkilledCourse".
         */
        fun newInstance(bundle: Bundle): VelviRaFragment = VelviRaFragment().apply {
            arguments = bundle
        }
    }

    lateinit var videoPlayer: YouTubePlayer

    private fun pausePlayers() {
        // resume() is called on the ExoPlayer fragment's player here, while the YouTube player is
        // paused. The YouTube player is touched only once its lateinit property has been set,
        // because reading it earlier would throw.
        exoPlayerFragment?.initPlayer?.resume()
        if (::videoPlayer.isInitialized) {
            videoPlayer.pause()
        }
    }

    private fun registerFragmentResultListeners() {
        setFragmentResultListener("SHOW_TALK_TO_EXPERT_SHEET") { _, _ ->
            val response = courseResponse
            // The curriculum is read from the courseResponse field, and any null along the chain
            // passes null to the request sheet.
            val curriculum: Curriculum? = response?.data?.product?.classProperties?.curriculum

            val requestCallFragment =
                RequestACallBack2Fragment.newInstance(
                    curriculum,
                    courseId,
                    fromScreen,
                    isSkillCourse
                )

            // When the fragment manager is null the listener returns and the sheet is simply not
            // shown.
            requestCallFragment.show(
                this@VelviRaFragment.fragmentManager ?: return@setFragmentResultListener,
                "RequestACallBack2DialogFragment"
            )
        }
        setFragmentResultListener("TRIGGER_SKILL_LEADS") { _, bundle ->
            val action = bundle.getString("LEAD_ACTION_TYPE")
            // A result without "LEAD_ACTION_TYPE" is ignored.
            action?.let { handleLeadAction(it) }
        }
    }

    private fun sendAddToWishlistEvent(response: CourseResponse) {
        val product = response.data.product
        val item = ArrayList<Any>()

        item.add(response)

        val eventAttributes = AddToWishlistEventAttributes().apply {
            // The attribute setters do not match the names of the values passed: the id goes in as
            // product name, oldCost as quantity, cost as position, and "INR" as brand. Analytics
            // reports read these fields in that layout. Both costs are truncated by toInt(), so
            // for example 499.9 becomes 499.
            setProductName(product.id)
            setQuantity(product.oldCost.toInt())
            setCategory(product.titles)
            setPosition(product.cost.toInt())
            setBrand("INR")
            setScreen("product")
            // Without super groups, product id and source are sent as empty strings rather than
            // left unset.
            if (product.superGroups != null) {
                setProductId(product.superGroupIDString)
                setSource(product.superGroupTitleString)
            } else {
                setProductId("")
                setSource("")
            }
            setItems(item)
        }

        val addToWishlistEvent = AddToWishlistEvent(eventAttributes)
        Analytics.trackEvent(addToWishlistEvent, context)
    }

    private fun setupGoToCourseButton(product: Product) {
        val goToCourseBtn = view?.findViewById<MaterialButton>(R.id.go_to_course_btn)

        goToCourseBtn?.visibility = View.VISIBLE
        view?.findViewById<MaterialButton>(R.id.go_to_course_btn)
            ?.setOnClickListener {
                // With purchase access, only the my-course flag is saved. Without it, the full
                // course details are stored with the current time as the purchase date and no
                // coupon data.
                if (hasPurchaseAccess) {
                    CourseDownloadUtil.saveCourseImage(requireContext(), showMyCourse = true)
                } else {
                    CourseDownloadUtil.saveCourseImage(
                        context = requireContext(),
                        courseId = product.id,
                        courseName = product.titles,
                        purchaseDate = Date(),
                        showMyCourse = true,
                        imageUrl = product.productImages.squareImage,
                        status = product.course.status.toUpperCase(),
                        type = Constants.PRODUCT_COURSE,
                        couponData = null
                    )
                }
            }
    }

    private fun handleEmiPending(emiStatus: EmiStatus) {
        // unPaidEmi is null when there are no payments; only an explicit true counts, so a missing
        // payments list never locks the screen.
        val unPaidEmi = emiStatus.payments?.any { it.isUnPaid() }
        if (unPaidEmi == true) {
            // The lock applies only when the recovery action is "recovery_alert", compared
            // ignoring case. It hides both the buy and enroll sections and shows the locked
            // compose view; isClickable makes that view take the touches.
            if ("recovery_alert".equals(emiStatus.recoveryAction, true)) {
                getVelviRaViewModel().setEnrollDialogVisibility(false)

                pausePlayers()
                view?.findViewById<View>(R.id.buy_course_include)
                    ?.visibility = View.GONE
                view?.findViewById<View>(R.id.enroll_course_include)
                    ?.visibility = View.GONE
                isEmiLocked = true
                binding.lockedForEmiComposeView?.apply {
                    visibility = View.VISIBLE
                    isClickable = true
                    setContent {
                        TbAppTheme {
                            EmiLockedContent(
                                parentFragment = this@VelviRaFragment,
                                emiStatus = emiStatus
                            )
                        }
                    }
                }
            }
        }
    }

    private fun sendSelectScreenClickEvent(
        product: Product,
        source: String,
        screen: String?
    ) {
        val eventAttributes = SelectScreenClickEventAttributes().apply {
            setCategory("SelectVelviRa")
            setLabel("SelectVelviRa~" + product.id)
            setScreen(screen)
            setSource(source)
            // The id combines source and product id with "~", for example "banner~abc" for source
            // "banner" and product "abc".
            setId(source + "~" + product.id)
        }

        Analytics.trackEvent(eventAttributes = SelectScreenClickEvent(eventAttributes), context)
    }

    private fun readArguments() {
        arguments?.let { arguments ->
            if (arguments.containsKey("courseId")) {
                courseId = arguments.getString("courseId", "")
            }
            if (arguments.containsKey("isDeepLink")) {
                // hasPurchaseAccess is taken from the "isDeepLink" argument. Every key is read
                // only when present, so a missing key keeps the default instead of overwriting it.
                hasPurchaseAccess = arguments.getBoolean("isDeepLink")
            }
            if (arguments.containsKey("couponCode")) {
                couponCode = arguments.getString("couponCode", "")
            }
            if (arguments.containsKey("fromScreen")) {
                fromScreen = arguments.getString("fromScreen", "")
            }
            if (arguments.containsKey("isSkilledCourse")) {
                isSkillCourse = arguments.getBoolean("isSkilledCourse")
            }
        }
    }

    /**
     * The function `sendCurriculumClickedEvent` is sending an analytics event for a course curriculum
     * clicked with the provided button text and screen information.
     */
    private fun sendCurriculumClickedEvent(
        buttonText: String,
        source: String
    ) {
        val product = getCourseData().product
        val eventAttributes = RenroTroClickedEventAttributes().apply {
            setCourseId(product.id)
            setCurriculumId(product.titles)
            setLessonId("SelectCourse")
            setButtonText(buttonText)
            setScreen(source)
            setSectionId(Analytics.getCurrentScreenName())
        }
        Analytics.trackEvent(
            eventAttributes = RenroTroClickedEvent(eventAttributes),
            context
        )
    }

    private fun updateIntercomAttributes(response: VelviRaResponse) {
        val product = response.courseResponse.data.product
        val intercomAttributes = UserAttributes.Builder().apply {
            withCustomAttribute("lastSelectCourseId", product.id)
            withCustomAttribute("lastSelectCourseName", product.titles)
            withCustomAttribute("lastSelectProductType", product.type)
            withCustomAttribute(
                "currentScreenName",
                getScreenName(product.titles)
            )
        }.build()
        IntercomUtil.updateUser(intercomAttributes)
    }

    private var isCouponApplied = false
    private lateinit var couponSharedViewModel: CouponSharedViewModel


    private fun observeCouponData() {
        // The applied flag is cleared each time the observers are set up, so a coupon from an
        // earlier view does not count as applied.
        isCouponApplied = false

        // A reset clears any dynamic offer and the coupon views first, then rebuilds the item list
        // and prices without a coupon (the false flag), and only then refreshes the adapter, so
        // the list never shows stale discounted prices.
        couponSharedViewModel.resetLiveData?.observe(viewLifecycleOwner) {
            removeDynamicOfferIfApplied()
            resetCouponViews()

            val itemList = getVelviRaResponse().itemList
            updateItemList(itemList as ArrayList<*>)


            val productData = getVelviRaViewModel().velviRaResponse?.courseResponse?.data?.product

            if (productData != null) {

                updatePriceDetails(productData, false)

            }
            adapter.notifyDataSetChanged()
        }

        couponSharedViewModel.couponResponseLiveData?.let { liveData ->
            liveData.filterNonNull()?.observe(viewLifecycleOwner) { couponResponse ->

                validateCoupon(couponResponse)

            }
        }
        // This observer is bound to the activity, not to viewLifecycleOwner, so it outlives this
        // fragment's view. consume() makes each coupon result act at most once, even when the
        // observer is re-attached and the last value is re-delivered.
        couponSharedViewModel.couponResultLiveData?.observe(requireActivity()) {
            it.consume()?.let { pair ->
                if (pair.first) {
                    pair.second?.let { coupon ->
                        applyCouponLogic(coupon)
                    }

                } else {
                    Toast.makeText(
                        context?.applicationContext,
                        "Not valid",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Sends an analytics event for the product telling whether an EMI installment is selected.
     */
    private fun sendSelectCourseEvent(
        product: Product
    ) {
        val productTitle = product.titles
        val courseId = product.id
        // EMI counts as chosen whenever any installment index is selected, including index 0.
        val isEMI = getVelviRaViewModel().selectedInstallmentIndex != null

        val eventAttributes =
            EmiAvailabilityAttributes(productTitle, courseId, "SelectVelviRa", isEMI)
        Analytics.trackEvent(
            eventAttributes = EmiAvailabilityCheckedEvent(eventAttributes),
            context
        )
    }

    /**
     * The function `updateOfferTimer` is used to update the offer timer based on the offer end time
     * and current time.
     */
    private fun updateOfferTimer(product: Product) {
        val watchIv =
            view?.findViewById<View>(R.id.buy_course_include)!!
                .findViewById<ImageView>(com.dornerio.tbapp.payment.R.id.watch_iv)
        val offerTimeTv =
            view?.findViewById<View>(R.id.buy_course_include)!!
                .findViewById<TextView>(R.id.offer_time_tv)
        var offerStartTime: Date?
        var currentTime: Date?
        var offerEndTime: Date?

        val offer = getVelviRaViewModel().velviRaResponse?.courseResponse?.data?.offers
        val strCurTime = getVelviRaViewModel().velviRaResponse?.courseResponse?.curTime
        // Current time comes from the response's curTime rather than the device clock, so the
        // offer window and countdown follow server time.
        currentTime = LibsCommon.parseDate(strCurTime)
        offerStartTime = LibsCommon.parseDate(offer?.offerStartTime)
        // The timer row shows only when an offer with a non-empty id exists and the server time is
        // strictly after the offer start. If either date fails to parse, the row is hidden rather
        // than shown with a guessed time.
        if (offer != null && !TextUtils.isEmpty(offer._id) && currentTime != null && offerStartTime != null && currentTime > offerStartTime) {
            watchIv.visibility = View.VISIBLE
            offerTimeTv.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.buy_course_include)
                ?.findViewById<View>(R.id.buy_course_info_hat_include)?.visibility =
                View.VISIBLE

            offerEndTime = LibsCommon.parseDate(offer.offerEndTime)
            // offerTimerStarted keeps repeated calls from starting a second countdown on the same
            // TextView. It is never reset in this class, so a changed end time after the first
            // start is not picked up.
            if (offerEndTime != null && !offerTimerStarted) {
                offerTimerStarted = true
                RepoUtil.startCountdownUntil(
                    offerTimeTv,
                    offerEndTime,
                    currentTime
                )
            }
        } else {
            watchIv.visibility = View.GONE
            offerTimeTv.visibility = View.GONE
            view?.findViewById<View>(R.id.buy_course_include)
                ?.findViewById<View>(R.id.buy_course_info_hat_include)?.visibility = View.GONE
        }
    }

    private fun initViewModel() {
        // The activity scope lets this fragment and the coupon sheets share one
        // CouponSharedViewModel instance.
        couponSharedViewModel =
            ViewModelProvider(requireActivity())[CouponSharedViewModel::class.java]
    }
}
