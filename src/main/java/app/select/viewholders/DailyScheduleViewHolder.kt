/*
 * Shows a horizontal strip of schedule dates inside a RecyclerView row, with a month label, the
 * selected date, a today button (rootLayout) and loading indicators. On the first bind, bind
 * creates the inner adapter and scroll listener once. After that, every bind optionally scrolls to
 * the selected date, submits the list and refreshes visibility, progress, click handlers and the
 * today label. It then records today's index in todayPosition, which the scroll listener reads to
 * decide whether the today button shows. A today-button click tells the view model to select and
 * fetch today and sets loadingFlag; the observer registered in create reacts to that flag.
 */
package app.select.viewholders

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.coursecategories.viewmodel.TestBookSelectViewModel
import app.databinding6.BaseDailyScheduleBinding
import app.select.adapter.DailyScheduleAdapter
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDate
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDateResponse
import com.dornerio.tbapp.select.R
import com.dornerio.tbapp.select.testbookSelect.views.fragments.TestBookSelectFragment
import java.util.Date

class DailyScheduleViewHolder(
    val binding: BaseDailyScheduleBinding,
    private val viewModel: TestBookSelectViewModel,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created lazily on the first bind; isInitialized tells bind whether setup has already run.
     */
    lateinit var adapter: DailyScheduleAdapter
    /**
     * Index of today's date in the list. findTodayPosition writes it and updateTodayButton reads
     * it; it keeps its previous value when no date matches today.
     */
    private var todayPosition=60
    /**
     * One scroller is shared by all smooth scrolls; its targetPosition is reset before each
     * startSmoothScroll.
     */
    private val smoothScroller: LinearSmoothScroller

    init {
        smoothScroller = object : LinearSmoothScroller(binding.root.context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // Milliseconds per pixel fall as density rises: at 480 dpi, 10/480 ≈ 0.021 ms, so
                // 1000 px takes about 21 ms. Null metrics fall back to the default speed.
                return displayMetrics?.let { 10f / it.densityDpi } ?: super.calculateSpeedPerPixel(displayMetrics)
            }
        }
    }

    companion object Factory {
        private val LAYOUT_ID = R.layout.item_tbselect_daily_schedule

        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            fragmentManager: FragmentManager,
            viewModel: TestBookSelectViewModel
        ): DailyScheduleViewHolder {
            val binding = DataBindingUtil.inflate<BaseDailyScheduleBinding>(inflater, getLayoutId(), parent, false)
            // Only TestBookSelectFragment instances present at creation time get an observer, each
            // tied to that fragment's lifecycle. Each call to create adds another observer.
            fragmentManager.fragments.let{list->
                list.filterIsInstance<TestBookSelectFragment>().forEach { fragment ->
                    // show the loading indicators whenever a reload is triggered
                    viewModel.loadingFlag.observe(fragment, Observer {
                        binding.appCompatImageView7.isInvisible=false
                        binding.progressbar.isVisible=true
                    })
                }
            }
            return DailyScheduleViewHolder(binding, viewModel)
        }

        fun getLayoutId(): Int = LAYOUT_ID
    }
    fun bind(item: DailyScheduleDateResponse) {
        // The list passed here is captured by the scroll listener, so month labels come from the
        // first bind's list even after later submits.
        if (!this::adapter.isInitialized) {
            createAdapter()
            setupRecyclerView(item.dailyScheduleDateList)
        }

        // Scrolling only when the response asks for it keeps ordinary rebinds from moving the
        // strip the user has scrolled.
        if (item.shouldAutoScroll) {
            if (item.shouldSmoothScroll){
                scrollToSelected(item)
            }
            else {
                jumpToSelected(item)
            }
        }

        submitDates(item.dailyScheduleDateList)
        updateItemVisibility(item)
        updateProgress(item)
        bindClickListeners(item)
        bindTodayLabel()
        findTodayPosition(item)
    }
    private fun bindClickListeners(response: DailyScheduleDateResponse) {
        binding.selectedDateTv.setOnClickListener {
            scrollToSelected(response)
        }
        binding.rootLayout.setOnClickListener {
            // Builds a selected entry for the current moment and asks for that day's schedules.
            // Setting loadingFlag triggers the observer from create, which shows the indicators.
            val dailyScheduleDate= DailyScheduleDate(Date(),true)
            viewModel.selectScheduleDate(dailyScheduleDate,fetch = true)
            viewModel.fetchSchedulesForSpecificDate(dailyScheduleDate,false,false)
            viewModel.loadingFlag.value=true
        }
    }
    private fun updateProgress(response: DailyScheduleDateResponse) {
        // While loading, the selected-date text is dimmed to half alpha and not rewritten. It is
        // refreshed only once loading ends.
        if (response.shouldShowProgress) {
            binding.progressbar.isVisible = true
            binding.appCompatImageView7.isVisible = true
            setLoadingAlpha(true)
        } else {
            binding.appCompatImageView7.isVisible = false
            binding.progressbar.isVisible=false
            bindSelectedDate(response)
            setLoadingAlpha(false)
        }
    }

    private fun setLoadingAlpha(loading: Boolean) {
        if (loading) binding.selectedDateTv.alpha = 0.5f else binding.selectedDateTv.alpha = 1f
    }
    private fun updateTodayButton(position: Int) {
        // Hides the button while the first visible index is in [todayPosition-5, todayPosition].
        // With todayPosition 60: first visible 57 hides it, 54 (gap 6) shows it, 61 (past today)
        // shows it.
        if(todayPosition-position<=5&&position-todayPosition<=0){
            binding.rootLayout.isVisible = false
        }
        else{
            binding.rootLayout.isVisible = true
        }
    }


    private fun updateItemVisibility(response: DailyScheduleDateResponse) {
        // A hidden row also gets 0 by 0 layout params, so it takes no space in the parent list. A
        // visible row gets full width, wrapped height and zero margins.
        if (response.shouldVisible) {
            binding.root.isVisible = true
            val views = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            views.setMargins(
                AppViewUtils.systemDpToPx(0),
                AppViewUtils.systemDpToPx(0),
                AppViewUtils.systemDpToPx(0),
                AppViewUtils.systemDpToPx(0)
            )
            binding.root.layoutParams = views
        } else {
            binding.root.isVisible = false
            binding.root.layoutParams = RecyclerView.LayoutParams(0,0)
        }
    }

    private fun setupRecyclerView(list: List<DailyScheduleDate>) {
        binding.dailyScheduleDateRv.run {
            layoutManager = SmoothScrollLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
            adapter = this@DailyScheduleViewHolder.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstRv = recyclerView.layoutManager as LinearLayoutManager
                    val firstPos = firstRv.findFirstVisibleItemPosition()
                    // Guards against indices outside the captured list, for example -1 when
                    // nothing is visible.
                    if (firstPos in 0 until list.size) {
                        binding.monthTv.text = DateUtil.formatMonthLabel(list[firstPos].date)
                        updateTodayButton(firstPos)
                    }
                }
            })
        }
    }
    // keeps two earlier dates in view before the selected one
    private fun jumpToSelected(dateList: DailyScheduleDateResponse){
        // The first selected date wins. Selected index 10 requests position 8, and index 1
        // requests 1. With no selected date, nothing scrolls.
        for((i, date2) in dateList.dailyScheduleDateList.withIndex()){
            if (date2.isSelected){
                binding.dailyScheduleDateRv.layoutManager?.let {
                    if(i>1){
                        it.scrollToPosition(i-2)
                    }
                    else {
                        it.scrollToPosition(i)
                    }
                }
                break
            }
        }
    }
    private fun bindSelectedDate(response: DailyScheduleDateResponse) {
        // With no selected date, the text keeps whatever it showed before.
        for (date in response.dailyScheduleDateList){
            if (date.isSelected){
                binding.selectedDateTv.text = DateUtil.formatSelectedDate(
                    date = date.date,
                )
                break
            }
        }

    }

    private fun submitDates(list: List<DailyScheduleDate>) {
        adapter.submitList(list)
    }

    private fun bindTodayLabel() {
        // Uses the current time on every bind, so the label follows the device date.
        val dayTodayText = DateUtil.formatTodayLabel(date = Date())
        binding.dateTv.text=dayTodayText
    }
    private fun findTodayPosition(response: DailyScheduleDateResponse){
        for((position ,date) in response.dailyScheduleDateList.withIndex()){
            // The first date on the same calendar day as now is taken. If none matches,
            // todayPosition is left unchanged.
            if(DateUtil.isSameDay(date.date, Date())){
                todayPosition=position
                break
            }
        }
    }

    // keeps two earlier dates in view before the selected one
    private fun scrollToSelected(dateList: DailyScheduleDateResponse){
        for((i,date2) in dateList.dailyScheduleDateList.withIndex()){
            if(date2.isSelected){
                binding.dailyScheduleDateRv.layoutManager?.let{
                    if(i>1){
                        // Same rule as jumpToSelected but animated: selected index 7 targets 5,
                        // and selected index 0 targets 0.
                        smoothScroller.targetPosition = i-2
                        it.startSmoothScroll(smoothScroller)
                    } else {
                        smoothScroller.targetPosition = i
                        it.startSmoothScroll(smoothScroller)
                    }
                }
                break
            }
        }
    }

    private fun createAdapter() {
        adapter= DailyScheduleAdapter(viewModel)
    }

}
