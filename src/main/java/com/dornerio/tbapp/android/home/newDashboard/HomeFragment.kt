/*
 * Runs the home dashboard screen: it inflates a data-bound layout, hosts a Compose HomeScreen
 * wired to several view models, and turns that screen's click callbacks into analytics events,
 * activity navigation and payment starts. Next to the Compose content it drives three view-based
 * pieces. One is the notification badge in the options menu, whose count the home view model
 * fetches, a field stores and invalidateOptionsMenu applies. The others are an offline downloads
 * banner and a masterclass sticky bar whose daily-close state lives in StickyComponentPrefs. It
 * also runs the Play in-app update flow: onCreate builds the update manager and listener, init
 * decides whether a prompt is due, a dialog starts a flexible or immediate flow, and onResume and
 * onActivityResult follow up. The order matters: the update manager must exist before any check,
 * and observers bind to viewLifecycleOwner, so init runs only from onViewCreated.
 */
package com.dornerio.tbapp.android.home.newDashboard

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import attributes.PurchaseClickedAttributes
import attributes.QabItemClickedAttributes
import attributes.TestSeriesClickedAttributes
import badge.BadgeDrawable
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.dornerio.study_module.ui.landingScreen.GalveVanActivity
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigManager
import com.dornerio.tbapp.analytics.analytics_events.attributes.BannerClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CANewsReadAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.DailyLiveClassPopupClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.DailyLiveClassPopupViewedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterClassVideoStartedEventAttributes
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.ui.activities.livePanel.LivePanelActivity
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.calnotor.braritix.BrariTixBottomSheet
import com.dornerio.tbapp.base_tb_super.quataTec.GoalSelectionSharedViewModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel
import com.dornerio.tbapp.base_tb_super.welriRa.WelriRaStaticPitchViewModel
import com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPostPurchaseComponentViewModel
import com.dornerio.tbapp.feedback.nps.NPSBottomSheet
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.masterclass.v2.models.MasterclassLandingBundle
import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.brisaZo.generic.GenericFeedbackFormRequest
import com.dornerio.tbapp.models.dashboard.qab.QABUiModel
import com.dornerio.tbapp.models.home.PelriMexData
import com.dornerio.tbapp.models.home.TestSeriesForYouData
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.DashboardStickyComponentData
import com.dornerio.tbapp.android.carousel.AppBanner
import com.dornerio.tbapp.models.notification.NotificationCountResponse
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.notifications.notificationList.NotificationActivity
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.pyp_submodule.PreviousYearPaperActivity
import com.dornerio.tbapp.repo.repositories.dependency.VideoDownloadHelper
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.norreren.NorreRenMainActivity
import com.dornerio.tbapp.ui.R as UiR
import com.dornerio.testapp.mobileverification.BaseMobileVerificationFragment
import app.errors.NetworkUtils
import dashboard.viewmodels.DashboardSharedViewModel
import dashboard.TalneVikUiResolver
import databinding.FragmentHomeBinding
import app.basecourse.VideoDownloadViewModel as DownloadsViewModel
import app.analytics.events.BannerClickedEvent
import app.analytics.events.CaFeedClickedEvent as CANewsReadEvent
import app.analytics.events.GoalSuggestionClickedEvent
import events.PurchaseClickedEvent
import events.QabItemClickedEvent
import events.QuickAccessClickedEvent
import app.analytics.events.TestSeriesClickedEvent
import brisazo.BrisaZoViewModel as FeedbackViewModel
import com.dornerio.tbapp.android.DashboardActivityHelper
import app.home.HomeViewModel
import masterclass.data2.MasterclassLiveBundle
import masterclass.data2.MasterclassModule
import livedata.toEventLiveData
import analytics.events3.DailyLiveClassPopupClickedEvent
import analytics.events3.DailyLiveClassPopupViewedEvent
import analytics.events3.MasterclassVideoStartedEvent as MasterClassVideoStartedEvent
import app.channel.LegacyModule as ModuleNavigator
import npsevents.NpsComponentEvent as NPSComponentEvent
import npsevents.NpsEvent as NPSEvent
import app.analytics2.NPSEventAttributes
import prefs.AppPrefs
import prefs.StickyComponentPrefs
import masterclass.landing.MasterclassDashboardViewModel as QabViewModel
import sticky.MasterclassStickyViewModel
import zaltetia.ZaltetiaNavigator
import app.ui.theme.TbAppTheme as AppTheme
import app.emi.access.FragmentManagerViewModel as ScreenTrackerViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * The public members near the end and the companion's JvmStatic helpers give other home-list code
 * access to this fragment's private view models and click handlers.
 */
