/*
 * Shows one onboarding super group as a horizontal strip of categories above a vertical list of
 * exam targets, with a search box that filters the targets on the device. The fragment reads an
 * OnboardingCategoryClickedEvent from its arguments and asks ExamCategoriesViewModel for all
 * targets and for header data. Each RequestResult reaches an observer that switches between
 * shimmer, progress, content and error containers. Changes to the view model's selectedCategory
 * drive onCategoryClicked, which refetches targets or opens a bottom sheet. Search works on the
 * last ExamSelectionResponse kept in a field, so it finds nothing until that response has arrived.
 */
package com.dornerio.tbapp.onboarding.versionC.examCategoriesFragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.exam.examSelection.ExamSelectionResponse
import com.dornerio.tbapp.models.onboarding.Target
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent
import com.dornerio.tbapp.models.onboarding.models.TargetCategoryItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.onboarding.R
import com.dornerio.tbapp.onboarding.versionC.models.RequestNewExam
import com.dornerio.tbapp.ui.R as UiR
import app.analytics.events.SearchEvent
import app.onboarding.binding.ExamCategoryToolbarBinding
import onboarding.examcategory.CategoryAdapter as CategoriesAdapter
import onboarding.examcategory.ExamCategoriesViewModel
import app.livepanel2.ExamCategorySpacingDecoration
import app.dailyplan.ItemSpacingDecoration
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt.Companion.hideKeyboardFromFragment
import retrofit2.HttpException
import onboarding.examcategory.OnboardingAdapter
import app.fragment.util.ImageLoader
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import com.dornerio.tbapp.onboarding.versionC.models.OnboardingSubtitle
import app.config.AppPreferences
import app.ui.search.DebouncingQueryTextListener
import app.onboarding2.OnboardingSharedViewModel
import viewmodelfactory.ViewModelFactory
import java.util.Locale

/**
 * Holds its UI state in lateinit fields that are filled in a fixed order by init and the
 * observers, so helpers check isInitialized where a field may still be empty.
 */
class ExamCategoriesFragment : BaseFragment() {

