/*
 * Shows course passes and coupon entries in a bottom-sheet RecyclerView, driven by the LiveData
 * streams of CoursePassViewModel. onViewCreated sets up the list, the view model and its
 * observers, then asks the view model to load passes and logs an analytics event. Pass lists are
 * sent to CoursePassAdapter. When UserSession holds coupon-applied passes, those stored passes are
 * paired with the fetched passes by position and replace them. The coupon outcome is pushed to
 * resultLiveData for the host to read. Coupon dialog visibility, coupon messages and the pass
 * chosen for payment also come from the view model.
 */
package com.dornerio.tbapp.android.courseScreen.coursePassBottomSheet

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.model.analytics_events.InterestedInPassesEvent
import com.dornerio.tbapp.model.course.coursePass.CoursePass
import com.dornerio.tbapp.model.course.coursePass.CoursePassCoupon
import com.dornerio.tbapp.model.passes.PassesEventAttributes
import kotlinx.android.synthetic.main.course_pass_bottomsheet.*
import java.util.Date

class CoursePassBottomSheet : BottomSheetDialogFragment() {

    lateinit var viewModel: CoursePassViewModel
    private var adapter: CoursePassAdapter? = null
    private var couponDialog: CoursePassCouponDialog? = null
    private var resultLiveData = MutableLiveData<Boolean>()
    /**
     * Read once when the fragment is constructed. applyCouponState and selectCheapestPass work on
     * this snapshot, while mergeCouponPasses reads UserSession again on every call.
     */
    private val couponAppliedPasses : ArrayList<CoursePass>? = UserSession.getCouponAppliedPasses()


    companion object {
        private const val className = "CoursePassBottomSheet"
        private const val bundleKey = "bundle"

        // The bundle is stored as the fragment arguments, so both getRequestParams and
        // logInterestedInPassesEvent can read it after the fragment is recreated.
        fun newInstance(bundle: Bundle): CoursePassBottomSheet {
            val sheet = CoursePassBottomSheet()
            sheet.arguments = bundle
            return sheet
        }

        fun getTag(): String {
            return className
        }

        fun getBundleKey() : String {
            return bundleKey
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.course_pass_bottomsheet, container, false)
    }

    /**
     * Always returns the three keys _for, itemType and itemId, with empty strings when there is no
     * matching bundle. The non-null assertions in onCouponDialogVisibility depend on every key
     * being present.
     */
    private fun getRequestParams() : Map<String, String> {
        val params = mutableMapOf<String, String>()
        val bundle = this.arguments
        bundle?.let {
            // The parcelable is read under MeldaVexBottomSheet's key, which is not this class's
            // bundleKey that logInterestedInPassesEvent reads; both lookups must use the keys the
            // caller actually put in the bundle.
            if(bundle.containsKey(MeldaVexBottomSheet.getBundleKey())) {
                val courseBundle = bundle.getParcelable<CoursePassBottomSheetBundle>(
                    MeldaVexBottomSheet.getBundleKey())

                // This cast turns the nullable result of getParcelable into a non-null type, so
                // the fields below can be read directly; a null value would throw here.
                courseBundle as CoursePassBottomSheetBundle

                params["_for"] = courseBundle._for
                params["itemType"] = courseBundle.itemType
                params["itemId"] =  courseBundle.itemId

                return params
            }
        }
        params["_for"] = ""
        params["itemType"] = ""
        params["itemId"] =  ""
        return params
    }

    private fun initViewModel() {
        val context = this.requireContext()
        // The provider is scoped to this fragment, so later calls within the same fragment scope
        // return the same view model instance. It must be assigned before initViewModelObservers
        // uses the lateinit field.
        viewModel = ViewModelProviders.of(this, CoursePassViewModelFactory(context))
            .get(CoursePassViewModel::class.java)
    }

    private fun initViewModelObservers() {
        // This stream carries either a Throwable or a pass list. A list goes through
        // onPassesUpdated to updateAdapter, which is the only path that creates the adapter.
        viewModel.getErrorLiveData().observe(this, Observer { data ->
            if (data != null) {
                if (data is Throwable) {
                    onError(data)
                } else {
                    onPassesUpdated(data)
                }
            }
        })

        // Passes from this stream reach the list only once an adapter already exists; otherwise
        // they are dropped.
        viewModel.getPassesLiveData().observe(this, Observer { data ->
            if (data is MutableList<*> && adapter != null) {
                adapter?.submitList(data as MutableList<Any>)
            }
        })

        // resultLiveData is updated from getCouponApplied even when there is no adapter yet to
        // show the merged list.
        viewModel.getCouponPassesLiveData().observe(this, Observer { data ->
            if (data is MutableList<*>) {
                if (adapter != null) {
                    val responseList = mergeCouponPasses(data)
                    adapter?.submitList(responseList as MutableList<Any>)
                }
                resultLiveData.value = viewModel.getCouponApplied()
            }
        })

        viewModel.getCouponDialogLiveData().observe(this, Observer { data ->
            if (data is Boolean) {
                onCouponDialogVisibility(data)
            }
        })

        viewModel.getCouponMessageLiveData().observe(this, Observer { data ->
            if (data is String) {
                onCouponMessage(data)
            }
        })

        // Payment starts only when the host activity is a BasePaymentActivity; any other host
        // ignores the chosen pass.
        viewModel.getPaymentPassLiveData().observe(this, Observer { data ->
            if (data is CoursePass && context != null && context is BasePaymentActivity) {
                (context as BasePaymentActivity).startPayment(data)
            }
        })
    }