class HomeFragment : BaseMobileVerificationFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every method that touches views must run after view creation.
     */
    private lateinit var homeBinding: FragmentHomeBinding

    /**
     * Holds the unseen count from the last successful notification-count response and stays 0
     * until one arrives. Both menu callbacks read it, so it must be written before
     * invalidateOptionsMenu is called.
     */
    private var unseenNotificationCount: Int = 0
    /**
     * Set only by setupDownloadBanner while offline with downloaded videos; the
     * downloadProgressEvent observer writes the count text through this reference.
     */
    private var downloadCountTv: TextView? = null

    // In-App Update
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Built in initUpdateManager and registered only on the flexible update path. It is
     * unregistered when the user picks later, cancels a flexible flow, the install finishes, or
     * the fragment is destroyed.
     */
    private var installStateListener: InstallStateUpdatedListener? = null
    /**
     * Records the gate computed in checkForAppUpdate: true for a forced retry, otherwise whatever
     * isUpdateCheckDue returns. It is read only within that same call.
     */
    private var shouldCheckUpdate: Boolean = false

    /**
     * viewModels scopes this instance to the fragment and creates it lazily on first access, using
     * the factory from QuataTecViewModelFactoryProvider.
     */
    private val dashboardViewModel: HomeViewModel by viewModels { QuataTecViewModelFactoryProvider() }

    private val passPostPurchaseViewModel: WelriRaPostPurchaseComponentViewModel by viewModels { PostPurchaseFactoryCreator() }
    private val stickyViewModel: MasterclassStickyViewModel by viewModels()
    /**
     * activityViewModels shares this instance with the host activity, so a count request made here
     * is answered through the same object the activity sees.
     */
    private val downloadViewModel: DownloadsViewModel by activityViewModels { VideoDownloadFactoryCreator() }
    private val goalSelectionViewModel: GoalSelectionSharedViewModel by activityViewModels { GoalSelectionFactoryCreator() }
    private val passStaticPitchViewModel: WelriRaStaticPitchViewModel by viewModels { StaticPitchFactoryCreator() }
    /**
     * Shared with the activity; its targets-updated flag triggers refreshDashboardData and is
     * reset to false here after each refresh.
     */
    private val courseViewModel: DashboardSharedViewModel by activityViewModels()
    private val qabViewModel: QabViewModel by viewModels { MasterclassFactoryCreator() }
    private val screenTracker: ScreenTrackerViewModel by viewModels { FragmentManagerViewModelFactoryProvider() }
    private val feedbackViewModel: FeedbackViewModel by activityViewModels { FeedbackViewModelFactoryProvider() }

    /**
     * Passed to getHomePageData and cleared after the first call, so only the first refresh of
     * this fragment instance reports true, even if the view is recreated later.
     */
    private var firstLaunch: Boolean = true
    /**
     * Starts true but is overwritten in every checkForAppUpdate call from RemoteConfigManager's
     * immediate-update switch; checkUpdateStatusOnResume reads the value left by the last check.
     */
    private var isFlexibleUpdateAllowed: Boolean = true
    /**
     * Singleton from RemoteConfigManager that supplies the update switch, the per-plan day counts
     * and the dialog text.
     */
    private var mFirebase = RemoteConfigManager.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate so the manager and listener exist before init's update check and before
        // every onResume; requireActivity works here because the fragment is already attached.
        initUpdateManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        homeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        // Without this flag the fragment never receives onCreateOptionsMenu, so the notification
        // icon and badge would not appear.
        this.setHasOptionsMenu(true)
        return homeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setHasOptionsMenu(true)

        init()
    }

    /**
     * Runs once per view creation. It refreshes data, sets the toolbar, checks for updates, binds
     * observers, then requests notification counts and feedback before setting the Compose
     * content.
     */
    private fun init() {
        // Runs first so the home data request starts with firstLaunch still true.
        refreshDashboardData()

        setToolbarTitle()

        // Passing false makes the check honour the plan-based day interval in isUpdateCheckDue;
        // only the failed-update retry forces it.
        checkForAppUpdate(false)

        // Observers attach to viewLifecycleOwner, so this must run after onCreateView; they are
        // dropped when the view is destroyed and added again on the next init.
        observeViewModels()

        // Its result reaches the menu badge through the notificationCount observer bound just
        // above.
        loadDashboard()
        requestHomeFeedback()
        // Records this screen's name in the shared ScreenTrackerViewModel.
        screenTracker.setPreviousFragment("HomeFragment")

        courseViewModel.loadUserTargets()

        homeBinding.composeView.apply {
            // Uses Compose's default disposal strategy rather than one tied to the fragment's view
            // lifecycle owner.
            setViewCompositionStrategy(
                ViewCompositionStrategy.Default
            )
            setContent {
                AppTheme {
                    // Each lambda forwards to a private handler in this fragment, which keeps
                    // analytics and navigation here rather than in the composable.
                    HomeScreen(
                        passPostPurchaseViewModel = passPostPurchaseViewModel,
                        passStaticPitchViewModel = passStaticPitchViewModel,
                        goalSelectionViewModel = goalSelectionViewModel,
                        onBannerClicked = { banner, position -> trackBannerClick(banner, position) },
                        onPelriMexClicked = { data, isViewAll -> trackPelriMex(data, isViewAll) },
                        onTestSeriesForYouClicked = { data, isViewAll -> trackTestSeriesForYou(data, isViewAll) },
                        onGoalPurchaseClicked = { startGoalPayment(it) },
                        onPassPurchaseClicked = { startPassPayment(it) },
                        onSuperCardClicked = { openDalteViaLanding(it) },
                        onSuperGoalCardClicked = { openSuperGoalLanding(it) },
                        onQabClicked = { onQabItemClicked(it) },
                        onCourseClicked = { onCourseClicked(it) }
                    )
                }
            }
        }
    }

    /**
     * Reruns the three view-based checks on each resume, so a regained connection hides the
     * download banner and a sticky closed earlier in the day stays hidden.
     */
    override fun onResume() {
        super.onResume()
        // view is null if onResume runs without a created view; the banner needs views, so it is
        // skipped then.
        view?.let {
            setupDownloadBanner(it)
        }
        updateStickyVisibility()
        // Catches a flexible download that finished while the app was in the background, and
        // resumes an immediate update already in progress.
        checkUpdateStatusOnResume()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no install state callback reaches a fragment that
        // is being destroyed.
        unregisterInstallListener()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requireContext throws when detached, so the toasts below are only reached while the
        // fragment is attached.
        if (activity == null || !isAdded || context == null) return
        // Update flow
        if (requestCode == FLEXIBLE_UPDATE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    // Handle cancelled update
                    Toast.makeText(requireContext(), "Update Cancelled", Toast.LENGTH_SHORT).show()
                    // A cancelled flexible flow starts no download, so the listener registered in
                    // checkForAppUpdate is removed here.
                    unregisterInstallListener()
                }

                Activity.RESULT_OK -> {
                    // Update success
                }

                else -> {
                    // Update failed
                    Toast.makeText(requireContext(), "Update Failed!", Toast.LENGTH_SHORT).show()
                }
            }
        }
        if (requestCode == IMMEDIATE_UPDATE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    // Handle cancelled update
                    Toast.makeText(requireContext(), "Update Cancelled", Toast.LENGTH_SHORT).show()
                }

                Activity.RESULT_OK -> {
                    // Update success
                }

                else -> {
                    // Update failed
                    Toast.makeText(requireContext(), "Update Failed!", Toast.LENGTH_SHORT).show()
                    // For a failed immediate flow the snackbar's Retry calls
                    // checkForAppUpdate(true), which skips the day interval.
                    showUpdateFailedSnackbar()
                }
            }
        }
    }

    /**
     * Inflates the dashboard menu, paints the badge layer of the notification icon with the
     * current unseen count, and opens NotificationActivity when the icon's action view is tapped.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(UiR.menu.dashboard_menu_item, menu)

        val notificationsItem = menu.findItem(UiR.id.action_notifications)
        if (notificationsItem != null && activity != null) {
            // The icon is expected to be a LayerDrawable holding an ic_badge layer; if the cast
            // yields null, setNotificationBadge does nothing.
            val icon = notificationsItem.icon as LayerDrawable?
            try {
                // isCountEnabled true makes a newly created badge red; a badge that already exists
                // keeps its colour and only gets the new count.
                setNotificationBadge(
                    requireContext(),
                    icon,
                    unseenNotificationCount,
                    true
                )
            } catch (e: Exception) {
                // Badge errors are printed and swallowed, so a drawing problem never stops the
                // menu from being built.
                e.printStackTrace()
            }
        }

        val notificationsIconAcv =
            notificationsItem!!.actionView as ConstraintLayout?

        notificationsIconAcv!!.setOnClickListener {
            if (context != null) {
                NotificationActivity.start(context)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Handles the notifications item when the menu framework delivers the selection itself and
     * opens the same NotificationActivity as the action view.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            UiR.id.action_notifications -> {
                NotificationActivity.start(requireContext())
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs after invalidateOptionsMenu. With unseenNotificationCount 5, count_tv shows "5"; with 0
     * or a negative value it is GONE. A null action view or count view makes the safe calls do
     * nothing.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(UiR.id.action_notifications)
        val notificationsIconAcv: View? = item.actionView
        val countTv: TextView? = notificationsIconAcv?.findViewById(R.id.count_tv)

        if (unseenNotificationCount > 0) {
            countTv?.visibility = View.VISIBLE
            countTv?.text = unseenNotificationCount.toString()
        } else {
            countTv?.visibility = View.GONE
        }
    }

    /**
     * The banner appears only while offline and only when downloaded videos exist; in every other
     * case it is hidden. Because it runs on each resume, going back online hides it again.
     */
    private fun setupDownloadBanner(view: View) {
        val isOffline = NetworkUtils.isOnline(context).not()
        if (isOffline && VideoDownloadHelper.hasDownloadedVideos()) {
            context?.let { context ->
                val viewDownloadBt =
                    view.findViewById<Button>(R.id.view_download_bt)!!

                // downloadCountTv is kept so the count observer can fill it in after
                // getDownloadedCourseCount returns. Until this runs it is null and the observer
                // does nothing.
                downloadCountTv = view.findViewById(R.id.download_count_tv)

                // Both the close icon and the banner are wired on every offline resume, so closing
                // it hides it only until the next resume.
                val closeButton: ImageView = view.findViewById(R.id.close_box)!!
                closeButton.setOnClickListener {
                    homeBinding.downloadBoxCl.visibility = View.GONE
                }
                // Tapping the banner or the button opens VaultActivity with the captured non-null
                // context.
                homeBinding.downloadBoxCl.setOnClickListener { VaultActivity.start(context) }
                viewDownloadBt.setOnClickListener { VaultActivity.start(context) }

                homeBinding.downloadBoxCl.visibility = View.VISIBLE
                // The count comes back asynchronously through downloadProgressEvent, which fills
                // the text view kept above.
                downloadViewModel.getDownloadedCourseCount()
            }
        } else {
            homeBinding.downloadBoxCl.visibility = View.GONE
        }
    }

    /**
     * Skips the network fetch only when the sticky was closed and that close happened today. A
     * close on an earlier day leads to a fresh fetch, whose result arrives through the sticky
     * observer.
     */
    private fun updateStickyVisibility() {
        if (StickyComponentPrefs.isStickyClosed() && StickyComponentPrefs.isClosedToday()) {
            homeBinding.masterclassStickyCl.visibility = View.GONE
            // Removes the bottom padding that showMasterclassSticky adds, so the Compose list
            // reaches the bottom again.
            homeBinding.composeView.setPadding(0, 0, 0, 0)
        } else {
            stickyViewModel.fetchStickyComponent()
        }
    }

    private fun initUpdateManager() {
        // requireActivity is valid because this runs from onCreate.
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())

        // A method reference keeps one listener instance, so the same object can be registered and
        // later unregistered.
        installStateListener = InstallStateUpdatedListener(::onInstallStateChanged)
    }

    /**
     * Receives install progress only after the flexible path registers the listener. DOWNLOADED
     * offers install, INSTALLED unregisters, FAILED offers retry, DOWNLOADING shows a toast, and
     * every other status is ignored.
     */
    private fun onInstallStateChanged(state: InstallState) {
        // Callbacks can arrive after detachment; both the toast and the snackbars need a context.
        if (context == null) return

        when {
            // Update downloaded
            state.installStatus() == InstallStatus.DOWNLOADED -> showUpdateDownloadedSnackbar()

            // Update installed
            state.installStatus() == InstallStatus.INSTALLED -> unregisterInstallListener()

            // Update failed
            state.installStatus() == InstallStatus.FAILED -> if (view != null) showUpdateFailedSnackbar()

            // Downloading
            state.installStatus() == InstallStatus.DOWNLOADING -> Toast.makeText(requireContext(), "Downloading Update..", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Unregistering a listener that was never registered is reached from several paths, such as
     * Later or a cancel, and is expected by these callers.
     */
    private fun unregisterInstallListener() {
        installStateListener?.let { listener ->
            appUpdateManager?.unregisterListener(listener)
        }
    }

    /**
     * Reads the update switch, applies the day gate unless forced, then asks the update manager
     * for update info. When an update is available and the version code passes the threshold, it
     * offers a flexible or immediate dialog depending on what Play allows and what the switch
     * says. When no update qualifies but a download is already complete, it offers installation
     * instead.
     */
    private fun checkForAppUpdate(isForceCheck: Boolean) {
        // When the remote immediate switch is on, flexible prompts are turned off for this check
        // and for later resumes.
        isFlexibleUpdateAllowed = !mFirebase.isImmediateUpdateEnabled
        shouldCheckUpdate = if (isForceCheck) true else isUpdateCheckDue()

        // Null only if initUpdateManager did not run; the check is then skipped entirely.
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        if (shouldCheckUpdate && appUpdateInfoTask != null) {
            appUpdateInfoTask.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && isCountAboveThresholdFor(info.availableVersionCode())) {
                    when {
                        // All three conditions must hold. If Play allows only IMMEDIATE while the
                        // switch wants flexible, neither branch matches and no dialog is shown.
                        info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && isFlexibleUpdateAllowed && installStateListener != null -> {
                            // Registered before the dialog so that download and install states
                            // after the user accepts reach onInstallStateChanged.
                            appUpdateManager?.registerListener(installStateListener!!)
                            showUpdateDialog(info, AppUpdateType.FLEXIBLE)
                        }

                        // Immediate updates need no listener; their outcome arrives in
                        // onActivityResult under IMMEDIATE_UPDATE_REQUEST_CODE.
                        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && isFlexibleUpdateAllowed.not() -> {
                            showUpdateDialog(info, AppUpdateType.IMMEDIATE)
                        }
                    }
                } else {
                    // Also covers an available update whose version code is below the threshold,
                    // so a finished download is still offered for install.
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        showUpdateDownloadedSnackbar()
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume without the day gate. It reports a finished or running download and
     * restarts an immediate flow that Play reports as DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS.
     */
    private fun checkUpdateStatusOnResume() {
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // showUpdateDownloadedSnackbar checks view itself, so this call needs no extra
                // guard.
                showUpdateDownloadedSnackbar()
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING && isAdded && context != null && activity != null) {
                Toast.makeText(activity, "Downloading Update..", Toast.LENGTH_LONG).show()
            }
            // startUpdateFlowForResult can throw SendIntentException; it is printed so resume is
            // never interrupted.
            try {
                // Resume an immediate update that is already in progress
                if (!isFlexibleUpdateAllowed && appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        requireActivity(),
                        IMMEDIATE_UPDATE_REQUEST_CODE
                    )
                }
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses integer division. A code of 8090100 gives 80901 and passes; 8090099 gives 80900 and
     * fails. So 8090100 is the smallest code that passes.
     */
    private fun isCountAboveThresholdFor(count: Int): Boolean {
        // Only version codes above this threshold trigger the update prompt
        return (count / 100) > 80900
    }

    // Prompt in-app update only after the configured number of days for the user's plan
    private fun isUpdateCheckDue(): Boolean {
        // No stored date means the dialog has never been shown, so a check is always due.
        val lastUpdatedDate = AppPrefs.getLastInAppUpdateShownDate() ?: return true
        // Whole days between now and the date stored by showUpdateDialog, as computed by
        // LibsCommon.getDaysDifference.
        val diff = LibsCommon.getDaysDifference(Date(), lastUpdatedDate)

        // Select users are tested before pass users, so someone for whom both flags hold uses the
        // Select interval. For example, with an interval of 7 and a last prompt 5 days ago, diff
        // is 5 and no check runs.
        return when {
            AppPrefs.isSelectUser() -> diff >= mFirebase.updateFrequencySelect.toLong()
            AppPrefs.isPassUser() -> diff >= mFirebase.updateFrequencyPass.toLong()
            else -> diff >= mFirebase.updateFrequencyFree.toLong()
        }
    }

    /**
     * Builds a custom untitled dialog over the activity, fills its subtitle from
     * RemoteConfigManager, wires Later and Update now, stores the shown time and displays it.
     */
    private fun showUpdateDialog(appUpdateInfo: AppUpdateInfo?, updateType: Int) {
        val act = activity
        // A Dialog on a destroyed or finishing activity cannot be shown, so the method returns
        // without recording a date.
        if (act == null || act.isDestroyed || act.isFinishing) return
        val dialog = Dialog(act)
        // The title feature must be requested before setContentView; the transparent window
        // background lets the layout's own shape show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_inapp_update)

        // These views come from dialog_inapp_update; the non-null assertions expect the layout to
        // contain all three.
        val subtitle: TextView = dialog.findViewById(R.id.update_subtitle_tv)!!
        val closeIv: ImageView = dialog.findViewById(R.id.update_close_iv)!!
        val updateNowBtn: ConstraintLayout = dialog.findViewById(R.id.update_now_cl)!!

        subtitle.text = mFirebase.inAppUpdateText
        closeIv.setOnClickListener {
            onUpdateLaterClicked(dialog)
        }
        updateNowBtn.setOnClickListener {
            onUpdateNowClicked(appUpdateInfo, dialog, updateType)
        }

        // The date is saved when the dialog is shown, not when the user chooses. Dismissing with
        // Later therefore still restarts the day interval that isUpdateCheckDue measures.
        val date = Date()
        // Stored as local time in yyyy-MM-dd'T'HH:mm:ss with the default locale; isUpdateCheckDue
        // compares against this stored value.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val currentDate = sdf.format(date)
        AppPrefs.setLastInAppUpdateShownDate(currentDate)

        dialog.show()
    }

    private fun onUpdateLaterClicked(dialog: Dialog) {
        dialog.dismiss()
        // After Later no flexible download follows, so the listener registered by
        // checkForAppUpdate is removed.
        unregisterInstallListener()
    }

    private fun onUpdateNowClicked(appUpdateInfo: AppUpdateInfo?, dialog: Dialog, updateType: Int) {
        // With null info the tap does nothing and the dialog stays open.
        appUpdateInfo?.let {
            // The dialog is hidden before the Play flow launches and dismissed afterwards, so it
            // never sits over the update screen.
            dialog.hide()
            startUpdateFlow(it, updateType)
            dialog.dismiss()
        }
    }

    /**
     * Launches the Play update flow with the request code that matches the update type, so
     * onActivityResult can tell flexible and immediate outcomes apart.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        try {
            // Skips the launch when the fragment is detached, because requireActivity would throw.
            if (activity != null && isAdded) {
                if (updateType == AppUpdateType.IMMEDIATE) {
                    appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateType,
                        requireActivity(),
                        IMMEDIATE_UPDATE_REQUEST_CODE
                    )
                } else {
                    appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateType,
                        requireActivity(),
                        FLEXIBLE_UPDATE_REQUEST_CODE
                    )
                }
            }
        } catch (e: IntentSender.SendIntentException) {
            // Both a failed intent send and an IllegalStateException are printed and swallowed;
            // the user sees no error and can be prompted again at the next due check.
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun showUpdateDownloadedSnackbar() {
        // requireView throws without a view; callers can reach this from async callbacks after the
        // view is gone.
        if (view == null) return

        // LENGTH_INDEFINITE keeps the prompt on screen until the user installs or it is replaced.
        Snackbar.make(
            requireView(),
            getString(ResourceR.string.testbook_app_update_downloaded_message),
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(getString(ResourceR.string.install_update_title)) {
                // completeUpdate asks Play to install the downloaded flexible update, which
                // restarts the app.
                appUpdateManager?.completeUpdate()
            }
            .setActionTextColor(resources.getColor(ResourceR.color.green_65D166))
            .show()
    }

    /**
     * requireView throws if the view is gone. onInstallStateChanged checks view before calling,
     * and onActivityResult only checks that the fragment is attached.
     */
    private fun showUpdateFailedSnackbar() {
        // Retry passes true, so the new check ignores the day interval and shows the dialog again
        // when an update qualifies.
        Snackbar.make(
            requireView(),
            "Unable to download update.",
            Snackbar.LENGTH_LONG
        )
            .setAction("Retry") { checkForAppUpdate(true) }
            .setActionTextColor(resources.getColor(ResourceR.color.green_65D166))
            .show()
    }

    /**
     * Only the notification count is requested here; the home page data request happens in
     * refreshDashboardData.
     */
    private fun loadDashboard() {
        dashboardViewModel.getNotificationCountResponse()
    }

    /**
     * Binds every observer to viewLifecycleOwner, so each binds again per view and stops when the
     * view is destroyed. Several streams wrap values as one-shot events so a rebind does not
     * replay an old click or sheet.
     */
    private fun observeViewModels() {
        // A non-null value opens the BrariTix bottom sheet with the UI type from
        // TalneVikUiResolver; the null that follows is ignored.
        dashboardViewModel.getTalneVikPitchEvent().observe(viewLifecycleOwner) {
            if (it != null) {
                val uiType = TalneVikUiResolver.INSTANCE.talneVikUiType
                val passBsMobileVerification =
                    BrariTixBottomSheet.create("Home Fragment", uiType, "Home - Pass Pro Pitch")
                passBsMobileVerification.show(
                    childFragmentManager,
                    BrariTixBottomSheet.TAG
                )
                // Clearing the value stops the sheet from reopening when the observer is bound
                // again after view recreation.
                dashboardViewModel.getTalneVikPitchEvent().value = null
            }
        }

        dashboardViewModel.notificationCount.observe(viewLifecycleOwner) {
            unseenNotificationCount(it)
        }

        // Chooses the plural string for 2 or more and the singular string for 0 or 1. For example
        // 3 becomes "3 " plus courses_downloaded, and 1 becomes "1 " plus course_downloaded.
        downloadViewModel.downloadProgressEvent.observe(viewLifecycleOwner) { count ->
            if (count >= 2 && downloadCountTv != null) {
                downloadCountTv?.text =
                    "$count ${getString(ResourceR.string.courses_downloaded)}"
            } else if (count <= 1 && downloadCountTv != null) {
                downloadCountTv?.text = "$count ${getString(ResourceR.string.course_downloaded)}"
            }
        }

        courseViewModel.getTargetsUpdated().observe(viewLifecycleOwner) { isUpdated ->
            if (isUpdated) {
                refreshDashboardData()
                // Resetting to false means the refresh happens once per change; the false value
                // itself is ignored.
                courseViewModel.getTargetsUpdated().value = false
            }
        }

        // consume returns the payload only on first read, so a click is tracked once even if the
        // observer rebinds.
        goalSelectionViewModel.getGoalClickEvents().observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                trackGoalSuggestionClick(it)
            }
        }

        stickyViewModel.getStickyComponentData().observe(viewLifecycleOwner) {
            // Only non-null data shows the sticky; a null leaves it unchanged.
            it?.let { item ->
                showMasterclassSticky(item)
            }
        }

        // toEventLiveData wraps the stream in events, and consume yields each rating once for
        // trackNpsEvent.
        dashboardViewModel.ratingEventLive.toEventLiveData().observe(viewLifecycleOwner) {
            it?.consume()?.let { data ->
                trackNpsEvent(data)
            }
        }

        dashboardViewModel.componentEventLive.toEventLiveData().observe(viewLifecycleOwner) {
            it?.consume()?.let { data ->
                trackNpsViewed(data)
            }
        }

        // Each emitted value is passed to NPSBottomSheet.newInstance and shown under the tag
        // NPSBottomSheet in the child fragment manager.
        dashboardViewModel.npsStartEvent.toEventLiveData().observe(viewLifecycleOwner) {
            it?.let { data ->
                val npsBottomSheetFragment = NPSBottomSheet.newInstance(data)
                npsBottomSheetFragment.show(childFragmentManager, "NPSBottomSheet")
            }
        }
    }

    /**
     * Only a Success result updates the badge. Any other RequestResult is ignored, and the
     * previous count stays.
     */
    private fun unseenNotificationCount(data: RequestResult<out Any?>) {
        when (data) {
            is RequestResult.Success -> {
                val response = data.data
                updateNotificationCount(response as NotificationCountResponse)
            }
            else -> {}
        }
    }

    /**
     * Stores the unseen count and invalidates the options menu, which makes the framework call
     * onPrepareOptionsMenu to redraw the count.
     */
    private fun updateNotificationCount(response: NotificationCountResponse) {
        hideCommonLoading()
        // A response without data leaves both the count and the menu unchanged, although loading
        // is still hidden.
        response.data?.let {
            unseenNotificationCount = it.unseen
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Clears the title and subtitle only when the host is a BaseActivity; any other host is left
     * as is.
     */
    private fun setToolbarTitle() {
        (activity as? BaseActivity)?.setToolBarTitle("", "")
    }

    /**
     * Sends the viewed event for the sticky with a fixed batch name and the sticky's identifiers
     * in the attribute slots assigned below. onStickyDataChanged uses the same mapping but adds a
     * reason.
     */
    private fun trackStickyViewed(data: DashboardStickyComponentData) {
        val attributes = DailyLiveClassPopupViewedEventAttributes()
        attributes.batchName = "TargetWiseHomePage"
        attributes.popupTitle = data.groupTagId
        attributes.popupSubtitle = data.groupTag
        attributes.educatorName = data.masterClassSeriesId
        attributes.classTime = data.masterClassSeriesName
        attributes.ctaLabel = data.lessonId
        attributes.classId = data.videoId
        attributes.classTitle = data.videoName
        attributes.ctaTarget = data.lessonName
        Analytics.trackEvent(DailyLiveClassPopupViewedEvent(attributes), requireContext())
    }

    private fun trackVideoStarted(data: DashboardStickyComponentData, type: String) {
        // The arguments are positional, so their order must follow the
        // MasterClassVideoStartedEventAttributes constructor; the blank strings fill slots that
        // this screen does not supply.
        val attributes = MasterClassVideoStartedEventAttributes(
            data.masterClassSeriesId,
            data.videoId,
            "TargetWiseHomePage",
            type,
            "",
            "",
            "YT Redirect",
            data.masterClassSeriesName,
            data.lessonName,
            "",
            "",
            data.groupTag,
            data.groupTagId,
            ""
        )
        Analytics.trackEvent(MasterClassVideoStartedEvent(attributes), context)
    }

    /**
     * Sends a purchase-clicked event for a pass. Nothing is sent when the state data or its
     * passProduct is null.
     */
    private fun trackPassPurchase(passPurchaseStateData: PassPurchaseStateData?, type: String) {
        passPurchaseStateData?.passProduct?.let { meldaVex ->
            val itemId = meldaVex._id
            val itemValue = meldaVex.title
            val originalValue = meldaVex.cost
            val amountValue = passPurchaseStateData.discountedCost
            // Any non-null coupon code, including an empty one, reports "yes".
            val isDiscount = if (passPurchaseStateData.coupon?.code != null) "yes" else "no"
            val coupon = passPurchaseStateData.coupon?.code ?: ""
            // For example an oldCost of 999 and a discountedCost of 699 report a value of 300.
            val value = meldaVex.oldCost - passPurchaseStateData.discountedCost
            val itemType = meldaVex.type
            val attributes = PurchaseClickedAttributes(
                itemType = "Home", itemId = itemId,
                itemValue = itemValue, originalValue = originalValue,
                amountValue = amountValue, isDiscount = isDiscount,
                coupon = coupon, value = value,
                pageName = itemType, screenName = type,
            )
            // Uses the nullable activity as the tracking context.
            Analytics.trackEvent(PurchaseClickedEvent(attributes), activity)
        }
    }

    /**
     * The source sent with the event is the current target name from BaseCommonUtil.
     */
    private fun trackQuickAccessClick(key: String) {
        val source = BaseCommonUtil.getCurrentTargetName()

        Analytics.trackEvent(QabItemClickedEvent(QabItemClickedAttributes(key, "Home", source)), requireContext())
    }

    /**
     * A View all tap sends a fixed event with blank item fields. A card tap sends the series id
     * and title, and each group field takes the first entry's title from its list or an empty
     * string when that list is null or empty. A card tap with null data sends nothing.
     */
    private fun trackTestSeriesForYou(data: TestSeriesForYouData?, isViewAllClicked: Boolean) {
        val target = BaseCommonUtil.getCurrentTargetName()
        if (isViewAllClicked) {
            val attributes = TestSeriesClickedAttributes(
                "testSeriesForYou-ViewAllClicked",
                "",
                "",
                target,
                "Test Series For You",
                "",
                "",
                "",
                "",
                "Home"
            )
            Analytics.trackEvent(TestSeriesClickedEvent(attributes), context)
        } else {
            data?.let {
                // The isNullOrEmpty check guarantees first() has an element to return, so the
                // non-null assertion only unwraps the already tested list.
                val superGroup = if (!it.target.isNullOrEmpty()) it.target!!.first().title else ""
                val group = if (!it.superGroup.isNullOrEmpty()) it.superGroup!!.first().title else ""
                val testType = if (!it.group.isNullOrEmpty()) it.group!!.first().title else ""
                val attributes = TestSeriesClickedAttributes(
                    "testSeriesForYouClicked",
                    it.testSeriesId,
                    it.testSeriesTitle,
                    target,
                    type = "Test Series For You",
                    superGroup = superGroup,
                    group = group,
                    testType = testType,
                    segmentName = "",
                    screen = "Home"
                )
                Analytics.trackEvent(TestSeriesClickedEvent(attributes), context)
            }
        }
    }

    /**
     * Builds the banner screen attribute from stored target info. It returns an empty string when
     * none is stored, otherwise it joins every non-empty title value with Common.joinWithComma.
     */
    private fun getTargetTitles(): String? {
        val targetInfoList = AppPrefs.getTargetInfoList() ?: return ""
        // For example, targets with titles ["A", ""] and ["B"] collect to ["A", "B"]; a target
        // whose title list is null adds nothing.
        val targets = targetInfoList.mapNotNull {
            // Collect all non-empty titles
            it.title?.mapNotNull { title ->
                if (title.value.isNotEmpty()) {
                    title.value
                } else null
            }
        }.flatten() // Flatten the list of lists into a single list of strings

        return Common.joinWithComma(targets.toTypedArray())
    }

    /**
     * Shows the sticky from fetched data, marks it shown in StickyComponentPrefs, sends the viewed
     * event, fills its views and wires close and play.
     */
    private fun showMasterclassSticky(data: DashboardStickyComponentData) {

        // Offline the method returns before any change, so the sticky and padding stay as they
        // were.
        if (NetworkUtils.isOnline(context).not()) return
        // setPadding takes raw pixels; the 120 pixels of bottom space keep the Compose list clear
        // of the sticky. closeMasterclassSticky and updateStickyVisibility reset it to 0.
        homeBinding.composeView.setPadding(0, 0, 0, 120)
        homeBinding.masterclassStickyCl.visibility = View.VISIBLE
        trackStickyViewed(data)
        StickyComponentPrefs.markStickyShown()

        // An empty URL skips the image load and leaves the teacher image as it was.
        data.instructorImageUrl.takeIf {
            it.isNotEmpty()
        }?.let { url ->
            ImageUtils.loadImage(
                requireContext(),
                homeBinding.masterclassStickyComp.teacherIv,
                url,
                null
            )
        }

        // The live tag shows for a live class and also for any YouTube video.
        homeBinding.masterclassStickyComp.liveTag.visibility =
            if (data.isLiveNow || data.isYouTubeVideo) View.VISIBLE else View.GONE
        homeBinding.masterclassStickyComp.titleTv.text = data.title
        homeBinding.masterclassStickyComp.chapterTagTv.text = data.chapterTag

        homeBinding.masterclassStickyComp.closeIv.setOnClickListener {
            closeMasterclassSticky(homeBinding.masterclassStickyCl, data)
        }

        homeBinding.masterclassStickyComp.playCl.setOnClickListener { onStickyPlayClicked(data) }
    }

    /**
     * Fixed routing keys for a pass page; a null id becomes an empty itemId.
     */
    private fun buildPassItemParams(passId: String?): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["_for"] = "globalPass"
        params["itemType"] = "passPage"
        params["itemId"] = passId ?: ""
        return params
    }

    /**
     * The three keys are set in buildPassItemParams just before, so each lookup finds a value.
     */
    private fun buildPassCouponBundle(passId: String?): DraveToBundle {
        val params = buildPassItemParams(passId)
        return DraveToBundle(
            params["_for"]!!,
            params["itemType"]!!,
            params["itemId"]!!
        ).apply {
            // The item id is also set as the bundle's predefined product ids, with an empty string
            // for null.
            setPredefinedProductIds(passId ?: "")
        }
    }

    /**
     * The order of steps is: drop the padding, hide the layout, persist the close for
     * updateStickyVisibility, send the "closed" event, then notify the view model with the lesson,
     * series and group tag ids.
     */
    private fun closeMasterclassSticky(layout: ConstraintLayout, data: DashboardStickyComponentData) {
        homeBinding.composeView.setPadding(0, 0, 0, 0)
        layout.visibility = View.GONE
        StickyComponentPrefs.markStickyClosed()
        onStickyDataChanged(
            data,
            "closed"
        )
        stickyViewModel.onStickyComponentClosed(
            data.lessonId,
            data.masterClassSeriesId,
            data.groupTagId
        )
    }

    /**
     * Opens a course and then prepares the course card click attributes in goalSelectionViewModel,
     * whichever branch ran.
     */
    private fun onCourseClicked(item: CourseUiData) {
        // A course with either flag set opens SelvoLiaActivity marked as DalteVia with its goal. A
        // course with neither flag goes to the goal course activity through ModuleNavigator.
        if (item.enrolled || item.unEnrolled) {
            val selvoLiaBundle =
                SelvoLiaBundle(item.id, item.title)
            selvoLiaBundle.isDalteVia = true
            selvoLiaBundle.goalId = item.goalId
            selvoLiaBundle.goalTitle = item.goalTitle
            SelvoLiaActivity.start(requireContext(), selvoLiaBundle)
        } else {
            val bundle = DalteViaActivityBundle(item.goalId, item.id, "TargetWiseHomePage")
            ModuleNavigator.emitPair(
                Triple(
                    requireActivity(),
                    bundle,
                    ModuleNavigator.NavigationTarget.START_GOAL_COURSE_ACTIVITY
                )
            )
        }

        goalSelectionViewModel.prepareGoalSuggestionCourseCardClickedEventAttributes(item, "TargetWiseHomePage")
    }

    /**
     * Builds ZaltetiaFragmentParams for the card's goal and asks ZaltetiaNavigator for the super
     * goal landing. It then prepares the goal suggestion click attributes, even when navigation
     * was skipped.
     */
    private fun openDalteViaLanding(item: SuperCardUiModel) {
        val bundle = ZaltetiaFragmentParams(
            goalId = item.id,
            from = "Test Series Individual - {testSeriesName}"
        )
        // Navigation needs requireActivity, so it is skipped without a context, but the click
        // attributes are still prepared.
        if (context != null) {
            ZaltetiaNavigator.navigate(
                Triple(
                    requireActivity(),
                    bundle,
                    ZaltetiaNavigator.Destination.START_SUPER_GOAL_LANDING_ACTIVITY
                )
            )
        }
        goalSelectionViewModel.prepareGoalSuggestionClickedEventAttributes(item, "TargetWiseHomePage")
    }

    /**
     * Pre-purchase Buy now and Go to super dashboard both lead to the same landing.
     */
    private fun openSuperGoalLanding(item: SuperCardUiModel) {
        openDalteViaLanding(item)
    }

    /**
     * Maps each quick-access id to a screen and then sends a QabItemClickedEvent with a readable
     * key. Masterclass, current affairs, quizzes and live tests also send a
     * QuickAccessClickedEvent from inside their open methods; any id not listed does nothing.
     */
    private fun onQabItemClicked(qabUiModel: QABUiModel) {
        when (qabUiModel.id) {
            "practice" -> {
                openGalveVan()
                trackQuickAccessClick("Practice Sessions")
            }

            "ebooks" -> {
                openNorreRen()
                trackQuickAccessClick("Exam Books")
            }

            "dailyLiveClass" -> {
                openMasterclass()
                trackQuickAccessClick("Daily Live Class")
            }

            "pyp" -> {
                openPreviousYearPapers()
                trackQuickAccessClick("Previous Year Papers")
            }

            "gkAndCa" -> {
                openCurrentAffairs()
                trackQuickAccessClick("Current Affairs")
            }

            "quizzes" -> {
                openQuizzes()
                trackQuickAccessClick("Quiz Section")
            }

            "liveTest" -> {
                openLiveTests(false)
                trackQuickAccessClick("Live Tests & Quizzes")
            }
        }
    }

    private fun openGalveVan() {
        GalveVanActivity.start(requireContext())
    }

    private fun openNorreRen() {
        NorreRenMainActivity.start(activity, "", true)
    }

    /**
     * Falls back from the stored group tag to the first loaded grouping tag. It sends the
     * quick-access event with the translated title and then opens the masterclass landing from
     * QAB.
     */
    private fun openMasterclass() {
        var currGroupTagSharedPref = qabViewModel.getCurrentGroupTagId()
        // If no tag is stored and no grouping tags are loaded yet, the landing opens with an empty
        // tag id.
        if (currGroupTagSharedPref.isEmpty()) {
            qabViewModel.groupingTagsLiveData.value?.let {
                if (it.isNotEmpty()) {
                    currGroupTagSharedPref = it[0]._id ?: ""
                }
            }
        }
        val dailyLiveClassName = translateTitle("Masterclass")
        Analytics.trackEvent(
            QuickAccessClickedEvent(
                "Home",
                "",
                "Quick Access",
                dailyLiveClassName
            ),
            requireContext()
        )
        MasterclassLandingActivity.start(
            requireContext(),
            MasterclassLandingBundle(
                Objects.requireNonNull<String>(currGroupTagSharedPref),
                qabViewModel.getGroupingTagsSnapshot(),
                null,
                false,
                "",
                "QAB"
            )
        )
    }

    /**
     * Sends the quick-access event and asks ModuleNavigator to start the current affairs activity,
     * passing a read event set up for DailyNews on this page.
     */
    private fun openCurrentAffairs() {
        Analytics.trackEvent(
            QuickAccessClickedEvent(
                "Home",
                "",
                "Quick Access",
                "GK and CA"
            ),
            requireContext()
        )
        val attribute = CANewsReadAttributes()

        attribute.setScreen("TargetWiseHomePage")
        attribute.setModule("DailyNews")
        ModuleNavigator.emitPair(
            Triple(
                requireContext(),
                CANewsReadEvent(attribute),
                ModuleNavigator.NavigationTarget.START_CA_ACTIVITY
            )
        )
    }

    /**
     * Translates only when the context implements DashboardActivityHelper; otherwise the English
     * title is returned, so analytics get the untranslated label.
     */
    private fun translateTitle(title: String): String {
        var dailyLiveClassName = title
        if (requireContext() is DashboardActivityHelper) {
            dailyLiveClassName =
                (requireContext() as DashboardActivityHelper).getTitleTranslator().translate(title)
        }
        return dailyLiveClassName
    }

    /**
     * Quick access always passes false, which opens LivePanelActivity normally; true opens it
     * through startFromQuiz.
     */
    private fun openLiveTests(isPreviousLiveTestPressed: Boolean) {
        requireContext().let {
            val liveTestAndQuizzes = translateTitle("Live Tests")

            Analytics.trackEvent(
                QuickAccessClickedEvent(
                    "Home",
                    "",
                    "Quick Access",
                    liveTestAndQuizzes
                ),
                requireContext()
            )
            if (isPreviousLiveTestPressed) {
                LivePanelActivity.startFromQuiz(
                    requireContext(),
                    true,
                    false
                )
            } else {
                LivePanelActivity.start(requireContext())
            }
        }
    }

    private fun openQuizzes() {
        val quizSection = translateTitle("Quizzes")

        Analytics.trackEvent(
            QuickAccessClickedEvent(
                "Home",
                "",
                "Quick Access",
                quizSection
            ),
            requireContext()
        )

        QuizzesActivity.start(requireContext())
    }

    private fun openPreviousYearPapers() {
        PreviousYearPaperActivity.start(requireContext())
    }

    /**
     * Sends the "opened" event first. It then tries the native video link for a YouTube item and
     * falls back to the masterclass module when the item is not YouTube, has no link, or the link
     * cannot be opened.
     */
    private fun onStickyPlayClicked(data: DashboardStickyComponentData) {

        onStickyDataChanged(data, "opened")

        // All three conditions must hold; a null or empty videoLink sends playback to the
        // masterclass module.
        var isShowNativeYouTubePlayer =
            data.isYouTubeVideo && data.videoLink?.isNotEmpty() == true && activity != null

        if (isShowNativeYouTubePlayer) {
            // The video-started event is sent before the open attempt, so it is recorded even when
            // the fallback runs.
            trackVideoStarted(data, "Sticky Component")
            // openVideoLink's Boolean result replaces the flag, so a false return falls through to
            // the masterclass module below.
            isShowNativeYouTubePlayer =
                BaseCommonUtil.openVideoLink(requireActivity(), data.videoLink!!)
        }
        if (isShowNativeYouTubePlayer.not()) {
            // The constructor arguments are positional; the fixed false and empty values fill
            // slots this entry point does not use.
            val masterclassBundle = MasterclassLiveBundle(
                data.lessonId,
                data.masterClassSeriesId,
                data.masterClassSeriesName,
                "",
                data.videoId,
                data.isEnrolled,
                false,
                false,
                "",
                "",
                data.groupTagId,
                data.groupTag,
                "Sticky Component"
            )
            MasterclassModule.initMasterclassModule(
                Pair(requireContext(), masterclassBundle)
            )
        }
    }

    /**
     * Sends the sticky click event with the same attribute mapping as trackStickyViewed, adding
     * the reason in batchId; callers pass "opened" or "closed".
     */
    private fun onStickyDataChanged(data: DashboardStickyComponentData, reason: String) {
        val attributes = DailyLiveClassPopupClickedEventAttributes()
        attributes.batchName = "TargetWiseHomePage"
        attributes.popupTitle = data.groupTagId
        attributes.popupSubtitle = data.groupTag
        attributes.educatorName = data.masterClassSeriesId
        attributes.classTime = data.masterClassSeriesName
        attributes.ctaLabel = data.lessonId
        attributes.classId = data.videoId
        attributes.classTitle = data.videoName
        attributes.ctaTarget = data.lessonName
        attributes.batchId = reason
        Analytics.trackEvent(DailyLiveClassPopupClickedEvent(attributes), requireContext())
    }

    /**
     * Sends a purchase event for a goal subscription and starts payment on the host. It runs only
     * when the state and subscription are non-null and the host is a BasePaymentActivity;
     * otherwise nothing happens.
     */
    private fun startGoalPayment(purchaseData: GoalPurchaseStateData?) {
        val activity = activity
        purchaseData?.subscription?.let { goal ->
            if (activity is BasePaymentActivity && purchaseData != null) {
                val itemId = goal.id
                val itemValue = goal.title
                val originalValue = goal.cost
                val amountValue = purchaseData.discountedCost
                val isDiscount =
                    if (purchaseData.coupon?.code != null) "yes" else "no"
                val coupon = purchaseData.coupon?.code ?: ""
                // For example an oldCost of 5000 and a discountedCost of 3500 give a value of
                // 1500.
                val value = goal.oldCost - purchaseData.discountedCost
                val itemType = "ZaltetiaCourse"
                var pitchEMIPriceValue = ""
                // When an EMI pitch is on, the price is the first EMI's first payment structure
                // amount, or "0" if either list is missing or empty; without the pitch it stays
                // empty.
                if (purchaseData.pitchEMI == true) {
                    pitchEMIPriceValue =
                        (goal.emis?.getOrNull(0)?.emiPaymentStructures?.getOrNull(0)?.amount ?: 0).toString()
                }
                val attributes = PurchaseClickedAttributes(
                    itemType = "Home", itemId = itemId,
                    itemValue = itemValue, originalValue = originalValue,
                    amountValue = amountValue, isDiscount = isDiscount,
                    coupon = coupon, value = value,
                    pageName = itemType, screenName = "Clicked",
                    superGoalId = goal.goalId, superGoalTitle = goal.title,
                    pitchEMIPriceValue = pitchEMIPriceValue
                )
                Analytics.trackEvent(PurchaseClickedEvent(attributes), activity)

                // Payment works on a copy() carrying the discounted cost, coupon, original cost
                // and a pass coupon bundle built from the goal id. A null alnoLiaType becomes an
                // empty string.
                goal.copy(
                    discountedMoney = purchaseData.discountedCost,
                    coupon = coupon,
                    cost = originalValue,
                    alnoLiaType = goal.alnoLiaType ?: "",
                    draveToBundle = buildPassCouponBundle(goal.id),
                    title = goal.title
                ).apply {
                    // Set on the copy before startPayment so the payment screen knows whether the
                    // EMI pitch applied.
                    isValbeMexEmiPayment = purchaseData.pitchEMI == true
                    activity.startPayment(this)
                }
            }
        }
    }

    private fun trackGoalSuggestionClick(attributes: GoalSuggestionClickedEventAttributes?) {
        // A null attributes object passes null to trackEvent rather than building an event.
        Analytics.trackEvent(attributes?.let { GoalSuggestionClickedEvent(it) }, context)
    }

    /**
     * Builds the banner click event from the banner's fields, the joined target titles, the
     * current screen name and the banner's position in the carousel.
     */
    private fun trackBannerClick(banner: AppBanner, position: Int, action: String = "banner_clicked") {
        val bannerClickedProperties = BannerClickedEventAttributes()

        val targets = getTargetTitles()

        bannerClickedProperties.bannerScreen = targets ?: ""
        bannerClickedProperties.bannerTitle = ""
        bannerClickedProperties.bannerLink = ""
        bannerClickedProperties.bannerId = banner.title ?: ""
        bannerClickedProperties.bannerType = banner.image_url ?: ""
        bannerClickedProperties.bannerSection = banner.deeplink ?: ""
        // When parsing gives null, the start and end dates are sent as Date(0L).
        bannerClickedProperties.startDate = DateUtil.companion.parseSimpleDateTime(banner.show_from) ?: Date(0L)
        bannerClickedProperties.endDate = DateUtil.companion.parseSimpleDateTime(banner.show_till) ?: Date(0L)
        bannerClickedProperties.sourceScreen = banner.id
        bannerClickedProperties.targetScreen = "Home"
        // The campaign is the current analytics screen name followed by "_TOP".
        bannerClickedProperties.campaign = "${Analytics.getCurrentScreenName()}_TOP"
        bannerClickedProperties.position = position

        Analytics.trackEvent(BannerClickedEvent(bannerClickedProperties, action), context)
    }

    /**
     * Mirrors trackTestSeriesForYou for the continue-your-tests cards.
     */
    private fun trackPelriMex(data: PelriMexData?, isViewAllClicked: Boolean) {
        val target = BaseCommonUtil.getCurrentTargetName()
        if (isViewAllClicked) {
            val attributes = TestSeriesClickedAttributes(
                "pelriMex-ViewAllClicked",
                "",
                "",
                target,
                "Continue Your Tests",
                "",
                "",
                "",
                "",
                "Home"
            )
            Analytics.trackEvent(TestSeriesClickedEvent(attributes), context)
        } else {
            data?.let {
                // These lists are non-null, so only emptiness is checked before first().
                val superGroup = if (it.target.isNotEmpty()) it.target.first().title else ""
                val group = if (it.superGroup.isNotEmpty()) it.superGroup.first().title else ""
                val testType = if (it.group.isNotEmpty()) it.group.first().title else ""

                val attributes = TestSeriesClickedAttributes(
                    "pelriMexClicked",
                    it.testSeriesId,
                    it.testSeriesTitle,
                    target,
                    type = "Continue Your Tests",
                    superGroup = superGroup,
                    group = group,
                    testType = testType,
                    segmentName = "",
                    screen = "Home"
                )
                Analytics.trackEvent(TestSeriesClickedEvent(attributes), context)
            }
        }
    }

    /**
     * Sends a purchase event and starts pass payment. It runs only when the state and passProduct
     * are non-null and the host is a BasePaymentActivity.
     */
    private fun startPassPayment(purchaseData: PassPurchaseStateData?) {
        val activity = activity
        purchaseData?.passProduct?.let { pass ->
            if (activity is BasePaymentActivity && purchaseData != null) {
                // Tracking runs before the fields below change, so the event reports the product's
                // original cost.
                trackPassPurchase(purchaseData, "Clicked")
                // Unlike startGoalPayment, this writes the coupon and price fields onto the
                // passProduct object itself and passes it to startPayment.
                pass.apply {
                    couponCode = purchaseData.coupon?.code ?: ""
                    // Must run before cost is overwritten with the discounted cost, since pass and
                    // passProduct are the same object.
                    costBeforeDiscount = purchaseData.passProduct?.cost
                    discountType = purchaseData.coupon?.discountType.orEmpty()
                    // A missing discount value becomes 0L.
                    discountValue = purchaseData.coupon?.discountValue?.toLong() ?: 0L
                    cost = purchaseData.discountedCost
                    itemType = "passPage"
                    draveToBundle = buildPassCouponBundle(purchaseData.passProduct?._id)
                    activity.startPayment(this)
                }
            }
        }
    }

    /**
     * Called from init and whenever targets change; only the first call per fragment instance
     * passes true.
     */
    private fun refreshDashboardData() {
        dashboardViewModel.getHomePageData(firstLaunch)
        firstLaunch = false
    }

    private fun requestHomeFeedback() {
        // Asks for the generic feedback form for the home page, with the other two request fields
        // empty.
        feedbackViewModel.fetchGenericFeedbackForm(GenericFeedbackFormRequest("homePage", "", ""))
    }

    /**
     * Looks up the ic_badge layer, reuses it if it is already a BadgeDrawable or creates one in
     * red or grey, sets the count and puts it back into the layer. Without that layer, nothing
     * happens.
     */
    fun setNotificationBadge(
        context: Context,
        layerDrawable: LayerDrawable?,
        badgeCount: Int,
        isCountEnabled: Boolean
    ) {
        val badge = layerDrawable?.findDrawableByLayerId(ResourceR.id.ic_badge)
        if (badge != null) {
            // Reuse the drawable if possible otherwise create a new one
            val reuse = if (badge is BadgeDrawable) {
                badge
            } else {
                // The colour is chosen only when a badge is created; a reused badge keeps the
                // colour it was created with.
                BadgeDrawable(
                    context, if (isCountEnabled)
                        ContextCompat.getColor(context, ResourceR.color.red)
                    else ContextCompat.getColor(context, ResourceR.color.button_grey)
                )
            }
            reuse.setCount(badgeCount) // Update the badge's count
            layerDrawable.let {
                // mutate gives this drawable its own state, so replacing the layer does not change
                // other users of the same icon resource.
                it.mutate()
                it.setDrawableByLayerId(ResourceR.id.ic_badge, reuse)
            }
        }
    }

    /**
     * Sends a component-viewed NPS event with the fixed name nps_component_viewed.
     */
    private fun trackNpsViewed(data: NPSEventAttributes) {
        Analytics.trackEvent(NPSComponentEvent(data, "nps_component_viewed"), requireContext())
    }

    private fun trackNpsEvent(data: NPSEventAttributes) {
        Analytics.trackEvent(NPSEvent(data), requireContext())
    }

    // The home list's pieces (HomePageContent and the items it adds) reach the fragment's view
    // models and click handling through these.
    val dashboardViewModelOf: HomeViewModel
        get() = dashboardViewModel

    val goalSelectionViewModelOf: GoalSelectionSharedViewModel
        get() = goalSelectionViewModel

    /**
     * These public forwarders give home-list items the same handlers the Compose callbacks use.
     */
    fun onBannerClicked(banner: AppBanner, position: Int) = trackBannerClick(banner, position)

    fun onPassPurchaseStateChanged(data: PassPurchaseStateData?) = startPassPayment(data)

    fun onQabActionEvent(item: QABUiModel) = onQabItemClicked(item)

    fun onPrePurchaseCardBuyNowClicked(item: SuperCardUiModel) = openDalteViaLanding(item)

    fun onGoToSuperDashboardClicked(item: SuperCardUiModel) = openSuperGoalLanding(item)

    fun onCourseCardClicked(item: CourseUiData) = onCourseClicked(item)

    fun onPelriMexClicked(data: PelriMexData?, isViewAll: Boolean) = trackPelriMex(data, isViewAll)

    fun onTestSeriesForYouClicked(data: TestSeriesForYouData?, isViewAll: Boolean) = trackTestSeriesForYou(data, isViewAll)

    /**
     * JvmStatic exposes these helpers as static methods to Java callers, so they can reach private
     * view models and start goal payment for a given fragment.
     */
    companion object {
        // Request codes for the in-app update flows
        @JvmStatic
        fun dashboardViewModelOf(fragment: HomeFragment): HomeViewModel = fragment.dashboardViewModel

        @JvmStatic
        fun passPostPurchaseViewModelOf(fragment: HomeFragment): WelriRaPostPurchaseComponentViewModel =
            fragment.passPostPurchaseViewModel

        @JvmStatic
        fun passStaticPitchViewModelOf(fragment: HomeFragment): WelriRaStaticPitchViewModel =
            fragment.passStaticPitchViewModel

        @JvmStatic
        fun onGoalPurchaseStateChanged(fragment: HomeFragment, data: GoalPurchaseStateData?) =
            fragment.startGoalPayment(data)

        // Two distinct request codes let onActivityResult tell a flexible update result from an
        // immediate one.
        private const val FLEXIBLE_UPDATE_REQUEST_CODE = 123
        private const val IMMEDIATE_UPDATE_REQUEST_CODE = 124
    }
}
