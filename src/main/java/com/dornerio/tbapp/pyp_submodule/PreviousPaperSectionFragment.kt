/*
 * Shows a list of previous-year papers from a view model and switches between a loading spinner,
 * the list, a no-network panel and a server-error panel. On view creation, init wires the LiveData
 * observers, builds the RecyclerView and adapter, hooks up the retry buttons, shows loading and
 * may schedule an intro popup. onResume then asks the view model to fetch, so the data reloads on
 * every resume. Two streams feed the list: the main paper list replaces items, and a super-group
 * targets result is then inserted into that list, so the main list must arrive first. EventBus
 * registration lasts from onStart to onStop and delivers section title clicks to
 * onEventMainThread.
 */
package com.dornerio.tbapp.pyp_submodule

import app.pyp.test.PypItemAdapter
import app.pyp.test.PypItemSpacingDecoration
import app.pyp.test.TitleHolder
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.test.databinding.ListBinding
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikPopupActivityEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.calnotor.braritix.BrariTixBottomSheet
import com.dornerio.tbapp.calnotor.talnevik.intro.TalneVikIntroFullScreenDialogFragment
import com.dornerio.tbapp.mivivo.ReAttemptHelper
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.SectionTitle2Clicked
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse
import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import de.greenrobot.event.EventBus
import factory.ViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import analytics.listener.TestModule
import app.config.AppPreferences
import app.selvolia.dashboard.PreviousYearPaperRepo
import retrofit2.HttpException
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.pyp.PreviousYearPaperViewModel

class PreviousPaperSectionFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every method below that touches views goes through it, so none may
     * run before onCreateView.
     */
    lateinit var binding: ListBinding
    private lateinit var adapter: PypItemAdapter
    /**
     * Stays null until the first success from previousYearPaperLiveData reaches setItems;
     * showSuccessItems dereferences it with !!.
     */
    private var items: MutableList<Any?>? = null
    /**
     * Built lazily on first access, which happens in initViewModelObservers after the view exists,
     * so resources is available to the repo.
     */
    private val vm: PreviousYearPaperViewModel by viewModels {
        ViewModelFactory(PreviousYearPaperViewModel::class) {
            PreviousYearPaperViewModel(PreviousYearPaperRepo(resources))
        }
    }
    private lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        const val goneVisibility = View.GONE

        fun createFragment(): PreviousPaperSectionFragment {
            return PreviousPaperSectionFragment()
        }
    }


    /**
     * Observers are registered before the adapter exists, which is safe only because LiveData
     * delivers nothing until the view lifecycle reaches STARTED, and by then initRV has run.
     */
    private fun init() {

        initViewModelObservers()
        initRV()
        initNetworkContainer()
        showLoading()

        showIntroPopup()
    }


    /**
     * linearLayoutManager must already be assigned, so this runs only from initRV, after it
     * creates the manager.
     */
    private fun initAdapter() {
        adapter = PypItemAdapter(vm, parentFragmentManager, lifecycle, TalneVikPopupActivityEventAttributes.Companion.Screen().getGlobalPypScreen())
        binding.pypRV.apply {
            adapter = this@PreviousPaperSectionFragment.adapter
            layoutManager = linearLayoutManager
            addItemDecoration(PypItemSpacingDecoration(requireContext()))
            this.adapter = adapter
        }
    }

    /**
     * Both containers hold a retry view with the same id, so each lookup starts from its own
     * container to reach the right button; with no view, nothing is bound.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)
            ?.setOnClickListener {
                retry()
            }
        view?.findViewById<View>(R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)
            ?.setOnClickListener {
                retry()
            }
    }


    private fun initRV() {
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.pypRV.layoutManager = linearLayoutManager
        (binding.pypRV.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
        initAdapter()
    }

    private fun initViewModelObservers() {

        // The main paper list drives the page state; the targets result, the target super group,
        // the form link, a reattempt request and the pro popup signal each have their own handler
        // below.
        vm.previousYearPaperLiveData.observe(viewLifecycleOwner) { handleRequestState(it) }
        vm.superGroupTargetsLiveData.observe(viewLifecycleOwner) { handleResult(it) }
        // The payload is ignored; any emission just rebinds every row.
        vm.targetSuperGroupLiveData.observe(viewLifecycleOwner) { notifyAdapterChanged(it) }
        vm.formLinkLiveData.observe(viewLifecycleOwner) { openInChrome(it) }
        // test?.apply skips null emissions; the source fields are set before the helper launches
        // the reattempt.
        vm.reattemptLiveData.observe(viewLifecycleOwner) { test ->
            test?.apply {
                fromScreen = "Global PYP Page"
                referrer = "Global PYP - Reattempt Test"
                launchReattempt(this)
            }
        }

        // The emitted value is not read; each emission creates and shows a new sheet.
        vm.proPopupShownLiveData.observe(viewLifecycleOwner) { showTalneVikSheet() }
    }

    private fun notifyAdapterChanged(res: TargetSuperGroupResponse) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Handles the super-group targets stream: success is merged into items, while errors and
     * loading reuse the same panels as the main list.
     */
    private fun handleResult(req: RequestResult<*>) {
        when (req) {
            is RequestResult.Success<*> -> showSuccessItems(req)
            is RequestResult.Error<*> -> handleErrorResult(req)
            is RequestResult.Loading<*> -> handleLoadingResult(req)
        }
    }

    /**
     * The online check picks the panel: when online, the server-error panel is shown and an
     * analytics event is posted; when offline, only the no-network panel is shown.
     */
    private fun handleErrorResult(it: RequestResult.Error<*>) {
        val throwable = it.throwable
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    private fun handleLoadingResult(it: RequestResult.Loading<*>) {
        showLoading()
    }

    /**
     * Handles the main paper list; only Success replaces items.
     */
    private fun handleRequestState(req: RequestResult<*>) {
        when (req) {
            is RequestResult.Loading -> handleLoadingState()
            is RequestResult.Success -> handleSuccessState(req)
            is RequestResult.Error -> handleErrorState(req)
        }
    }

    private fun handleLoadingState() {
            showLoading()
    }

    private fun handleSuccessState(req: RequestResult.Success<*>) {
        hideLoading()
        setItems(req.data)
    }

    private fun handleErrorState(it: RequestResult.Error<*>) {
        val throwable = it.throwable
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    private fun showSuccessItems(req: RequestResult.Success<*>) {
        hideLoading()
        // Dropping any earlier targets response first means repeated results replace each other
        // instead of piling up, e.g. [A, B, S_old, C] filters to [A, B, C], and the new S goes in
        // at index 2, giving [A, B, S, C].
        val filteredItems = items!!.filterTo(ArrayList()) { it !is SuperGroupTargets_PyPResponse }
        items = filteredItems
        // Inserts the response just before the last item, so the last item stays at the end. If
        // the list is empty after filtering, the response is added at index 0.
        // Calling this before items is set throws on the !! above.
        items?.add(maxOf(filteredItems.size - 1, 0), req.data)
        adapter.submitList(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Counterpart of showLoading: shows the list and hides all three state containers.
     */
    private fun hideLoading() {
        with(view) {
            this?.findViewById<View>(R.id.progress_bar_container)?.visibility = goneVisibility
            this?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = goneVisibility
            this?.findViewById<View>(R.id.empty_state_error_container)?.visibility = goneVisibility
            binding.pypRV.visibility = View.VISIBLE
        }
    }

    /**
     * Builds and posts an error analytics event. Only an HttpException fills errorCode, as "-1"
     * when no code is found, and api; for other throwables those fields stay unset.
     */
    private fun postServerError(throwable: Throwable) {
        val event = ErrorStateEventAttributes().apply {
            screen = Analytics.getCurrentScreenName()
            errorMsg = NetworkUtils.getErrorDetails(context, throwable)
            // apply is inline, so getFileLineNo is called from within postServerError itself.
            fileLineNo = this@PreviousPaperSectionFragment.getFileLineNo()
            setConstantAttributes(requireContext())

            when (throwable) {
                is HttpException -> {
                    errorCode = (ApiErrorUtils.getErrorCode(throwable) ?: -1).toString()
                    api = ApiErrorUtils.getApi(throwable)
                }
            }
        }
        postErrorEvent(event, throwable)
    }

    private fun showLoading() {
            with(view) {
                this?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.VISIBLE
                this?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = goneVisibility
                this?.findViewById<View>(R.id.empty_state_error_container)?.visibility = goneVisibility
                binding.pypRV.visibility = View.GONE
            }
    }

    /**
     * Once the helper has taken the test, the view model's stored reattempt is cleared.
     */
    private fun launchReattempt(test: DataForReattemptingTest) {
        ReAttemptHelper.handleReattempt(test, activity, context, childFragmentManager)
        vm.clearReattemptData()
    }

    /**
     * The intent is pinned to Chrome's package, so when Chrome is missing launchUrl throws
     * ActivityNotFoundException and the user only gets a toast; no other browser is tried.
     */
    private fun openInChrome(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.apply {
            intent.setPackage("com.android.chrome")
        }
        try {
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Please install Chrome to continue.", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Shared by onResume, retry and hideTalneVikSheet; results come back through
     * previousYearPaperLiveData.
     */
    private fun reloadData() {
        vm.fetchPreviousYearPaperData()
    }

    private fun retry() {
        reloadData()
    }

    fun getFileLineNo(): String {
        return Thread.currentThread().getStackTrace()[2].className.let {
            it.substring(it.indexOf(".", 0, false) + 1)
        } + "." + Thread.currentThread().getStackTrace()[2].methodName +
                "():" + Thread.currentThread().getStackTrace()[2].lineNumber
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ListBinding>(inflater, com.dornerio.tbapp.test.R.layout.fragment_pyp_sections, container, false)
        return binding.root

    }
    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a second register call from running if onStart repeats
        // without a matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    /**
     * This is also the first fetch: init only shows the spinner, so data loads when the fragment
     * first resumes.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    /**
     * Pairs with the registration in onStart, so click events are not delivered while the fragment
     * is stopped.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * EventBus calls this on the main thread for each SectionTitle2Clicked posted while
     * registered; it passes the context and a TitleHolder of the title and payload to
     * TestModule.initTestChannel.
     */
    fun onEventMainThread(sectionTitle2Clicked: SectionTitle2Clicked) {
        val data: SectionTitleViewType2 = sectionTitle2Clicked.sectionTitleViewType2
        TestModule.initTestChannel(
            Pair<Any, Any>(
                requireContext(),
                TitleHolder(data.getTitle(requireContext()), data.any)
            )
        )
    }

    /**
     * Unlike onServerError, this posts no analytics event and shows a fixed network message.
     */
    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        binding.pypRV.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(R.id.empty_state_no_network_container))
        ErrorUtils.showError(requireContext(), getString(com.dornerio.tbapp.resource_module.R.string.network_not_found))
    }

    private fun onServerError(throwable : Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        binding.pypRV.visibility = View.GONE
        AnimUtils.animateIn(view?.findViewById(R.id.empty_state_error_container))
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), throwable)
        ErrorUtils.showError(requireContext(), errorMessage)
        postServerError(throwable)
    }

    /**
     * The cast is unchecked: a null or non-list payload makes it throw, and a list of another
     * element type passes here but may fail later.
     */
    private fun setItems(data: Any?) {
        this.items = data as MutableList<Any?>
        adapter.submitList(this.items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Holds the most recently created sheet; showTalneVikSheet replaces it on every call.
     */
    private var talneVikBottomSheet: BrariTixBottomSheet? = null

    private fun showTalneVikSheet() {
        // Initialize the bottom sheet only when it's needed
        talneVikBottomSheet = BrariTixBottomSheet.create(
            "Global PYP Page",
            "combined-talnevik-only",
            "Global PYP - Get Pass Pro"
        )

        // Show the dialog if it was created successfully
        talneVikBottomSheet?.show(childFragmentManager, BrariTixBottomSheet.TAG)
    }

    /**
     * Dismisses only when the sheet is added or visible, then reloads the data either way.
     */
    private fun hideTalneVikSheet() {
        talneVikBottomSheet?.apply {
            if (isAdded || isVisible) {
                dismiss()
            }
        }
        reloadData()
    }

    /**
     * Kept per fragment instance and not saved, so a recreated fragment can show the popup again;
     * the stored count caps showings across instances.
     */
    var introShown = false

    private fun showIntroPopup() {

            // Show the intro popup only once, while the shown count is below the configured limit.
            if(AppPreferences.getTalneVikExpiryDate() != null){
                if (!introShown
                ) {
                    val maxCountToShow = RemoteConfigManager2.getInstance()
                        .getTalneVikIntroPopupScreenWiseShowCount()
                    if (AppPreferences.getTalneVikIntroPopupCountForPypGlobal() < maxCountToShow
                    ) {
                        // The 3 s delay runs in the view lifecycle scope, so the popup is dropped
                        // if the view is destroyed first.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(3000)
                            try {
                                // The flag and the stored count are updated before showing, so
                                // even a failed show counts toward the limit.
                                introShown = true
                                vm.increaseProPopupShownCount()

                                // The tag lookup keeps a second dialog from stacking when one is
                                // already attached.
                                childFragmentManager
                                    .findFragmentByTag("TalneVikIntroFullScreenDialogFragment")
                                    ?: run {
                                        TalneVikIntroFullScreenDialogFragment
                                            .newInstance(false,TalneVikPopupActivityEventAttributes.Companion.Screen().getGlobalPypScreen())
                                            .show(
                                                childFragmentManager,
                                                "TalneVikIntroFullScreenDialogFragment"
                                            )
                                    }
                            } catch (ex: Exception) {
                                // Avoid the crash
                            }
                        }
                    }

                }

            }
        }
}
