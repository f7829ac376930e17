/*
 * Shows the live tests list in a paged RecyclerView and switches between loading, list,
 * network-error and server-error views. onViewCreated reads the arguments, gets the view models,
 * attaches the LiveData observers and builds the list; each onResume then calls loadData, which
 * either loads the category once or fetches the live tests. Results come back on testsLiveData as
 * RequestResult values, which dispatchRequestResult routes to the matching view, and each result
 * also refreshes the exam filter shared view model. Scrolling near the end asks the view model for
 * more items, gated by canLoadMore, which only a non-empty showList opens again. Other observers
 * and EventBus registration events open the filter sheet, the WhatsApp opt-in dialog, the pro
 * pitch sheet, toasts, banner analytics and a share dialog.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.fragments.onGoingLiveTests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.events.PromotionViewEvent
import app.channel.LegacyModule
import app.databinding2.ListPanelBinding
import app.errors.NetworkUtils
import app.livepanel2.LiveTestViewModel
import app.livepanel2.ResourcesViewModelFactory

import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewPromotionEventAttributes
import com.dornerio.tbapp.android.ui.activities.testpromotion.shareTest.ShareLiveTestDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.calnotor.braritix.BrariTixBottomSheet
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.mivivo.livePanel.fragments.LivePanelSharedViewModel
import com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet.ExamFilterBottomSheetFragment
import com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet.ExamFilterSharedViewModel
import com.dornerio.tbapp.models.dashboard.LoopingPagerPosition
import com.dornerio.tbapp.android.carousel.AppBanner
import com.dornerio.tbapp.models.testSeriesSections.models.PostRegisterTestResponse
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.models.whatsappOptIn.OptInConfirmationFragmentBundle
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR
import com.dornerio.testapp.mobileverification.BaseMobileVerificationFragment

import de.greenrobot.event.EventBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import livepanel.ListDividerDecoration

import app.livepanel2.LiveTestListAdapter

/**
 * Its fields are filled in onViewCreated, so observers, the adapter and the scroll listener may
 * only run after it.
 */
class LiveTestFragment : BaseMobileVerificationFragment() {

    /**
     * Scoped to this fragment and built by ResourcesViewModelFactory with the fragment's
     * resources. The two shared view models below are scoped to the activity.
     */
    lateinit var viewModel: LiveTestViewModel
    lateinit var sharedViewModel: LivePanelSharedViewModel
    /**
     * The fragment writes viewModel.categoryList into this and reads the user's selection back
     * through selectedItems.
     */
    lateinit var examFilterSharedViewModel: ExamFilterSharedViewModel
    lateinit var adapter: LiveTestListAdapter
    private lateinit var binding: ListPanelBinding
    /**
     * False on the first onResume, so the first load is not forced. Every later resume passes
     * forceRefresh = true to loadData.
     */
    private var isResumedOnce = false
    private var fromQuiz = false
    private var shouldOpenProTests = false
    /**
     * Kept so that dismissProPitchAndRefresh can close the sheet that showProPitchSheet opened.
     */
    private var proPitchSheet: BrariTixBottomSheet? = null
    /**
     * Set when loadCategory is called and cleared only by retry, so the category request is sent
     * at most once between retries.
     */
    private var isCategoryFetched = false
    companion object {
        /**
         * readArguments reads the keys "category_id", "fromQuiz" and "should_open_pro_tests" from
         * this bundle.
         */
        fun newInstance(bundle: Bundle) = LiveTestFragment().apply { arguments = bundle }
    }

    /**
     * Sends a view event only while the first row of the list is visible and positionCounter is
     * larger than the number of banners. With 3 banners, counters 1 to 3 send nothing and counter
     * 4 sends the banner at bannerPosition, which must be a valid index into the banner data.
     */
    private fun onBannerPositionChanged(position: LoopingPagerPosition){
        if(layoutManager.findFirstVisibleItemPosition() == 0 && position.positionCounter > position.appBannerData.data.size){
            val banner = position.appBannerData.data[position.bannerPosition]
            sendBannerViewEvent(banner, position.bannerPosition)
        }
    }

