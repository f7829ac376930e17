/*
 * Shows one course category as a scrolling list and switches the screen between a loading view,
 * the list, a network-error panel and a server-error panel. On view creation it reads the
 * arguments, builds the list, subscribes to the view model's content, reminder and banner-position
 * streams, and wires the retry buttons. Content results get a view-all header placed before the
 * first lesson item and then go to the adapter. Failed loads go to the network or server panel
 * depending on connectivity, and only server errors are reported to analytics. Every resume
 * reloads the category named by the "course_id" argument.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments

import app.select.adapter.CourseCategoriesAdapter2
import app.garrirex.ui.SpacingItemDecoration
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomHelper
import com.dornerio.tbapp.analytics.analytics_events.attributes.CategoryVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewPromotionEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.masterclass.ui.GToast
import com.dornerio.tbapp.masterclass.ui.allSeries.AllMasterclassSeriesActivity
import com.dornerio.tbapp.models.dashboard.LoopingBannerPagerPosition
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.supergroup.bannerDetails.Banner
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.resource_module.R
import app.databinding6.FragmentCourseCategoriesBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.analytics.events.CategoryVisitedEvent
import app.analytics.events.PromotionViewEvent
import factory.ViewModelFactory
import masterclass.data2.HeaderItem
import listeners.EndlessScrollListener
import u11.e_2
import app.coursecategories.viewmodel.CourseCategoriesContentViewModel

class CourseCategoriesContentFragment : BaseFragment() {
    /**
     * Guards against stacking another spacing decoration onto the list each time a successful
     * result arrives.
     */
    private var decorationAdded: Boolean = false
    /**
     * Created once per fragment instance in initRV and kept when the view is rebuilt; lateinit, so
     * the code checks isInitialized before using it where it may not exist yet.
     */
    private lateinit var adapter: CourseCategoriesAdapter2

    private lateinit var binding: FragmentCourseCategoriesBinding

    /**
     * Scoped to this fragment; the factory builds the view model with a repository made from this
     * fragment's resources.
     */
    private val viewModel by viewModels<CourseCategoriesContentViewModel> {
        ViewModelFactory(CourseCategoriesContentViewModel::class) {
            CourseCategoriesContentViewModel(
                TestBookSelectRepo(resources)
            )
        }
    }

    private lateinit var layoutManager: SmoothScrollLayoutManager
    /**
     * Read from the "is_skill_course" argument and passed to the view model, the adapter, every
     * header item and the all-series screen.
     */
    private var isSkillCourse: Boolean = false

    companion object {
        /**
         * The bundle is expected to carry "course_id", "course_title" and "is_skill_course", which
         * are read later in readArguments, trackCategoryVisited and onResume.
         */
        fun newInstance(bundle: Bundle) = CourseCategoriesContentFragment().apply { arguments = bundle }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.select.R.layout.tb_select_course_catogory_details_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupBackButton()
    }

    private fun init() {
        // Arguments must be read first: initRV hands isSkillCourse to the adapter, so reading it
        // later would leave the adapter with the default false.
        readArguments()
        initRV()
        initViewModelObservers()
        initNetworkContainer()
    }

    /**
     * Opens the series list for the view model's current category slug. The clicked view is not
     * used.
     */
    private fun openAllSeries(view: View) {
        AllMasterclassSeriesActivity.start(
            requireContext(),
            viewModel.categorySlug,
            isSkillCourse
        )
    }

    // Puts the header right before the first lesson item, replacing a header already there.
    private fun insertViewAllHeader(
        mutableList: MutableList<Any>
    ): MutableList<Any> {
        // The method returns from inside the loop right after changing the list, so iteration
        // never continues over a list that was just modified. Example: [banner, Data] becomes
        // [banner, header, Data]; [banner, header, Data] keeps its size and index 1 gets a new
        // header. A list with no lesson item comes back unchanged.
        mutableList.forEachIndexed { index, any ->
            if (any is LessonsModel.Data) {
                // At index 0 there is no previous element, so the header is always inserted.
                if (index == 0 || mutableList[index - 1] !is HeaderItem) {
                    mutableList.add(index, createHeaderItem())
                } else {
                    mutableList[index - 1] = createHeaderItem()
                }
                return mutableList
            }
        }
        return mutableList
    }

    private fun readArguments() {

        // With no arguments nothing is set, and isSkillCourse stays false. A missing
        // "is_skill_course" key also reads as false.
        arguments?.let { args ->
            isSkillCourse = args.getBoolean("is_skill_course")
            viewModel.setShowPrograms(isSkillCourse)
            binding.toolbar.titleTv.text = args.getString("course_title")
        }
    }

    /**
     * Builds a new header each time, so a replaced header always picks up the current
     * isSkillCourse and routes its action to openAllSeries.
     */
    private fun createHeaderItem() = HeaderItem(
        viewAllTitle = R.string.free_title,
        viewAllDesc = R.string.live_classes_title,
        viewAllAction = R.string.view_all,
        isSkillCourse
    ) {
        openAllSeries(it)
    }

    private fun initViewModelObservers() {
        viewModel.contentResult.observe(viewLifecycleOwner) { result ->
            handleResult(result ?: return@observe)
        }
        viewModel.reminderResult.observe(viewLifecycleOwner) {
            handleLessonResult(
                it
            )
        }

        // Every new banner position may log a promotion view; see handleBannerPosition for when it
        // does.
        viewModel.bannerPosition.observe(viewLifecycleOwner) { handleBannerPosition(it) }
    }

    private fun handleLessonResult(
        result: RequestResult<Lesson>
    ) {
        // Loading needs no UI here. Success updates the matching row, shows a toast only when
        // reminderFlag is set, and always logs the reminder event. Any other result shows a short
        // server-error toast.
        when (result) {
            is RequestResult.Loading -> {}
            is RequestResult.Success -> {
                adapter.bindLesson(result.data)
                if (result.data.reminderFlag) {
                    GToast().showToast(
                        requireContext(),
                        requireContext().getString(
                            R.string.masterclass_join_toast_msg
                        ),
                        null
                    )
                }
                viewModel.trackReminderEvent(requireContext(), result.data)
            }
            else -> {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun initNetworkContainer() {
        binding.networkErrorContainer.retryButton.setOnClickListener {
            onNetworkRetryClick(it)
        }

        binding.serverErrorContainer.retryButton.setOnClickListener {
            onServerRetryClick(it)
        }
    }

    /**
     * Runs on every onStart. A missing argument turns into the literal text "null", because a
     * string template prints null that way.
     */
    private fun trackCategoryVisited() {
        val categoryVisitedEventAttributes = CategoryVisitedEventAttributes()
        arguments?.let {
            categoryVisitedEventAttributes.setCategoryId("${it.getString("course_id")}")
            categoryVisitedEventAttributes.setCategoryName("${it.getString("course_title")}")
        }
        Analytics.trackEvent(
            CategoryVisitedEvent(categoryVisitedEventAttributes),
            context
        )
    }

    private fun handleBannerPosition(
        loopingBannerPagerPosition: LoopingBannerPagerPosition
    ) {
        // Logs only while the top row of the list is visible and positionCounter is larger than
        // the banner count. Example: with 3 banners, a counter of 4 logs and a counter of 3 does
        // not. bannerPosition must be a valid index into the banners list.
        if (layoutManager.findFirstVisibleItemPosition() == 0 && loopingBannerPagerPosition.positionCounter > loopingBannerPagerPosition.supergroup.banners.size
        ) {
            loopingBannerPagerPosition.let {
                trackBannerView(
                    it.supergroup.banners[it.bannerPosition],
                    it.bannerPosition
                )
            }
        }
    }

    private fun trackBannerView(banner: Banner, bannerIndex: Int) {
        val viewPromotionEventAttributes = ViewPromotionEventAttributes()
        // Null banner fields are sent as empty strings rather than left unset.
        viewPromotionEventAttributes.setPromotionName(banner.key ?: "")
        viewPromotionEventAttributes.setPromotionId("$bannerIndex")
        viewPromotionEventAttributes.setPromotionType(Analytics.getCurrentScreenName())
        var imagePath: String?
        val startIndex = if (banner.image != null) {
            banner.image!!.lastIndexOf("/") + 1
        } else {
            0
        }
        imagePath = banner.image?.substring(startIndex)
        viewPromotionEventAttributes.setPromotionCategory(banner.promotionName ?: "")
        viewPromotionEventAttributes.setPromotionPosition(banner.productId ?: "")
        viewPromotionEventAttributes.setPromotionSource(imagePath ?: "")
        viewPromotionEventAttributes.setPromotionTarget(banner.deeplink ?: "")
        // True only when timerActive equals exactly "Active"; null or any other text gives false.
        viewPromotionEventAttributes.setPromotionVisible(banner.timerActive == "Active")
        viewPromotionEventAttributes.setPromotionStatus(banner.timerStartTime ?: "")
        viewPromotionEventAttributes.setPromotionBanner(banner.timerEndTime ?: "")
        viewPromotionEventAttributes.setPromotionTag(banner.timerText ?: "")
        viewPromotionEventAttributes.setPromotionPage(banner.productId ?: "")
        viewPromotionEventAttributes.setPromotionSection(banner.productName ?: "")
        viewPromotionEventAttributes.setPromotionScreen(banner.promotionType ?: "")

        // Skipped when the fragment has no context.
        context?.let {
            Analytics.trackEvent(
                PromotionViewEvent(viewPromotionEventAttributes),
                it
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first, so data is fetched again each time the
        // user comes back to this screen.
        viewModel.updateCategoryAndReload(arguments?.getString("course_id"))
        IntercomHelper.showLauncher(100)
    }

    override fun onStart() {
        super.onStart()
        // The launcher is shown on start and on resume and hidden on pause, so it is shown again
        // after the fragment resumes from a pause that did not pass through stop.
        IntercomHelper.showLauncher(100)
        trackCategoryVisited()
    }

    override fun onPause() {
        super.onPause()
        IntercomHelper.hideLauncher()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 110 with RESULT_OK triggers a refresh. The current list is cleared
        // first so old rows are not shown while the reload runs.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            // The adapter may not exist yet if this result arrives before initRV has run.
            if (::adapter.isInitialized) {
                adapter.submitList(null)
            }
            viewModel.reload()
        }
    }

    private fun initRV() {
        context?.let {
            layoutManager =
                object : SmoothScrollLayoutManager(it) {
                    override fun onLayoutCompleted(state: RecyclerView.State) {
                        super.onLayoutCompleted(state)
                    }
                }
        }

        // Set on every view creation, because a new layout manager is made each time.
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.recyclerView.layoutManager =
            layoutManager

        // Each call adds a new listener to the freshly inflated RecyclerView.
        binding.recyclerView.addOnScrollListener(
            CategoryScrollListener(
                layoutManager
            )
        )

        if (!::adapter.isInitialized) {
            adapter = CourseCategoriesAdapter2(
                requireContext(),
                childFragmentManager,
                activity?.lifecycle!!,
                "Course Category",
                viewModel,
                isSkillCourse

            )
        }
        // The adapter is attached to every newly created RecyclerView.
        binding.recyclerView.adapter = adapter
    }

    private fun initAdapter(data: Any?) {
        // The success data must be a MutableList. Any other value, including null, makes the cast
        // throw. The list is changed in place by the header insertion before it is submitted.
        adapter.submitList(insertViewAllHeader(data as MutableList<Any>))

        if (!decorationAdded) {
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(requireContext()))
            decorationAdded = true
        }
    }

    private class CategoryScrollListener(
        layoutManager: SmoothScrollLayoutManager
    ) : EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        }
    }

    /**
     * Every result type moves the UI to one state: loading shows the spinner, success shows the
     * list, and error shows one of the two error panels.
     */
    private fun handleResult(result: RequestResult<Any?>) {
        when (result) {
            is RequestResult.Loading -> showLoadingFromResult()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleError(error: RequestResult.Error<Any?>) {
        val throwable = error.throwable
        // The connectivity check decides which panel appears. When online, the failure counts as a
        // server error and is also reported; when offline, only the network panel and a message
        // are shown.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    fun getFileLineNo(): String {
        // Index 2 of the current thread's stack trace is the method that called this one,
        // formatted as "SimpleClassName.method():line". From postServerError this names
        // postServerError itself.
        return Thread.currentThread().stackTrace[2].className.substring(
            Thread.currentThread().stackTrace[2].className.lastIndexOf(".") + 1
        ) + "." + Thread.currentThread().stackTrace[2].methodName + "():" + Thread.currentThread()
            .stackTrace[2].lineNumber
    }

    /**
     * Shows the list and hides the spinner and both error panels, so only the list is visible.
     */
    private fun hideLoading() {
        binding.loadingContainer.loadingView.visibility = View.GONE
        binding.networkErrorContainer.errorLayout.visibility = View.GONE
        binding.serverErrorContainer.errorLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun handleSuccess(success: RequestResult.Success<Any?>) {
        initAdapter(success.data)
        hideLoading()
        // Runs after the list has been submitted and the panels switched, asking for a full rebind
        // of every row.
        adapter.notifyDataSetChanged()
    }

    private fun showLoadingFromResult() {
        showLoading()
    }

    /**
     * Shows only the spinner and hides the list, so an earlier list or error panel is never
     * visible during a load.
     */
    private fun showLoading() {
        binding.loadingContainer.loadingView.visibility = View.VISIBLE
        binding.networkErrorContainer.errorLayout.visibility = View.GONE
        binding.serverErrorContainer.errorLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun onServerRetryClick(view: View) {
        retry()
    }

    private fun onNetworkRetryClick(view: View) {
        retry()
    }

    /**
     * Both retry buttons share this path; the view model's reload result comes back through
     * contentResult.
     */
    private fun retry() {
        viewModel.reload()
    }

    /**
     * Shows the server panel and hides the network panel and the spinner, but leaves the list's
     * visibility as it was. It then shows error details from the throwable and reports the error.
     */
    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.serverErrorContainer.errorLayout.visibility = View.VISIBLE
        binding.networkErrorContainer.errorLayout.visibility = View.GONE
        binding.loadingContainer.loadingView.visibility = View.GONE
        AnimUtils.animateView(binding.serverErrorContainer.errorLayout)
        val errorDetails = NetworkUtils.getErrorDetails(requireContext(), throwable)
        ErrorUtils.showError(
            requireContext(),
            errorDetails
        )

        postServerError(throwable)
    }

    private fun postServerError(throwable: Throwable) {
        val errorStateEventAttributes = ErrorStateEventAttributes()

        errorStateEventAttributes.setScreen(Analytics.getCurrentScreenName())
        errorStateEventAttributes.setErrorMsg(NetworkUtils.getErrorDetails(context, throwable))
        errorStateEventAttributes.setFileLineNo(this.getFileLineNo())
        errorStateEventAttributes.setConstantAttributes(requireContext())
        // Only throwables of type e_2 get an error code and API URL; if lookup returns null, they
        // fall back to -1 and an empty string. Other throwables get neither attribute.
        if (throwable is e_2) {
            errorStateEventAttributes.setErrorCode(
                ApiErrorUtils.getErrorCode(
                    throwable = throwable
                ) ?: -1
            )
            errorStateEventAttributes.setApi(
                ApiErrorUtils.getApiUrl(
                    throwable = throwable
                ) ?: ""
            )
        }
        this.postErrorEvent(errorStateEventAttributes, throwable)
    }

    /**
     * Same panel switch as onServerError, but for the network panel. It shows a fixed message and
     * sends no analytics event.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.networkErrorContainer.errorLayout.visibility = View.VISIBLE
        binding.serverErrorContainer.errorLayout.visibility = View.GONE
        binding.loadingContainer.loadingView.visibility = View.GONE
        AnimUtils.animateView(binding.networkErrorContainer.errorLayout)
        ErrorUtils.showError(
            requireContext(),
            getString(R.string.network_not_found)
        )
    }

    private fun setupBackButton() {
        binding.toolbar.backButton.setOnClickListener {
            finishActivity(it)
        }
    }

    /**
     * Finishes the whole host activity, not just this fragment. The clicked view is not used.
     */
    private fun finishActivity(view: View) {
        activity?.finish()
    }
}