    companion object {
        /**
         * The bundle must carry the event under "pageBundle"; without it readArguments leaves
         * clickedEvent null and loadSuperGroup starts no request.
         */
        fun newInstance(bundle: Bundle): ExamCategoriesFragment {
            val fragment = ExamCategoriesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; every helper reads views through it, so none may run before the
     * view exists.
     */
    lateinit var binding: ExamCategoryToolbarBinding

    // Shared ViewModel (activity scope) and local ViewModel
    private lateinit var onboardingSharedViewModel: OnboardingSharedViewModel
    private lateinit var viewModel: ExamCategoriesViewModel

    private lateinit var horizontalAdapter: CategoriesAdapter

    private lateinit var adapter: OnboardingAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var horizontalLinearLayoutManager: LinearLayoutManager

    /**
     * Null when the arguments lack the event. Then no data is requested, the top bar keeps its
     * drawable colors and "all_exams" clicks return early. updateSuperGroupDetails later
     * overwrites its name, logo and subtitle in place.
     */
    private var clickedEvent: OnboardingCategoryClickedEvent? = null
    private var examItems: ArrayList<Any>? = null
    /**
     * Set only by onExamSelectionSuccess; search and the empty-query reset check isInitialized
     * because typing can start before the first response.
     */
    private lateinit var examSelectionResponse: ExamSelectionResponse
    /**
     * The list last passed to submitItems, kept even when no adapter exists yet.
     */
    private lateinit var items: List<Any>

    private var isSearching = false
    /**
     * Read by sendSearchEvent, so it must be assigned before onSearchQueryChanged runs.
     */
    private var searchQuery = ""

    /**
     * Starts as a blank instance so onMoreCategorySelected can test isVisible before any sheet was
     * opened; each "more_categories" click replaces it.
     */
    private var moreCategoriesFragment = MoreCategoriesBottomSheetFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here; the fragment manager attaches the returned view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_categories, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The order matters: readArguments must come before styleSearchText, whose hint depends on the
     * event type, and initViewModel before the observers. LiveData delivers only once the view
     * lifecycle is started, after init returns, so the layout managers made in initRV exist before
     * any result handler calls initAdapter.
     */
    private fun init() {
        setTopShimmerVisible(true)
        setBottomShimmerVisible(true)
        readArguments()
        styleSearchText()
        setupSearchListener()
        initClickListeners()
        setupOptionalViews()
        initViewModel()
        initViewModelObservers()
        initViews()
        initNetworkContainer()
    }

    private fun readArguments() {
        // Android 13 and later use the typed getParcelable; older versions use the untyped call. A
        // missing or null entry leaves clickedEvent as it was.
        arguments?.let { args ->
            val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getParcelable("pageBundle", OnboardingCategoryClickedEvent::class.java)
            else
                args.getParcelable<OnboardingCategoryClickedEvent>("pageBundle")
            if (event != null) {
                clickedEvent = event
            }
        }
    }

    private fun initRV() {
        // Main (vertical) RecyclerView
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.targetRecycler.let {
            it.layoutManager = linearLayoutManager
            it.addItemDecoration(ItemSpacingDecoration(requireContext()))
            // With no item animator, full-list refreshes redraw rows at once instead of animating
            // them.
            it.itemAnimator = null
        }

        // Category RecyclerView
        horizontalLinearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.categoryRecycler.let {
            it.layoutManager = horizontalLinearLayoutManager
            it.addItemDecoration(ExamCategorySpacingDecoration(requireContext()))
        }
    }

    private fun initViewModel() {
        // Scoped to the activity, so every fragment of the same activity gets this instance and
        // its refreshTrigger; the factory lambda runs only when no instance exists yet.
        onboardingSharedViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory(OnboardingSharedViewModel::class) { OnboardingSharedViewModel(resources) }
        ).get(OnboardingSharedViewModel::class.java)

        // Scoped to this fragment, so its LiveData survives configuration changes but not leaving
        // the screen.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ExamCategoriesViewModel::class) { ExamCategoriesViewModel(resources) }
        ).get(ExamCategoriesViewModel::class.java)
    }

    private fun initViewModelObservers() {
        // Exam selection response
        viewModel.allTargetsLiveData.observe(viewLifecycleOwner) {
            onExamSelectionResult(it)
        }

        // Targets
        viewModel.targetsByGroupLiveData.observe(viewLifecycleOwner) {
            onTargetsResult(it)
        }

        // Item change notifications for the targets list
        // A refresh of the shared exam selection redraws every row.
        onboardingSharedViewModel.refreshTrigger.observe(viewLifecycleOwner) {
            notifyAdapter(-2)
        }

        // Categories
        viewModel.headerDataLiveData.observe(viewLifecycleOwner) {
            onHorizontalResult(it)
        }

        // Category clicks
        viewModel.selectedCategory.observe(viewLifecycleOwner) {
            // Also fed by onMoreCategorySelected, which routes a sheet choice through the same
            // click handling.
            onCategoryClicked(it)
        }

        // “More categories” selection
        viewModel.targetCategoryLiveData.observe(viewLifecycleOwner) {
            onMoreCategorySelected(it)
        }
    }

    private fun initViews() {
        initRV()
        applyTopBarGradient()
        loadSuperGroup()
    }

    private fun initNetworkContainer() {
        // Both error containers hold a view with the same retry id, so each lookup starts from its
        // own container.
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView>(UiR.id.retry)
            ?.setOnClickListener { retry() }

        view?.findViewById<View>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView>(UiR.id.retry)
            ?.setOnClickListener { retry() }
    }

    private fun retry() {}

    private fun setupOptionalViews() {}

