/*
 * Turns request results into screen states. Each RequestResult goes first to a dispatcher, which
 * hands it to a loading, success or error handler. The success handler feeds the adapter, passes
 * instalment details to selvoLiaViewModel, and appends the items to result; postVideoDownloadEvent
 * later searches that list for analytics targets. The error handler checks connectivity when the
 * error arrives and then shows either the no-network state or the server-error state, and only the
 * server-error branch posts an analytics event. The binding and all four view models are lateinit,
 * so they must be assigned before any handler or listener here runs.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import checkout.CourseCheckoutViewModel
import com.google.android.material.button.MaterialButton
import com.dornerio.tbapp.allPayments.paymentutil.EMIUtils
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReferralEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoDownloadedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.courseResource.ResourceEntityModel
import com.dornerio.tbapp.models.courseResource.ResourceEnum
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.viewType.VideoDownloadDialogParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.applyCoupon.CouponCodeApplyDialogFragment
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.repo.repositories.dependency.DownloadDependencies
import com.dornerio.tbapp.ui.R
import app.databinding2.SectionListBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import events.ReferralVisitEvent
import app.analytics.events.VideoDownloadedEvent
import exceptions.ApiException
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import app.config.AppPreferences
import app.selvolia.SelvoLiaViewModel
import java.util.ArrayList

// Purchased course dashboard screen: renders the loaded dashboard data, network and
// server errors, the instalment payment flow, coupon actions, resource clicks and analytics events.
class SelvoLiaDashboardFragment : BaseFragment() {
    /**
     * Holds the items from each successful dashboard load. New items are appended rather than
     * replacing the old ones. postVideoDownloadEvent scans this list to find the lesson, doubt
     * class or live class whose id matches a downloaded video.
     */
    private var result: MutableList<Any> = mutableListOf()
    private lateinit var binding: SectionListBinding
    /**
     * Set to true after pushReferralVisitEvent has tracked a referral event.
     */
    private var firedOnce: Boolean = false

    private lateinit var selvoLiaViewModel: SelvoLiaViewModel

    private lateinit var couponSharedViewModel: CouponSharedViewModel

    private lateinit var courseDetailsCheckoutViewModel: CourseCheckoutViewModel

    private lateinit var viewModel: SelvoLiaDashboardViewModel

    /**
     * Sends one request result to its state handler, with one branch each for Loading, Success and
     * Error.
     */
    private fun ongetSelvoLiaDashboardItems(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> ongetSelvoLiaDashboardItemsLoading()
            is RequestResult.Success<*> -> ongetSelvoLiaDashboardItemsSuccess(result)
            is RequestResult.Error -> ongetSelvoLiaDashboardItemsError(result)
        }
    }

    /**
     * The spinner is shown only once the adapter exists, so a load that starts before the list is
     * set up leaves the views unchanged.
     */
    private fun ongetSelvoLiaDashboardItemsLoading() {
        if (isAdapterInitialised()) {
            showLoading()
        }
    }

    /**
     * The list goes to the adapter and section ids are initialised only when getSkillCourseKey()
     * returns false. Instalment items are picked out of the data either way.
     */
    private fun ongetSelvoLiaDashboardItemsSuccess(result: RequestResult.Success<Any>) {
        if (!getSkillCourseKey()) {
            submitAdapterList(result.data as? ArrayList<Any>)

            initialiseSectionId(result.data as? ArrayList<Any>)
        }

        // Each InstalmentDetails item is passed to both setters in list order, and EMIUtils
        // derives the redirect value from that same item.
        for (item in (result.data as MutableList<*>)) {
            if (item is InstalmentDetails) {
                selvoLiaViewModel.setInstalmentDetails(item)
                selvoLiaViewModel.setRedirected(EMIUtils.helper.fromInstalmentDetails(item))
            }
        }

        hideLoading()
        this.result.addAll(kotlin.collections.c.e(result.data as ArrayList<Any>))

        viewModel.doesExpiredLicenseExist()

        //empty state for super live classes
        showNoDataLayoutForSuperRenleRel((result.data as? ArrayList<*>).isNullOrEmpty())
    }

    /**
     * Errors are ignored until the adapter exists. If the device is online, the failure is shown
     * as a server error with a message taken from the throwable. If it is offline, the no-network
     * state and a fixed string are shown instead.
     */
    private fun ongetSelvoLiaDashboardItemsError(result: RequestResult.Error<Any>) {
        if (isAdapterInitialised()) {
            val throwable = result.throwable
            val isInternetAvailable = NetworkUtils.isOnline(requireContext())
            if (isInternetAvailable) {
                onServerError(throwable)
            } else {
                onNetworkError(throwable)
            }
        }
    }


    /**
     * Shows the no-network container and hides the error and progress containers, so only one
     * state container is visible. The bottom view is made visible, as it is in every state set by
     * this class.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.GONE
        binding.bottomView.visibility = View.VISIBLE
        AnimUtils.animateView(
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
        )
        Common.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /**
     * Works like onNetworkError but uses the error container, builds the message from the
     * throwable, and also posts an analytics error event.
     */
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.GONE
        binding.bottomView.visibility = View.VISIBLE
        AnimUtils.animateView(
            view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
        )
        val errorDetails = NetworkUtils.instance.getErrorDetails(requireContext(), throwable)
        Common.showErrorMessage(requireContext(), errorDetails)

        postServerError(throwable)
    }

    /**
     * Builds the error analytics payload. The screen, message and file/line are always set.
     * errorCode and api are set only for an ApiException, falling back to -1 and an empty string
     * when ApiErrorUtils returns null.
     */
    private fun postServerError(errorThrowable: Throwable) {
        val errorAttrs = ErrorStateEventAttributes()
        errorAttrs.screen = Analytics.getCurrentScreenName()
        errorAttrs.errorMsg =
            NetworkUtils.instance.getErrorDetails(context, errorThrowable)
        errorAttrs.fileLineNo = getFileLineNo()
        errorAttrs.setConstantAttributes(requireContext())
        if (errorThrowable is ApiException) {
            errorAttrs.errorCode = ApiErrorUtils.getErrorCode(errorThrowable) ?: -1
            errorAttrs.api = ApiErrorUtils.getApiName(errorThrowable) ?: ""
        }
        postErrorEvent(errorAttrs, errorThrowable)
    }

    /**
     * pageType is selectInfo when isSpecificCourseSelect is true and courseInfo otherwise. The
     * student id is read from AppPreferences at the moment the event is sent.
     */
    private fun pushReferralVisitEvent(isSpecificCourseSelect: Boolean) {
        val referralAttributes = ReferralEventAttributes()
        referralAttributes.sid = AppPreferences.getStudent()._id
        if (isSpecificCourseSelect) {
            referralAttributes.pageType = "selectInfo"
        } else {
            referralAttributes.pageType = "courseInfo"
        }
        referralAttributes.client = "tbApp"
        Analytics.trackEvent(
            ReferralVisitEvent(referralAttributes),
            context = context
        )
        firedOnce = true
    }

    /**
     * The target comes from the last matching item in result across the three item types; if
     * nothing matches, it keeps its default. For a course named X, a true getCoursePremiumInfo()
     * gives productType SelectCourse and screen "Specific Select Course Internal - X". A false
     * result gives LearnCourse and "Specific Course Internal - X".
     */
    private fun postVideoDownloadEvent(videoId: String, fileName: String?) {
        val attributes = VideoDownloadedEventAttributes()
        result?.forEach {
            if (it is VideoLessonItemViewType && it.id == videoId) {
                attributes.target = it.target
            } else if (it is DoubtClassItemViewType && it.id == videoId) {
                attributes.target = it.target
            } else if (it is LiveClassItemViewType && it.id == videoId) {
                attributes.target = it.target
            }
        }
        attributes.productId = getCourseId()
        attributes.entityId = videoId
        attributes.productName = getCourseName()
        attributes.type = "Paid"
        if (getCoursePremiumInfo()) {
            attributes.productType = "SelectCourse"
            attributes.screen = "Specific Select Course Internal - ${getCourseName()}"
        } else {
            attributes.productType = "LearnCourse"
            attributes.screen = "Specific Course Internal - ${getCourseName()}"
        }
        attributes.productName = getCourseName()
        attributes.clickText = fileName
        attributes.entityName = fileName
        Analytics.trackEvent(
            VideoDownloadedEvent(attributes),
            context = context
        )
    }

    /**
     * Wires up three coupon controls. The buy button must be present in the view because of the
     * non-null assertion, while the remove and have-coupon controls are simply skipped when they
     * are absent.
     */
    private fun registerListeners() {
        view?.findViewById<TextView>(R.id.remove_coupon_tv)?.setOnClickListener {
            onRemoveCouponClicked(this@SelvoLiaDashboardFragment, it)
        }
        view?.findViewById<MaterialButton>(R.id.buy_course_tv)!!.setOnClickListener { view ->
            val couponCode = couponSharedViewModel.couponResponseLiveData.value?.couponCode
            val couponDataList = couponSharedViewModel.couponResponseLiveData.value
            // If a stored coupon response with a non-empty code exists, that code is passed to
            // checkout when the user buys. Otherwise applyCouponCode receives null.
            if (couponDataList != null && !couponCode.isNullOrEmpty() && couponCode.isNotEmpty()) {
                couponSharedViewModel.couponResponseLiveData.value?.let {
                    courseDetailsCheckoutViewModel.applyCouponCode(
                        couponCode = it.couponCode
                    )
                }
            } else {
                courseDetailsCheckoutViewModel.applyCouponCode(couponCode = null)
            }
        }
        view?.findViewById<TextView>(R.id.i_have_coupon_code_tv)?.setOnClickListener {
            // Opens the coupon dialog for this course's id, with the asset type set to course.
            CouponCodeApplyDialogFragment.newInstance(
                extras = CouponCodeApplyDialogFragment.CouponCodeExtras(
                    productId = getCourseId(),
                    assetType = "course"
                )
            )
                .show(requireFragmentManager(), "CouponCodeApplyDialogFragment")

        }
    }

    /**
     * Compares the resource type by enum name, so a null model or null type matches no branch and
     * nothing happens. OneToOne opens its link with ACTION_VIEW, but only when the link is
     * non-null.
     */
    private fun resourceEntityClicked(model: ResourceEntityModel?) {
        val linkType = model?.type?.name
        if (linkType == ResourceEnum.Doubts.name) {
            selvoLiaViewModel.doubtsClicked.value = true
        } else if (linkType == ResourceEnum.Help.name) {
            Intercom.client().logEvent("showSkillChatBot")
            Intercom.client().present(IntercomSpace.Messages)
        } else if (linkType == ResourceEnum.OneToOne.name && model?.link != null) {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(model.link))
            context?.startActivity(browserIntent)
        }
    }

    /**
     * Shows the applied-coupon label and the remove action, and hides the prompt for entering a
     * coupon code.
     */
    private fun showAppliedCouponViews() {
        view?.findViewById<TextView>(R.id.coupon_applied_tv)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.remove_coupon_tv)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.i_have_coupon_code_tv)?.visibility = View.GONE
    }

    /**
     * Sends the instalment payment request result to its loading, success or error handler.
     */
    private fun onStartInstalmentPaymentOfCourse(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> onStartInstalmentPaymentOfCourseLoading()
            is RequestResult.Success<*> -> onStartInstalmentPaymentOfCourseSuccess(result)
            is RequestResult.Error -> onStartInstalmentPaymentOfCourseError()
        }
    }

    /**
     * Only a CourseResponse starts payment. It is tagged with the product id and the item type
     * selectCourse before being handed off. The host activity must be a BasePaymentActivity, or
     * the cast throws ClassCastException.
     */
    private fun onStartInstalmentPaymentOfCourseSuccess(result: RequestResult.Success<Any>) {
        val data = result.data
        if (data is CourseResponse) {
            val course: CourseResponse = data
            course.itemId = course.data.product.id
            course.itemType = "selectCourse"
            (activity as BasePaymentActivity).startPayment(course)
        }
    }

    /**
     * Replaces the adapter contents with the new list and sets the empty state from whether that
     * list is empty. Unlike the dashboard success path, it touches neither result nor the
     * instalment state.
     */
    private fun onUpdatedModuleListSuccess(result: RequestResult.Success<Any>) {
        val listItemsRecylerView = result.data as ArrayList<Any>
        submitAdapterList(listItemsRecylerView)

        showNoDataLayoutForSuperRenleRel(listItemsRecylerView.isEmpty())
    }

    /**
     * Nothing happens when the params are null or when the download tracker is null. Otherwise the
     * module id, duration, manifest URL, item type and download list are passed through, together
     * with the child fragment manager.
     */
    private fun onVideoDownloadDialogParamsDataReceived(videoDownloadDialogParams: VideoDownloadDialogParams?) {
        videoDownloadDialogParams?.let { params ->
            childFragmentManager?.let { fragmentManager ->
                DownloadDependencies.instance(requireContext()).downloadTracker?.startDownload(
                    id = params.moduleId,
                    duration = params.duration,
                    dashUrl = params.manifestUrl,
                    fragmentManager = fragmentManager,
                    moduleItemViewType = params.moduleItemViewType,
                    downloadList = params.downloadList
                )
            }
        }
    }

    /**
     * Sets the loading state: the progress container is visible, and both error containers and the
     * recycler view are hidden.
     */
    private fun showLoading() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility =
            View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility =
            View.GONE
        binding.bottomView.visibility = View.VISIBLE
        binding.itemsRecyclerView.visibility = View.GONE
    }

}
