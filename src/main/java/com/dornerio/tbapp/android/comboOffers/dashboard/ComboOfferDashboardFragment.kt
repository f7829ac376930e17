/*
 * Shows one combo offer: it loads the course for the id passed in the arguments, then fills in the
 * banner, prices, countdown, seats, included items and the purchase button from the response. A
 * ViewModel obtained from the host activity holds the course, the task state and the purchased
 * flag, and the fragment observes them. bindCourse is the single entry point that turns a
 * CourseResponse into views. Navigation and purchase clicks travel through ActivityNavigator
 * events; this fragment subscribes when its view is ready and unsubscribes when the view is
 * destroyed. onActivityCreated sets the call order, and the list adapter must exist before any
 * course is bound.
 */
package com.dornerio.tbapp.android.comboOffers.dashboard

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.combo.adapters.ComboItemsAdapter
import com.dornerio.tbapp.android.combo.adapters.WhyTakeCourseAdapter
import com.dornerio.tbapp.android.combo.events.bus.ComboEvents
import com.dornerio.tbapp.android.combo.viewmodel.ComboOfferDashboardViewModel
import com.dornerio.tbapp.android.base.ActivityNavigator
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.comboOffers.detail.CourseDetailActivity
import com.dornerio.tbapp.android.common.state.TaskState
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.model.course.Product

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class ComboOfferDashboardFragment : BaseFragment() {

    /**
     * This plain instance is replaced by the activity-scoped one in initViewModel, so nothing
     * should touch it before onActivityCreated runs.
     */
    private var viewModel = ComboOfferDashboardViewModel()
    /**
     * Created at most once per fragment instance by startCountdown. It is cancelled only in
     * onDestroy, so it outlives a recreated view.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var comboItemsAdapter: ComboItemsAdapter
    private lateinit var whyTakeThisCourseAdapter: WhyTakeCourseAdapter
    private var timerFormat: String = ""

    companion object {
        /**
         * The id is stored under "comboOfferId", the same key fetchCourse reads back.
         */
        fun newInstance(courseId: String): ComboOfferDashboardFragment {
            ComboOfferDashboardFragment()
            val args = Bundle()
            args.putString("comboOfferId", courseId)
            val fragment = ComboOfferDashboardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the framework never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_combo_offer, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This only raises a flag on the shared ViewModel; this fragment does not observe it,
            // so another observer of that ViewModel must react to it.
            R.id.action_info -> viewModel.infoClicked.value = true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_combo_offer, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The order matters. observeViewModel needs the shared ViewModel from initViewModel, and
        // bindCourse uses comboItemsAdapter from setupItemsRecycler. LiveData delivers values only
        // once the view lifecycle is started, which happens after this method returns, so the
        // adapter exists by the time any value arrives.
        setupClickListeners()
        initViewModel()
        observeViewModel()
        fetchCourse()
        setupItemsRecycler()
        observeEvents()
    }

    private fun setupItemsRecycler() {
        comboItemsAdapter = ComboItemsAdapter()
        requireView().findViewById<RecyclerView>(ViewIds.combo_offer_item_rv).adapter =
            comboItemsAdapter
        val layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.combo_offer_item_rv).layoutManager =
            layoutManager
    }

    private fun initViewModel() {
        // Scoping the ViewModel to the activity shares its state with the host and with other
        // fragments of that activity. The !! throws if the fragment is not attached.
        viewModel = activity?.let { ViewModelProviders.of(it).get(ComboOfferDashboardViewModel::class.java) }!!
    }

    private fun observeViewModel() {
        viewModel.courseResponse.observe(
            this.viewLifecycleOwner,
            Observer<CourseResponse> { courseResponse ->
                bindCourse(bundle = courseResponse!!)
            }
        )

        viewModel.getTaskState().observe(this.viewLifecycleOwner, Observer<TaskState> {
            // Only the three listed strings change the layout; any other state is ignored, and a
            // null state throws. Each branch leaves exactly one of scroll view, error view or
            // progress bar showing, and the empty state view is hidden in all three.
            when (it?.state!!) {
                "loading" -> showLoadingState()
                "loaded" -> {
                    requireView().findViewById<NestedScrollView>(ViewIds.scroll_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(ViewIds.empty_state).visibility = View.GONE
                    requireView().findViewById<View>(ViewIds.error_state).visibility = View.GONE
                    requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility =
                        View.GONE
                }
                "failed" -> {
                    requireView().findViewById<NestedScrollView>(ViewIds.scroll_view).visibility =
                        View.INVISIBLE
                    requireView().findViewById<View>(ViewIds.empty_state).visibility = View.GONE
                    requireView().findViewById<View>(ViewIds.error_state).visibility = View.VISIBLE
                    requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility =
                        View.GONE
                }
            }
        })

        viewModel.coursePurchased.observe(this.viewLifecycleOwner, Observer<Boolean> {
            // Only true triggers the purchased layout; a later false does not restore the purchase
            // button or the prices.
            if (it!!) {
                // show purchased tag
                showPurchasedButton()
                // hide purchase info
                hidePurchaseDetails()
                // show course view
                showCourseViewLink()
            }
        })
    }

    private fun observeEvents() {
        // Both subscriptions are keyed on this fragment, which is how the single unsubscribe call
        // in onDestroyView removes them.
        ActivityNavigator.subscribe(
            ComboEvents.openCourseDetailEvent(),
            this,
            Consumer<Any> { o -> CourseDetailActivity.start(requireContext(), o as String) }
        )

        ActivityNavigator.subscribe(
            ComboEvents.openSelvoLiaEvent(), this,
            Consumer<Any> { o ->
                val bundle = SelvoLiaBundle(
                    (o as Product).id,
                    o.titles
                )
                SelvoLiaActivity.start(requireActivity(), bundle)
            }
        )
    }

    private fun fetchCourse() {
        // A missing key falls back to an empty id rather than null, but missing arguments throw
        // because of the !!.
        viewModel.loadCourse(requireContext(), arguments?.getString("comboOfferId", "")!!)
    }

    private fun disablePurchaseButton() {
        requireView().findViewById<Button>(ViewIds.purchase_button).background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_grey_border_button)

        // resources.getColor(int) is the old theme-less form; the colour comes from the fragment's
        // resources.
        requireView().findViewById<Button>(ViewIds.purchase_button)
            .setTextColor(resources.getColor(R.color.text_tag_button_light))

        // setTextAppearance(int) exists only from API 23 (M); older devices need the deprecated
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            requireView().findViewById<Button>(ViewIds.purchase_button)
                .setTextAppearance(context, R.style.DisabledButton)
        } else {
            requireView().findViewById<Button>(ViewIds.purchase_button)
                .setTextAppearance(R.style.DisabledButton)
        }

        // Removing the listener means a purchased or expired offer no longer publishes purchase
        // events.
        requireView().findViewById<Button>(ViewIds.purchase_button).setOnClickListener(null)

        // Redraws the items so that a markPurchased flag set just before this call shows in every
        // row.
        comboItemsAdapter.notifyDataSetChanged()
    }

    private fun hidePurchaseDetails() {
        requireView().findViewById<View>(ViewIds.combo_purchase_info).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.dotted_separator_view).visibility = View.INVISIBLE
    }

    private fun updatePurchasedIds() {
        // The ids come from the current LiveData value and may be null when no response has
        // arrived yet.
        val purchasedIds = viewModel.courseResponse.value?.data?.purchasedIds
        comboItemsAdapter.submitPurchasedIds(purchasedIds = purchasedIds)
        comboItemsAdapter.notifyDataSetChanged()
    }

    private fun showCourseViewLink() {
        // The prices are hidden here and replaced by a link that opens the courses deep link
        // through an ACTION_VIEW intent.
        requireView().findViewById<TextView>(ViewIds.slashed_price).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.actual_price).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.saved_price).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.course_view_tv).visibility = View.VISIBLE

        requireView().findViewById<TextView>(ViewIds.course_view_tv).setOnClickListener {
            val myCoursesDeeplink = "testbook://tbapp/courses"
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(myCoursesDeeplink)
            )
            startActivity(intent)
        }
    }

    private fun showPurchasedButton() {
        requireView().findViewById<Button>(ViewIds.purchase_button).text =
            getString(R.string.tick_purchased)
        // The flag is set before disablePurchaseButton, because that call ends with the
        // notifyDataSetChanged that makes the rows pick it up.
        comboItemsAdapter.markPurchased(purchased = true)
        disablePurchaseButton()
    }

    private fun showOfferExpired() {
        requireView().findViewById<Button>(ViewIds.purchase_button).text =
            getString(R.string.offer_expired)
        comboItemsAdapter.markPurchased(purchased = false)
        disablePurchaseButton()
    }

    private fun showUpgradeButton() {
        requireView().findViewById<Button>(ViewIds.purchase_button).text =
            getString(R.string.upgrade_now)
    }

    private fun updatePurchaseState(bundle: CourseResponse) {
        val product = bundle.data.product
        val currentTimeInMilliseconds = bundle.currentTimeInMilliseconds
        // The server time in the response is used instead of the device clock. For example,
        // availTill 5,000 against current 6,000 gives -1,000, so the offer shows as expired; a
        // difference of exactly 0 still counts as live.
        if ((product.availTillInLong - currentTimeInMilliseconds) < 0) {
            showOfferExpired()
        } else {
            val isPurchased = bundle.data.isPurchased
            if (isPurchased) {
                showPurchasedButton()
                hidePurchaseDetails()
            } else {
                // When the course is neither purchased nor upgradable, the button keeps whatever
                // label the layout gives it.
                if (viewModel.isUpgradable()) {
                    updatePurchasedIds()
                    showUpgradeButton()
                }
            }
        }
    }

    private fun bindCourse(bundle: CourseResponse) {
        val comboOfferBundle = bundle.data
        // comboItemsAdapter must already exist; setupItemsRecycler creates it during
        // onActivityCreated.
        comboItemsAdapter.submitList(comboOfferBundle.items)

        val product = bundle.data.product

        val title = product.titles
        setupToolbar(title)

        loadBanner(bundle);

        bindPrices(bundle)

        startCountdown(bundle);

        bindSeatsLeft(bundle)

        bindSeatsLeft(bundle)

        // This runs after bindPrices, so the purchased or expired button state is applied on top
        // of freshly bound prices.
        updatePurchaseState(bundle)

        setupWhyTakeCourse(bundle.data.product.features)
    }

    private fun setupWhyTakeCourse(whyTakeCourse: List<String>?) {
        // A null or empty feature list hides both the heading and the list, so no blank section
        // appears.
        if (whyTakeCourse != null && whyTakeCourse.isNotEmpty()) {
            // Each bind creates a fresh adapter holding this list.
            whyTakeThisCourseAdapter = WhyTakeCourseAdapter(whyTakeCourse)
            requireView().findViewById<RecyclerView>(ViewIds.why_take_this_course_rv).adapter = whyTakeThisCourseAdapter
            val layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(ViewIds.why_take_this_course_rv).layoutManager =
                layoutManager
        } else {
            requireView().findViewById<TextView>(ViewIds.why_take_this_course_heading).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.why_take_this_course_rv).visibility = View.GONE
        }
    }

    private fun bindSeatsLeft(bundle: CourseResponse) {
        if (viewModel.hasLimitedSeats()) {
            // The count shown here comes from the product in this response, while the purchase
            // click checks viewModel.seatsLeft. For 3 seats left, "{count}" becomes "3"; a count
            // of 0 or less shows the no-seats text instead.
            if (((bundle.data.product.seatsLeft) > 0)) {
                requireView().findViewById<TextView>(ViewIds.seats_left_tv).text = getString(R.string.only_x_seats_left)
                    .replace("{count}", bundle.data.product.seatsLeft.toString())
            } else {
                requireView().findViewById<TextView>(ViewIds.seats_left_tv).text =
                    getString(R.string.no_seats_left)
            }
        } else {
            // Without a seat limit, both the text and its icon are hidden.
            requireView().findViewById<TextView>(ViewIds.seats_left_tv).visibility = View.GONE
            requireView().findViewById<ImageView>(ViewIds.seats_iv).visibility = View.GONE
        }
    }

    private fun startCountdown(bundle: CourseResponse) {
        // The null check keeps later binds, such as refetches, from starting a second timer over
        // the first.
        if (countDownTimer == null) {
            val product = bundle.data.product
            val currentTimeInMilliseconds = bundle.currentTimeInMilliseconds
            // The duration is the time left on the offer measured against the server time. For
            // example, a difference of 7,200,000 ms counts down two hours, ticking every 1,000 ms.
            countDownTimer = object : CountDownTimer(
                (product.availTillInLong - currentTimeInMilliseconds),
                1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // The hours field is not wrapped at 24. For example, 3,725,000 ms shows 01 :
                    // 02 : 05, and 90,000,000 ms shows 25 : 00 : 00.
                    timerFormat = "%02d : %02d : %02d"
                    // the view may already be gone while the timer keeps ticking
                    view?.findViewById<TextView>(ViewIds.timer_tv)?.let {
                        // Minutes and seconds are what is left after the larger unit is taken
                        // away, so each stays between 0 and 59.
                        requireView().findViewById<TextView>(ViewIds.timer_tv).text =
                            getString(R.string.offer_ends_in_time).replace(
                                "{time}",
                                " " + String.format(
                                    timerFormat,
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                    ),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                    )
                                )
                            )
                    }
                }

                override fun onFinish() {
                }
            }
            countDownTimer?.start()
        }
        // This fills the timer text only while it is still empty, meaning no tick has written it
        // yet; a later tick overwrites it.
        if (TextUtils.isEmpty(requireView().findViewById<TextView>(ViewIds.timer_tv).text)) {
            requireView().findViewById<TextView>(ViewIds.timer_tv).text =
                getString(R.string.offer_has_expired)
        }
    }

    fun calculateDiscountPercent(originalPrice: Int, discountedPrice: Int): Int? {
        // Worked examples: 1000 and 750 give 0.25, which rounds to 25. 100 and 120 give -20. An
        // original price of 0 with a positive discounted price gives negative infinity, which the
        // check turns into 0, and 0 with 0 gives NaN, which Math.round turns into 0. The result is
        // never null.
        val fraction = (originalPrice - discountedPrice).toFloat() / originalPrice
        return if (fraction != Float.NEGATIVE_INFINITY && fraction != Float.POSITIVE_INFINITY) Math.round(
            fraction * 100
        ) else 0
    }

    private fun bindPrices(bundle: CourseResponse) {
        // The ViewModel works out originalPrice and finalPrice here, so they must be read only
        // after this call.
        viewModel.calculatePrices()
        requireView().findViewById<TextView>(ViewIds.slashed_price).paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG
        requireView().findViewById<TextView>(ViewIds.slashed_price).text =
            "₹" + viewModel.originalPrice
        requireView().findViewById<TextView>(ViewIds.actual_price).text =
            "₹" + viewModel.finalPrice

        requireView().findViewById<TextView>(ViewIds.saved_price).text =
            getString(R.string.save_caps_space) +
                    calculateDiscountPercent(viewModel.originalPrice, viewModel.finalPrice) + "%"
    }

    private fun loadBanner(bundle: CourseResponse) {
        val requestOptions = RequestOptions()
        requestOptions.W(R.color.white)
        requestOptions.k(R.color.white)
        // TextUtils.isEmpty treats null and "" alike, so a banner URL that is missing or empty
        // hides the image view.
        if (!TextUtils.isEmpty(bundle.data.product.meta.bannerMobile)) {
            // The !! throws if the fragment has been detached when a bind arrives.
            Glide.with(context!!).load(bundle.data.product.meta.bannerMobile)
                .apply(requestOptions).into(
                    requireView().findViewById<ImageView>(ViewIds.combo_offer_banner_iv)
                )
        } else {
            requireView().findViewById<ImageView>(ViewIds.combo_offer_banner_iv).visibility =
                View.GONE
        }
    }

    private fun setupToolbar(title: String) {
        // The host activity must be a BaseActivity whose layout contains toolbar_actionbar;
        // otherwise the cast throws.
        val toolbar = activity?.findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        // The click listener on the toolbar's result sends the user back through the activity's
        // back handling.
        Common.setupToolbar(toolbar, title, "").setOnClickListener { activity?.onBackPressed() }
        (activity as BaseActivity).setSupportActionBar(toolbar)
    }

    private fun setupClickListeners() {
        requireView().findViewById<Button>(ViewIds.purchase_button).setOnClickListener {
            // The current button label, for example the upgrade text, is stored in the ViewModel
            // before the purchase event is published, so whoever handles the event can read it.
            viewModel.purchaseButtonText.value = requireView().findViewById<Button>(ViewIds.purchase_button).text.toString()
            if (viewModel.hasLimitedSeats()) {
                // When seats are limited, a count of 0 or less stops the purchase with a toast;
                // without a limit the event is always published. The !! on courseResponse throws
                // if the button is tapped before any course has loaded.
                if (viewModel.seatsLeft > 0) {
                    viewModel.purchaseButtonText.value = requireView().findViewById<Button>(ViewIds.purchase_button).text.toString()
                    ActivityNavigator.publish(
                        ComboEvents.purchaseClickEvent(),
                        viewModel.courseResponse.value!!
                    )
                } else {
                    Common.showToast(
                        context,
                        getString(R.string.you_are_late_no_seats_left)
                    )
                }
            } else {
                ActivityNavigator.publish(
                    ComboEvents.purchaseClickEvent(),
                    viewModel.courseResponse.value!!
                )
            }
        }

        // Tapping the error view retries the load: it shows the progress bar at once, then fetches
        // again.
        requireView().findViewById<View>(ViewIds.error_state).setOnClickListener {
            showLoadingState()
            fetchCourse()
        }
    }

    private fun showLoadingState() {
        requireView().findViewById<NestedScrollView>(ViewIds.scroll_view).visibility =
            View.INVISIBLE
        requireView().findViewById<View>(ViewIds.empty_state).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.error_state).visibility = View.GONE
        requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled here rather than in onDestroyView, so it keeps running across
        // view recreation; onTick guards against a missing view.
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This balances the subscriptions made in observeEvents, so a recreated view subscribes
        // again without duplicate handlers.
        ActivityNavigator.unsubscribe(this)
    }
}