    private fun initClickListeners() {
        // Pops the activity's fragment back stack instead of finishing the activity.
        binding.backArrow.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }
    }

    private fun styleSearchText() {
        // The !! throws if the search view has no AppCompat search text field.
        val etSearch = binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!
        // Only theme 0 gets black text; other themes keep the text color from the layout.
        if (AppPreferences.getTheme() == 0) etSearch.setTextColor(resources.getColor(R.color.black))
        etSearch.setHintTextColor(resources.getColor(R.color.blue_grey))
        etSearch.hint =
            if (clickedEvent?.type == OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_SKILL)
                getString(R.string.search_skills)
            else
                getString(R.string.search_target_exams)
    }

    private fun setupSearchListener() {
        // The debouncing listener is tied to this lifecycle. A null keyword is ignored, an empty
        // one restores the category view, and any other keyword hides the categories and filters
        // the list.
        binding.searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(lifecycle) { keyword ->
                if (keyword != null) {
                    if (keyword.isEmpty()) {
                        handleEmptySearchText()
                    } else {
                        hideCategories()
                        isSearching = true
                        searchQuery = keyword
                        onSearchQueryChanged(keyword)
                    }
                }
            }
        )
    }

    /**
     * Restores the full response list, or an empty list if no response has arrived yet, and shows
     * the category strip again before handing selection back to the view model's first category.
     */
    private fun handleEmptySearchText() {
        showHorizontalRecycler()
        val list = ArrayList<Any>()
        if (::examSelectionResponse.isInitialized) {
            list.addAll(examSelectionResponse.items)
        }
        submitItems(list)
        viewModel.selectFirstCategory()
    }

    /**
     * Builds results from the cached response, so each keystroke costs no network request, but an
     * analytics event is sent every time.
     */
    private fun onSearchQueryChanged(key: String) {
        sendSearchEvent()
        val searchedItems = buildSearchItems(key)
        // buildSearchResults always adds exactly one subtitle and addExtraItems adds nothing, so a
        // size of 1 means no target matched. For example, "zzz" gives [no_search_results subtitle,
        // RequestNewExam].
        if (searchedItems.size == 1) {
            searchedItems.add(RequestNewExam("No Exam Found"))
        }
        ArrayList<Any>().addAll(searchedItems)
        submitItems(ArrayList())
        submitItems(searchedItems)
    }

    private fun buildSearchItems(key: String): ArrayList<Any> {
        val list = ArrayList<Any>()
        list.addAll(buildSearchResults(key))
        return list
    }

    /**
     * Produces the rows in display order: extra items, then a subtitle, then the matches. The
     * subtitle text says whether any target matched.
     */
    private fun buildSearchResults(key: String): ArrayList<Any> {
        val list = ArrayList<Any>()
        val targets = filterTargets(key)
        addExtraItems(list)
        if (targets.size > 0) {
            list.add(OnboardingSubtitle(R.string.search_results))
            list.addAll(targets)
        } else {
            list.add(OnboardingSubtitle(R.string.no_search_results))
        }
        return list
    }

    private fun addExtraItems(list: ArrayList<Any>) {}

    /**
     * Matches case-insensitively in the default locale and ranks titles that start with the key
     * before titles that only contain it, keeping response order within each group. For the key
     * "math", "Math I" comes before "Applied Math". A target lands in one group at most. A null
     * title counts as empty and never matches a non-empty key. Returns an empty list when no
     * response or target data is present.
     */
    private fun filterTargets(key: String): ArrayList<Target> {
        val items = ArrayList<Target>()
        val startsWith = ArrayList<Target>()
        val contains = ArrayList<Target>()

        val targets = if (::examSelectionResponse.isInitialized)
            examSelectionResponse.targetResponse.data?.targets
        else
            null

        targets?.forEach { target ->
            val title = target.properties.title ?: ""
            if (title.lowercase(Locale.getDefault()).startsWith(key.lowercase(Locale.getDefault()))) {
                startsWith.add(target)
            } else if (title.lowercase(Locale.getDefault()).contains(key.lowercase(Locale.getDefault()))) {
                contains.add(target)
            }
        }

        items.addAll(startsWith)
        items.addAll(contains)
        return items
    }

    private fun sendSearchEvent() {
        // The filter joins the super group name with a suffix for the event type. For example,
        // name "Banking" with TYPE_STATE gives "Banking - State". A null event or another type
        // gives "".
        Analytics.trackEvent(SearchEvent(
            SearchEventAttributes().apply {
                setQuery(searchQuery)
                setSearchType("Onboarding")
                setFilter(
                    when (clickedEvent?.type) {
                        OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_NORMAL_TARGET ->
                            "${clickedEvent?.superGroupName} - Target"
                        OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_STATE ->
                            "${clickedEvent?.superGroupName} - State"
                        OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_SKILL ->
                            "${clickedEvent?.superGroupName} - Skills"
                        else -> ""
                    }
                )
            }
        ), context)
    }

    /**
     * Loading shows the target list's loading state; errors go through the shared handler.
     */
    private fun onExamSelectionResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> onExamSelectionSuccess(result)
            is RequestResult.Error -> handleError(result.error)
        }
    }

    /**
     * Every success builds a new adapter, so rows from an earlier category do not carry over. The
     * cast fails if the view model sends anything other than an ArrayList. This path does not
     * update items or examSelectionResponse, so an emptied search shows the all-targets list
     * again.
     */
    private fun onTargetsResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> {
                val data = result.data
                initAdapter()
                showContent()
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(data as ArrayList<Any?>)
            }
            is RequestResult.Error -> handleError(result.error)
        }
    }

    /**
     * Success reveals the category strip and then fills the header from
     * viewModel.superGroupDetails, so the header waits for this response.
     */
    private fun onHorizontalResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showLoadingHorizontal()
            is RequestResult.Success -> {
                val data = result.data
                initHorizontalAdapter()
                showContent(true)
                @Suppress("UNCHECKED_CAST")
                horizontalAdapter.submitList(data as List<Any>)
                updateSuperGroupDetails()
            }
            is RequestResult.Error -> handleError(result.error)
        }
    }

    /**
     * Stops both shimmers whichever request failed. It picks the network or server message from
     * connectivity at the moment of the error, not from the error type.
     */
    private fun handleError(error: Throwable) {
        setTopShimmerVisible(false)
        setBottomShimmerVisible(false)
        if (NetworkUtils.isOnline(requireContext())) onServerError(error)
        else onNetworkError(error)
    }

    /**
     * Keeps the response for later searches and empty-query resets. examItems was set on the line
     * before, so the !! refers to the list just stored.
     */
    private fun onExamSelectionSuccess(result: RequestResult.Success<Any>) {
        examSelectionResponse = result.data as ExamSelectionResponse
        examItems = examSelectionResponse.items
        initAdapter()
        showContent()
        submitItems(examItems!!)
    }

    /**
     * A null choice is ignored. Otherwise the chosen category is added to the main strip and
     * selected, and the sheet is dismissed if shown.
     */
    private fun onMoreCategorySelected(item: TargetCategoryItem?) {
        item?.let {
            viewModel.addMainCategory(it)
            viewModel.selectedCategory.value = it
            if (moreCategoriesFragment.isVisible) moreCategoriesFragment.dismiss()
            viewModel.selectedCategory.value = it
        }
    }

    /**
     * Builds a fresh adapter on each call. The flag is false when there is no event, and the
     * adapter shares the activity-scoped view model.
     */
    private fun initAdapter() {
        adapter = OnboardingAdapter(
            requireContext(),
            onboardingSharedViewModel,
            clickedEvent?.type,
            clickedEvent?.isFromAddMoreExams == true
        )
        binding.targetRecycler.adapter = adapter
        binding.targetRecycler.layoutManager = linearLayoutManager
        binding.targetRecycler.adapter = adapter
    }

    private fun initHorizontalAdapter() {
        horizontalAdapter = CategoriesAdapter(requireContext(), viewModel)
        binding.categoryRecycler.adapter = horizontalAdapter
        binding.categoryRecycler.layoutManager = horizontalLinearLayoutManager
        binding.categoryRecycler.adapter = horizontalAdapter
    }

    /**
     * With no adapter yet, the list is only stored; a later initAdapter does not submit it.
     */
    private fun submitItems(list: ArrayList<Any>) {
        items = list
        if (::adapter.isInitialized) {
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Redraws every category row, then dispatches on the type string. A return inside an argument
     * leaves the whole method, so "all_exams" needs an event and the group types need an event
     * type; missing group id or name become "". Unknown or null types do nothing.
     */
    private fun onCategoryClicked(item: TargetCategoryItem?) {
        if (::horizontalAdapter.isInitialized) {
            horizontalAdapter.notifyDataSetChanged()
        }
        when (item?.type) {
            "all_exams" -> viewModel.getAllTargets(clickedEvent ?: return)
            "named_groups", "other_exams" -> viewModel.getTargetsByGroup(
                item,
                clickedEvent?.superGroupID ?: "",
                clickedEvent?.superGroupName ?: "",
                clickedEvent?.type ?: return
            )
            "more_categories" -> {
                // A new sheet each time, built from the current event, which may be null.
                moreCategoriesFragment = MoreCategoriesBottomSheetFragment.newInstance(clickedEvent)
                moreCategoriesFragment.show(childFragmentManager, null)
            }
        }
    }

    /**
     * -1 does nothing, -2 redraws all rows and any other value is taken as a row index without a
     * range check. Calls before the adapter exists are dropped.
     */
    private fun notifyAdapter(i: Int) {
        if (!::adapter.isInitialized) return
        when (i) {
            -1 -> Unit
            -2 -> adapter.notifyDataSetChanged()
            else -> adapter.notifyItemChanged(i)
        }
    }

    /**
     * Starts both the all-targets and the header requests. Without an event neither runs, and the
     * shimmers started in init stay on.
     */
    private fun loadSuperGroup() {
        clickedEvent?.let {
            viewModel.getAllTargets(it)
            viewModel.getHeaderData(it.superGroupID, it.type)
        }
    }

    // ---- UI helpers -------------------------------------------------------

    private fun showLoading() = showLoadingState()

    private fun showLoadingHorizontal() = showLoadingState(topBar = true)

    /**
     * topBar selects the category area; otherwise the target list is hidden behind its shimmer.
     * Both error containers are hidden in either case.
     */
    private fun showLoadingState(topBar: Boolean = false) {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE

        if (topBar) {
            setTopShimmerVisible(true)
            binding.categoryRecycler.visibility = View.GONE
        } else {
            setBottomShimmerVisible(true)
            binding.targetRecycler.visibility = View.GONE
        }
    }

    /**
     * The default false acts on the target list; true acts on the category strip. The progress and
     * error containers are hidden either way.
     */
    private fun showContent(showCategories: Boolean = false) {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE

        if (showCategories) {
            setTopShimmerVisible(false)
            binding.categoryRecycler.visibility = View.VISIBLE
        } else {
            setBottomShimmerVisible(false)
            binding.targetRecycler.visibility = View.VISIBLE
        }
    }

    private fun hideCategories() {
        binding.categoryRecycler.visibility = View.GONE
    }

    private fun showHorizontalRecycler() {
        // Shows the strip again only when the view model holds main categories; otherwise it stays
        // hidden.
        if (viewModel.targetGroupItems.mainCategory.isNotEmpty()) {
            binding.categoryRecycler.visibility = View.VISIBLE
        }
    }

    private fun applyTopBarGradient() {
        // With no start color, including when clickedEvent was never set, the drawable keeps its
        // own colors.
        val startColor = clickedEvent?.startColor ?: return
        (binding.topBar.background as LayerDrawable).getDrawable(0).let { background ->
            (background as GradientDrawable).colors =
                if (AppPreferences.getTheme() == 1)
                    // Color.parseColor throws if startColor is malformed. The first color is a
                    // fixed translucent tint chosen by theme.
                    intArrayOf(
                        Color.parseColor("#60070809"),
                        Color.parseColor(startColor)
                    )
                else
                    intArrayOf(
                        Color.parseColor("#60e1e6f0"),
                        Color.parseColor(startColor)
                    )
        }
    }

    private fun setTopShimmerVisible(visible: Boolean) {
        if (visible) {
            binding.loadingShimmer.visibility = View.VISIBLE
            binding.loadingShimmer.startShimmer()
        } else {
            // INVISIBLE keeps the shimmer's layout space, so the content below it does not shift.
            binding.loadingShimmer.visibility = View.INVISIBLE
            binding.loadingShimmer.stopShimmer()
        }
    }

    private fun setBottomShimmerVisible(visible: Boolean) {
        if (visible) {
            binding.targetShimmer.visibility = View.VISIBLE
            binding.targetShimmer.startShimmer()
        } else {
            binding.targetShimmer.visibility = View.INVISIBLE
            binding.targetShimmer.stopShimmer()
        }
    }

    private fun bindSuperGroupHeader() {
        // A null logo falls back to the default exam drawable. A logo is loaded with a grey
        // placeholder and the same drawable as fallback.
        clickedEvent?.superGroupLogo?.let { logo ->
            ImageLoader.load(
                binding.imageView,
                clickedEvent!!.superGroupLogo!!,
                R.color.grey10,
                R.drawable.default_logo_exam
            )
        } ?: binding.imageView.setImageResource(R.drawable.default_logo_exam)

        binding.groupNameText.text = clickedEvent?.superGroupName
    }

    private fun updateSuperGroupDetails() {
        // Writes the header data into the shared event object, so later search analytics use the
        // updated super group name.
        val category = viewModel.superGroupDetails
        clickedEvent?.apply {
            superGroupName = category?.properties?.title.toString()
            superGroupLogo = category?.properties?.logo.toString()
            superGroupSubtitle = category?.properties?.description.toString()
        }
        bindSuperGroupHeader()
    }

    // ---- Lifecycle & utils ------------------------------------------------

    override fun onStart() {
        super.onStart()
        // Hides the keyboard on start and on stop, so it does not stay open across leaving and
        // returning to this screen.
        hideKeyboardFromFragment()
    }

    override fun onStop() {
        hideKeyboardFromFragment()
        super.onStop()
    }

    private fun onNetworkError(error: Throwable) {
        // Shows the no-network container with a fade and a network message; the error itself is
        // only printed to the stack trace.
        error.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeIn(view?.findViewById(UiR.id.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(requireContext(), getString(UiR.string.network_not_found))
    }

    /**
     * Shows the error container with a message built from the error, then reports the failure to
     * analytics.
     */
    private fun onServerError(error: Throwable) {
        error.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE

        AnimUtils.fadeIn(view?.findViewById(UiR.id.empty_state_error_container))
        val error_message = NetworkUtils.getErrorDetails(requireContext(), error)
        ErrorUtils.showErrorMessage(requireContext(), error_message)
        postServerError(error)
    }

    fun getFileLineNo(): String {
        val fullClassName = Thread.currentThread().stackTrace[2].className
        val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)
        return className + "." + Thread.currentThread().stackTrace[2].methodName + "():" +
            Thread.currentThread().stackTrace[2].lineNumber
    }

    private fun postServerError(error: Throwable) {
        // Gathers the screen name, error text, stack frame and constant attributes before handing
        // them to postErrorEvent.
        val eventAttributes = ErrorStateEventAttributes()
        val screenName = Analytics.getCurrentScreenName()
        eventAttributes.screen = screenName

        val errorMessage = NetworkUtils.getErrorDetails(context, error)
        eventAttributes.errorMsg = errorMessage
        eventAttributes.fileLineNo = getFileLineNo()
        eventAttributes.setConstantAttributes(requireContext())

        // Only HTTP errors carry an error code and API name. Any other Throwable is
        // posted without them, so the code and API attributes stay unset.
        if (error is HttpException) {
            // A null error code is sent as "-1".
            eventAttributes.errorCode = (ApiErrorUtils.getErrorCode(error) ?: -1).toString()
            eventAttributes.api = ApiErrorUtils.getApi(error) ?: ""
        }

        postErrorEvent(eventAttributes, error)
    }
}
