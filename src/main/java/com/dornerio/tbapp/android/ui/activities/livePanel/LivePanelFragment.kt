/*
 * Hosts a two-tab ViewPager2 screen of ongoing and attempted live tests, loads its data through a
 * fragment-scoped LivePanelViewModel, and switches between loading, content, no-network and
 * server-error views depending on each RequestResult. On success it hands the ongoing and
 * attempted lists to an activity-scoped LivePanelSharedViewModel, which the tab fragments can
 * share, and a refresh event from that shared model scrolls back to the first tab. init sets up
 * arguments, tabs, view models and observers before starting the request. It also updates the
 * Intercom user when analytics is ready, shows a pass pro intro dialog at most once after a delay,
 * and reports tab visits and server errors to analytics.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel

import app.adapter.FragmentManagerAdapter
import app.analytics.events.CustomScreenVisitEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import retrofit2.HttpException
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.IntercomUtil
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikPopupActivityEventAttributes
import com.dornerio.tbapp.android.ui.activities.livePanel.fragments.onGoingLiveTests.LiveTestFragment
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.calnotor.welriRa.WelriRaIntroFullScreenDialogFragment
import com.dornerio.tbapp.mivivo.livePanel.fragments.LivePanelSharedViewModel
import com.dornerio.tbapp.mivivo.livePanel.fragments.attemptedLiveTests.AttemptedLiveTestFragment
import com.dornerio.tbapp.mivivo_module.R as TestSeriesR
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.livePanel.model.LivePanelDataHolder
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR
import testseries.databinding.TabsBaseBinding
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import analytics.init.AnalyticsInitializer
import io.intercom.android.sdk.UserAttributes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livepanel.LivePanelViewModel
import livepanel.LivePanelViewModelFactory
import app.config.AppPreferences

class LivePanelFragment : BaseFragment() {

    /**
     * Fragment-scoped model whose requestResult drives handleResult; it is created with this
     * fragment's resources through LivePanelViewModelFactory.
     */
    lateinit var viewModel: LivePanelViewModel
    private lateinit var binding: TabsBaseBinding
    /**
     * Activity-scoped, so it outlives this fragment's view; observeViewModels and handleSuccess
     * read it, so it must be assigned before either runs.
     */
    private lateinit var livePanelSharedViewModel: LivePanelSharedViewModel

    /**
     * Holds the two tab fragments in the order they are added, which is the order that tabNames
     * and trackTabVisit assume.
     */
    private lateinit var adapter: FragmentManagerAdapter

    // Set once the pass pro intro popup has been triggered for this fragment
    private var talneVikPopupShown = false

    // Reference to the ongoing tests fragment, used by refreshTests
    private var liveTestFragment: LiveTestFragment? = null

    /**
     * Titles indexed by pager position, so entry 0 labels the ongoing tab and entry 1 the
     * attempted tab.
     */
    private val tabNames = listOf(
        "Ongoing",
        "Attempted"
    )

    /**
     * Read once when the fragment object is constructed, so a later change to
     * AnalyticsInitializer.ready has no effect on this instance.
     */
    private val intercomEnabled = AnalyticsInitializer.ready
    
    /**
     * Defaults to an empty string and false, and keeps these values when a key is absent from the
     * arguments; they are copied into the ongoing tab's arguments.
     */
    private var categoryId: String? = ""
    private var fromQuiz: Boolean? = false
    private var shouldOpenProTests: Boolean? = false

    companion object {
        private const val PASS_PRO_POPUP_DELAY_MS = 3000L

        /** Returns a new instance of [LivePanelFragment] with the given arguments */
        fun newInstance(bundle: Bundle): LivePanelFragment {
            return LivePanelFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Keeps the inflated binding and returns its root, which makes `view` non-null by the time
     * onViewCreated calls init.
     */
    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?, 
        savedInstanceState: Bundle?
    ) = DataBindingUtil
        .inflate<TabsBaseBinding>(inflater, R.layout.fragment_live_panel, container, false)
        .also {
            binding = it
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Order matters: arguments are read before initAdapter builds the ongoing fragment from them,
     * and view models are created before observeViewModels and the request in loadData use them.
     */
    fun init() {
        readArguments()
        initAdapter()
        initViewModels()
        observeViewModels()
        initNetworkContainer()

        if (intercomEnabled) {
            val userAttributes = UserAttributes.Builder()
                .withCustomAttribute("currentScreenName", "Live Tests")
                .build()
            IntercomUtil.updateUser(userAttributes)
        }

        loadData()

        // Show pass pro intro popup after a short delay
        showTalneVikIntroPopup()
    }

    /**
     * The containsKey checks stop a missing key from overwriting the defaults; getString can still
     * give null when the key holds a null value.
     */
    private fun readArguments() {
        arguments?.let { bundle ->
            if (bundle.containsKey("category_id")) {
                categoryId = bundle.getString("category_id")
            }
            if (bundle.containsKey("fromQuiz")) {
                fromQuiz = bundle.getBoolean("fromQuiz")
            }
            if(bundle.containsKey("should_open_pro_tests")){
                shouldOpenProTests = bundle.getBoolean("should_open_pro_tests")
            }
        }
    }

    fun initViewModels() {
        viewModel = ViewModelProviders
            .of(this, LivePanelViewModelFactory(this.resources))
            .get(LivePanelViewModel::class.java)

        // The shared model is created only when the fragment is attached to an activity.
        if (activity != null){
            livePanelSharedViewModel = ViewModelProviders
                .of(this.requireActivity())
                .get(LivePanelSharedViewModel::class.java)
        }
    }

    // Observes request results (Success - Error - Loading) and refresh events of the shared ViewModel
    private fun observeViewModels() {

        viewModel.requestResult.observe(viewLifecycleOwner) { requestResult: RequestResult<*> ->
            handleResult(requestResult)
        }

        // Any refresh event moves the pager to the first (ongoing) tab with a smooth scroll.
        livePanelSharedViewModel.refresh.observe(viewLifecycleOwner) {
            view?.findViewById<ViewPager2>(UiR.id.tests_vp)?.setCurrentItem(0, true)
        }
    }

    /**
     * Both the no-network and error empty states contain a retry view with the same id, so each is
     * looked up inside its own container.
     */
    private fun initNetworkContainer() {

        view
            ?.findViewById<View?>(UiR.id.empty_state_no_network_container)
            ?.findViewById<TextView?>(TestSeriesR.id.retry)
            ?.setOnClickListener {
                retry()
            }

        view
            ?.findViewById<View?>(UiR.id.empty_state_error_container)
            ?.findViewById<TextView?>(TestSeriesR.id.retry)
            ?.setOnClickListener {
                retry()
            }
    }

    private fun loadData() {
        viewModel.getCgCampaignDetails()
    }

    /**
     * Shows the pass pro intro dialog after a short delay,
     * unless it was already triggered here or marked as shown in the preferences.
     */
    private fun showTalneVikIntroPopup() {

        // Both the in-memory flag and the stored preference are checked, so the popup is skipped
        // within this fragment instance and also in later sessions once marked.
        if (talneVikPopupShown || AppPreferences.isWelriRaPopupShownLivePanel()) return

        // The coroutine is tied to the view lifecycle, so leaving the view within the 3000 ms
        // delay cancels it before the flag or preference is set.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(PASS_PRO_POPUP_DELAY_MS)
            talneVikPopupShown = true

            try {
                // Avoid stacking duplicate dialogs
                if (childFragmentManager.findFragmentByTag("TalneVikIntroFullScreenDialogFragment") == null) {
                    WelriRaIntroFullScreenDialogFragment.newInstance(
                        false,
                        TalneVikPopupActivityEventAttributes.Companion.Screen().screenValue
                    ).show(childFragmentManager, "TalneVikIntroFullScreenDialogFragment")

                    // avoid repeated pass popups
                    AppPreferences.markWelriRaPopupShownLivePanel()
                }
            } catch (_: Exception) {
                // Failures to show the dialog are ignored
            }
        }
    }

    private fun retry() {
        // Retrying does nothing here
    }

    /**
     * Maps each state to one view update: success feeds the shared model, loading shows the
     * spinner, and an error picks the network or server path.
     */
    private fun handleResult(requestResult: RequestResult<*>) {
        when (requestResult) {
            is RequestResult.Success<*> -> handleSuccess(requestResult)
            is RequestResult.Loading -> onShowLoading()
            is RequestResult.Error -> handleError(requestResult.error)
        }
    }

    private fun handleError(throwable: Throwable) {
        // Connectivity at the time of the error decides the path: while online the failure is
        // treated as a server error with analytics, and while offline only the no-network view and
        // a toast are shown.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * Hides the pager, tabs and both empty states so that only the loading views are visible while
     * a request runs.
     */
    override fun showCommonLoading() {
        super.showCommonLoading()
        view?.findViewById<View>(UiR.id.loading_items)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.tests_vp)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.tests_tl)?.visibility = View.GONE
    }

    /**
     * Makes the pager and tabs visible again and clears every loading and empty state.
     */
    override fun hideCommonLoading() {
        super.hideCommonLoading()
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.loading_items)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.tests_vp)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.tests_tl)?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shows the no-network container with an animation and a toast, while the pager and tabs keep
     * their current visibility.
     */
    fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateIn(
            view?.findViewById<View>(UiR.id.empty_state_no_network_container)
        )
        LibsCommon.showToast(
            requireContext(),
            getString(ResourceR.string.network_not_found)
        )
    }

    /**
     * Shows the error container, toasts the message from NetworkUtils.getErrorDetails and then
     * sends the same error to analytics through postServerError.
     */
    fun onServerError(
        throwable: Throwable
    ) {
        // This hides the loading_items view while showing the error container, unlike the network
        // error path, which leaves it untouched.
        view?.findViewById<View>(UiR.id.loading_items)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.tests_vp)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.tests_tl)?.visibility = View.GONE
        AnimUtils.animateIn(
            view?.findViewById<View>(UiR.id.empty_state_error_container)
        )
        val errMsg = NetworkUtils.getErrorDetails(
            requireContext(),
            throwable
        )
        LibsCommon.showToast(
            requireContext(),
            errMsg
        )
        postServerError(throwable)
    }

    /**
     * Builds an error event with the current screen name, the error message and the caller
     * location from fileLineNo, then sends it with postErrorEvent.
     */
    fun postServerError(throwable: Throwable) {

        val errorStateEventAttributes = ErrorStateEventAttributes()

        errorStateEventAttributes.screen = Analytics.getCurrentScreenName()
        errorStateEventAttributes.errorMsg = (
            NetworkUtils.getErrorDetails(
                context, throwable
            )
        )
        errorStateEventAttributes.fileLineNo = fileLineNo
        errorStateEventAttributes.setConstantAttributes(requireContext())

        // Only HTTP failures carry an error code and API; for other throwables those attributes
        // are not set here.
        if (throwable is HttpException) {
            // HttpException values without a known code or API are reported as -1 and an empty
            // string.
            errorStateEventAttributes.errorCode = (
                ApiErrorUtils.getErrorCode(
                    throwable
                ) ?: -1
            ).toString()

            errorStateEventAttributes.api = (
                ApiErrorUtils.getApi(
                    throwable
                ) ?: ""
            )
        }

        postErrorEvent(errorStateEventAttributes, throwable)
    }

    /**
     * The pager's adapter is set before setupTabs adds fragments and attaches the mediator.
     */
    fun initAdapter() {
        adapter = FragmentManagerAdapter(childFragmentManager, lifecycle)
        
        view?.findViewById<ViewPager2>(UiR.id.tests_vp)?.adapter = adapter
        
        // Swiping between pages is turned off, so pages change through tab taps or code such as
        // the refresh observer.
        view?.findViewById<ViewPager2>(UiR.id.tests_vp)?.isUserInputEnabled = false
        val tabLayout = view?.findViewById<TabLayout>(UiR.id.tests_tl)
        setupTabs(
            adapter, 
            view?.findViewById(UiR.id.tests_vp), 
            tabLayout, 
            tabNames.toList()
        )

        // Each page selection, including the one the pager reports for its first page, is sent to
        // trackTabVisit.
        view?.findViewById<ViewPager2>(UiR.id.tests_vp)
            ?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    trackTabVisit(position)
                }
            })
    }

    private fun setupTabs(
        adapter: FragmentManagerAdapter, 
        vp: ViewPager2?, 
        tabs: TabLayout?, 
        tabNames: List<String>
    ) {
        // Ongoing is added first and attempted second, giving positions 0 and 1 to match tabNames.
        adapter.addFragment(createLiveTestFragment())
        adapter.addFragment(AttemptedLiveTestFragment())

        tabs?.let {
            vp?.let {
                // The mediator is attached only when both the tab layout and the pager are found.
                TabLayoutMediator(tabs, vp) { tab, position ->
                    bindTabTitle(tabNames, tab, position)
                }.attach()
            }
        }
    }

    /**
     * Creates the ongoing tests fragment with this fragment's arguments
     */
    private fun createLiveTestFragment(): Fragment {
        // The fields start as false and only receive getBoolean values, so both boolean keys are
        // in practice always added; category_id is added even when it is null.
        val bundle = Bundle().apply {
            putString("category_id", categoryId)
            fromQuiz?.let { putBoolean("fromQuiz", it) }
            shouldOpenProTests?.let { putBoolean("should_open_pro_tests", it) }
        }

        val fragment = LiveTestFragment.newInstance(bundle)
        // Keeps a reference to this instance so refreshTests can reach it later.
        liveTestFragment = fragment
        return fragment
    }

    private fun bindTabTitle(tabNames: List<String>, tab: TabLayout.Tab, position: Int) {
        // The position comes from the mediator, which asks for one title per adapter page, so a
        // third page would index past the two names.
        tab.text = tabNames[position]
    }

    /**
     * Handle successful response.
     * - Sets response data
     * - Forwards ongoing and attempted tests to the shared ViewModel
     */
    private fun handleSuccess(data: RequestResult.Success<*>) {
        setResponseData(data.data)
        // The payload is cast to LivePanelDataHolder; any other payload type throws
        // ClassCastException here.
        val liveTests = data.data as LivePanelDataHolder
        
        // Forward data to shared ViewModel
        livePanelSharedViewModel.postOnGoingTests(liveTests.onGoing)
        livePanelSharedViewModel.postJallaRix(liveTests.attempted)
    }

    /**
     * Asks the ongoing tests fragment, if created, to dismiss its pro pitch and refresh.
     */
    fun refreshTests() {
        // Does nothing until createLiveTestFragment has run and the reference is set.
        liveTestFragment?.dismissProPitchAndRefresh()
    }

    /**
     * Tracks screen visits based on position in view pager
     * positions:
     *      0 -> Ongoing
     *      1 -> Attempted
     */
    private fun trackTabVisit(position: Int) {

        // Any position other than 0 counts as the attempted tab, so position 1 gives the screen
        // type "LiveTests~Attempted".
        val tabName = if (position == 0) {
            "Ongoing"
        } else {
            "Attempted"
        }

        val customScreenVisitEventAttributes = CustomScreenVisitEventAttributes()
        customScreenVisitEventAttributes.setScreenName("LiveTests")
        customScreenVisitEventAttributes.setScreenType("LiveTests~${tabName}")
        Analytics.trackEvent(
            CustomScreenVisitEvent(customScreenVisitEventAttributes), context
        )
    }

    /**
     * Reads frame 2 of the current thread's stack trace and formats it as "class.method():line";
     * postServerError uses it to fill fileLineNo.
     */
    val fileLineNo: String
        get() {
            val ste = Thread.currentThread().stackTrace[2]
            val fullClassName = ste.className
            // Only the text before the first dot is dropped: "com.dornerio.Foo" becomes
            // "testbook.Foo". With no dot, indexOf gives -1 and substring(0) keeps the whole name.
            val index1 = fullClassName.indexOf(".")
            // Everything up to and including the first dot is dropped, so a class name "a.b.C"
            // gives "b.C".
            val className = fullClassName.substring(index1 + 1)
            return "$className.${Thread.currentThread().stackTrace[2].methodName}():" + Thread.currentThread().stackTrace[2].lineNumber
        }
}
