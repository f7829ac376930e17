/*
 * Shows group pass offers for sale: a list of passes, a quantity seek bar with discount labels,
 * price summaries and a buy button. GroupPassViewModel drives the screen through four LiveData
 * streams observed in initViewModel: loading switches between a spinner and the content, passes
 * fills the list, selectedPass binds the seek bar, and error chooses a no-network or server error
 * view. Each seek bar change looks up that quantity's discount in the discounts map and rewrites
 * the labels and prices. On a user drag it also puts a discounted copy of the current pass into
 * the list. Buying passes the selected pass and quantity to the hosting payment activity.
 */
package com.dornerio.tbapp.android.groupPasses.passes

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.groupPasses.howItWorks.GroupPassesHowItWorksActivity
import com.dornerio.tbapp.android.groupPasses.passes.models.GroupPassSeekBarInfo
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.android.meldavex.models.GroupPass
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.model.analytics_events.InterestedInPassEvent
import app.errors.NetworkUtils
import com.dornerio.tbapp.utils.CountFormatter
import com.dornerio.tbapp.utils.TextViewAnimator

class GroupPassesFragment : BaseFragment() {
    private lateinit var adapter: GroupPassesAdapter
    private lateinit var currentGroupPass: GroupPass
    /**
     * Per-pass price from the last updateCosts run, after any discount; trackInterest reports it
     * with the interest event.
     */
    private var costPerPass: Int = 0
    lateinit var purchasedGroupPass: GroupPass
    var purchasedQuantity = 0
    /**
     * Undiscounted total, pass cost times quantity, set by updateCosts.
     */
    var totalCost: Int = 0
    /**
     * Maps a quantity, as a decimal string such as "5", to its discount percent, also a string.
     * onPassLoaded fills it, and lookups use the seek bar progress turned into a string.
     */
    private var discounts: HashMap<String, String> = hashMapOf()
    lateinit var viewModel: GroupPassViewModel

