package com.dornerio.tbapp.select.velviRa

import app.velvira.adapter.VelviRaAdapter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.draveTo.DraveToBottomSheet
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.masterclass.ui.GToast
import com.dornerio.tbapp.models.coupon.CouponData
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.models.course.demo.RegisterModuleResponse
import com.dornerio.tbapp.models.velviRa.FeaturesClickModel
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLessonItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLiveClassItemViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import com.dornerio.tbapp.select.velviRa.viewHolders.RequestACallBack2Fragment
import com.dornerio.tbapp.select.selectRenroTro.activity.SelectRenroTroActivity
import app.errors.NetworkUtils

/**
 * Receives YouTube player callbacks through the interface listed after BaseFragment.
 */
class VelviRaFragment : BaseFragment(),
    com.google.android.youtube.player.a_2.a_3 {

    /**
     * Becomes true once the module list has loaded at least once; it is never reset to false here.
     */
    private var listReady: Boolean = false
    private var requestCallFragment: RequestACallBack2Fragment? = null
    private var enrollDialog: VelviRaEnrollDialogFragment? = null
    private lateinit var courseDemoViewModel: CourseDemoViewModel
    private lateinit var couponSharedViewModel: CouponSharedViewModel
    private var couponBottomSheet: DraveToBottomSheet? = null
    private lateinit var adapter: VelviRaAdapter

    // Variables
    private var courseId: String? = null
    private var category: String? = null
    private var isSkillCourse: Boolean = false
    /**
     * Holds the demo module rows shown on this screen; it is cleared and refilled on each
     * successful module list load.
     */
    private var items: ArrayList<Any> = ArrayList()
    private var courseName: String? = null

    /**
     * The old price is shown struck through only when it exceeds the current cost. For example,
     * cost 999 and oldCost 1499 shows "₹999" and a struck "₹ 1499". Otherwise the old price view
     * is left as it was.
     */
    private fun showPrice(it: Product) {
        val frameLayout = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.buy_course_include)
        val newPrice = frameLayout!!.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.new_cost_tv)
        val oldPrice = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.buy_course_include)!!.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.old_cost_tv)
        newPrice.text = "₹" + it.cost
        if (it.oldCost.toInt() > it.cost.toInt()) {
            oldPrice.text = "₹ " + it.oldCost
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Marks every live class or lesson row whose module id matches the response as registered.
     * With no rows loaded, nothing is refreshed and no message is shown.
     */
    private fun onReminderRegistered(it: RegisterModuleResponse) {
        val id = it.moduleId
        if (items.size > 0) {
            for (item in items) {
                if (item is UnpurchasedLiveClassItemViewType) {
                    if ((item as UnpurchasedModuleItemViewType).selvoLiaModuleBundle.moduleId == id)
                        item.registered = true
                }
                if (item is UnpurchasedLessonItemViewType) {
                    if ((item as UnpurchasedModuleItemViewType).selvoLiaModuleBundle.moduleId == id)
                        item.registered = true
                }
            }
            updateDemoModules()
            ErrorUtils.showMessage(requireContext(), "Reminder is ON")
        }
    }

    /**
     * A missing module id or course id is sent as an empty string rather than null.
     */
    private fun createRegisterBody(unpurchasedCourseModuleListBundle: UnpurchasedCourseModuleListBundle, s:String
    ): RegisterModuleBody {
        return RegisterModuleBody(
            unpurchasedCourseModuleListBundle.moduleId ?: "",
            s,
            unpurchasedCourseModuleListBundle.courseId ?: ""
        )
    }

    /**
     * Loading states are ignored. Only success or error reach the UI.
     */
    fun onLessonResult(lessonResult: RequestResult<Lesson>) {
        if (lessonResult !is RequestResult.Loading) {
            when (lessonResult) {
                is RequestResult.Success -> {
                    onLessonLoaded(lessonResult.data)
                }
                is RequestResult.Error<*> -> {
                    ToastUtil.showToast(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.server_error))
                }
            }
        }
    }

    /**
     * For example, "Maths" gives "Specific Skill Course - Maths" for skill courses and "Specific
     * Select Course - Maths" otherwise.
     */
    private fun buildCourseTitle(courseName: String):String{
        return if (isSkillCourse)
                "Specific Skill Course - {courseName}".replace("{courseName}", courseName)
            else "Specific Select Course - {courseName}".replace("{courseName}", courseName)
    }

    /**
     * A null lesson is ignored. Otherwise it must be a Lesson, or the cast throws.
     */
    private fun onLessonLoaded(lesson: Any?) {
        if (lesson != null) {
            adapter.playLesson((lesson as Lesson))

            if(lesson.reminderFlag) {
                GToast().showToast(requireContext(), requireContext().getString(com.dornerio.tbapp.resource_module.R.string.masterclass_join_toast_msg), null)
            }
            courseDemoViewModel.trackReminderEvent(requireContext(), lesson, category)
        }
    }


    /**
     * The product name joins fields with "~". Courses "c1" and "SSC", with path "p", give
     * "c1~SSC~Demo~<courseName>~p". A null courseName appears as "null".
     */
    private fun buildClickAttributes(
        category: String,
        courseId: String,
        type: String,
        path: String
    ): SelectScreenClickEventAttributes {
        return SelectScreenClickEventAttributes().also { it1 ->
            it1.setScreen("SelectVelviRa")
            it1.setClickText("SelectVelviRa~$category")
            it1.setProductType(type)
            it1.setProductId(courseId)
            it1.setProductName("$courseId~$category~Demo~$courseName~$path")
        }
    }



    /**
     * This does nothing when the course has no demo. The curriculum opens with 0 as its numeric
     * argument.
     */
    private fun openCurriculum(hasCourseDemo: Boolean) {
        if (hasCourseDemo) {
            SelectRenroTroActivity.startWithCoupon(
                requireContext(),
                courseId,
                0,
                category,
                isSkillCourse
            )
            trackSkillActivity("PreviewClassesViewAllClicked")
        }
    }

    /**
     * The label always comes from the selling response. It is hidden only for skill courses that
     * are both free and priced 0.
     */
    private fun showDaysLeft(product: Product) {
        val daysLeft = view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.buy_course_include)
            ?.findViewById<TextView>(com.dornerio.tbapp.ui.R.id.days_left_tv)
        LibsCommon.getRemainingDays(product.availTill)
        daysLeft?.text = getVelviRaViewModel().velviRaResponse?.label
        if (isSkillCourse && product.cost == 0 && product.isFree) {
            daysLeft?.visibility = View.GONE
            return
        }
        daysLeft?.visibility = View.VISIBLE
    }

    /**
     * Result listeners are registered here, once per fragment instance, so view recreation does
     * not register them again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFragmentResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, com.dornerio.tbapp.select.R.layout.course_selling_fragment,
            container, false
        )
        return binding.root
    }


    /**
     * Each dialog is dismissed only while it is added, then its reference is dropped so it does
     * not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (couponBottomSheet != null && couponBottomSheet!!.isAdded)
            couponBottomSheet!!.dismiss()
        couponBottomSheet = null
        if (requestCallFragment != null && requestCallFragment!!.isAdded)
            requestCallFragment!!.dismiss()
        requestCallFragment = null
        if (enrollDialog != null && enrollDialog!!.isAdded)
            enrollDialog!!.dismiss()
        enrollDialog = null
    }

    /**
     * Opens the feature images pager as a child dialog, passing the clicked model under the
     * pager's key.
     */
    fun onEventMainThread(it: FeaturesClickModel) {
        val bundle = Bundle()
        bundle.putParcelable(FeaturesImagesViewPagerDialogFragment.key, it)
        FeaturesImagesViewPagerDialogFragment.newInstance(bundle).show(
            childFragmentManager,
            "featureDialog"
        )
    }

    /**
     * The pre-coupon cost and EMIs are saved into the view model before the product is overwritten
     * with the coupon's values. Reordering these lines would save the discounted values instead.
     */
    private fun onGetCheckCouponValidityResponse(coupon: CouponData) {
        showCouponApplied(coupon)
        val product =  getVelviRaViewModel().velviRaResponse?.courseResponse?.data?.product
        getVelviRaViewModel().velviRaResponse?.courseResponse?.couponCode =
            couponSharedViewModel.couponCode
        if (product != null) {
            getVelviRaViewModel().selectedInstallmentIndex = product.cost
            getVelviRaViewModel().emiList = product.emis
            product.cost = coupon.cost
            product.emis = coupon.emis
            refreshPricingItem(product, true)
            updateDiscountPercent(product)
        }
        val emiStatus =  view?.findViewById<View?>(com.dornerio.tbapp.ui.R.id.buy_course_include)
            ?.findViewById<TextView?>(com.dornerio.tbapp.ui.R.id.emi_available_status_tv)

        // The EMI status is shown only when the coupon carries at least one EMI.
        if (coupon.emis.isNullOrEmpty())
            emiStatus?.visibility = View.GONE
        else
            emiStatus?.visibility = View.VISIBLE

        if (product != null) {
            showCouponAppliedHat(product)
        }
        getVelviRaViewModel().velviRaResponse?.courseResponse?.data?.product?.emis =
            coupon.emis

        // The price text uses the coupon cost with no space after the currency sign, for example
        // "₹799".
        view?.findViewById<TextView?>(com.dornerio.tbapp.ui.R.id.new_cost_tv)?.apply {
            text = getString(com.dornerio.tbapp.resource_module.R.string.rupee_amount_nospace).replace(
                "{amount}",
                coupon.cost.toString()
            )
        }
    }

    /**
     * When the device is online the failure is treated as a server error, and otherwise as a
     * network error.
     */
    private fun onGetModuleListError(onGetModuleListResponse: RequestResult.Error<*>) {
        val root: Throwable? = onGetModuleListResponse.throwable
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(root)
        } else {
            onNetworkError(root)
        }
    }

    private fun onGetModuleListResponse(onGetModuleListResponse: RequestResult<Any>) {
        when (onGetModuleListResponse) {
            is RequestResult.Loading -> {
                onGetModuleListLoading()
            }
            is RequestResult.Success -> {
                onGetModuleListSuccess(onGetModuleListResponse)
            }
            is RequestResult.Error<*> -> {
                onGetModuleListError(onGetModuleListResponse)
            }
        }
    }

    /**
     * The first entry of the loaded list is removed before the rest become rows. This mutates the
     * list held by the response itself.
     */
    private fun onGetModuleListSuccess(onGetModuleListResponse: RequestResult.Success<*>) {
        val data = onGetModuleListResponse.data
        items.clear()
        val list = (data as ModuleListViewType).moduleList

        if(list.size>0) {
            list.removeAt(0)
        }
        items.addAll(list)
        // The ready flag is set before updateDemoModules so the refresh sees the loaded state.
        listReady = true
        updateDemoModules()
        hideLoading()
    }

    companion object {
        /**
         * The bundle is attached as the fragment's arguments, so it is kept when the system
         * recreates the fragment.
         */
        fun newInstance(bundle: Bundle): VelviRaFragment {
            val velviRaFragment = VelviRaFragment()
            velviRaFragment.arguments = bundle
            return velviRaFragment
        }
    }
}
