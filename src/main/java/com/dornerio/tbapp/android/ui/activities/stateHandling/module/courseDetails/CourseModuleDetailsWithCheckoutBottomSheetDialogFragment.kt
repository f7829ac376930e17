/*
 * Shows a bottom sheet for the course that contains a module: the course description, its current
 * and struck-through old price, coupon controls and a buy button. The course ID from the arguments
 * drives loadCourseDetails, and the result fills the price views. Coupon state sits in an
 * activity-scoped CouponSharedViewModel, and a valid coupon replaces the shown price. Buying
 * passes the applied coupon code, or null, to applyCouponCode, and the emitted course is handed to
 * ModuleStateHandlingActivity.startPayment. A payment-completed EventBus event closes the sheet,
 * and dismissal resets the shared coupon state.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.module.courseDetails

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProviders
import checkout.CourseCheckoutViewModel
import ui.onThrottledClick
import com.google.android.material.button.MaterialButton
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.events.EventSuccess
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.applyCoupon.CouponCodeApplyDialogFragment
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.tbapp.ui.R.id as UiIds
import de.greenrobot.event.EventBus
import kotlinx.parcelize.Parcelize
import livedata.nonNull
import androidx.core.text.HtmlCompat

class CourseModuleDetailsWithCheckoutBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Arguments for the sheet; courseID is used both to load the course and to scope coupons,
     * while the names only fill the header.
     */
    @Keep
    @Parcelize
    data class CourseDetailsExtras(
        val courseID: String,
        val courseName: String,
        val moduleName: String,
        val moduleID: String
    ) : Parcelable

    companion object {
        /**
         * Stores the extras under "COURSE_EXTRA", the same key the extras getter reads back.
         */
        fun newInstance(courseDetailsExtras: CourseDetailsExtras): CourseModuleDetailsWithCheckoutBottomSheetDialogFragment {
            val fragment = CourseModuleDetailsWithCheckoutBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("COURSE_EXTRA", courseDetailsExtras)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from the arguments on each access; from Android 13 the typed getParcelable overload is
     * used. It is null when no arguments were set, in which case the header, the course load and
     * the coupon dialog are all skipped.
     */
    @Suppress("DEPRECATION")
    private val extras: CourseDetailsExtras?
        get() = arguments?.let { bundle ->
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("COURSE_EXTRA", CourseDetailsExtras::class.java)
            } else {
                bundle.getParcelable<CourseDetailsExtras>("COURSE_EXTRA")
            }
        }
    lateinit var viewModel: CourseCheckoutViewModel
    private lateinit var sharedViewModel: CouponSharedViewModel

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            com.dornerio.tbapp.ui.R.layout.course_module_details_dialog_fragment,
            container,
            false
        )
    }

    /**
     * Registration is tied to onStart/onStop, so payment events reach the sheet only while it is
     * started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Listener lambdas read the lateinit view models only when clicked, so registering them before
     * initViewModels is fine. Observers must exist before fetchCourse, or the first loading and
     * result states would be missed.
     */
    private fun init() {
        registerListeners()
        bindHeader()
        initViewModels()
        initViewModelObservers()
        fetchCourse()
    }

    private fun bindHeader() {
        extras?.let { extras ->
            view?.findViewById<TextView>(UiIds.courseNameTv)?.text = extras.courseName
            // For a module named "Algebra" this reads "Algebra is part of the course :".
            view?.findViewById<TextView>(UiIds.moduleTitleTv)?.text = "${extras.moduleName} is part of the course :"

        }
    }

    private fun bindCourseDetails(response: CourseResponse) {
        view?.findViewById<TextView>(UiIds.courseDescTv)?.text =
            response.data?.product?.descriptions?.let {
                // The description is HTML, so it is rendered through HtmlCompat with no extra
                // flags.
                HtmlCompat.fromHtml(it, 0)
            }

        view?.findViewById<TextView>(UiIds.new_cost_tv)?.text =
            getString(R.string.rupee_amount_nospace).replace("{amount}", response.data?.product?.cost.toString())

        view?.findViewById<TextView>(UiIds.old_cost_tv)?.text =
            getString(R.string.rupee_amount_nospace).replace("{amount}", response.data?.product?.oldCost.toString())
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags while crossing out
        // the old price.
        view?.findViewById<TextView>(UiIds.old_cost_tv)?.paintFlags =
            view?.findViewById<TextView>(UiIds.old_cost_tv)?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG)!!

        // The checkout section stays hidden until course details arrive.
        view?.findViewById<View>(UiIds.checkout_include)?.visibility = VISIBLE
    }

    private fun registerListeners() {
        view?.findViewById<TextView>(UiIds.remove_coupon_tv)?.setOnClickListener {
            sharedViewModel.reset()
        }

        view?.findViewById<MaterialButton>(UiIds.buy_course_tv)?.onThrottledClick {
            // Buying with an applied coupon sends its couponCode, and without one sends null, so
            // the view model knows to check out at full price.
            if (sharedViewModel.couponResponseLiveData.value != null) {
                sharedViewModel.couponResponseLiveData.value?.apply {
                    viewModel.applyCouponCode(this.couponCode)
                }
            } else {
                viewModel.applyCouponCode(null)
            }
        }

        view?.findViewById<TextView>(UiIds.i_have_coupon_code_tv)?.setOnClickListener {
            extras?.let {
                // Opens the coupon entry dialog with this course's ID and the type "course", on
                // the parent fragment manager.
                CouponCodeApplyDialogFragment.newInstance(
                    CouponCodeApplyDialogFragment.CouponCodeExtras(it.courseID, "course")
                ).show(
                    parentFragmentManager,
                    "CouponCodeApplyDialogFragment"
                )
            }
        }

        // emitPremiumProductOrId answers through the product or product-ID LiveData observed
        // below.
        view?.findViewById<MaterialButton>(UiIds.knowMoretxt)?.setOnClickListener {
            viewModel.emitPremiumProductOrId()
        }
    }

    private fun initViewModels() {

        viewModel = ViewModelProviders.of(this, CourseDetailsCheckoutViewModelFactory())
            .get(CourseCheckoutViewModel::class.java)

        // Scoped to the activity rather than this fragment, so coupon state outlives the sheet and
        // is shared with other fragments of the same activity; this is why onDismiss resets it.
        sharedViewModel = ViewModelProviders.of(requireActivity())[CouponSharedViewModel::class.java]
    }

    private fun initViewModelObservers() {


        // After a reset the coupon views are hidden and the view model republishes its current
        // course.
        sharedViewModel.resetLiveData.observe(viewLifecycleOwner) {
            hideAppliedCouponViews()
            viewModel.publishCurrentCourse()
        }

        // The course is only acted on when the host is ModuleStateHandlingActivity. It is flagged
        // as coming from the module-state deep link before payment starts.
        viewModel.getCourseLiveData().observe(viewLifecycleOwner) { response ->

            if (activity is ModuleStateHandlingActivity) {
                response.fromModuleStateDeepLink = true
                (activity as ModuleStateHandlingActivity).startPayment(response)

            }
        }

        // Loading, success and error states of the course request all arrive here.
        viewModel.getResponseLiveData().observe(viewLifecycleOwner) { requestResult ->
            onGetCourseDetails(requestResult)
        }

        // Each coupon response is forwarded to applyCourseCoupon together with this course's ID.
        sharedViewModel.couponResponseLiveData.nonNull().observe(viewLifecycleOwner) { response ->

            onGetCouponCodeResponse(response)
        }

        // consume() yields a pair: first says whether the coupon is valid and second carries its
        // CouponData. A valid result with null data changes nothing, and an invalid one shows a
        // "Not valid" toast.
        sharedViewModel.couponResultLiveData.observe(viewLifecycleOwner) { result ->
            result.consume()?.let { requestResult ->
                if (requestResult.first)
                    requestResult.second?.let { couponData ->
                        onGetCheckCouponValidityResponse(couponData)
                    }
                else
                    Toast.makeText(
                        context?.applicationContext,
                        "Not valid",
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }

        viewModel.getProductLiveData().observe(viewLifecycleOwner) {
            // A product opens CourseActivity with its titles and id.
            activity?.let { it1 -> CourseActivity.start(it1, it.titles, it.id) }
        }

        viewModel.getProductIdLiveData().observe(viewLifecycleOwner) {
            // A null product ID is ignored; otherwise it opens VelviRaActivity.
            it?.let { id -> openVelviRa(id) }
        }
    }

    private fun fetchCourse() {
        extras?.let {
            viewModel.loadCourseDetails(it.courseID)
        }

    }

    private fun onGetCourseDetails(result: RequestResult<*>) {
        // A Success's data is cast to CourseResponse, as this request returns no other type.
        when (result) {
            is RequestResult.Loading -> onGetCourseDetailsLoading()

            is RequestResult.Success<*> -> onGetCourseDetailsSuccess(
                result.data as CourseResponse
            )

            is RequestResult.Error -> onGetCourseDetailsError(result.error)
        }
    }

    private fun onGetCourseDetailsLoading() {
        view?.findViewById<ProgressBar>(UiIds.loadingPb)?.visibility = VISIBLE

    }

    private fun onGetCourseDetailsSuccess(response: CourseResponse) {
        view?.findViewById<ProgressBar>(UiIds.loadingPb)?.visibility = GONE
        bindCourseDetails(response)
    }

    /**
     * An error only hides the spinner, so the checkout section stays hidden.
     */
    private fun onGetCourseDetailsError(e: Throwable) {
        view?.findViewById<ProgressBar>(UiIds.loadingPb)?.visibility = GONE
    }

    /**
     * Named for EventBus's main-thread delivery convention; both paid and free payment completions
     * close the sheet, and every other event type is ignored.
     */
    fun onEventMainThread(event: EventSuccess) {
        val type = event.type

        when (type) {
            EventSuccess.TYPE.PAYMENT_COMPLETED,
            EventSuccess.TYPE.PAYMENT_COMPLETED_FREE -> {
                dismiss()
            }
            else -> {}
        }
    }

    private fun onGetCouponCodeResponse(response: CouponCodeResponse) {
        extras?.let {
            sharedViewModel.applyCourseCoupon(it.courseID, response)
        }
    }

    private fun onGetCheckCouponValidityResponse(data: CouponData) {
        // Only the new price takes the discounted cost; the struck-through old price stays as
        // loaded.
        view?.findViewById<TextView>(UiIds.new_cost_tv)?.text =
            getString(R.string.rupee_amount_nospace).replace("{amount}", data.cost.toString())
        showAppliedCouponViews()
        Toast.makeText(context?.applicationContext, "Applied successfully", Toast.LENGTH_SHORT)
            .show()
    }


    private fun openVelviRa(s: String) {
        VelviRaActivity.startCourse(requireActivity(), s, false, false, "Live Courses")
    }

    private fun showAppliedCouponViews() {
        view?.findViewById<TextView>(UiIds.coupon_applied_tv)?.visibility = VISIBLE
        view?.findViewById<TextView>(UiIds.remove_coupon_tv)?.visibility = VISIBLE
        view?.findViewById<TextView>(UiIds.i_have_coupon_code_tv)?.visibility = GONE
    }

    fun hideAppliedCouponViews() {
        view?.findViewById<TextView>(UiIds.coupon_applied_tv)?.visibility = GONE
        view?.findViewById<TextView>(UiIds.remove_coupon_tv)?.visibility = GONE
        view?.findViewById<TextView>(UiIds.i_have_coupon_code_tv)?.visibility = VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the activity-scoped coupon so a coupon applied here is not still applied the next
        // time a sheet opens.
        sharedViewModel.reset()

    }

}