    /**
     * Copies banner fields into the event attributes. A null string becomes "" and a null
     * enable_timer becomes false. promotionId is the banner's index as text.
     */
    private fun sendBannerViewEvent(banner: AppBanner, i: Int) {
        val eventAttributes = ViewPromotionEventAttributes()
        eventAttributes.promotionName = banner.key.orEmpty()
        eventAttributes.promotionId = i.toString()
        eventAttributes.promotionType = Analytics.getCurrentScreenName()
        // Keeps what follows the first "/": "a/b.png" gives "b.png", and a URL with no "/" gives
        // indexOf -1 and so the whole string.
        eventAttributes.promotionSource = banner.image_url?.substring(banner.image_url!!.indexOf("/") + 1).orEmpty()
        eventAttributes.promotionCategory = banner.title.orEmpty()
        eventAttributes.promotionPosition = banner.id.orEmpty()
        eventAttributes.promotionPage = banner.product_id.orEmpty()
        eventAttributes.promotionSection = banner.product_name.orEmpty()
        eventAttributes.promotionScreen = banner.promotion_type.orEmpty()
        eventAttributes.promotionTarget =  banner.deeplink.orEmpty()
        eventAttributes.promotionLabel =  banner.show_from.orEmpty()
        eventAttributes.promotionCta =  banner.show_till.orEmpty()
        eventAttributes.promotionVisible =  banner.enable_timer ?: false
        eventAttributes.promotionStatus =  banner.timer_starttime.orEmpty()
        eventAttributes.promotionBanner =  banner.timer_endtime.orEmpty()
        eventAttributes.promotionTag =  banner.timer_text.orEmpty()

        Analytics.trackEvent(PromotionViewEvent(eventAttributes), activity)

    }

