/*
 * Hosts the tab pager for one purchased goal, plus the toolbar menu with notification and
 * announcement badges. Arguments are read into fields, loads are started on the activity-scoped
 * shared view model and the other view models, and the results drive the fragment through LiveData
 * observers. The tab-sequence result rebuilds the adapter and the title list together, so each
 * page position maps to one title. Menu badges are redrawn by invalidating the options menu
 * whenever alertCount, seenAlertCount or notificationCount change. Result-driven actions include
 * opening the goal bottom sheet, starting payment, launching address or book screens and showing
 * the feedback sheet.
 */
package com.dornerio.tbapp.tb_super.postPurchase

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.skydoves.balloon.ArrowOrientation as a_2
import com.skydoves.balloon.showAlignBottom as b
import com.skydoves.balloon.BalloonAnimation as m_2
import app.adapter.FragmentManagerAdapter
import app.api2.ApiMarker
import badge.BadgeDrawable
import brisazo.BrisaZoViewModel
import app.config.AppPreferences
import app.config.GoalRepository
import app.databinding5.TabsContainerBinding
import app.errors.NetworkUtils
import app.analytics.events.AnnouncementViewedEvent
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.SelectScreenClickEvent
import app.analytics.events.ZalteTiaIndividualPageEvent
import app.analytics.events.ZaltetiaSubjectNotesVisitedEvent
import factory.GenericViewModelFactory
import app.fragment.util.LiveDataUtils
import quabenor.QuabeNorHolder as ActivityLaunch
import event.EventObserver
import deeplink.DeeplinkRouter as GoalPageTab
import pelvalin.PelvaLinViewModel
import pelvalin.PelvaLinViewModelFactory
import galravel.GalraVelSharedViewModel
import app.repo.supernotes.GalraVelDashboardRepo
import app.repo.supernotes.GalraVelRepo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.button.MaterialButton
import com.skydoves.balloon.Balloon
import com.dornerio.tbapp.address.AddressDetailsActivity
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.AnnouncementViewedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaSubjectNotesVisitedEventAttributes
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaAnnouncementActivity
import com.dornerio.tbapp.models.bundles.activities.SelvoLiaAnnouncementBundle
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base_tb_super.alnolia.AlnoLiaBottomSheet
import com.dornerio.tbapp.feedback.brisaZo.BrisaZoViewModelFactory
import com.dornerio.tbapp.feedback.generic.LetsProceedBottomFragment
import com.dornerio.tbapp.models.brisaZo.generic.GenericFeedbackFormRequest
import com.dornerio.tbapp.models.notification.NotificationCountResponse
import com.dornerio.tbapp.models.params.NotificationActivityParams
import com.dornerio.tbapp.models.params.SuperSearchActivityParams
import com.dornerio.tbapp.models.norreRen.IxvoTorActivityBundle
import com.dornerio.tbapp.models.galveVan.components.SimpleRadio
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel
import com.dornerio.tbapp.models.tb_super.goalpage.TabSequence
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.models.tb_super.preferences.GoalPreferences
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.NotificationRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.postPurchase.course.GalraVelCourseFragment
import com.dornerio.tbapp.tb_super.postPurchase.courseV2.GalraVelCourseV2Fragment
import com.dornerio.tbapp.tb_super.postPurchase.dashboard.GalraVelDashboardFragment
import com.dornerio.tbapp.tb_super.ui.fragments.practice.ObneLiaListFragment
import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.GoalDrariRoListFragment
import com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.TestSeriesFragment
import com.dornerio.tbapp.tb_super.preLandingScreen.v2.GoalSelectionActivity
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.AllEducatorsFragment
import com.dornerio.tbapp.resource_module.R as RM
import com.dornerio.tbapp.ui.R as UiR

/**
 * Uses the arguments bundle given to create() and implements the GoalPageTab and ApiMarker
 * contracts.
 */