    companion object {
        fun newInstance(args: Bundle?): GroupPassesFragment {
            val fragment = GroupPassesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_group_passes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Centers the label horizontally on the given x position.
    private fun positionLabel(label: View, thumbPos: Float) {
        // Worked example: thumbPos 250 and a label 60 px wide leave label.x at 220. The width is
        // read from the current layout, so a label that has not been measured yet is not moved
        // left.
        label.x = thumbPos
        val labelWidth = label.width
        label.x -= labelWidth / 2F
    }


    private fun disableBuyButton() {
        requireView().findViewById<Button>(ViewIds.buy_now_btn).isEnabled = false
    }

    private fun enableBuyButton() {
        requireView().findViewById<Button>(ViewIds.buy_now_btn).isEnabled = true
    }

    private fun hidePriceViews() {
        requireView().findViewById<TextView>(ViewIds.group_pass_discount_tv).animate().alpha(0F)
        requireView().findViewById<TextView>(ViewIds.cost_per_pass_tv).animate().alpha(0F)
        requireView().findViewById<TextView>(ViewIds.you_save_tv).animate().alpha(0F)
    }

    private fun initBuyButton() {
        requireView().findViewById<Button>(ViewIds.buy_now_btn).setOnClickListener {
            // Sends the button's current text, which onBuyClicked stores on the pass as clickText.
            onBuyClicked(requireView().findViewById<Button>(ViewIds.buy_now_btn).text.toString())
        }
    }

    /**
     * Mirrors showLoading: the spinner and both error views are hidden, and the list and buy panel
     * are shown.
     */
    private fun hideLoading() {
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.group_pass_rv).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(ViewIds.group_passes_buy_cl).visibility =
            View.VISIBLE
    }

    /**
     * The quantity fields are strings and go through toInt, so a non-numeric value throws here.
     */
    private fun bindSeekBarInfo(seekBarInfo: GroupPassSeekBarInfo) {
        requireView().findViewById<TextView>(ViewIds.group_pass_quantity_tv).text =
            seekBarInfo.minQuantity
        requireView().findViewById<TextView>(ViewIds.group_pass_discount_tv).text =
            "${seekBarInfo.minDiscount}%"
        requireView().findViewById<TextView>(ViewIds.group_pass_max_quantity_tv).text =
            seekBarInfo.maxQuantity
        requireView().findViewById<TextView>(ViewIds.group_pass_max_discount_tv).text =
            "${seekBarInfo.maxDiscount}%"
        // max is set before the listener is attached, so on a first bind any progress clamped by
        // the new max does not reach onSeekBarProgressChanged.
        requireView().findViewById<SeekBar>(ViewIds.group_pass_seekbar).max = seekBarInfo.maxQuantity.toInt()

        setSeekBarListener()

        // SeekBar calls onProgressChanged only when the value really changes, with fromUser false.
        // When progress already equals minQuantity nothing fires, which is why onPassLoaded calls
        // updateFromPass directly in that case.
        requireView().findViewById<SeekBar>(ViewIds.group_pass_seekbar).progress = seekBarInfo.minQuantity.toInt()
    }

    private fun initNetworkContainer() {
        // The no-network and error views each contain a retry view, and both reload the same way.
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).findViewById<TextView>(R.id.retry)
            .setOnClickListener {
                retry()
            }
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).findViewById<TextView>(R.id.retry)
            .setOnClickListener {
                retry()
            }
    }

    private fun initRV() {
        requireView().findViewById<RecyclerView>(ViewIds.group_pass_rv).layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

    }

    private fun initViewModel() {
        // The provider keeps the view model with this fragment, so it outlives view recreation and
        // keeps its LiveData values.
        viewModel = ViewModelProviders.of(this, GroupPassViewModelFactory(requireContext())).get(GroupPassViewModel::class.java)
        // Set to true before observing, so the first value delivered to the observer shows the
        // spinner while loadPasses runs.
        viewModel.loading.value = true
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        })
        viewModel.passes.observe(viewLifecycleOwner, Observer {
            showPassList(it as ArrayList<Any>)
        })
        viewModel.selectedPass.observe(viewLifecycleOwner, Observer {
            it?.let {
                onPassLoaded(it)
            }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            it?.let {
                handleError(it)
            }
        })

        // Called after every observer is registered, so each result of the load reaches this
        // fragment.
        viewModel.loadPasses()
    }

    private fun initViews() {
        // The view model goes first because its observers can fire at once and use views found
        // through requireView().
        initViewModel()
        initRV()
        initNetworkContainer()
        initToolbar()
        initBuyButton()
    }

    private fun setSeekBarListener() {
        requireView().findViewById<SeekBar>(ViewIds.group_pass_seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Log.d(TAG, "onProgressChanged progress $progress, fromUser $fromUser")
                seekBar?.let {
                    onSeekBarProgressChanged(it, fromUser)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                Log.d(TAG, "onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Log.d(TAG, "onStopTrackingTouch")
            }
        })
    }

    private fun initToolbar() {
        // Toolbar views are looked up in the host activity with safe calls, so a missing view is
        // skipped and not treated as an error.
        activity?.findViewById<ConstraintLayout>(R.id.image_container)?.setOnClickListener {
            activity?.onBackPressed()
        }

        activity?.findViewById<ImageView>(R.id.toolbar_navigation_iv)?.setImageResource(R.drawable.ic_close_svg_design)

        activity?.findViewById<TextView>(R.id.additional_link_tv)?.setOnClickListener {
            GroupPassesHowItWorksActivity.start(requireContext())
        }
    }

    private fun trackInterest(pass: GroupPass?) {
        pass?.let {
            // Quantity is read from the seek bar, not from the purchase fields, so it matches what
            // is currently shown.
            val quantity: Int = requireView().findViewById<SeekBar>(ViewIds.group_pass_seekbar).progress
            Analytics.trackEvent(
                InterestedInPassEvent(
                    "Group Purchase - Pass",
                    pass, false, quantity, costPerPass, true
                ), context
            )
        }
    }

    private fun positionLabels(seekbar: SeekBar) {
        // Worked example: width 500, padding 20 on each side and progress 5 of max 10 give a track
        // of 460, a ratio of 0.5 and a thumbPos of 20 + 230 = 250.
        val seekbarWidth = seekbar.width - seekbar.paddingLeft - seekbar.paddingRight
        val progressPercent = seekbar.progress.toFloat() / seekbar.max
        val thumbPos = seekbar.paddingLeft + seekbarWidth * progressPercent

        positionLabel(requireView().findViewById<TextView>(ViewIds.group_pass_quantity_tv), thumbPos)
        positionLabel(requireView().findViewById<TextView>(ViewIds.group_pass_discount_tv), thumbPos)
    }

    /**
     * Does nothing further when no pass is selected or the host is not a BasePaymentActivity. The
     * interest event is still tracked first, using whatever the seek bar and costPerPass hold at
     * that moment.
     */
    private fun onBuyClicked(text: String) {
        val pass = viewModel.selectedPass.value
        pass?.clickText = text
        trackInterest(pass)
        val quantity: Int = requireView().findViewById<SeekBar>(ViewIds.group_pass_seekbar).progress
        val shouldAddPass = requireView().findViewById<CheckBox>(ViewIds.add_pass_cb).isChecked

        pass?.let { pass1 ->
            if (activity is BasePaymentActivity) {
                (activity as BasePaymentActivity).apply {

                    // Stores the purchase request (pass id, quantity and whether to add a pass
                    // from the checkbox) on the pass object before payment begins.
                    pass1.setGroupPurchaseJsonObject(pass1.id, quantity, shouldAddPass)

                    // The purchased pass and quantity are kept in public fields before
                    // startPayment, so they hold the values that were sent to payment.
                    purchasedGroupPass = pass1
                    purchasedQuantity = quantity

                    startPayment(pass1)
                }
            }
        }
    }

    private fun onPassLoaded(pass: GroupPass) {
        currentGroupPass = pass
        // Loading a pass swaps in its discount map for all later seek bar lookups.
        discounts = pass.discountsHashMap
        pass.groupPassSeekBarInfo?.let { info ->
            val progress = requireView().findViewById<SeekBar>(ViewIds.group_pass_seekbar).progress
            val max = requireView().findViewById<SeekBar>(ViewIds.group_pass_seekbar).max.toInt()
            val minQuantity = info.minQuantity.toInt()
            val maxQuantity = info.maxQuantity.toInt()

            // If the seek bar already shows this pass's minimum and maximum, rebinding would not
            // move it and no change callback would run, so the labels and costs are refreshed
            // directly. Otherwise the full bind sets the range and fires the listener.
            if ((progress == minQuantity) && (max == maxQuantity)) {
                updateFromPass(requireView().findViewById<SeekBar>(ViewIds.group_pass_seekbar), pass)
            } else {
                bindSeekBarInfo(info)
            }
        }
    }

    /**
     * Shows the no-network view and hides the error view and the spinner. The list and buy panel
     * keep their current visibility.
     */
    private fun onNetworkError(it: Throwable) {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = View.GONE
        ViewUtils.animateIn(requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container))
        Common.showToast(requireContext(), getString(R.string.network_not_found))
    }

    private fun onServerError(it: Throwable) {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility = View.GONE
        ViewUtils.animateIn(requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container))
        // The toast text comes from NetworkUtils for the given throwable, while the network case
        // uses a fixed string.
        Common.showToast(requireContext(), NetworkUtils.getErrorMessage(requireContext(), it))
    }

    private fun handleError(it: Throwable) {
        // A failure while connected is treated as a server error, and any failure while offline as
        // a network error.
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            onServerError(it)
        } else {
            onNetworkError(it)
        }
    }

    private fun showPassList(passes: ArrayList<Any>) {
        // Clearing loading makes the observer call hideLoading, which shows the list and buy
        // panel.
        viewModel.loading.value = false
        // The adapter lives as long as the fragment, so it is built once and reused across view
        // recreations.
        if (!::adapter.isInitialized) {
            adapter = GroupPassesAdapter(requireContext(), viewModel)
        }
        val passRv = requireView().findViewById<RecyclerView>(ViewIds.group_pass_rv)
        // A recreated view brings a new RecyclerView, and this identity check attaches the kept
        // adapter to it.
        if (passRv.adapter !== adapter) {
            passRv.adapter = adapter
        }
        adapter.submitList(passes)
    }

    private fun onSeekBarProgressChanged(seekBar: SeekBar, fromUser: Boolean) {
        var progress = seekBar.progress.toString()

        // Quantity 0 is never shown and is raised to 1. That assignment triggers this handler
        // again with fromUser false, and this call then carries on with "1".
        if (progress.toInt() == 0) {
            seekBar.progress = 1
            progress = 1.toString()
        }

        requireView().findViewById<TextView>(ViewIds.group_pass_quantity_tv).text = progress

        val discount: String? = discounts?.get(progress)

        // Only drags by the user rewrite the list item; progress set from code (bindSeekBarInfo,
        // the 0-to-1 bump) only updates the labels.
        if (fromUser) {
            updatePassInList(seekBar)
        }

        updateBuyButtonState(seekBar)

        // A quantity with no entry in the map is shown as 0%.
        if (discount != null) {
            requireView().findViewById<TextView>(ViewIds.group_pass_discount_tv).text = "$discount%"
        } else {
            requireView().findViewById<TextView>(ViewIds.group_pass_discount_tv).text = "0%"
        }

        // Positioning and cost work are deferred with post, so they run after this callback
        // returns and use the seek bar's width and progress at that time.
        seekBar.post {
            logThumbPosition(seekBar)
            positionLabels(seekBar)
            updateCosts(seekBar.progress.toString())
        }
    }

    private fun retry() {
        // Showing the spinner again hides both error views through the loading observer before the
        // reload starts.
        viewModel.loading.value = true
        viewModel.loadPasses()
    }

    /**
     * Binds the labels from the pass's minimum quantity without moving the seek bar. Unlike
     * onSeekBarProgressChanged, a missing discount leaves the discount label empty rather than
     * showing 0%.
     */
    private fun updateFromPass(seekBar: SeekBar, pass: GroupPass) {
        val quantity: String? = pass.groupPassSeekBarInfo?.minQuantity

        quantity?.let {
            requireView().findViewById<TextView>(ViewIds.group_pass_quantity_tv).text = it
        }

        val discount: String? = quantity?.let {
            pass.discountsHashMap[it]

        }

        if (discount != null) {
            requireView().findViewById<TextView>(ViewIds.group_pass_discount_tv).text = "$discount%"
        } else {
            requireView().findViewById<TextView>(ViewIds.group_pass_discount_tv).text = ""
        }

        seekBar.post {
            // Costs use the seek bar's own progress, which onPassLoaded has already checked equals
            // the minimum quantity.
            updateCosts(seekBar.progress.toString())
        }
    }

    private fun showLoading() {
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.group_pass_rv).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(ViewIds.group_passes_buy_cl).visibility =
            View.GONE
    }

    private fun logThumbPosition(seekbar: SeekBar) {
        Log.d(TAG, "seebkar x ${seekbar.x}")

        Log.d(
            TAG,
            "seekBar Width ${seekbar.width} " +
                "seekbarPaddingLeft${seekbar.paddingLeft} " +
                "seekbarPaddingRight ${seekbar.paddingRight}"
        )

        val seekbarWidth = seekbar.width - seekbar.paddingLeft - seekbar.paddingRight

        Log.d(TAG, "seekbar calculated width $seekbarWidth")

        Log.d(TAG, "seekbar progress ${seekbar.progress}")
        Log.d(TAG, "seekbar max ${seekbar.max}")

        // Integer arithmetic, unlike positionLabels: width 460, progress 3 and max 10 give 1380 /
        // 10 = 138.
        val thumbPos = seekbar.paddingLeft + seekbarWidth * seekbar.progress / seekbar.max
        Log.d(TAG, "thumb position $thumbPos")
    }

    /**
     * Enables buying only when the quantity is at least the pass's minimum. It does nothing before
     * a pass is loaded or when the pass has no seek bar info, so the button keeps its previous
     * state.
     */
    private fun updateBuyButtonState(seekbar: SeekBar) {
        if (::currentGroupPass.isInitialized) {
            currentGroupPass.let {
                var minQuantity: Int? = null
                it.groupPassSeekBarInfo?.minQuantity?.let { minQuantityString ->
                    minQuantity = minQuantityString.toInt()
                }

                minQuantity?.let { min ->
                    if (seekbar.progress >= min) {
                        enableBuyButton()
                    } else {
                        disableBuyButton()
                    }
                }
            }
        }
    }

    /**
     * Worked example: cost 100, quantity "4" and discount "25" give a total of 400, a multiplier
     * of 0.75, 300 after the discount, a per-pass cost of round(300 / 4) = 75 and savings of 100.
     * With no discount the per-pass cost is the base cost and the discount views fade out.
     */
    private fun updateCosts(progress: String) {
        val discount: String? = discounts?.get(progress)
        var perPassCost: Float?

        viewModel.selectedPass.value?.let { pass ->

            val totalCostInt = pass.cost * progress.toInt()
            // Set before the branch, so totalCost always holds the undiscounted total.
            totalCost = totalCostInt

            perPassCost = pass.cost.toFloat()

            if (discount != null) {
                val discountMultiplier = (100 - discount.toInt()) / 100F
                val discountedCost = totalCostInt * discountMultiplier

                // The discounted total is floored, and the per-pass price is then rounded from
                // that floored total, so per-pass times quantity may differ slightly from the
                // total shown.
                val roundedDiscountedCost = Math.floor(discountedCost.toDouble()).toInt()

                val costPerPass = Math.round(roundedDiscountedCost / progress.toFloat())

                this.costPerPass = costPerPass

                requireView().findViewById<TextView>(ViewIds.cost_per_pass_tv).text = "₹ $costPerPass${getString(R.string.per_pass)}"
                requireView().findViewById<TextView>(ViewIds.you_save_tv).text =
                    getString(R.string.you_saved) + " ₹ ${totalCostInt - roundedDiscountedCost}"

                requireView().findViewById<TextView>(ViewIds.passes_cost_tv).text = "₹ " +
                    (pass.cost * progress.toInt()).toString()
                requireView().findViewById<TextView>(ViewIds.current_passes_cost_tv).text =
                    "₹ $roundedDiscountedCost"

                // The line showing price times quantity uses the exact discounted unit price, for
                // example 74.25 for a cost of 99 at 25%. costPerPass holds the rounded per-pass
                // share instead.
                perPassCost = discountMultiplier * pass.cost
                showPriceViews()
            } else {
                this.costPerPass = pass.cost
                requireView().findViewById<TextView>(ViewIds.current_passes_cost_tv).text =
                    "₹ $totalCostInt"
                requireView().findViewById<TextView>(ViewIds.passes_cost_tv).text = "₹ $totalCostInt"

                hidePriceViews()
            }

            // The undiscounted total is always struck through, even when it equals the current
            // total.
            requireView().findViewById<TextView>(ViewIds.passes_cost_tv).paintFlags =
                requireView().findViewById<TextView>(ViewIds.passes_cost_tv).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Whole unit prices are shown without decimals and others with one decimal place.
            if (perPassCost?.let { CountFormatter.isWholeNumber(it) } == true) {
                requireView().findViewById<TextView>(ViewIds.group_pass_cost_and_quantity_tv).text =
                    "₹ ${perPassCost?.toInt()} x $progress"
            } else {
                val displayCost = perPassCost?.let {
                    String.format("%.1f", it)
                }
                requireView().findViewById<TextView>(ViewIds.group_pass_cost_and_quantity_tv).text =
                    "₹ $displayCost x $progress"
            }
        }

        // Both price labels pulse on every update, including when they are faded out.
        TextViewAnimator.pulse(requireView().findViewById<TextView>(ViewIds.cost_per_pass_tv))
        TextViewAnimator.pulse(requireView().findViewById<TextView>(ViewIds.you_save_tv))
    }

    private fun showPriceViews() {
        requireView().findViewById<TextView>(ViewIds.group_pass_discount_tv).animate().alpha(1F)
        requireView().findViewById<TextView>(ViewIds.cost_per_pass_tv).animate().alpha(1F)
        requireView().findViewById<TextView>(ViewIds.you_save_tv).animate().alpha(1F)
    }

    // Replaces the current pass in the list with a copy carrying the discounted per-pass cost.
    private fun updatePassInList(seekBar: SeekBar) {
        if (::currentGroupPass.isInitialized) {
            currentGroupPass.let { pass ->
                val discount: String? = pass.discountsHashMap[seekBar.progress.toString()]

                val currentPassCost: Int

                if (discount != null) {
                    val discountMultiplier = (100 - discount.toInt()) / 100F
                    currentPassCost = Math.round(pass.cost * discountMultiplier)
                } else {
                    currentPassCost = pass.cost
                }

                // Works from the view model's current list, so the list shown on screen is
                // replaced while the view model's list is left as it is.
                val passes: List<Any>? = viewModel.passes.value

                passes?.let { passesList ->
                    var currentGroupPass: GroupPass? = null
                    val newList: ArrayList<Any> = ArrayList()
                    passesList.forEach {
                        if (it is GroupPass) {
                            if (it.id == pass.id) {
                                // A new object is built, not a changed one, so the list handed to
                                // the adapter holds a different instance for this pass. Fields
                                // other than currentCost are copied by reference, so the discount
                                // map and seek bar info are shared.
                                val newGroupPass = GroupPass().apply {
                                    this.id = it.id
                                    this.title = it.title
                                    this.cost = it.cost
                                    this.validity = it.validity
                                    this.days = it.days
                                    this.currentCost = currentPassCost
                                    this.selected = it.selected
                                    this.discountsHashMap = it.discountsHashMap
                                    this.groupPassSeekBarInfo = it.groupPassSeekBarInfo
                                    this.position = it.position
                                }

                                currentGroupPass = newGroupPass
                            }

                            Log.d("", "")
                        }
                    }

                    currentGroupPass?.let {
                        newList.addAll(passesList)
                        // Uses the copy's position as an index into the list, so position must
                        // match where the pass sits in passes. If no pass id matches, nothing is
                        // submitted.
                        newList[it.position] = it
                        adapter.submitList(newList)
                    }
                }
            }
        }
    }
}