    private fun initViews() {
        val coursePassContainerRv = course_pass_container_rv
        coursePassContainerRv.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false)
    }

    private fun fetchCoursePasses() {
        viewModel.loadPasses()
    }

    /**
     * Module, clickText and onOffer come from the bundle stored under bundleKey only if it holds a
     * CoursePassBottomSheetBundle. The three fallback branches cover a missing bundle, a missing
     * key and a different parcelable type, and set empty strings and false.
     */
    private fun logInterestedInPassesEvent() {
        val passesEventAttributes = PassesEventAttributes()
        val bundle = arguments
        bundle?.let {
            if (it.containsKey(bundleKey)) {
                if (it.getParcelable<Parcelable>(bundleKey) is CoursePassBottomSheetBundle) {
                    val coursePassBottomSheetBundle = bundle.getParcelable<CoursePassBottomSheetBundle>(
                        bundleKey) as CoursePassBottomSheetBundle
                    passesEventAttributes.module = coursePassBottomSheetBundle.module
                    passesEventAttributes.clickText = coursePassBottomSheetBundle.clickText
                    passesEventAttributes.onOffer = coursePassBottomSheetBundle.onOffer
                } else {
                    passesEventAttributes.module = ""
                    passesEventAttributes.clickText = ""
                    passesEventAttributes.onOffer = false
                }
            } else {
                passesEventAttributes.module = ""
                passesEventAttributes.clickText = ""
                passesEventAttributes.onOffer = false
            }
        } ?: run {
            passesEventAttributes.module = ""
            passesEventAttributes.clickText = ""
            passesEventAttributes.onOffer = false
        }

        passesEventAttributes.productCategory = PassesEventAttributes.GLOBAL_PASS

        // Both flags are checked against the current time, so at most one of them is true. Both
        // are false when there is no global pass or its id is null or empty.
        passesEventAttributes.hasExpiredCoursePass =
            UserSession.globalPass != null && UserSession.globalPass.id.isNullOrEmpty().not()
                && UserSession.globalPass.expired(Date())

        passesEventAttributes.hasActiveCoursePass =
            UserSession.globalPass != null && UserSession.globalPass.id.isNullOrEmpty().not()
                && UserSession.globalPass.expired(Date()).not()

        Analytics.trackEvent(InterestedInPassesEvent(false, passesEventAttributes), context)
    }

    /**
     * The order matters. The layout manager is set before any adapter is attached, and the view
     * model is created before the observers read it. The observers are registered before
     * loadPasses so its results reach them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
        initViewModelObservers()
        fetchCoursePasses()
        logInterestedInPassesEvent()
    }

    override fun onStart() {
        super.onStart()
        // The listener is added on every onStart and removes itself after the first layout pass,
        // so the sheet is expanded once per start.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                // The dialog is cast to BottomSheetDialog, and the Material container with id
                // design_bottom_sheet is found. Its measured height becomes the peek height, so
                // the collapsed state is as tall as the expanded sheet. The transparent background
                // lets the inflated layout's own background show.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val bottomSheetBehavior = BottomSheetBehavior.from(
                    bottomSheetInternal!!)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.peekHeight = bottomSheetInternal.height
                bottomSheetInternal.setBackgroundResource(android.R.color.transparent)
            }
        })
    }

    // Replaces passes in the list with their stored coupon-applied versions
    private fun mergeCouponPasses(couponPasses: List<*>) : Any {
        // Pairing is positional: couponPassIndex counts only CoursePass entries, so the nth pass
        // in the list is matched with the nth stored pass. Example: list [Coupon, PassA, PassB]
        // with stored [A' applied, B' not applied] gives [Coupon marked applied, A', PassB]. The
        // stored list is expected to hold at least as many entries as there are passes.
        val passList = UserSession.getCouponAppliedPasses()
        if (passList == null) {
            return couponPasses
        }
        val mergedList = mutableListOf<Any>()
        val couponList = couponPasses as List<Any>
        var couponPassIndex = 0
        for (index in couponList.indices) {
            if(couponList[index] is CoursePass) {
                if (passList[couponPassIndex].isCouponApplied) {
                    // Selection is copied from the fetched pass to the stored one only when their
                    // passIds match. A selected pass is then re-selected in the view model as its
                    // stored version. The stored pass is added below even when the ids differ.
                    if ((couponList[index] as CoursePass).passId == passList[couponPassIndex].passId) {
                        passList[couponPassIndex]
                            .isSelected = (couponList[index] as CoursePass).isSelected
                        if ((couponList[index] as CoursePass).isSelected) {
                            viewModel.selectPass(passList[couponPassIndex])
                        }
                    }
                    mergedList.add(passList[couponPassIndex])
                } else {
                    mergedList.add(couponList[index])
                }
                couponPassIndex += 1
            } else if(couponList[index] is CoursePassCoupon) {
                (couponList[index] as CoursePassCoupon).isApplied = true
                mergedList.add(couponList[index])
            } else {
                mergedList.add(couponList[index])
            }
        }
        return mergedList
    }

    private fun onError(throwable: Throwable) {

    }

    private fun onPassesUpdated(data: Any?) {
        if (data is MutableList<*>) {
            updateAdapter(data)
        }
    }

    /**
     * True builds a new dialog from the request params each time. False dismisses the current
     * dialog if it is showing. Nothing happens while the fragment has no context.
     */
    private fun onCouponDialogVisibility(isVisible: Boolean) {
        val context = this.context
        if (isVisible && context != null) {
            val params = getRequestParams()
            couponDialog = CoursePassCouponDialog(this.requireContext(), viewModel,
                params["_for"]!!, params["itemType"]!!, params["itemId"]!!)
            couponDialog!!.show()
        } else if (context != null)couponDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun onCouponMessage(message: String?) {
        if (message.isNullOrEmpty().not()) {
            // When the message equals the coupon code that was entered, it is shown as the
            // invalid-code string instead; null or empty messages are ignored.
            if (message == viewModel.getCouponCode()) {
                Common.showToast(context, getString(R.string.invalid_coupon_code))
            } else {
                Common.showToast(context, message!!)
            }
        }
    }

    /**
     * selectCheapestPass runs first, so one stored pass is already marked selected. Passes are
     * then paired by position. Example: fetched [P1, P2, Coupon] with stored [S1 at 500 and S2 at
     * 300, neither applied] marks S2 selected. The result is [P1 deselected, S2, Coupon marked
     * applied].
     */
    private fun applyCouponState(data: Any) : Any {
        val baseList = data as MutableList<*>
        val updatedList = mutableListOf<Any>()
        selectCheapestPass()
        var passCount = 0
        for (index in baseList.indices) {
            if (baseList[index] is CoursePass) {
                if(couponAppliedPasses!![passCount].isCouponApplied || couponAppliedPasses[passCount].isSelected) {
                    updatedList.add(couponAppliedPasses[passCount])
                } else {
                    (baseList[index] as CoursePass).isSelected = false
                    updatedList.add(baseList[index])
                }
                ++passCount
            } else if (baseList[index] is CoursePassCoupon) {
                (baseList[index] as CoursePassCoupon).isApplied = true
                updatedList.add(baseList[index])
            } else updatedList.add(baseList[index])

        }

        return updatedList
    }

    private fun selectCheapestPass() {
        // This is a linear scan for the lowest newPricePerMonth. Because the comparison is strict,
        // the first of equal minima wins; prices [700, 300, 300] choose index 1. Index 0 stays
        // chosen when every price is at least the starting 100000.
        var minCost = 100000
        var cheapCostIndex = 0
        var index = 0
        couponAppliedPasses!!.forEach{
            if(minCost>it.newPricePerMonth) {
                minCost = it.newPricePerMonth
                cheapCostIndex = index
            }
            ++index
        }
        val coursePass = couponAppliedPasses[cheapCostIndex]
        coursePass.isSelected = true
        viewModel.selectPass(coursePass)
        couponAppliedPasses[cheapCostIndex] = coursePass
    }

    /**
     * The adapter is created lazily with the activity as context on the first list, attached to
     * the RecyclerView, and reused for every later list. Stored coupon state is applied first
     * whenever the snapshot is non-null.
     */
    private fun updateAdapter(data: Any) {
        var finalData = data
        if (couponAppliedPasses != null) {
            finalData = applyCouponState(data)
        }
        adapter.let { adapter ->
            if (adapter == null) {
                val context = requireActivity()
                this.adapter = CoursePassAdapter(context, viewModel)
                course_pass_container_rv.adapter =
                    this.adapter
                this.adapter!!.submitList(finalData as MutableList<Any>)
            } else {
                adapter.submitList(finalData as MutableList<Any>)
            }
        }
    }

    /**
     * The host observes this to learn whether a coupon ended up applied after coupon passes
     * arrive.
     */
    fun getResultLiveData() : MutableLiveData<Boolean> {
        return resultLiveData
    }

    fun getAdapter(): CoursePassAdapter? {
        return adapter
    }
}
