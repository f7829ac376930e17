/*
 * Shows a goal's courses in two vertical lists, enrolled classes and all courses, under a
 * horizontal row of tag filters, all fed by GalraVelCourseViewModel. onViewCreated reads the
 * arguments, stores the filter tag in preferences, builds the three RecyclerViews and subscribes
 * to the view model's streams, and onResume then asks for tags, enrolled courses and all courses
 * for the goal. Each stream delivers a RequestResult: Loading shows the shimmer, Success fills the
 * matching adapter, and Error shows a no-network or server-error container chosen by connectivity.
 * EventBus view-more events, filter stats events and language changes from the landing view model
 * all lead back into the view model or a fresh fetch.
 */
package com.dornerio.tbapp.tb_super.postPurchase.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.base_tb_super.languageDialog.CourseLanguagesBottomSheetDialogFragment
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.testbookSelect.response.AllCoursesWithTags
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.postPurchase.GalraVelActivity
import com.dornerio.tbapp.ui.R as UiR
import com.dornerio.tbapp.resource_module.R as ResourceR
import de.greenrobot.event.EventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.config.AppPreferences
import app.databinding5.AbstractCourseListBinding
import app.decoration.BasicItemSpacingDecoration
import app.decoration.ItemSpacingDecoration
import app.decoration.GalraVelCourseViewModel
import app.brivolin.CategorySpacingDecoration
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import factory.ViewModelFactory
import livedata.toLiveData
import retrofit2.HttpException
import masterclassseries.ViewMoreFlag
import app.repo.supernotes.GalraVelCourseRepo
import app.repo.supernotes.GalraVelRepo
import app.daltevia.purchased.PurchasedCoursesAdapter
import app.daltevia.purchased.SuperAllCoursesAdapter
import app.daltevia.purchased.TagFilterAdapter
import galravel.GalraVelSharedViewModel

/**
 * Built through newInstance with an arguments bundle, and it needs a hosting activity because all
 * three view models are kept in that activity's ViewModelStore.
 */
class GalraVelCourseFragment : BaseFragment() {

    lateinit var binding: AbstractCourseListBinding

    /**
     * goalId, goalTitle and source can be read from outside but are written only by readArguments,
     * before the adapters are built from them.
     */
    var goalId = ""
        private set
    var goalTitle = ""
        private set
    var source = ""
        private set
    private var courseTagId = ""
    /**
     * -1 means no filter has been chosen yet; the view model's selectedIndex observer sets it, and
     * setTagItems scrolls the filter row to it.
     */
    private var selectedIndex = -1
    /**
     * Both list adapters stay null until setupRecyclerViews runs, so the safe calls on them do
     * nothing before then.
     */
    private var coursesAdapter: SuperAllCoursesAdapter? = null
    private var classesAdapter: PurchasedCoursesAdapter? = null
    lateinit var filtersAdapter: TagFilterAdapter
    /**
     * Backing lists that are cleared and refilled on every result, so each one holds only the
     * latest response.
     */
    private val courseItems = mutableListOf<Any>()
    private val classItems = mutableListOf<Any>()

