package com.dornerio.tbapp.select.velviRa

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.init.AnalyticsInitializer
import app.coupon.CouponCodeApplyViewModel
import app.course.unpurchased.CourseDemoViewModelFactory
import app.course.unpurchased.CourseViewModel
import app.velvira.adapter.VelviRaAdapter
import app.event.EventObserver
import app.fragment.util.LiveDataUtils
import app.viewmodel.ViewModelInitializer
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoScreenAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectionPdfDownloadedEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.demo.RegisterModuleResponse
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentInfoActivity
import com.dornerio.video_module.videoPlayer.SimpleExoBundle

open class VelviRaFragment : BaseFragment(), com.google.android.youtube.player.a.a {

    private lateinit var velviRaResponse: VelviRaResponse
    private var pdfDownloadAttributes: SelectionPdfDownloadedEventAttributes? = null
    private var isSkillCourse: Boolean = false
    private lateinit var courseResponse: CourseResponse
    private var couponCode: String? = null
    private lateinit var courseDemoViewModel: CourseDemoViewModel
    private lateinit var couponSharedViewModel: CouponSharedViewModel
    private lateinit var adapter: VelviRaAdapter
    private var items = ArrayList<Any>()
    private val isFeatureEnabled = AnalyticsInitializer.isEnabled()
    private var duration = RemoteConfigManager2.getInstance().selectPageLongDuration
    private var courseId: String? = null
    private var courseName: String? = null

