package com.dornerio.tbapp.select.velviRa

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectionPdfDownloadedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.BlueButtonViewType
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.select.velviRa.viewHolders.RequestACallBack2Fragment
import com.dornerio.tbapp.select.selectRenroTro.activity.SelectRenroTroActivity
import com.dornerio.tbapp.select.testbookSelect.views.fragments.NewBatchesRequestACallDialogFragment
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.select.R as SelectR
import com.dornerio.tbapp.ui.R as UiR
import coupon.CouponCodeApplyViewModel
import de.greenrobot.event.EventBus
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import extensions.setDebouncedClickListener
import analytics.init.AnalyticsInitializer
import network.ApiException
import app.channels.SelectModule

open class VelviRaFragment : BaseFragment(), com.google.android.youtube.player.a_2.a_3 {

    private var requestCallFragment: RequestACallBack2Fragment? = null
    private var isCallDialogShown: Boolean = false
    private var courseId: String? = null
    private var courseName: String? = null
    private lateinit var curriculum: Curriculum
    private var courseResponse: CourseResponse? = null
    private var couponCodeApplyViewModel: CouponCodeApplyViewModel? = null
    private var courseDemoViewModel: CourseDemoViewModel? = null
    private var isSkillCourse: Boolean = false
    private var couponBottomSheet: DraveToBottomSheet? = null
    private var couponCode: String? = null
    private var callRequested: Boolean = false
    private var items: ArrayList<Any> = arrayListOf()
    private val isFeatureEnabled =
        AnalyticsInitializer.isReady()
    private val isFeatureTwoEnabled =
        SelectModule.isInitialized()
    private var pdfDownloadAttributes: SelectionPdfDownloadedEventAttributes? = null


    fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        // Error and no-network containers are mutually exclusive; the progress bar is hidden
        // before the error state fades in.
        AnimUtils.fadeIn(view?.findViewById<View>(UiR.id.empty_state_error_container))
        val message =
            NetworkUtils.getErrorDetails(requireContext(), e)
        ErrorUtils.showErrorToast(requireContext(), message)
        // Server errors are also reported to analytics; network errors only show a toast.
        postServerError(e)
    }

    fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeIn(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        ErrorUtils.showErrorToast(requireContext(), getString(R.string.network_not_found))
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistration in onStop, so events are received only while
        // the fragment is started.
        EventBus.b().o(this)
    }

    override fun onPause() {
        super.onPause()
        // The countdown is cancelled on pause and restarted in onResume, so it never ticks while
        // the fragment is not in the foreground.
        getCountDownTimer().cancel()
    }

    override fun onResume() {
        super.onResume()
        // The course is reloaded on every resume, so returning from a purchase or coupon screen
        // shows fresh state; applied coupon views are hidden until the reload reports them again.
        loadVelviRa()
        hideAppliedCouponViews()
        getCountDownTimer().start()
    }

    override fun onStop() {
        super.onStop()
        EventBus.b().t(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun showCouponSheet(show: Boolean) {
        if (show && context != null) {
            val couponBundleMap = getCouponParams()
            val bundle = Bundle()
            val params = DraveToBundle(
                couponBundleMap["_for"]!!,
                couponBundleMap["itemType"]!!,
                couponBundleMap["itemId"]!!,
                isSkillCourse,
                isCareerProgram(),
                courseId
            )
            params.predefinedProductIds = courseId
            bundle.putParcelable("bundle", params)
            couponBottomSheet = DraveToBottomSheet.getInstance(bundle,
                getCouponCodeApplyViewModel())
            // The sheet is rebuilt on every request, so isAdded only guards against showing the
            // fresh instance twice; the previous instance is not dismissed here.
            if (!couponBottomSheet!!.isAdded) {
                couponBottomSheet!!.show(parentFragmentManager, "")
            }
        } else if (context != null) {
            // Hiding only dismisses the last sheet built by this fragment, and only if it is still
            // attached.
            couponBottomSheet?.let {
                if (it.isAdded) it.dismiss()
            }
        }
    }

    fun showEnrollButton(product: Product?) {
        val enrollCourseIncludeView = view?.findViewById<View>(UiR.id.enroll_course_include)
        val enrollNowTv: TextView? = enrollCourseIncludeView?.findViewById(SelectR.id.enroll_now_tv)
        val text = getEnrollButtonText()
        enrollNowTv?.text = text
        enrollNowTv?.setOnClickListener {
            onEnrollClicked(product, this, text, it)
        }
    }

    fun postServerError(e: Throwable) {
        ErrorStateEventAttributes()
            .apply {
                screen = Analytics.getCurrentScreenName()
                errorMsg = NetworkUtils.getErrorDetails(context, e)
                fileLineNo = this@VelviRaFragment.getFileLineNo()
                setConstantAttributes(requireContext())
                if (e is ApiException) {
                    // For API failures, a missing code becomes -1 and a missing API name an empty
                    // string.
                    errorCode = ApiErrorUtils.getErrorCode(e) ?: -1
                    api = ApiErrorUtils.getApiName(e) ?: ""
                }
                postErrorEvent(this, e)
            }
    }

    fun openSubjectCurriculum(viewHolderType: BlueButtonViewType) {
        // Only a SubjectFilter payload opens the curriculum; any other payload is ignored.
        val data = viewHolderType.any as? SubjectFilter?
        data?.apply {
            SelectRenroTroActivity.startWithCoupon(
                requireContext(),
                courseId,
                position,
                this.name,
                isSkillCourse,
            )
        }
    }

    fun finishWithSelvoLia() {
        val velviRaResponse = getVelviRaViewModel().getVelviRaResponse()
        val product: Product? = velviRaResponse?.courseResponse?.data?.product
        val isFree = product?.isFree

        // Without a product nothing is launched and the activity stays open.
        product?.let { product ->
            val selvoLiaBundle = SelvoLiaBundle(product.id, product.titles)
            // isFree is copied only when known, leaving the bundle's default otherwise.
            isFree?.let { selvoLiaBundle.isFree = it }
            val activityLaunch = Pair(requireContext(), selvoLiaBundle)
            SelectModule.initSelectChannel(activityLaunch)
            requireActivity().finish()
        }
    }

    fun showEnrollCourse(product: Product?) {
        // The buy footer is hidden and its coupon hat cleared so only the enroll footer remains.
        view?.findViewById<View>(UiR.id.buy_course_include)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.enroll_course_include)?.visibility = View.VISIBLE
        val buyCourseInclude = view?.findViewById<View>(UiR.id.buy_course_include)
        buyCourseInclude?.findViewById<View>(UiR.id.coupon_applied_hat_include)?.visibility = View.GONE
        showEnrollButton(product)
        setupEnrollButton()
    }

    fun registerListeners() {
        view?.findViewById<TextView>(UiR.id.apply_coupon_tv)?.setOnClickListener {
            onShowCouponClicked(this, it)
        }
        view?.findViewById<TextView>(UiR.id.apply_coupon_tv)?.let {
            // The OR keeps the existing paint flags and only adds underlining.
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // Unlike the other views, coupon_applied_tv is required; a layout without it throws here.
        view?.findViewById<TextView>(UiR.id.coupon_applied_tv)!!.setOnClickListener {
            onFooterButtonClicked(this, it)
        }
        view?.findViewById<ImageView>(UiR.id.toolbar_navigation_iv)?.setOnClickListener {
            onBackButtonClicked(this, it)
        }
        view?.findViewById<ImageView>(UiR.id.iconShare_IV)?.setOnClickListener {
            onBuyButtonClicked(this, it)
        }
        view?.findViewById<TextView>(UiR.id.more_offer_tv)?.setOnClickListener {
            onApplyCouponClicked(this, it)
        }
    }

    fun showRequestCallOrFinish() {
        // With no course selling response loaded, nothing happens: the screen neither offers the
        // call nor closes.
        getVelviRaViewModel().getVelviRaResponse()?.let {
            val isEnrollOver = it.isEnrollmentOver
            // onExitRequested runs on every exit attempt that has a response, whether or not the
            // dialog is then shown.
            onExitRequested()
            // Offer the call-back request once before leaving; otherwise close the screen.
            if (!callRequested && isFeatureTwoEnabled && !isEnrollOver && !isCallDialogShown) {
                isCallDialogShown = true
                if (requestCallFragment == null) {
                    // The dialog needs the curriculum; if it was never assigned,
                    // requestCallFragment stays null and this exit attempt neither shows a dialog
                    // nor finishes, but the flag is already set so the next attempt finishes.
                    if (::curriculum.isInitialized) {
                        requestCallFragment =
                            RequestACallBack2Fragment.newInstance(
                                curriculum,
                                courseId,
                                courseName,
                                isSkillCourse
                            )
                    }
                }
                requestCallFragment?.let { dialogFragment ->
                    if (!dialogFragment.isAdded) {
                        dialogFragment.show(childFragmentManager, "RequestACallBack2DialogFragment")
                    }
                }
            } else {
                activity?.finish()
            }
        }
    }

    fun showExpiredCourse() {
        view?.findViewById<View>(UiR.id.buy_course_include)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.enroll_course_include)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(UiR.id.expired_course_layout)?.visibility = View.VISIBLE
        view?.findViewById<MaterialButton>(UiR.id.go_to_course_btn)?.isEnabled = false
        view?.findViewById<MaterialButton>(UiR.id.go_to_course_btn)?.visibility = View.GONE
        // When no last enrollment date is known, the expired text keeps its layout default.
        val lastEnrollmentDate = getVelviRaViewModel().getVelviRaResponse()?.courseResponse?.data?.product?.classProperties?.classType?.lastEnrollmentDate
        if (lastEnrollmentDate != null) {
            view?.findViewById<TextView>(UiR.id.expired_course_tv)?.text =
                requireContext().getString(R.string.enrollment_closed_on)
                    .replace("{date}", DateUtil.formatDate(lastEnrollmentDate)!!, false)
        }
        setupExpiredCourseViews()
        var productId: String? = null
        getVelviRaViewModel().getVelviRaResponse()?.courseResponse?.data?.product?.id?.let {
            productId = it
        }
        // The new batch button gets a click listener only when the product id is known.
        productId?.let {
            view?.findViewById<MaterialButton>(UiR.id.new_batch_mb)?.setDebouncedClickListener {
                onNewBatchClicked(this)
                val dialog =
                    NewBatchesRequestACallDialogFragment.newInstance(it)
                dialog.show(childFragmentManager, "NewBatchDialog")
            }
        }

        view?.findViewById<TextView>(UiR.id.explore_courses_tv)?.setDebouncedClickListener {
            // Posts a request to open the explore screen before closing this one.
            EventBus.b().j("ExploreScreen")
            activity?.finish()
        }
    }

    fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        // The list is hidden while loading so stale content is not shown under the progress bar.
        view?.findViewById<RecyclerView>(UiR.id.course_selling_rv)?.visibility = View.GONE
    }

    companion object Factory {
        /**
         * The bundle is passed through as the fragment arguments unchanged.
         */
        fun newInstance(bundle: Bundle): VelviRaFragment =
            VelviRaFragment().apply { arguments = bundle }
    }
}