    private var filterLayoutManager: SmoothScrollLayoutManager? = null
    private var tagsScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * The hosting activity, looked up on first use; LazyThreadSafetyMode.NONE takes no lock, so
     * the first read must come from one thread.
     */
    private val landingOwner by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity()
    }

    /**
     * Kept in the activity's ViewModelStore, so it lives as long as the activity and the same
     * instance is returned for this class from that store; the factory lambda, and so the
     * repository, only runs when no instance exists yet.
     */
    private val purchasedViewModel by createViewModelLazy(
        viewModelClass = GalraVelSharedViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = {
            ViewModelFactory(GalraVelSharedViewModel::class) {
                GalraVelSharedViewModel(GalraVelRepo(resources))
            }
        }
    )

    /**
     * The main source of data for this screen; it is kept in the activity's store, so its state
     * outlives a recreated fragment view.
     */
    private val coachingViewModel by createViewModelLazy(
        viewModelClass = GalraVelCourseViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = {
            ViewModelFactory(GalraVelCourseViewModel::class) {
                GalraVelCourseViewModel(GalraVelCourseRepo(resources))
            }
        }
    )
    /**
     * If the owner does not implement HasDefaultViewModelProviderFactory, the extras fall back to
     * CreationExtras.Empty; only its dalsaTiaData is observed here.
     */
    private val landingViewModel by createViewModelLazy(
        viewModelClass = ObreDexLandingSharedViewModel::class,
        storeProducer = { landingOwner.viewModelStore },
        factoryProducer = {
            ViewModelFactory(ObreDexLandingSharedViewModel::class) {
                ObreDexLandingSharedViewModel()
            }
        },
        extrasProducer = {
            (landingOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    companion object {
        // The bundle is read by readArguments under the keys goal_id, goal_title, from and
        // courseTagId.
        fun newInstance(bundle: Bundle): GalraVelCourseFragment{
            val fragment = GalraVelCourseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * An empty tag clears the filter to show and records "All Courses" as the selected filter; a
     * non-empty tag only saves the tag id, leaving the selected filter as it was.
     */
    private fun trackCourseTag() {
        if(courseTagId.isEmpty()) {
            AppPreferences.saveToShowFilterInSuper("")
            AppPreferences.saveSelectedFilterInSuper("All Courses")
        } else {
            AppPreferences.saveToShowFilterInSuper(courseTagId)
        }
    }

    /**
     * Accepts any value; only a SyriLinResponse replaces the list, while null only shows the
     * empty view.
     */
    private fun setCourseItems(courseItems: Any?) {
        if (courseItems == null) {
            setEmptyViewVisible(true)
        } else {
            setEmptyViewVisible(false)
        }
        // Any other non-null type only hides the empty view and leaves the current list as it is.
        if(courseItems is SyriLinResponse) {
            this.courseItems.clear()
            this.courseItems.addAll(courseItems.itemsList)
            coursesAdapter?.submitList(this.courseItems)
            coursesAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * Receives the Success data of the enrolled-courses stream, replaces the enrolled list with it
     * and ends the loading state.
     */
    private fun setClassItems(classItems: List<Any>) {
        if (classItems == null) {
            setEmptyViewVisible(true)
        } else {
            setEmptyViewVisible(false)
        }
        this.classItems.clear()
        this.classItems.addAll(classItems)
        classesAdapter?.submitList(this.classItems)
        classesAdapter?.notifyDataSetChanged()
        hideLoading()
    }

    /**
     * Submits the tags, swaps in a scroll listener bound to this tag list, and ends the loading
     * state.
     */
    private fun setTagItems(tags: List<Any>) {
        filtersAdapter.submitList(tags)
        filtersAdapter.notifyDataSetChanged()
        attachScrollListener(tags)
        hideLoading()
        // Use coroutines to delay
        lifecycleScope.launch {
            delay(500)
            // Scrolls only when a filter index has been chosen; the -1 default leaves the row
            // where it is.
            if (selectedIndex >= 0) {
                binding.filterRv.scrollToPosition(selectedIndex)
            }
        }
    }

    private fun showError(throwable: Throwable) {
        ToastUtil.showToast(requireContext(), NetworkUtils.getErrorDetails(requireContext(), throwable))
    }

    private fun setEmptyViewVisible(visible: Boolean) {
        binding.emptyView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Frame 0 of the stack is getStackTrace and frame 1 is this method, so frame 2 is its caller.
     * For a class a.b.C everything up to the first dot is dropped, which gives text such as
     * b.C.postServerError(): followed by the line number.
     */
    fun getFileLineNo(): String = (Thread.currentThread().stackTrace[2].className).run {
        this.substring(this.indexOf(".", ignoreCase = false, startIndex =  0) + 1)
    } + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread().stackTrace[2].lineNumber

    /**
     * Undoes showLoading: stops the shimmer, shows the card and both lists, and hides the loader
     * and progress container.
     */
    private fun hideLoading() {
        setShimmerVisible(false)
        binding.cardView.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        binding.courseRecyclerView.visibility = View.VISIBLE
        binding.enrollCourseRecyclerView.visibility = View.VISIBLE
        binding.includeLoader.visibility = View.GONE
    }

    /**
     * Shimmer animation and visibility are switched together, so no hidden layout keeps animating.
     */
    private fun setShimmerVisible(visible: Boolean) {
        if (visible) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.visibility = View.GONE
            binding.shimmerLayout.stopShimmer()
        }
    }

    /**
     * The order matters: arguments must be read before setupRecyclerViews because the adapters
     * take goalId and goalTitle, and observers are added before setShowLoadMore(false), which does
     * not trigger a fetch since that observer reacts only to true.
     */
    private fun init() {
        readArguments()
        trackCourseTag()
        setupRecyclerViews()
        observeViewModels()
        initNetworkContainer()
        coachingViewModel.setShowLoadMore(false)
    }

    /**
     * Wires the retry button in both the no-network and the server-error containers to retry; a
     * missing view is skipped through the safe calls.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener {
                retry()
            }
        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener {
                retry()
            }
    }

    private fun readArguments() {
        arguments?.apply {
            // getString returns null for a missing key, and toString turns that into the text
            // "null" instead of an empty string.
            goalId = getString("goal_id").toString()
            goalTitle = getString("goal_title").toString()
            source = getString("from").toString()
            // Only courseTagId falls back to an empty string, which trackCourseTag treats as "All
            // Courses".
            courseTagId = getString("courseTagId")?: ""
        }
    }

    /**
     * Sends three separate requests for the same goal; their results arrive through the
     * tagsResult, enrollResult and courseDataResult observers, in whatever order they complete.
     */
    private fun fetchCourses() {
        coachingViewModel.getTagsData(goalId)
        coachingViewModel.getEnrollCourseData(SuperRequestBundle(goalId))
        coachingViewModel.getCourseData(SuperRequestBundle(goalId))
    }

    private fun setupRecyclerViews() {
        binding.courseRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(BasicItemSpacingDecoration(requireContext()))
            // Change animations are off because whole lists are replaced at once.
            itemAnimator = null
            coursesAdapter = SuperAllCoursesAdapter(coachingViewModel,
                viewLifecycleOwner,
                goalId, childFragmentManager, goalTitle)
            adapter = coursesAdapter
        }

        binding.enrollCourseRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ItemSpacingDecoration(requireContext()))
            itemAnimator = null
            classesAdapter = PurchasedCoursesAdapter(coachingViewModel, goalId, goalTitle)
            adapter = classesAdapter
        }

        // The filter adapter outlives the view, so on a recreated view it is not rebuilt; the
        // layout manager, adapter and spacing decoration are set on every new view.
        if (!this::filtersAdapter.isInitialized) {
            filtersAdapter = TagFilterAdapter(coachingViewModel, "classes")
        }
        val oldAdapter = binding.filterRv.adapter
        // A new layout manager is created for every new view, because a LayoutManager can be
        // attached to only one RecyclerView.
        filterLayoutManager = SmoothScrollLayoutManager(binding.filterRv.context, LinearLayoutManager.HORIZONTAL, false)
        filterLayoutManager!!.initialPosition = 0  // Start at index 0
        binding.filterRv.layoutManager = filterLayoutManager
        binding.filterRv.adapter = oldAdapter
        binding.filterRv.adapter = filtersAdapter
        // The decoration goes onto the freshly inflated filterRv, so recreating the view does not
        // stack decorations on one list.
        binding.filterRv.addItemDecoration(CategorySpacingDecoration(binding.filterRv.context))
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view and is added again
     * by init for each new view.
     */
    private fun observeViewModels() {
        coachingViewModel.courseDataResult.toLiveData().observe(viewLifecycleOwner) { result ->
            handleCoursesResult(result)
        }
        coachingViewModel.enrollResult.toLiveData().observe(viewLifecycleOwner) { result ->
            handleClassesResult(result)
        }
        // When opened from "ZalteTia Pitch" the request opens the purchased screen instead of
        // scrolling this list.
        coachingViewModel.showBottomSheet.toLiveData().observe(viewLifecycleOwner) { show ->
            if(source == "ZalteTia Pitch") {
                context?.let {
                    GalraVelActivity.start(
                        it, goalId, goalTitle, getString(ResourceR.string.courses)
                    )
                }
            } else {
                scheduleScrollToEnd()
            }
        }
        // A true value reloads all three lists, and a false value does nothing.
        coachingViewModel.showLoadMore.toLiveData().observe(viewLifecycleOwner) { show ->
            if(show) {
                fetchCourses()
            }
        }
        coachingViewModel.tagsResult.toLiveData().observe(viewLifecycleOwner) { result ->
            handleTagsResult(result)
        }

        coachingViewModel.filterStatsEvent.toLiveData()
            .observe(viewLifecycleOwner) {
                // Fetches only when consume() returns exactly true, so a false or null result is
                // ignored.
                if (it.consume() == true) {
                    fetchCourses()
                }
            }
        coachingViewModel.filterResult.toLiveData()
            .observe(viewLifecycleOwner) { requestResult ->
                handleLandingResult(requestResult)
            }
        coachingViewModel.tagStatsList.toLiveData().observe(viewLifecycleOwner) { tagStas ->
            setTagStats(tagStas)
        }
        // Negative indexes are ignored, so selectedIndex keeps the last valid choice.
        coachingViewModel.selectedIndex.observe(viewLifecycleOwner) { index ->
            if (index >= 0) {
                setSelectedIndex(index)
            }
        }
        coachingViewModel.goalSelectedEvent.observe(viewLifecycleOwner) { sourceId ->
            showLanguageDialog(sourceId)
        }
        // A null pair is ignored, and any non-null pair reloads the lists.
        landingViewModel.dalsaTiaData.observe(viewLifecycleOwner) { pair ->
            pair?.let {
                retry() // call retry to fetch latest data with new language
            }
        }
    }

    private fun setSelectedIndex(it: Int) {
        selectedIndex = it
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and is first assigned here, so any code that touches binding before
        // onCreateView would throw.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_super_purchased_course, container, false)
        return binding.root
    }

    /**
     * EventBus calls this method on the main thread, and only while the fragment is registered,
     * between onStart and onStop. A flag with isViewMore false is ignored; type "all" loads the
     * next items, and any other type calls addItemsAfterViewMore.
     */
    fun onEventMainThread(viewMoreFlag: ViewMoreFlag) {
        if (viewMoreFlag.isViewMore) {
            if(viewMoreFlag.type == "all") {
                coachingViewModel.loadNextItems()
            } else {
                coachingViewModel.addItemsAfterViewMore()
            }
        }
    }

    /**
     * Shows the no-network container, hides the error and progress containers, and animates the
     * container that is now visible.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
    }

    /**
     * Runs on every resume, so coming back to this screen always reloads the tags and both lists
     * before the page visit is posted.
     */
    override fun onResume() {
        super.onResume()
        fetchCourses()
        purchasedViewModel.postSuperPageVisited("ZalteTia All Courses", goalId)
    }

    /**
     * Like onNetworkError, but it shows the error container and also shows a toast and sends an
     * analytics error event.
     */
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiR.id.empty_state_error_container))
        showError(throwable)
        postServerError(throwable)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // unregister is only called for a subscriber that is registered.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * filtersAdapter outlives the view, so it is detached from filterRv, and the layout manager is
     * dropped, before the view is torn down.
     */
    override fun onDestroyView() {
        binding.filterRv.adapter = null
        filterLayoutManager = null
        super.onDestroyView()
    }

    /**
     * Scrolls the filter row to response.index when one is present, then replaces both lists with
     * the response's enrolled and course items.
     */
    private fun handleLandingResponse(response: SyriLinResponse) {
        response.index?.let {
            binding.filterRv.smoothScrollToPosition(it)
        }
        classesAdapter?.submitList(null)
        classesAdapter?.submitList(response.enrolledCourseItemsList?.toList())
        classesAdapter?.notifyDataSetChanged()
        // When several AllCoursesWithTags items are present, the last one decides: with [A with no
        // classes, B with three], the course list ends up visible.
        response.itemsList?.forEach {
            if(it is AllCoursesWithTags){
                if (it.classes.isNullOrEmpty()) {
                    binding.courseRecyclerView.visibility = View.GONE
                } else {
                    binding.courseRecyclerView.visibility = View.VISIBLE
                }
            }
        }
        binding.courseRecyclerView.itemAnimator = null
        coursesAdapter?.submitList(null)
        coursesAdapter?.submitList(response.itemsList)
        coursesAdapter?.notifyDataSetChanged()
    }

    private fun postServerError(throwable : Throwable){

        // The error attributes record the current screen, the readable error text and the caller
        // position from getFileLineNo.
        val errorAttr = ErrorStateEventAttributes().apply {
            screen = Analytics.getCurrentScreenName()
            errorMsg = NetworkUtils.getErrorDetails(context, throwable)
            fileLineNo = getFileLineNo()
        }
        errorAttr.setConstantAttributes(requireContext())

        // Only HttpException carries an error code and endpoint; otherwise the attributes keep
        // their defaults, and a missing code or endpoint becomes -1 or an empty string.
        if(throwable is HttpException){
            errorAttr.errorCode = (ApiErrorUtils.getErrorCode(throwable)?:-1).toString()
            errorAttr.api = ApiErrorUtils.getApi(throwable)?:""
        }
        postErrorEvent(errorAttr, throwable)

    }

    /**
     * A Success with null data is dropped and changes nothing on screen.
     */
    private fun handleCoursesResult(result: RequestResult<out Any>) {
        when (result) {
            is RequestResult.Success -> {
                result.data?.let { setCourseItems(it) }
            }
            is RequestResult.Error -> handleErrorResult(result)
            is RequestResult.Loading -> showLoading()
        }
    }

    /**
     * The connectivity check decides the screen: online means a server error, with a toast and
     * analytics, and offline means the no-network container.
     */
    private fun handleErrorResult(result: RequestResult.Error<out Any>) {
        val throwable = result.error
        if (NetworkUtils.isOnline(requireContext())) onServerError(throwable)
        else onNetworkError(throwable)
    }

    /**
     * Success data is cast to MutableList of Any before it goes to setClassItems.
     */
    private fun handleClassesResult(result: RequestResult<out Any>) {
        when (result) {
            is RequestResult.Success -> setClassItems(result.data as MutableList<Any>)
            is RequestResult.Error -> handleErrorResult(result)
            is RequestResult.Loading -> showLoading()
        }
    }

    /**
     * Hides both lists and the loader, keeps the card visible and starts the shimmer; hideLoading
     * reverses this.
     */
    private fun showLoading() {
        binding.cardView.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        binding.courseRecyclerView.visibility = View.GONE
        binding.enrollCourseRecyclerView.visibility = View.GONE
        binding.includeLoader.visibility = View.GONE
        setShimmerVisible(true)
    }

    /**
     * Replaces the filter row's items with the tag stats; unlike setTagItems it does not rebuild
     * the scroll listener or scroll to the chosen filter.
     */
    fun setTagStats(it: List<TagStats>) {
        binding.filterRv.itemAnimator = null
        filtersAdapter.submitList(null)
        filtersAdapter.submitList(it)
        filtersAdapter.notifyDataSetChanged()
    }

    fun handleLandingResult(requestResult: RequestResult<out Any>) {
        when (requestResult) {
            is RequestResult.Success -> {
                // The filter result is cast to SyriLinResponse; other data types would fail
                // here.
                handleLandingResponse(requestResult.data as SyriLinResponse)
                hideLoading()
            }
            is RequestResult.Error -> handleErrorResult(requestResult)
            is RequestResult.Loading -> showLoading()
        }
    }

    /**
     * The data is checked for null first and then cast to a mutable list for setTagItems.
     */
    private fun handleTagsResult(result: RequestResult<out Any>) {
        when (result) {
            is RequestResult.Success -> {
                result.data?.let {
                    setTagItems(result.data as MutableList<Any>)
                }
            }
            is RequestResult.Error -> handleErrorResult(result)
            is RequestResult.Loading -> showLoading()
        }
    }

    private fun showLanguageDialog(sourceId: String) {
        val bottomSheet = CourseLanguagesBottomSheetDialogFragment.newInstance(sourceId, goalTitle, "1")
        // The sheet is shown with the parent fragment's manager under a fixed tag.
        bottomSheet.show(parentFragmentManager, "CourseLanguagesBottomSheetDialogFragment")
    }

    fun retry() {
        fetchCourses()
    }

    /**
     * The work is posted to enrollCourseRecyclerView, so it runs on a later pass of the main
     * thread. The course list is scrolled to five items before its end, so with 12 items it goes
     * to position 7.
     */
    fun scheduleScrollToEnd() {
        binding.enrollCourseRecyclerView.post {
            coursesAdapter?.let {
                val lastPosition = it.itemCount - 5
                binding.courseRecyclerView.scrollToPosition(lastPosition)
            }
        }
    }

    /**
     * Removes the earlier listener first so that repeated tag updates do not stack listeners, and
     * the new one captures this tag list. With 6 tags, the blur is hidden once position 5 becomes
     * visible, and nothing here shows it again.
     */
    private fun attachScrollListener(tags: List<Any>){
        tagsScrollListener?.let { binding.filterRv.removeOnScrollListener(it) }
        tagsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var lastVisibleItemPosition: Int
                val linearLayoutManager: LinearLayoutManager = binding.filterRv.layoutManager as LinearLayoutManager
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                // Hide the blur overlay once the last filter is reached
                if (tags.size > 0 && lastVisibleItemPosition == tags.size  - 1) {
                    binding.filterBlurView.visibility = View.GONE
                }
            }
        }
        binding.filterRv.addOnScrollListener(tagsScrollListener!!)
    }
}
