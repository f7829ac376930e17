/*
 * Drives a dashboard screen that shows a mixed list of section items in a RecyclerView, with an
 * empty-state view for some course types. The companion factory packs the course details into the
 * fragment's arguments. The list is loaded again on every resume and on each retry. Results from
 * the view models come back through the handler methods: the list goes to the adapter, a coupon is
 * applied, course details are bound to the header, and a WhatsApp opt-in screen is opened. The
 * referral card's position, found when a list is submitted, is used by the scroll listener to send
 * the referral visit event.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SectionListBinding
import app.selvolia.SelvoLiaViewModel
import ui.clickWithDebounce
import checkout.CourseCheckoutViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.announcement_module.announcements.superAnnouncements.bottomsheet.AnnouncementBottomSheet
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementItem
import com.dornerio.tbapp.models.viewType.LearningPassViewType
import com.dornerio.tbapp.models.whatsappOptIn.OptInConfirmationFragmentBundle
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel
import masterclass.data2.MasterclassModule

class SelvoLiaDashboardFragment : BaseFragment() {

    private lateinit var viewModel: SelvoLiaDashboardViewModel
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel
    private lateinit var couponSharedViewModel: CouponSharedViewModel
    private lateinit var courseDetailsCheckoutViewModel: CourseCheckoutViewModel
    private lateinit var binding: SectionListBinding
    /**
     * Index of the first ReferralCardResponse in the most recently submitted list. It starts at 0
     * and keeps its old value if a new list has no referral card.
     */
    private var referralCardposition = 0
    /**
     * The scroll listener checks this flag before sending the referral event, but nothing in this
     * class sets it to true.
     */
    private var firedOnce = false

    var sectionName: String? = null
    var sectionId: String? = null
    var product: Product? = null

    lateinit var adapter: SelvoLiaDashboardAdapter
    /**
     * Mutable list of any item type, so sections, referral cards and LearningPassViewType rows can
     * sit in one list.
     */
    var result: MutableList<Any> = ArrayList()

    var moduleType: String = ""
    var languageInfo: List<String> = ArrayList()

    companion object {
        fun newInstance(
            courseId: String,
            courseName: String,
            isPremium: Boolean,
            isSkillCourse: Boolean,
            isDalteVia: Boolean = false,
            isFreeCourse: Boolean,
            classType: String?
        ): SelvoLiaDashboardFragment {
            // These keys are how the arguments are stored in the bundle; isDalteVia is stored
            // under "is_super_course", so anything reading the bundle must use these exact
            // strings.
            val args = Bundle().apply {
                putString("course_id", courseId)
                putString("course_name", courseName)
                putBoolean("is_premium", isPremium)
                putBoolean("is_skill_course", isSkillCourse)
                putBoolean("is_super_course", isDalteVia)
                putBoolean("is_free_course", isFreeCourse)
                putString("class_type", classType)
            }

            return SelvoLiaDashboardFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToParent false because the fragment manager attaches
        // the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.purchased_course_dashboard_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the list current after returning from other screens,
        // such as checkout or the opt-in screen.
        getSelvoLiaDashboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun showNoDataLayoutForSuperRenleRel(setNoDataLayoutVisible: Boolean) {
        // The empty state appears only when all three conditions hold; in every other case the
        // list is shown and the empty-state container is hidden.
        if (setNoDataLayoutVisible && getIsDalteVia() && isClassTypeLiveClass()) {
            binding.noData.noDataContainer.visibility = View.VISIBLE
            binding.itemsRecyclerView.visibility = View.GONE
            // The debounced click listener is set again each time the empty state is shown, which
            // replaces the previous listener on that view.
            binding.noData.navigationCTALl.clickWithDebounce {
                selvoLiaViewModel.showScheduleCta()
            }
        } else {
            binding.noData.noDataContainer.visibility = View.GONE
            binding.itemsRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun showWhatsappOptInPopUp(data: WhatsappTextTriple?) {
        data?.let {
            if (it.shouldShowPopUp || it.directlySendText) {
                val optInConfirmationBundle = OptInConfirmationFragmentBundle(
                    "SelvoLiaDashboardFragment",
                    "master_class",
                    it.assetName,
                    it.directlySendText
                )
                context?.run {
                    MasterclassModule.openOptInConfirmation(Pair(this, optInConfirmationBundle))
                }
                // Clearing the LiveData value after opening the screen stops the same pop-up from
                // opening again when observers receive the value a second time.
                viewModel.showPopUp.value = null
            }
        }
    }

    private fun submitAdapterList(newList: ArrayList<Any>?) {
        // The adapter is created lazily on the first submit; the second isInitialized check stops
        // submitList from being called if initAdapter did not assign it.
        if (!this::adapter.isInitialized)
            initAdapter()
        if (this::adapter.isInitialized)
            adapter.submitList(newList)
        if (newList != null) {
            for ((index, any) in newList.withIndex()) {
                if (any is ReferralCardResponse) {
                    referralCardposition = index
                    break
                }
            }
        }

        // The header is driven by LearningPassViewType items. If any are present, course details
        // are loaded for the header; if there are none, the header is hidden. A null list changes
        // neither.
        newList?.filterIsInstance<LearningPassViewType>()?.let {
            if (it.isNotEmpty())
                courseDetailsCheckoutViewModel.loadCourseDetails(getCourseId())
            else binding.headerView.visibility = View.GONE
        }
    }

    private fun handleRVScroll() {
        binding.itemsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.itemsRecyclerView.layoutManager as LinearLayoutManager
                val currentPositionVisible: Int = layoutManager.i2()

                // The event is pushed on every scroll callback where the value from i2() equals
                // the stored referral index, so it can fire many times while scrolling.
                if(currentPositionVisible == referralCardposition && !firedOnce) {
                    pushReferralVisitEvent(getCoursePremiumInfo())
                }

            }
        })
    }

    private fun truncateSectionName(name : String?) : String {
        if(name != null) {
            // Names shorter than 23 characters are returned unchanged. Longer names are cut to
            // their first 13 characters plus "...". For example, a 30-character name becomes 16
            // characters; a 22-character name stays as it is. Because only names of 23 or more
            // characters are cut, subSequence(0, 13) is always in range.
            if(name.length < 23) {
                return name
            }
            else{
                var truncatedString = name.subSequence(0, 13).toString()
                truncatedString+= "..."
                return truncatedString
            }
        }
        // A null name gives an empty string rather than null.
        return ""
    }

    private fun onGetCourseDetailsLoading() {

    }

    private fun onGetCourseDetailsSuccess(response: CourseResponse) {
        bindCourseDetails(response)
    }

    private fun onGetCourseDetailsError(error: Throwable) {

    }

    private fun onRetryClickFirst(view: View?) {
        retry()
    }

    private fun onRetryClickSecond(view: View?) {
        retry()
    }

    // true while the adapter hasn't been created yet or has no items to display
    private fun isAdapterInitialised(): Boolean = (!this::adapter.isInitialized || adapter.itemCount == 0)

    private fun onStartInstalmentPaymentOfCourseLoading() {

    }

    private fun onStartInstalmentPaymentOfCourseError() {

    }

    private fun onGetCouponCodeResponse(response: CouponCodeResponse?) {
        if (response != null) {
            // A null response is ignored, so no coupon is applied until the server returns a code.
            couponSharedViewModel.applyCourseCoupon(getCourseId(), response)
        }
    }

    private fun onUpdatedModuleListResponse(result: RequestResult<Any?>?) {
        if (result != null) {
            // Only Success results are acted on; errors, loading states and null results are
            // ignored without a message.
            when (result) {
                is RequestResult.Success<*> -> {
                    onUpdatedModuleListSuccess(result)
                }
            }
        }
    }

    private fun onCouponCtaClick(view: View?) {
        couponSharedViewModel.onCouponCtaClicked()
    }

    private fun retry() {
        getSelvoLiaDashboard()
    }

    private fun showAnnouncementBottomSheet(announcementItem: AnnouncementItem) {
        AnnouncementBottomSheet.show(childFragmentManager, announcementItem)
    }
}