    /**
     * These three values are rewritten on every downward scroll and only feed the load-more check.
     */
    var lastVisibleItem: Int = 0
    var totalItemCount: Int = 0
    var visibleChildCount: Int = 0
    /**
     * Cleared when a page load is asked for and set again only when showList gets a non-empty
     * list.
     */
    private var canLoadMore = true
    /**
     * If the bundle has no "category_id" key this stays "", and loadData then calls loadCategory
     * with "". A null string from the bundle makes loadData do nothing.
     */
    private var categoryId: String? = ""
    /**
     * Created in setupRecyclerView. onBannerPositionChanged reads it too, so initAdapter must have
     * run first.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Created once and reused. showExamFilterSheet checks isAdded so the same sheet is not shown
     * twice.
     */
    private var examFilterBottomSheet: ExamFilterBottomSheetFragment? = null
    private fun setupRecyclerView() {

        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        binding.itemsList.layoutManager = layoutManager

        binding.itemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolls never trigger paging.
                if (dy > 0) {

                    visibleChildCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                    // Adds the child count to the last visible index. With 5 rows on screen, the
                    // last visible at index 15 and 20 items, 5 + 15 >= 20 asks for more while 5
                    // rows are still below the screen.
                    if (canLoadMore && visibleChildCount + lastVisibleItem >= totalItemCount) {
                        // paging stays paused until the next list is shown
                        canLoadMore = false
                        viewModel.loadScrolledItems()
                    }

                }
            }
        })
    }

    /**
     * A real id calls loadCategory once, "null_c_id" calls getLiveTestsData with forceRefresh, and
     * a null categoryId does nothing.
     */
    private fun loadData(forceRefresh: Boolean) {
        categoryId?.let {
            // The category is loaded once; isCategoryFetched stays true until retry clears it, so
            // later resumes with a real id do nothing here.
            if (it != "null_c_id" && !isCategoryFetched) {
                isCategoryFetched = true
                viewModel.loadCategory(categoryId = it)
            } else if (categoryId == "null_c_id") {
                // no category given: load the live tests list itself
                viewModel.getLiveTestsData(forceRefresh, fromQuiz)
            }
        }
    }

    /**
     * Closes the sheet only while it is shown and attached. It always forces a reload of the live
     * tests list, whatever the category.
     */
    fun dismissProPitchAndRefresh() {
        if(proPitchSheet != null && proPitchSheet!!.isVisible && proPitchSheet!!.isAdded) {
            proPitchSheet?.dismiss()
        }
        viewModel.getLiveTestsData(true, fromQuiz)
    }

    /**
     * Hides the spinner and both empty-state containers. findViewById returns null until the view
     * exists, which the safe calls absorb.
     */
    private fun hideLoading() {
        binding.bottomDivider.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
    }

    /**
     * Needs viewModel to be set already. The adapter gets viewModel in two parameter slots, and
     * the scroll listener is attached here.
     */
    private fun initAdapter() {
        adapter = LiveTestListAdapter(
            requireContext(), viewModel, fromQuiz,
           requireActivity().lifecycle, viewModel, shouldOpenProTests
        )
        binding.itemsList.adapter = adapter
        setupRecyclerView()
    }

    /**
     * Both empty-state containers have a retry button, and both end in retry().
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.findViewById<TextView>(R.id.retry)?.setOnClickListener(this::onRetryNetworkClick)
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.findViewById<TextView>(R.id.retry)?.setOnClickListener(this::onRetryErrorClick)
    }

    private fun initRV() {
        activity?.let {
            // With no item animator, submitList changes redraw rows without animation.
            binding.itemsList.itemAnimator = null
            binding.itemsList.addItemDecoration(ListDividerDecoration(it))
        }
    }

    /**
     * The observers, the adapter and loadData all read these fields, so this must run before them
     * in onViewCreated.
     */
    private fun initViewModel() {
        activity?.let {
            sharedViewModel = ViewModelProviders.of(requireActivity()).get(LivePanelSharedViewModel::class.java)
            viewModel = ViewModelProviders.of(this, ResourcesViewModelFactory(resources)).get(LiveTestViewModel::class.java)
            examFilterSharedViewModel = ViewModelProviders.of(requireActivity()).get(ExamFilterSharedViewModel::class.java)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * attached again on the next onViewCreated.
     */
    private fun initViewModelObservers() {
        sharedViewModel.onGoingTests.observe(viewLifecycleOwner, EmptyListObserver())

        viewModel.testsLiveData.observe(viewLifecycleOwner, object : Observer<RequestResult<out Any>?> {
            override fun onChanged(t: RequestResult<out Any>?) {
                t?.let {
                    dispatchRequestResult(t)
                    // Runs after every result, including Loading and Error, so the filter list
                    // always mirrors viewModel.categoryList.
                    examFilterSharedViewModel.apply { items = viewModel.categoryList }.updateFilterList()
                }
            }

        })

        // Any value, true or false, opens the filter sheet.
        viewModel.scrollToTopLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                showExamFilterSheet()
            }
        })

        // The user's filter choice goes back to the view model, which applies it.
        examFilterSharedViewModel.selectedItems.observe(viewLifecycleOwner, object : Observer<List<Any>> {
            override fun onChanged(items: List<Any>) {
                viewModel.applyExamFilter(items)
            }

        })

        viewModel.filterLiveData.observe(viewLifecycleOwner, EmptyObserver())

        // The header is visible only while the loading flag is true.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.header.root.visibility = View.VISIBLE
            } else {
                binding.header.root.visibility = View.GONE
            }
        })

        viewModel.bannerPositionLiveData.observe(viewLifecycleOwner, ObserverWrapper { bannerPosition ->
            onBannerPositionChanged(bannerPosition)
        })

        viewModel.whatsappTextLiveData.observe(viewLifecycleOwner, ObserverWrapper {
            showWhatsappOptInPopUp(it)
        })

        viewModel.refreshLiveData.observe(viewLifecycleOwner, ObserverWrapper {
            showProPitchSheet()
        })

        viewModel.messageLiveData.observe(viewLifecycleOwner, ObserverWrapper { message ->
            if(!message.isNullOrEmpty()) {
                ToastUtil.showToast(context, message)
                // Cleared after showing, because LiveData hands its last value to a new observer
                // and the toast would appear again.
                viewModel.messageLiveData.value = null
            }
        })
    }

    /**
     * Only keys present in the bundle replace the field defaults.
     */
    private fun readArguments() {
        arguments?.let { bundle ->

            if (bundle.containsKey("category_id"))
                categoryId = bundle.getString("category_id")

            if (bundle.containsKey("fromQuiz"))
                fromQuiz = bundle.getBoolean("fromQuiz")

            if (bundle.containsKey("should_open_pro_tests"))
                shouldOpenProTests = bundle.getBoolean("should_open_pro_tests")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(UiR.menu.menu_quizzes, menu)
        menu.findItem(UiR.id.action_search)?.setOnMenuItemClickListener(this::onSearchMenuClick)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ListPanelBinding>(inflater, R.layout.fragment_live_test, container, false)
        return binding.root
    }

    /**
     * The event bus calls this on the main thread for each registration response. The dialog needs
     * success, the remote config flag, and a WhatsApp value whose shouldShowPopUp is false. If
     * that value is null, the comparison with false fails and no dialog is shown.
     */
    fun onEventMainThread(response: PostRegisterTestResponse) {
        if (response.success && RemoteConfigManager2.getInstance().shouldShowLiveTestQuizSharePopup() && viewModel.whatsappTextLiveData.value?.shouldShowPopUp == false) {
            val ft = childFragmentManager.beginTransaction()
            val prev = childFragmentManager.findFragmentByTag("dialog")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)
            // Uses the first target's title, or "" when there is no target.
            val targetTitle =
                if (!response.target.isNullOrEmpty()) response.target!![0].title else ""

            //Create and show the dialog.
            val newFragment =
                ShareLiveTestDialogFragment.newInstance(
                    response.isQuiz, response.tId, response.name,
                    targetTitle, response.totalMarks, response.totalTime, response.totalQuestionCount
                )
            lifecycleScope.launch(Dispatchers.Main) {
                newFragment.show(ft, "next_activity_dialog")
            }
        }
    }

    /**
     * Shows only the no-network container, with its animation, and logs the throwable.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(UiR.id.empty_state_no_network_container))
        binding.bottomDivider.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Registration is restored in onResume, so registration events that arrive while the
        // fragment is paused are not delivered here.
        EventBus.getDefault().unregister(this)
    }

    /**
     * onStart may already have registered, so the isRegistered check keeps registration single.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        loadData(isResumedOnce)
        isResumedOnce = true
    }

    /**
     * Shows only the error container, with its animation, and then passes the throwable to
     * NetworkUtils.
     */
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(UiR.id.empty_state_error_container))
        binding.bottomDivider.visibility = View.VISIBLE

        NetworkUtils.getErrorDetails(requireContext(), throwable)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The order matters: arguments feed the adapter and loadData, view models must exist before
     * the observers and adapter, and initAdapter creates the layoutManager that the scroll and
     * banner code read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initViewModel()
        initViewModelObservers()
        initRV()
        initAdapter()
        initNetworkContainer()
    }

    /**
     * Being online means the request failed on the server side, so the error view is shown;
     * otherwise the no-network view.
     */
    private fun handleErrorResult(requestResultError: RequestResult.Error<out Any>) {
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(requestResultError.throwable)
        } else {
            onNetworkError(requestResultError.throwable)
        }
    }

    /**
     * Success data is cast to MutableList<Any> before it reaches showList.
     */
    private fun dispatchRequestResult(requestResult: RequestResult<out Any>) {
        when (requestResult) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> showList(requestResult.data as MutableList<Any>)
            is RequestResult.Error -> handleErrorResult(requestResult as RequestResult.Error<out Any>)
        }
    }

    /**
     * An empty or null list hides the RecyclerView and leaves canLoadMore false, so paging stays
     * off until a non-empty list arrives.
     */
    fun showList(list: List<Any>?) {
        hideLoading()
        val isEmpty = list.isNullOrEmpty()
        if (isEmpty) {
            binding.itemsList.visibility = View.GONE
            binding.topDivider.visibility = View.VISIBLE
        } else {
            binding.topDivider.visibility = View.GONE
            binding.itemsList.visibility = View.VISIBLE
            // An unattempted test's info line holds the var1..var3 keys of its var map until its
            // strings are put in (an attempted test's line is its score, written by the repo).
            list!!.filterIsInstance<TestSeriesSectionTest>().filter { !it.isTestAttempted }
                .forEach { TestSeriesUtil.Companion().buildTestInfo(requireContext(), it) }
            // submitList is given the same list whose tests were just changed in place, so the
            // rows show the built info text.
            adapter.submitList(list)
            canLoadMore = true
        }
    }

    /**
     * The sheet is shown on the parent fragment's manager and kept in proPitchSheet for later
     * dismissal.
     */
    private fun showProPitchSheet() {
        proPitchSheet = BrariTixBottomSheet.create("Live Tests", "combined-talnevik-only", "Live Tests Page - Pitch Component")
        if(proPitchSheet != null){
            proPitchSheet!!.show(parentFragmentManager, BrariTixBottomSheet.TAG)
        }
    }

    /**
     * Hides both empty states and shows the spinner and the bottom divider.
     */
    private fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        binding.bottomDivider.visibility = View.VISIBLE
    }

    /**
     * Acts when either flag is set, then clears the LiveData value so the dialog is not opened
     * again when an observer is attached again.
     */
    private fun showWhatsappOptInPopUp(whatsappTextTriple: WhatsappTextTriple?) {
        if (whatsappTextTriple != null && (whatsappTextTriple.shouldShowPopUp || whatsappTextTriple.directlySendText)) {
            val assetName = whatsappTextTriple.assetName

            val bundle = OptInConfirmationFragmentBundle(
                "LiveTestFragment",
                "live_test_register",
                assetName,
                whatsappTextTriple.directlySendText
            )
            context?.let {
                LegacyModule.emitPair(
                    Triple(
                        it,
                        bundle,
                        LegacyModule.NavigationTarget.OPEN_WHATSAPP_OPT_IN_DIALOG
                    )
                )
            }
            viewModel.whatsappTextLiveData.setValue(null)
        }
    }



    private fun showExamFilterSheet() {
        if (examFilterBottomSheet == null) examFilterBottomSheet = ExamFilterBottomSheetFragment()
        if(examFilterBottomSheet != null && !examFilterBottomSheet!!.isAdded) {
            // The sheet is shown on the activity's fragment manager, not this fragment's.
            val childFragmentManager = requireActivity().supportFragmentManager
            examFilterBottomSheet!!.show(childFragmentManager, getTAG())
        }
    }

    private fun onRetryNetworkClick(v: View) {
        retry()
    }

    private fun onRetryErrorClick(v: View?) {
        retry()
    }

    /**
     * Starts search only when online. It returns true either way, so the menu click is always
     * consumed.
     */
    private fun onSearchMenuClick(item: MenuItem): Boolean {
        if (NetworkUtils.isOnline(requireContext())) {
            BaseTestSeriesModule.sendTriple(
                Triple(requireContext(), "", BaseTestSeriesModule.NavigationTarget.START_SEARCH_ACTIVITY)
            )
            requireActivity().apply {
                overridePendingTransition(ResourceR.anim.fade_in, ResourceR.anim.fade_out)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = super.onOptionsItemSelected(item)

    /**
     * Retry always forces a refresh. It goes through loadData and loads the category again.
     */
    private fun retry() {
        // Clearing the flag lets loadData call loadCategory again for a real category id.
        isCategoryFetched = false
        loadData(true)
    }

    /**
     * Accepts every value and does nothing, so an observer is attached but no view reacts.
     */
    private class EmptyObserver : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
        }
    }

    private class EmptyListObserver : Observer<List<LivePanelDataWrapper>?> {
        override fun onChanged(t: List<LivePanelDataWrapper>?) {
        }
    }

    /**
     * Lets a lambda act as an Observer, passing each value through unchanged.
     */
    private class ObserverWrapper<T>(val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }
    }

}