class GalraVelFragment :
    BaseFragment(),
    GoalPageTab,
    ApiMarker {

    /**
     * Returns goalTitle as read by readArgs, which is empty until init has run.
     */
    override fun getPageTitle() = goalTitle

    override fun getCurrentGoalId() = goalId

    /**
     * The sheet may have been created but never shown or already removed, so it is dismissed only
     * while added; the state-loss variant avoids a crash when this runs after the host has saved
     * its state.
     */
    override fun dismissGoalSheet() {
        alnoLiaSheet?.apply {
            if (isAdded) dismissAllowingStateLoss()
        }
    }

    /**
     * Runs once per init and sends a screen-visit event whose detail joins the constant and the
     * title, so a goal titled "Bank PO" gives "ZalteTiaExamEnrolled~Bank PO". It then posts goalId
     * to the shared view model, so other observers of that model learn the selected goal.
     */
    private fun trackExamEnrolled() {
        val customScreenVisitEventAttributes = CustomScreenVisitEventAttributes()
        customScreenVisitEventAttributes.setScreenName("ZalteTiaExamEnrolled")
        customScreenVisitEventAttributes.setScreenDetail("ZalteTiaExamEnrolled~$goalTitle")
        Analytics.trackEvent(CustomScreenVisitEvent(customScreenVisitEventAttributes), context)
        sharedViewModel.postSelectedGoal(goalId)
    }

    /**
     * Called from onPageSelected with the screen name and event chosen there; productId and
     * productName come from the fields filled by readArgs, and the product is always marked paid.
     */
    private fun sendNotesVisited(screen: String, fromTab: String) {
        val zaltetiaSubjectNotesVisitedEventAttributes =
            ZaltetiaSubjectNotesVisitedEventAttributes().apply {
                productId = goalId
                productName = goalTitle
                setScreen(screen)
                setPaid(true)
            }
        Analytics.trackEvent(
                ZaltetiaSubjectNotesVisitedEvent(zaltetiaSubjectNotesVisitedEventAttributes, fromTab),
                context
        )
    }

    /**
     * Assigned in onCreateView; anything that touches it before then throws because it is
     * lateinit.
     */
    lateinit var binding: TabsContainerBinding
    /**
     * Assigned in initViewModels with the activity as owner, so the instance is shared with other
     * fragments of the same activity that ask for it with this factory.
     */
    lateinit var pelvaLinViewModel: PelvaLinViewModel
    private lateinit var genericFeedbackViewModel: BrisaZoViewModel

    /**
     * Held once per fragment and read for the announcement placement flags and the course page
     * visit threshold.
     */
    var remoteConfig = RemoteConfigManager2.getInstance()
    /**
     * Scoped to the activity, so every fragment in that activity that uses activityViewModels gets
     * this same instance and the repositories built in the factory lambda.
     */
    private val sharedViewModel: GalraVelSharedViewModel by activityViewModels {
        GenericViewModelFactory(GalraVelSharedViewModel::class) {
            GalraVelSharedViewModel(GalraVelRepo(resources), NotificationRepo())
        }
    }

    /**
     * Set by the showNewCourseUi event and read by addTabs only at the moment tabs are built, so a
     * change matters only for the next tab-sequence result.
     */
    private var isCourseV2 = false
    /**
     * Filled with the id of the first entry in a successful groups result; stays empty when the
     * list is empty or the load fails.
     */
    var selectedRadioId = ""
    /**
     * Parallel to the adapter's fragment list: addTabs adds one title per fragment, so
     * tabTitles[i] labels page i for the mediator and for onPageSelected.
     */
    var tabTitles = arrayListOf<String>()
    /**
     * alertCount is the announcement total and seenAlertCount the number already seen;
     * onPrepareOptionsMenu shows their difference on the alert badge.
     */
    var alertCount = 0
    /**
     * Unseen notification count from the last successful notification result; drives both the
     * layer badge and the count text.
     */
    private var notificationCount = 0
    var seenAlertCount = 0
    private var showForYou = false
    /**
     * Created lazily by openGoalSheetFor and reused for later shows, so its goal title stays the
     * one from the first expiry event.
     */
    private var alnoLiaSheet: AlnoLiaBottomSheet? = null
    /**
     * Position of the selected page, kept by onPageSelected and passed as tabNo when search is
     * opened.
     */
    var currentTabIndex = 0
    var lastTabEvent = ""
    var lastTabName = ""

    private lateinit var pagerAdapter: FragmentManagerAdapter

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Filled only when the default tab order is used, that is when no tab sequence arrived.
     */
    private var drariRoFragment: Fragment? = null
    private var practiceFragment: Fragment? = null
    /**
     * Read from the "forceOpenNPSBottomSheet" argument and forwarded to child fragments under the
     * "openNPSBottomSheet" key.
     */
    private var openNPSBottomSheet = false
    private var goalTooltip: Balloon? = null

    /**
     * Text from the "selected_tab" argument that scrollToPendingTab matches against tab titles;
     * null when the argument is missing.
     */
    private var selectedTab: String? = null

    /**
     * readArgs turns a missing argument into an empty string, which addTabs treats as absent and
     * does not forward.
     */
    private var courseTagId: String? = null

    var goalId = ""

    private var goalTitle = ""

    private var from = ""

    /**
     * Shows a count on the badge layer of a layered menu icon. A BadgeDrawable already in that
     * layer is reused; otherwise a new one is made, red when isAlert is true and grey otherwise.
     * Nothing happens when the icon is null or has no layer with the badge id.
     */
    private fun setBadgeCount(
        context: Context,
        icon: LayerDrawable?,
        count: Int,
        isAlert: Boolean = false
    ) {

        val badgeDrawable = icon?.findDrawableByLayerId(RM.id.ic_badge)

        var badge: BadgeDrawable?
        if (badgeDrawable != null) {

            if (badgeDrawable is BadgeDrawable) {
                badge = badgeDrawable
            } else {
                badge =
                        if (isAlert)
                            BadgeDrawable(context, ContextCompat.getColor(context, RM.color.red))
                        else BadgeDrawable(
                                context,
                                ContextCompat.getColor(context, RM.color.button_grey)
                        )
            }
            badge.setCount(count)
            // mutate is called before the layer is swapped so the change stays on this icon
            // instead of spreading to other users of the same drawable state.
            icon?.mutate()
            icon?.setDrawableByLayerId(RM.id.ic_badge, badge)
        }
    }

    /**
     * Registered from onCreate so the listeners exist before any child sends a result with these
     * keys.
     */
    private fun registerListeners() {
        setFragmentResultListener("HIDE_MENTORING_FEEDBACK_ZALTETIA") { _, _ ->
            sharedViewModel.showLiveClassQaBanner()
        }
        setFragmentResultListener("onCloseBottomSheet") { _, bundle ->
            if (!bundle.getBoolean("isWebEngageJourneyFlow", false)) {
                sharedViewModel.showLiveClassTooltip()
            }
        }
    }

    /**
     * Picks the first title that contains selectedTab, ignoring case; with titles [Dashboard,
     * Courses] and selectedTab "course" it finds index 1. When selectedTab is null the text "NA"
     * is searched instead, and no jump happens when nothing matches.
     */
    private fun scrollToPendingTab() {
        val tabName = tabTitles.find { it.lowercase().contains(selectedTab?.lowercase() ?: "NA") }

        if (tabName != null) {
            val tabPosition = tabTitles.indexOf(tabName)
            // The jump is posted so it runs after the adapter and mediator set up in
            // setupViewPager have been applied to the pager.
            binding.galraVelVp.post {
                binding.galraVelVp.setCurrentItem(tabPosition, false)
            }
        }
    }

    /**
     * Label i comes from tabTitles[i], so the list must be complete before the mediator is
     * attached.
     */
    private fun attachTabs(
        tabLayout: TabLayout,
        viewPager: ViewPager2
    ) {
        TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()
    }

    /**
     * Builds the pages from the server tab sequence, or from a fixed default order when the
     * sequence is null or empty. Each added fragment is paired with exactly one title in the same
     * order, which keeps page positions and titles aligned.
     */
    private fun addTabs(
        adapter: FragmentManagerAdapter,
        sequence: List<TabSequence>?
    ) {
        // The fragment's own arguments object is filled and passed on; a fresh bundle is used only
        // when there are no arguments.
        val bundle: Bundle = arguments ?: Bundle()

        bundle.apply {

            putString(
                "goal_id",
                goalId
            )
            putString(
                "goal_title",
                goalTitle
            )


            putString(
                "from",
                from
            )

            putBoolean(
                "openNPSBottomSheet",
                openNPSBottomSheet
            )

            // Only a non-empty tag is forwarded, so an absent argument never reaches the child as
            // an empty value.
            if (!courseTagId.isNullOrEmpty()) {
                putString(
                    "courseTagId",
                    courseTagId
                )
            }
        }

        if (!sequence.isNullOrEmpty()) {
            for (items in sequence) {
                // Entries whose id matches none of these branches, or that are hidden, add no page
                // and no title.
                when (items?.id) {
                    "DrariRo" -> {
                        if (!items.isHidden) {
                            adapter.addFragment(
                                GoalDrariRoListFragment.createInstance(goalId, goalTitle, "", "", "", "", true)
                            )
                            tabTitles.add(getString(RM.string.study_notes_title))
                        }
                    }
                    "Dashboard" -> {
                        if (!items.isHidden) {
                            adapter.addFragment(
                                GalraVelDashboardFragment.newInstance(
                                    bundle
                                )
                            )
                            tabTitles.add(getString(RM.string.dashboard_title))
                        }
                    }
                    "Courses" -> {
                        if (!items.isHidden) {
                            if (isCourseV2) {
                                // showForYou is put into the shared bundle just before the new
                                // course fragment is built from it.
                                bundle.apply {
                                    putBoolean(
                                        "showForYou",
                                        showForYou
                                    )
                                }
                                adapter.addFragment(
                                    GalraVelCourseV2Fragment.newInstance(
                                        bundle
                                    )
                                )
                            } else {
                                adapter.addFragment(
                                    GalraVelCourseFragment.newInstance(
                                        bundle
                                    )
                                )
                            }
                            tabTitles.add(getString(RM.string.courses))
                        }
                    }
                    "Practice" -> {
                        if (!items.isHidden) {
                            adapter.addFragment(
                                ObneLiaListFragment.newInstance(
                                    goalId, goalTitle, "", "", "", "", true
                                )
                            )
                            tabTitles.add(getString(RM.string.practice))
                        }
                    }
                    "TestSeries" -> {
                        if (!items.isHidden) {
                            adapter.addFragment(TestSeriesFragment.newInstance(bundle))
                            tabTitles.add(getString(RM.string.test_series))
                        }
                    }
                    "Teachers" -> {
                        if (!items.isHidden) {
                            adapter.addFragment(
                                AllEducatorsFragment.newInstance(
                                    goalId,
                                    goalTitle,
                                    from,
                                    true,
                                    false
                                )
                            )
                            tabTitles.add(getString(RM.string.super_post_teachers))
                        }
                    }
                }
            }
        } else {
            adapter.addFragment(GalraVelDashboardFragment.newInstance(bundle))
            tabTitles.add(getString(RM.string.dashboard_title))

            if (isCourseV2) {
                bundle.apply {
                    putBoolean(
                        "showForYou",
                        showForYou
                    )
                }
                adapter.addFragment(GalraVelCourseV2Fragment.newInstance(bundle))
            } else {
                adapter.addFragment(GalraVelCourseFragment.newInstance(bundle))
            }
            tabTitles.add(getString(RM.string.courses))

            drariRoFragment = GoalDrariRoListFragment.createInstance(goalId, goalTitle, "", "", "", "", true)
            adapter.addFragment(drariRoFragment!!)
            tabTitles.add(getString(RM.string.study_notes_title))

            practiceFragment = ObneLiaListFragment.newInstance(goalId, goalTitle, "", "", "", "", true)
            adapter.addFragment(practiceFragment!!)
            tabTitles.add(getString(RM.string.practice))

            adapter.addFragment(TestSeriesFragment.newInstance(bundle))
            tabTitles.add(getString(RM.string.test_series))

            adapter.addFragment(
                AllEducatorsFragment.newInstance(
                    goalId,
                    goalTitle,
                    from,
                    true,
                    false
                )
            )
            tabTitles.add(getString(RM.string.super_post_teachers))

        }
    }

    /**
     * Asks the feedback view model for the form with the "postSuper" source and this goal; the
     * result is not observed here.
     */
    private fun requestGenericFeedback() {
        genericFeedbackViewModel.fetchGenericFeedbackForm(
            GenericFeedbackFormRequest(
                "postSuper",
                goalId,
                ""
            )
        )
    }

    /**
     * Order matters: the view models must be assigned and goalId read before refreshData uses
     * both, and observers are registered after the loads start. The goal change tooltip appears
     * only when remote config allows it and the preference counter call returns 1; any failure
     * building it is printed and does not stop init.
     */
    private fun init() {
        initViewModels()
        readArgs()
        refreshData()
        observeViewModels()
        setupToolbar()
        trackExamEnrolled()
        if (RemoteConfigManager2.getInstance().shouldSyriLinShowGoalChangeTooltip() == true) {
            if (AppPreferences.incrementSuperGoalChangeTooltipCount() == 1) {
                try {
                    showGoalChangeTooltip()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        requestGenericFeedback()
    }

    /**
     * Both view models are created only while the fragment has an activity; they are scoped to it,
     * so they outlive this fragment's view.
     */
    private fun initViewModels() {
        activity?.let {
            val galraVelDashboardRepo =
                GalraVelDashboardRepo()
            val pelvaLinViewModelFactory =
                PelvaLinViewModelFactory(galraVelDashboardRepo)
            pelvaLinViewModel = ViewModelProvider(it, pelvaLinViewModelFactory).get(
                PelvaLinViewModel::class.java
            )
            val factory = BrisaZoViewModelFactory()
            genericFeedbackViewModel = ViewModelProvider(it, factory).get(
                BrisaZoViewModel::class.java
            )
        }
    }

    /**
     * Copies arguments into fields with fallbacks: empty strings for goal id, title and course
     * tag, "Super Purchased Fragment" for from, and false for the NPS flag. Without arguments the
     * fields keep their current values.
     */
    private fun readArgs() {
        arguments?.let {
            goalId = it.getString("goal_id") ?: ""
            goalTitle = it.getString("goal_title") ?: ""
            selectedTab = it.getString("selected_tab")
            from = it.getString("from")
                ?: "Super Purchased Fragment"
            courseTagId = it.getString("courseTagId") ?: ""
            openNPSBottomSheet = it.getBoolean("forceOpenNPSBottomSheet", false)
        }
    }

    /**
     * Starts every goal-scoped load: groups, tab sequence, course tab visit count, announcement
     * count and book/address pitch details. It runs from init and again when the purchased-goal
     * banner flag turns true.
     */
    private fun refreshData() {
        sharedViewModel.loadGroups(SuperRequestBundle(goalId))
        sharedViewModel.loadTabSequence(goalId)
        sharedViewModel.setCourseTabVisitCount(goalId)
        pelvaLinViewModel.loadAnnouncementListCount(SuperRequestBundle(goalId))
        pelvaLinViewModel.loadBookAndAddressPitchDetails(goalId)
    }

    /**
     * Sends a goal change analytics event built from the goal stored in preferences and the
     * current goal category. Then, when the revamp flag is on, the shared view model is asked for
     * the notification prompt; otherwise goal selection is launched. Nothing is launched without a
     * context.
     */
    private fun onGoalChangeClick(it: View) {
        ZalteTiaIndividualPageActivityEventAttributes().apply {
            goalId = AppPreferences.getSelectedGoalId()
            actionName = (
                "ZalteTiaGoalChanged"
            )
            screen = Analytics.getCurrentScreenName()
            goalName = (
                RepoUtil.getGoalTitle(
                    AppPreferences.getSelectedGoalId()
                )
            )
            goalCategory = (
                GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title.orEmpty()
            )
        }.let {
            Analytics.trackEvent(ZalteTiaIndividualPageEvent(it), binding.root.context)
        }
        context?.let {
            if (RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()){
                sharedViewModel.showNotificationPrompt()
            } else {
                GoalSelectionActivity.Companion().launch(it, "", "", false, null)
            }
        }
    }

    /**
     * Listeners go here rather than in onViewCreated so they are set once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerListeners()
    }

    /**
     * Announcement access is placed by remote config: in the toolbar when the toolbar flag is on,
     * otherwise in the menu when the dashboard flag is on. Connectivity is checked while the menu
     * is built; when offline a toast shows and the alert view gets no click listener until the
     * menu is rebuilt.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_super_purchased_activity, menu)
        val showToolbarAnnouncement: Boolean = remoteConfig.showAnnouncementAtToolbar()
        if (showToolbarAnnouncement) {
            menu.findItem(R.id.alert).apply {
                isVisible = true
                val alertView = actionView as ConstraintLayout
                if (NetworkUtils.isOnline(context)) {
                    alertView.setOnClickListener {
                        onAnnouncementClick(it)
                    }
                } else {
                    Toast.makeText(
                        context,
                        RM.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            if (remoteConfig.showAnnouncementAtDashboard()) {
                menu.findItem(R.id.announcement_menu).isVisible = true
                menu.findItem(R.id.help_tv).isVisible = true
            }
        }
        // Redrawn each time the menu is rebuilt; the red badge variant is used for notifications,
        // and a failure while drawing it is printed instead of thrown.
        val item: MenuItem? = menu.findItem(UiR.id.action_notifications)
        if (item != null && activity != null) {
            val icon = item.icon as? LayerDrawable
            try {
                setBadgeCount(requireActivity(), icon, notificationCount, true)
            } catch(e : Exception) {
                e.printStackTrace()
            }
        }

        // The notification item is assumed to exist with a ConstraintLayout action view; clicks on
        // that view go to onNotificationClick.
        val notificationView = item!!.actionView as ConstraintLayout?
        notificationView!!.setOnClickListener { onNotificationClick(it) }
    }

    /**
     * Runs only while attached and hands the context with default notification params to
     * ActivityLaunch.sendChannelData.
     */
    private fun onNotificationClick(it: View) {
        if (context != null) {
            val ctx = requireContext()
            val params = NotificationActivityParams()
            ActivityLaunch.sendChannelData(Pair(ctx, params))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the data-binding layout without attaching it, as a fragment's view must be
        // returned detached.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_super_purchased,
            container,
            false
        )
        // Without this call the fragment's menu callbacks would not be invoked.
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Each branch only acts and tracks analytics, and the result always comes from super. Search
     * takes this goal, the current tab index and the shared category title; announcement and help
     * each send a click event, and announcement also opens the announcement screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search_menu_item) {
            val superSearchActivityParams = SuperSearchActivityParams().apply {
                goalId = this@GalraVelFragment.goalId
                goalTitle = this@GalraVelFragment.goalTitle
                tabNo = currentTabIndex
                goalCategory = sharedViewModel.goalCategory?.title.orEmpty()
            }

            val context = requireContext()
            ActivityLaunch.sendChannelData(Pair(context, superSearchActivityParams))
        }
        if (item.itemId == R.id.announcement_menu) {
            val school = SelectScreenClickEventAttributes().apply {
                clickText = "Announcement"
                clickType = "ThreeDotsOptionClicked"
                productId = goalId
                productName = goalTitle
                screen = "GalraVelExplore"
            }
            Analytics.trackEvent(SelectScreenClickEvent(school),context)
            context?.let { ctx ->
                SelvoLiaAnnouncementActivity.start(ctx, SelvoLiaAnnouncementBundle(goalId, true))
            }
        }

        if (item.itemId == R.id.help_tv) {
            val school = SelectScreenClickEventAttributes().apply {
                clickText = "All About ZalteTia"
                clickType = "ThreeDotsOptionClicked"
                productId = goalId
                productName = goalTitle
                screen = "GalraVelExplore"
            }
            Analytics.trackEvent(SelectScreenClickEvent(school),context)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the unseen notification count when it is above zero and hides the count text
     * otherwise. The alert badge shows alertCount minus seenAlertCount: 7 total and 4 seen shows
     * "3". When the difference is zero or below, the badge visibility is left as it was.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem: MenuItem = menu.findItem(UiR.id.action_notifications)
        val action: View? = menuItem.actionView
        val view: TextView? = action?.findViewById(R.id.count_tv)
        if (notificationCount > 0) {
            view?.visibility = View.VISIBLE
            view?.text = notificationCount.toString()
        } else {
            view?.visibility = View.GONE
        }


        val alertIcon = menu.findItem(R.id.alert)
        alertIcon.icon
        val action1 = alertIcon.actionView
        val alertView: TextView? = action1?.findViewById(
            R.id.count_tv
        )
        var alertImage: ImageView? = null
        alertIcon.actionView?.apply {
            alertImage = findViewById(
                R.id.icon_iv
            )
        }

        if (alertView != null) {
            if (alertCount > 0) {
                val newAnnouncement: Int = alertCount - seenAlertCount
                if (newAnnouncement > 0) {
                    alertView.visibility = View.VISIBLE
                    alertView.text = "$newAnnouncement"
                }
            }
            // The alert icon is made visible whenever the count view exists, even when no new
            // announcements remain.
            alertImage?.visibility = View.VISIBLE
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Stores alertCount as the announcement counter, which, through the announcementCountEvent
     * observer, can feed seenAlertCount back. The event is tracked, the menu is invalidated so the
     * badge redraws, and the announcement screen is opened.
     */
    private fun onAnnouncementClick(it: View) {
        pelvaLinViewModel.setAnnouncementCounter(alertCount)
        AnnouncementViewedAttributes().apply {
            setGoalName(goalTitle)
        }.let {
            Analytics.trackEvent(
                AnnouncementViewedEvent(
                    it,
                    "goal_page_announcements_clicked"
                ),
                context
            )
        }
        activity?.invalidateOptionsMenu()
        context?.let {
            SelvoLiaAnnouncementActivity.start(it, SelvoLiaAnnouncementBundle(goalId, true))
        }
    }

    /**
     * Counts are refreshed on every resume so returning from the notification or announcement
     * screens updates the badges; the menu is invalidated so onPrepareOptionsMenu runs with the
     * new values.
     */
    override fun onResume() {
        sharedViewModel.fetchNotificationCount()
        pelvaLinViewModel.fetchAnnouncementCountFromDb(goalId)
        sharedViewModel.loadCoursePageVisitCount(goalId)
        activity?.invalidateOptionsMenu()
        super.onResume()

        Analytics.trackScreen(
            ScreenViewEvent("GalraVelExplore"),
            activity
        )
    }

    /**
     * Everything in init needs the view, since observers use viewLifecycleOwner and the pager
     * lives in the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Builds the balloon from the tooltip layout, tied to the view lifecycle and not dismissed by
     * outside touches, so only the "got it" button closes it. It is anchored to the toolbar text
     * layout only when the host activity is a BaseActivity that has that layout.
     */
    private fun showGoalChangeTooltip() {
        context?.let { context ->
            goalTooltip = Balloon.Builder(context)
                .setLayout(R.layout.tooltip_for_super_goal_change)
                .setHeight(150)
                .setArrowSize(10)
                .setArrowOrientation(a_2.TOP)
                .setArrowPosition(0.1f)
                .setWidthRatio(0.7f)
                .setMarginLeft(5)
                .setMarginRight(6)
                .setCornerRadius(6.0f)
                .setBackgroundColor(ContextCompat.getColor(context, RM.color.indigo))
                .setBalloonAnimation(m_2.OVERSHOOT)
                .setDismissWhenTouchOutside(false)
                .setLifecycleOwner(viewLifecycleOwner)
                .build()
        }

        val textView = goalTooltip?.getContentView()?.findViewById<TextView>(R.id.textView)
        textView?.text = RemoteConfigManager2.getInstance().getSyriLinGoalChangeTooltipText()
        val toolbarTextLayout =
            (activity as? BaseActivity)?.findViewById<LinearLayout>(R.id.toolbar_texts)
        goalTooltip?.let { balloon ->
            if (toolbarTextLayout != null) {
                toolbarTextLayout.b(balloon)
            }
        }

        goalTooltip?.getContentView()?.findViewById<MaterialButton>(R.id.gotItBtn)?.setOnClickListener {
            goalTooltip?.dismiss()
        }
    }

    /**
     * The title is the goal title followed by the drop-down string resource. Tapping the toolbar
     * text area starts the goal change flow. The casts assume the host activity is a BaseActivity.
     */
    private fun setupToolbar() {
        val title = getString(RM.string.unicode_drop_down)
        val new = "$goalTitle $title"
        (activity as BaseActivity).setToolBarTitle(new, "")
        val subTitle =
            (activity as BaseActivity).findViewById<TextView>(R.id.toolbar_sub_title)
        val toolbarTextLayout =
            (activity as BaseActivity).findViewById<LinearLayout>(R.id.toolbar_texts)
        subTitle?.setTextColor(Color.WHITE)
        toolbarTextLayout?.setOnClickListener {
            onGoalChangeClick(it)
        }
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they stop when the view is destroyed
     * and are added again by the next onViewCreated. Results wrapped in consume() are handled once
     * even if LiveData replays them to a new observer.
     */
    @Suppress("LongMethod")
    private fun observeViewModels() {
        sharedViewModel.markCourseTabVisited()
        sharedViewModel.groupsResult.observe(viewLifecycleOwner, {
            it?.consume()?.run {
                if (this is RequestResult.Success) {
                    if ((data as List<SimpleRadio>).size > 0) {
                        selectedRadioId = (data as List<SimpleRadio>)[0].id
                    }
                }
            }
        })

        LiveDataUtils.eventsOf(sharedViewModel.goalPreferences).observe(viewLifecycleOwner) {
            if (it != null) {
                showFeedbackSheetIfNeeded(it)
            }
        }

        sharedViewModel.courseTabVisitCount.observe(viewLifecycleOwner, {
            it?.consume()?.run {
                // The consumed value is used as a page index, so the same number can point at
                // different tabs depending on the current tab order.
                binding.galraVelVp.setCurrentItem(this)
            }
        })
        sharedViewModel.popupStatus.observe(viewLifecycleOwner, {
            it?.consume()?.run {
                binding.galraVelVp.setCurrentItem(this)

            }
        })

        // Both expiry streams open the same goal sheet.
        LiveDataUtils.eventsOf(sharedViewModel.goalSubExpiry).observe(
            viewLifecycleOwner,
            EventObserver { openGoalSheetFor(it) }
        )

        LiveDataUtils.eventsOf(sharedViewModel.goalSubExpiryCourse).observe(
            viewLifecycleOwner,
            EventObserver { openGoalSheetFor(it) }
        )

        LiveDataUtils.eventsOf(sharedViewModel.emiPaymentResult).observe(
            viewLifecycleOwner,
            EventObserver { (activity as? BasePaymentActivity)?.startPayment(it) }
        )

        LiveDataUtils.eventsOf(pelvaLinViewModel.announcementCounter).observe(viewLifecycleOwner) {
            alertCount = it
            activity?.invalidateOptionsMenu()
        }

        LiveDataUtils.eventsOf(pelvaLinViewModel.announcementCountEvent).observe(viewLifecycleOwner) {
            seenAlertCount = it
            activity?.invalidateOptionsMenu()
        }

        // The course tab opens while the visit count is at or below the remote threshold: with a
        // threshold of 3, counts 1 to 3 open it and 4 does not. A null count does nothing.
        LiveDataUtils.eventsOf(sharedViewModel.coursePageVisitCountEvent).observe(viewLifecycleOwner) { visitCount ->
            val countValue = visitCount?.toLong()
            val threshold = remoteConfig.dalteViaPageVisitCounter
            if (countValue != null && countValue <= threshold.toLong()) {
                openCourseTab()
            }
        }

        // A failed or non-success result still builds the pager, with the default tab order,
        // because addTabs falls back on an empty list.
        LiveDataUtils.eventsOf(sharedViewModel.tabSequenceResult).observe(viewLifecycleOwner) { result ->
            if (result is RequestResult.Success) {
                setupViewPager(result.data)
            } else {
                setupViewPager(arrayListOf())
            }
        }

        LiveDataUtils.eventsOf(sharedViewModel.showNewCourseUi).observe(viewLifecycleOwner) {
            isCourseV2 = it
        }

        LiveDataUtils.eventsOf(sharedViewModel.courseForYouAvailable).observe(viewLifecycleOwner) {
            showForYou = it
        }

        sharedViewModel.mentoringScheduleResult.observe(viewLifecycleOwner) {
            handleNotificationResult(it)
        }

        // A book bucket takes priority and launches the book flow with its product id; the address
        // screen opens only when no book bucket is available and the address pitch is set. Neither
        // flag set means nothing is launched.
        pelvaLinViewModel.bookAndAddressPitchLiveData.observe(viewLifecycleOwner) { consumable ->
            consumable?.consume()?.let { pitchAddressData ->
                val pitchAddress = pitchAddressData.pitchAddress
                val bookBucketsAvailable = pitchAddressData.bookBucketsAvailable
                when {
                    bookBucketsAvailable == true -> {
                        val bundle = IxvoTorActivityBundle(
                            goalId = goalId,
                            productId = pitchAddressData.productId
                        )
                        ActivityLaunch.sendChannelData(Pair(requireContext(), bundle))
                    }
                    pitchAddress == true -> {
                        val ctx = requireContext()
                        AddressDetailsActivity.launch(
                            context = ctx,
                            goalId = goalId,
                            fromScreen = "GalraVelDashboard-$goalId"
                        )
                    }
                }
            }
        }

        // A true value reloads all goal data; setupViewPager resets the flag to false after
        // jumping to Courses, so the reload happens once per banner.
        sharedViewModel.purchasedGoalBannerShown.observe(viewLifecycleOwner) {
            if (it) {
                refreshData()
            }
        }
    }

    /**
     * The sheet title is the value of the first goal title entry, or empty when there are none.
     * Only the first call creates the sheet, so later calls show the same instance with its
     * original title.
     */
    private fun openGoalSheetFor(it: GoalSubExpiryDataModel) {
        val title = if (!it.goalSubData?.goalTitle.isNullOrEmpty()) {
            it.goalSubData?.goalTitle?.get(0)?.value.orEmpty()
        } else {
            ""
        }

        if (alnoLiaSheet == null) {
            alnoLiaSheet = AlnoLiaBottomSheet.create(
                goalId,
                title
            )
        }

        alnoLiaSheet?.let {
            val fm = parentFragmentManager
            it.show(fm, "AlnoLiaBottomSheet")
        }
    }

    /**
     * Runs for each tab-sequence result. Swiping is off, so pages change only through the tabs or
     * code. The previous page callback is removed before a new one is added, which keeps analytics
     * from firing twice per selection.
     */
    private fun setupViewPager(data: List<TabSequence>?) {
        // A new adapter and tab list are built on every tab-sequence result; tabTitles is cleared
        // here before addTabs appends to it, so positions stay aligned with fragments.
        pagerAdapter = FragmentManagerAdapter(childFragmentManager, lifecycle)
        binding.galraVelVp.apply {
            // Keeps two pages on each side of the current one alive, and saved pager state is not
            // restored.
            offscreenPageLimit = 2
            adapter = pagerAdapter
            isSaveEnabled = false
            isUserInputEnabled = false
        }
        tabTitles.clear()
        addTabs(pagerAdapter, data)

        attachTabs(binding.galraVelTl, binding.galraVelVp)
        pageChangeCallback?.let { binding.galraVelVp.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // No-op
            }

            // Maps the selected title to an event and screen name; titles outside these five, such
            // as Teachers, send the notes event with empty strings.
            override fun onPageSelected(position: Int) {
                currentTabIndex = position
                val tabTitle = tabTitles.getOrNull(position).orEmpty()

                when (tabTitle) {
                    context?.getString(RM.string.dashboard_title) -> {
                        lastTabEvent = "zaltetia_dashboard_clicked"
                        lastTabName = "GalraVelDashboard"
                    }

                    context?.getString(RM.string.courses) -> {
                        lastTabEvent = "global_zaltetia_course_page_visited"
                        lastTabName = "GalraVelCourses"
                    }

                    context?.getString(RM.string.study_notes_title) -> {
                        lastTabEvent = "global_zaltetia_notes_page_visited"
                        lastTabName = "GalraVelDrariRo"
                    }

                    context?.getString(RM.string.practice) -> {
                        lastTabEvent = "global_zaltetia_practice_page_visited"
                        lastTabName = "GalraVelPractice"
                    }

                    context?.getString(RM.string.test_series) -> {
                        lastTabEvent = "global_zaltetia_testseries_page_visited"
                        lastTabName = "GalraVelTestSeries"
                    }

                    else -> {
                        lastTabEvent = ""
                        lastTabName = ""
                    }
                }

                sendNotesVisited(lastTabName, lastTabEvent)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // No-op
            }
        }
        binding.galraVelVp.registerOnPageChangeCallback(pageChangeCallback!!)
        // The pending tab jump is posted, so it runs after the Courses jump below and wins when
        // both apply.
        scrollToPendingTab()
        if (sharedViewModel.purchasedGoalBannerShown.value == true) {
            binding.galraVelVp.setCurrentItem(tabTitles.indexOf(getString(RM.string.courses)), false)
            sharedViewModel.purchasedGoalBannerShown.value = false
        }
    }

    fun openCourseTab() {
        // Looks up the Courses tab by its title; nothing is opened when no Courses tab exists.
        val courseIndex = tabTitles.indexOf(getString(RM.string.courses))
        if (courseIndex >= 0) {
            binding.galraVelVp.setCurrentItem(courseIndex, false)
        }
    }

    /**
     * Only a success updates the count; loading and error results are ignored, leaving the last
     * count shown.
     */
    private fun handleNotificationResult(response: RequestResult<Any?>?) {
        when (response) {
            is RequestResult.Success -> {
                updateNotificationCount(response.data as NotificationCountResponse)
            }
            else -> {
            }
        }
    }

    /**
     * Invalidating the menu redraws both notification badges; requireActivity throws when
     * detached, which the catch prints instead of crashing.
     */
    private fun updateNotificationCount(response: NotificationCountResponse) {
        hideCommonLoading()
        response.data?.let {
            notificationCount = it.unseen
            try {
                requireActivity().invalidateOptionsMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns early when course-for-you is available. Otherwise the sheet is shown only when
     * preferences are enabled and both post-purchase form ids are non-empty, so the empty-string
     * fallbacks below are never passed.
     */
    private fun showFeedbackSheetIfNeeded(preferences: GoalPreferences) {
        if (preferences.isCourseForYouAvailable) return

        if (preferences.goalProperties?.hasPreferences != null && preferences.goalProperties?.hasPreferences == true &&
            !preferences.goalProperties?.preferences?.formGroupIdPostPurchase.isNullOrEmpty() &&
            !preferences.goalProperties?.preferences?.formIdPostPurchase.isNullOrEmpty()
        ) {
            showFeedbackSheet(
                preferences.goalProperties?.preferences?.formGroupIdPostPurchase ?: "",
                preferences.goalProperties?.preferences?.formIdPostPurchase ?: "",
                "goalPreference"
            )
        }
    }

    /**
     * Opens the post-purchase feedback sheet on the parent fragment manager with this goal as
     * product and source as product type.
     */
    private fun showFeedbackSheet(
        formGroupId: String,
        formId: String,
        source: String
    ) {
        val letsProceedBottomSheet = LetsProceedBottomFragment.newInstance(
            groupId = formGroupId,
            formNextQuestionId = formId,
            productId = goalId,
            productType = source,
            isPrePurchase = false
        )
        letsProceedBottomSheet.show(
            parentFragmentManager,
            "LetsProceedBottomFragment"
        )
    }

    companion object Factory {
        /**
         * The bundle supplies the keys read by readArgs: goal_id, goal_title, selected_tab, from,
         * courseTagId and forceOpenNPSBottomSheet.
         */
        fun create(bundle: Bundle): GalraVelFragment {
            return GalraVelFragment().apply { this.arguments = bundle }
        }
    }


}
