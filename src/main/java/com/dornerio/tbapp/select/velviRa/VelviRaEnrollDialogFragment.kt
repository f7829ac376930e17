package com.dornerio.tbapp.select.velviRa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding7.VelviRaEnrollDialogBinding
import app.velvira.adapter.VelviRaAdapter2
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.repo.repositories.CouponCodeRepo
import com.dornerio.tbapp.repo.repositories.VelviRaRepo
import com.dornerio.tbapp.ui.R
import couponcode.CouponCodeApplyViewModel
import kotlinx.coroutines.launch
import viewmodel.ViewModelInitializer

/**
 * The enrol sheet of a course selling page, given the course response, a pre-filled coupon and the
 * entry screen in its arguments (the module list hands on the course's id instead): the course's short enrol list (its info card, features, what it
 * includes, its pricing row), built by its own VelviRaViewModel with the course's coupons, and a
 * footer with the course's price whose button takes the payment.
 */
class VelviRaEnrollDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: VelviRaEnrollDialogBinding
    // Its own instance, so the enrol list does not replace the page's items in the activity's one.
    private val velviRaViewModel: VelviRaViewModel by viewModels { VelviRaViewModelFactory() }
    private lateinit var adapter: VelviRaAdapter2
    private var courseResponse: CourseResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.course_selling_enroll_dialog_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseResponse = arguments?.getParcelable("courseResponse")
        val courseId = courseResponse?.data?.product?.id ?: arguments?.getString("courseId").orEmpty()
        // The coupon view models are the activity's, as the page's, so a coupon applied here is the page's too.
        val couponCodeApplyViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelInitializer(CouponCodeApplyViewModel::class) { CouponCodeApplyViewModel(CouponCodeRepo()) }
        ).get(CouponCodeApplyViewModel::class.java)
        val couponSharedViewModel = ViewModelProvider(requireActivity())[CouponSharedViewModel::class.java]
        adapter = VelviRaAdapter2(courseId, couponCodeApplyViewModel, couponSharedViewModel)
        binding.scheduledCoursesList.layoutManager = LinearLayoutManager(requireContext())
        binding.scheduledCoursesList.adapter = adapter
        binding.scheduledCoursesList.addItemDecoration(VelviRaEnrollDialogItemDecorator())
        binding.backIc.setOnClickListener { dismiss() }
        velviRaViewModel.getVelviRaResultLiveData().observe(viewLifecycleOwner) { handleRequestResult(it) }
        courseResponse?.let { velviRaViewModel.getEnrollDialogData(courseId, it) } ?: loadCourse(courseId)
    }

    /** The module list hands on only the course's id: the sheet fetches the course as its page does, then its enrol list. */
    private fun loadCourse(courseId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val course = VelviRaRepo().getCourseResponse("", courseId)
                courseResponse = course
                velviRaViewModel.getEnrollDialogData(courseId, course)
            } catch (e: Exception) {
                handleRequestResult(RequestResult.Error<Any>(e))
            }
        }
    }

    private fun handleRequestResult(requestResult: RequestResult<*>) {
        binding.progressLayout.root.visibility = if (requestResult is RequestResult.Loading) View.VISIBLE else View.GONE
        binding.emptyStateErrorInclude.root.visibility = if (requestResult is RequestResult.Error) View.VISIBLE else View.GONE
        val response = (requestResult as? RequestResult.Success<*>)?.data as? VelviRaResponse ?: return
        adapter.submitList(response.itemList)
        response.courseResponse?.let { showBuyFooter(it) }
    }

    /** The footer shows the course's price; its button enrols in the course. */
    private fun showBuyFooter(courseResponse: CourseResponse) {
        binding.errorInclude.timerTv.text = "\u20B9" + courseResponse.data.product.cost
        binding.errorInclude.actionButton.setOnClickListener { startEnrollPayment(courseResponse) }
    }

    /** Drops the pre-filled coupon once the applied coupon has been removed, so the sheet no longer offers it. */
    fun resetViewModels() {
        arguments?.remove("pre_filled_coupon_code")
    }

    /** Enrols in the course the sheet was opened for: the hosting payment activity takes the payment. */
    fun startEnrollPayment(courseResponse: CourseResponse) {
        (activity as? BasePaymentActivity)?.startPayment(courseResponse)
    }

    companion object companion {
        fun newInstance(bundle: Bundle) = VelviRaEnrollDialogFragment().apply { arguments = bundle }
    }
}