    fun hideLoading() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)?.visibility = View.GONE

        view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.visibility = View.VISIBLE
    }


    fun openPostEnrollmentScreen() {

        val product = velviRaViewModel
            .getVelviRaResponse()?.courseResponse?.data?.product

        val classType = product?.classProperties?.classType

        val curTimeStamp = velviRaViewModel.getVelviRaResponse()?.courseResponse?.curTime
        // 1 when the class has not started yet, -1 when it has, 0 when the current time is unknown
        val curDateTs = if (curTimeStamp != null) {
            // classFrom is force-unwrapped here, so a known current time with a missing class type
            // or start time throws instead of falling back to 0.
            if (curTimeStamp < classType?.classFrom!!) 1 else -1
        } else {
            0
        }

        val isCoachNotAvailable = product?.classProperties?.isCoachNotAvailable?:false

        // Validity shown after enrollment: empty for free products, "0 Day" when the free validity
        // is zero, "1 Year" when it is absent, else the formatted value. A paid product is any
        // whose isFree is exactly false; a null isFree counts as free.
        val validityWhenRunning = if (product?.isFree == false) {
            product.freeProdValidity?.let {
                if (it != 0L) {
                    RepoUtil.formatValidity(it, true).toString()
                } else {
                    "0 Day"
                }
            } ?: "1 Year"
        } else {
            ""
        }
        // A skill course is always reported as not yet started (1), overriding the time
        // comparison; otherwise 1, -1 or 0 from the current time as above.
        val isRunning = if (isSkillCourse) 1 else curDateTs

        // Without a product id there is nothing to open, so the screen stays put and the activity
        // is not finished.
        if (product?.id == null) {
            return
        }
        PostEnrollmentInfoActivity.launch(
            context = requireContext(),
            courseId = product.id!!,
            courseTitle = product.titles,
            classFrom = product.classProperties.classType.classFrom,
            isRunning = isRunning,
            courseLogo = product.courseLogo,
            isNextCoachAvailable = true,
            validityWhenNotRunning = validityWhenRunning,
            isSkillCourse = isSkillCourse,
            isCoachNotAvailable = isCoachNotAvailable,
        )
        // The selling screen closes once the post-enrollment screen is launched, so back
        // navigation does not return to it.
        activity?.finish()
    }

    /**
     * Order matters: arguments must be read before the view models are built, because the course
     * view model factory takes courseId, and observers need those view models to exist. The EMI
     * status request also uses courseId.
     */
    fun init() {
        hideOverlay()
        registerListeners()
        readArguments()
        initViewModels()
        initViewModelObservers()
        velviRaViewModel.fetchStudentEmiStatus(courseId)
        initRV()
        initViews()
        // The adapter is built after initViewModels because it takes courseDemoViewModel and the
        // coupon view models; observers registered earlier reference adapter only inside
        // callbacks, which run later.
        initAdapter()
        initNetworkContainer()
        handleEmptyState()
        // The countdown length comes from remote config and is read once when the fragment is
        // created.
        startCountDown(duration)
    }

    fun initAdapter() {
        adapter = VelviRaAdapter(
            requireContext(),
            requireActivity().supportFragmentManager,
            courseDemoViewModel,
            buildCourseTitle(""),
            couponCodeApplyViewModel,
            couponSharedViewModel,
            lifecycle,
            pdfDownloadAttributes,
            parentFragmentManager,
            isSkillCourse,
                analyticsTracker,
            courseId,
            courseName
        )
        // Both lookups are null-safe, so calling this before the view exists silently leaves the
        // list without an adapter or decoration.
        view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.adapter = adapter
        // Each call adds another decoration; calling initAdapter twice would stack them.
        view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)
            ?.addItemDecoration(VelviRaItemDecorator())

    }
    fun initNetworkContainer() {
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)?.setOnClickListener {
            onErrorRetryClicked()
        }
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)?.setOnClickListener {
            onEmptyRetryClicked()
        }
    }
    fun initRV() {
        view?.findViewById<RecyclerView>(com.dornerio.tbapp.ui.R.id.course_selling_rv)?.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

    }

    fun initViewModelObservers() {
        LiveDataUtils
            .toLiveData(
                velviRaViewModel
                    .getVelviRaResultLiveData()
            )
            .observe(viewLifecycleOwner) {
                onVelviRaResult(it)
            }

        courseViewModel.courseLiveData
            .observe(viewLifecycleOwner) {
                onCourseResult(it)
            }

        velviRaViewModel
            .getDownloadCurriculumLiveData()
            .observe(viewLifecycleOwner) {
                onCurriculumDownloadResult(it)
            }
        LiveDataUtils.toLiveData(couponCodeApplyViewModel.couponCodeResultLiveData)
            .observe(viewLifecycleOwner) { result ->
                onCouponRequestResult(result)

            }

        // consume() yields the payload only once, so a redelivered result after a configuration
        // change does not rerun the module list handling.
        LiveDataUtils.toLiveData(courseViewModel.getModuleList)
            .observe(viewLifecycleOwner) { requestResult ->
                requestResult?.consume()?.let {
                    onModuleListCallback(requestResult = it)
                }
            }
        courseDemoViewModel.clickTag.observe(viewLifecycleOwner) {
            onModuleClickCallback(it)
        }
        courseDemoViewModel.reminderEvent.observe(viewLifecycleOwner){
            reminderBottomSheet(it)
        }

        courseViewModel.registerModuleResponseMLD.observe(viewLifecycleOwner){
            handleRegisterModuleResult(it)
        }
        courseDemoViewModel.lessonResult.observe(viewLifecycleOwner){ requestResult ->
            lessonResult(requestResult)
        }
        // A null message means the message was cleared; either way the whole list is redrawn so
        // rows reflect the new message state.
        LiveDataUtils.toLiveData(analyticsTracker.messageLiveData).observe(viewLifecycleOwner){
            if (it == null) {
                onMessageCleared(it)
            } else {
                showMessage(it)
            }
            adapter.notifyDataSetChanged()
        }

        LiveDataUtils.toLiveData(analyticsTracker.dismissLiveData).observe(viewLifecycleOwner){
            if(it){
                // On dismiss, hide when no message is pending and dismiss when one still is.
                when(analyticsTracker.messageLiveData.value == null){
                   true -> hideMessage()
                   false -> dismissMessage()
                }
            }
        }

        LiveDataUtils
            .toLiveData(velviRaViewModel.getEnrollmentFlagLiveData())
            .observe(viewLifecycleOwner) {
                if (it)
                    openPostEnrollmentScreen()
            }

        LiveDataUtils
            .toLiveData(velviRaViewModel.getEmiFlagLiveData())
            .observe(viewLifecycleOwner) {
                if(it){
                    updateAllEmiViews()
                }
            }

        // A null EMI status hides every EMI view; any other value is applied as-is.
        velviRaViewModel.selectedEmiStatus.observe(viewLifecycleOwner){
            when(it){
                null -> hideAllEmiViews()
                else -> applyEmiStatus(it)
            }
        }

        // EventObserver delivers each payment request once; payment starts only when the host is a
        // BasePaymentActivity, otherwise the request is dropped.
        LiveDataUtils.toLiveData(velviRaViewModel.initiatePayment).observe(viewLifecycleOwner,
            EventObserver { skillCourse: InstallmentPaymentObject ->
                (activity as? BasePaymentActivity)?.startPayment(skillCourse)
            })

    }

    fun initViewModels() {
        // The coupon and course view models are scoped to the activity so other fragments of the
        // same activity share their state; the demo view model is scoped to this fragment only.
        couponCodeApplyViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelInitializer(CouponCodeApplyViewModel::class) {
                CouponCodeApplyViewModel()
            }
        ).get(CouponCodeApplyViewModel::class.java)


        courseViewModel =
            ViewModelProvider(requireActivity(),
                CourseDemoViewModelFactory(resources, courseId)
            ).get(CourseViewModel::class.java)

        courseDemoViewModel =
            ViewModelProviders.of(this).get(CourseDemoViewModel::class.java)

    }

    /**
     * Builds the arguments for the video player; the bundle is stored under
     * "video_player_bundle_new", which the reader must use as the key.
     */
    fun createVideoPlayerBundle(video_id: String, videoTitle: String): Bundle {
        val courseVideoScreenAttributes =
            CourseVideoScreenAttributes(
                courseId,
                courseName,
                "",
                Analytics.getCurrentScreenName(),
                courseName,
                "",
                video_id,
                ""
            )

        val simpleExoBundle = SimpleExoBundle(
            courseId,
            "promotionalEntity",
            videoTitle,
            video_id,
            courseVideoScreenAttributes,
            false,
            false,
            true,
        )

        val args = Bundle()
        args.putParcelable("video_player_bundle_new", simpleExoBundle)
        return args
    }

    fun handleRegisterModuleResult(result: RequestResult<Any>) {
        // Loading states are ignored; only final results are handled.
        if (result !is RequestResult.Loading) {
            when(result){
                is RequestResult.Success -> {
                    // A successful result is assumed to carry a RegisterModuleResponse; any other
                    // payload type throws a ClassCastException.
                    val data = result.data as RegisterModuleResponse
                    onReminderRegistered(data)
                }
                is RequestResult.Error -> onErrorIgnored(result.throwable)
                else -> {}
            }
        }
    }

    companion object Factory {

        /**
         * Arguments are set before the fragment is attached so they survive recreation by the
         * system.
         */
        fun newInstance(bundle: Bundle): VelviRaFragment {
            val fragment = VelviRaFragment();
            fragment.arguments = bundle
            return fragment
        }
    }


}
