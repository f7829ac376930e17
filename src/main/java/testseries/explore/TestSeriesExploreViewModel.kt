/*
 * Backs the test-series explore screen. It loads the dashboard list from the repository into
 * exploreState, and it serves as the click and state callback for the screen's adapters, which the
 * many listener interfaces allow. Callbacks either write LiveData or single-shot events that the
 * screen observes, or send an analytics event through trackExploreEvent. Coroutines run in
 * viewModelScope, while live-test registration uses an Rx subscription held in disposables until
 * onCleared. Registration results edit the list currently held in exploreState, so a successful
 * fetch must come before any registration completes.
 */
package testseries.explore

import app.analytics.events.GlobalTestSeriesExploreEvent
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.testseries.adapters.ExploreCategoriesClickListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalTestSeriesExploreActivityEventAttributes
import com.dornerio.tbapp.models.dashboard.LoopingPagerPosition
import com.dornerio.tbapp.models.dashboard.qab.QABDetails
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelWrapper
import com.dornerio.tbapp.models.livePanel.model.LiveStatusConstants
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem
import com.dornerio.tbapp.models.notification.NotificationCountResponse
import com.dornerio.tbapp.models.nps.NPSStartParams
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryData
import com.dornerio.tbapp.models.testSeriesSections.TestDashboardData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import com.dornerio.tbapp.repos.ExploreTestSeriesRepo
import coupons.CouponCallback
import app.common.OneShotEvent
import explorecards.ExploreCardListener
import exploresections.ExploreSectionListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import app.api2.LivePanelHandler
import livetests.LiveTestActionListener
import app.analytics2.NPSEventAttributes
import nps.callback.NpsDashboardCallback
import norreren.NorreRenClickListener
import listeners.TalneVikClickListener
import testseries.viewholder.SuperGroupClickListener

class TestSeriesExploreViewModel(private val repo: ExploreTestSeriesRepo) :
    ViewModel(),
    LivePanelHandler,
    CouponCallback,
    NpsDashboardCallback,
    LiveTestActionListener,
    ExploreCardListener,
    ExploreCategoriesClickListener,
    SuperGroupClickListener,
    ExploreSectionListener, NorreRenClickListener, TalneVikClickListener {


    /**
     * Holds Loading, Success or Error. When it holds Success, updateLivePanelRegistration expects
     * the data to be a MutableList of explore items.
     */
    val exploreState = MutableLiveData<RequestResult<Any>>()

    val registrationState = MutableLiveData<RequestResult<Any>>()
    val gameCampaignState = MutableLiveData<GameCampaign?>(null)

    /**
     * Set only by fetchExploreTestSeries. clearExploreHistory re-posts this snapshot, which
     * replaces any list posted later by a target filter or a live-test registration.
     */
    var exploreList: List<Any> = mutableListOf()

    val notificationState = MutableLiveData<RequestResult<Any>>()

    val liveTestStartState = MutableLiveData<LivePanelDataWrapper>()
    val liveTestCheckState = MutableLiveData<LivePanelDataWrapper>()
    val liveTestViewResultState = MutableLiveData<LivePanelDataWrapper>()

    /**
     * The payload is a bare Any(), so observers react only to the event arriving and not to its
     * content.
     */
    val passEvent = SingleLiveEvent<Any>()
    val couponEvent = SingleLiveEvent<Any>()
    val categoryState = MutableLiveData<TestCategoryData>()

    val npsStartEvent = SingleLiveEvent<NPSStartParams>()

    /**
     * The private backing field is exposed through a getter of the same mutable type. The
     * OneShotEvent wrapper is there so the analytics attributes are consumed once per post.
     */
    private val npsStartState = MutableLiveData<OneShotEvent<NPSEventAttributes>>()
    val npsStartStateView: MutableLiveData<OneShotEvent<NPSEventAttributes>>
        get() = npsStartState

    private val npsDashboardState = MutableLiveData<OneShotEvent<NPSEventAttributes>>()
    /**
     * Set on the first dashboard state and never reset in this class. Later
     * onDashboardStateChanged calls do nothing unless a caller clears it.
     */
    var dashboardSeen = false
    val npsDashboardStateView: MutableLiveData<OneShotEvent<NPSEventAttributes>>
        get() = npsDashboardState

    private val bannerPosition = MutableLiveData<LoopingPagerPosition>()
    val qabDetails = MutableLiveData<QABDetails>()
    private val passPitchFlag = MutableLiveData<Boolean>(false)
    val targetId = MutableLiveData<String>()
    val superGroupState = MutableLiveData<StateSupergroup.SuperGroup?>(null)
    val loadingFlag = MutableLiveData<Boolean>(false)
    val passFlag = MutableLiveData<Boolean>(false)
    val welriRaId = MutableLiveData<String>()
    val bookId = MutableLiveData<String?>(null)
    val renewFlag = MutableLiveData<Boolean?>(null)

    /**
     * The repository is created on first use, so screens that never register for a workshop never
     * construct it.
     */
    private val workshopsRepoLazy: Lazy<WorkshopsRepo> = lazy { WorkshopsRepo() }
    private val workshopsRepo: WorkshopsRepo get() = workshopsRepoLazy.value

    val scholarshipMessage = MutableLiveData<String?>(null)

    private val disposables = CompositeDisposable()

    private val scholarshipsRepoLazy: Lazy<ScholarshipsRepo> = lazy { ScholarshipsRepo() }
    private val scholarshipsRepo: ScholarshipsRepo
        get() = scholarshipsRepoLazy.value

    /**
     * Reports "Paid" when the repository says the network is available and "Free" otherwise.
     * trackExploreEvent sends this value as the analytics user type.
     */
    val userType: String get() = if (repo.isNetworkAvailable) "Paid" else "Free"

    override fun onDashboardStateChanged(state: NPSDashboardUIState) {
        // The flag is set before the coroutine is launched, so a second state arriving before the
        // launch runs still cannot start a second report.
        if (dashboardSeen) return
        dashboardSeen = true
        viewModelScope.launch {
            try {
                // The analytics state is posted before postSeen, so it is still emitted if
                // postSeen throws. A failure is only printed and does not reach any LiveData.
                postNpsDashboardEvent(state)
                repo.postSeen(state.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun handleLivePanelData(liveTest: LivePanelDataWrapper, index: Int) {
        // Only REGISTER triggers network work. START, CHECK and VIEW_RESULT each go to their own
        // LiveData, and any other status, such as REGISTERED, is ignored.
        when (liveTest.status) {
            LiveStatusConstants.REGISTER -> {
                registerLiveTest(liveTest, index)
            }
            LiveStatusConstants.START -> {
                liveTestStartState.value = liveTest
            }
            LiveStatusConstants.CHECK -> {
                liveTestCheckState.value = liveTest
            }
            LiveStatusConstants.VIEW_RESULT -> {
                liveTestViewResultState.value = liveTest
            }
        }
    }

    fun setBannerPosition(
        appBannerData: AppBannerData,
        pageIndex: Int,
        pageCount: Int
    ) {
        // Wraps the banner and its page index and count into one value for bannerPosition.
        val position = LoopingPagerPosition(appBannerData, pageIndex, pageCount)
        bannerPosition.value = position
    }

    fun registerScholarship(scholarshipId: String) {
        viewModelScope.launch {
            scholarshipsRepo.registerUserForScholarships(scholarshipId)
            // The message is set once the suspend call returns. Its return value is not inspected.
            scholarshipMessage.value = "You have successfully registered for the Scholarship Test!"
        }
    }

    fun registerWorkshop(masterClassId: String, lessonId: String, reminderFlag: Boolean) {
        viewModelScope.launch {
            val response = workshopsRepo.registerUserForWorkshop(lessonId, masterClassId, reminderFlag)
            // An unsuccessful or null response gives the error message. A success only changes the
            // message when details.reminderFlag is true, so a success with the flag false leaves
            // scholarshipMessage as it was.
            when {
                (response == null || !response.success) -> scholarshipMessage.value = "Something went wrong."
                (response.details.reminderFlag) -> scholarshipMessage.value = "You have successfully registered for the Workshop!"
            }
        }
    }
    fun fetchNotificationCount() {
        // Loading is posted synchronously, before the coroutine starts, so observers see it at
        // once.
        notificationState.value = RequestResult.Loading(Any())
        viewModelScope.launch {
            val requestResult = try {
                val response = repo.getNotificationCount() as NotificationCountResponse?
                if (response?.success == true) {
                    RequestResult.Success(response)
                } else {
                    RequestResult.Error(Exception())
                }
            } catch (e: Exception) {
                RequestResult.Error(e)
            }
            notificationState.value = requestResult
        }

    }

    fun fetchExploreTestSeries() {
        // Here the Loading payload is an empty string, whereas fetchNotificationCount uses Any().
        exploreState.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                // If the result is not a TestDashboardData, the cast throws, and the catch below
                // turns that into an Error state.
                val response = repo.getExploreTestSeriesData() as TestDashboardData
                // The snapshot is stored before posting, so observers reacting to Success can
                // already rely on exploreList.
                exploreList = response.list
                postExploreSuccess(response.list)
                // NPS params and campaign state are only written when present. A response without
                // them keeps the earlier values.
                response.npsStartParams?.let {
                    npsStartEvent.value = it
                }
                response.cgPassState?.let {
                    gameCampaignState.value = it
                }
            } catch (e: Exception) {
                postExploreError(e)
            }
        }
    }

    override fun onSeeAllClick() {
        // Only ever set to true here. Resetting it is left to whoever observes it.
        loadingFlag.value = true
    }

    override fun onQabItemClicked(qabItem: QABDetails) {
        qabDetails.value = qabItem
    }

    override fun onForYouClicked(context: Context) {
        trackExploreEvent(context, "TestSeriesForYouClicked")
    }

    override fun onCouponViewClicked(view: View, coupon: TestPassCouponItem) {
        couponEvent.value = Any()
    }

    override fun onAllIndiaRankViewAllClicked(context: Context) {
        trackExploreEvent(context, "CheckYourAllIndiaRankViewAllClicked")
    }

    override fun onPassFlagSet() {
        passFlag.value = true
    }

    override fun onWelriRaIdChanged(welriRaId: String) {
        this.welriRaId.value = welriRaId
    }

    override fun onRenewFlagSet() {
        renewFlag.value = true
    }

    // The pass pitch card's button asks for the pass, as the coupon card's pass flag does.
    override fun onTalneVikClicked() = onPassFlagSet()

    override fun onCouponClicked(view: View, coupon: TestPassCouponItem) {
        passEvent.value = Any()
    }

    override fun onSuggestedViewAll(context: Context) {
        trackExploreEvent(context, "SuggestedTestSeriesViewAll")
    }

    override fun onEnrolledViewAll(context: Context) {
        trackExploreEvent(context, "EnrolledTestSeriesViewAll")
    }

    override fun onExamClicked(context: Context, examName: String) {
        // The exam name is prefixed to the category, so "Banking" is tracked as
        // "Banking~ExamClicked".
        trackExploreEvent(context, "$examName~ExamClicked")
    }

    override fun onBookClick(bookId: String) {
        this.bookId.value = bookId
    }

    override fun onAllIndiaRankTestClicked(context: Context) {
        trackExploreEvent(context, "CheckYourAllIndiaRankTestClicked")
    }

    /**
     * Quiz-type live tests are registered under the "renroVel" sub-domain and all others under
     * "liveTest". The network call runs on the io scheduler and results are delivered on the main
     * thread, since both callbacks set LiveData values directly.
     */
    fun registerLiveTest(liveTest: LivePanelDataWrapper, index: Int) {
        val subDomain = if (liveTest.liveTest.isQuiz()) "renroVel" else "liveTest"
        disposables.add(repo.fetchById(liveTest.id, subDomain)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The panel list is updated first, so the new list is already in exploreState
                    // when registrationState reports success.
                    updateLivePanelRegistration(it, index)
                    registrationState.value = RequestResult.Success(liveTest)
                }, {
                    postRegistrationFailure(it)
                }
            ))
    }

    fun clearExploreHistory() {
        // The current snapshot goes to the repository first, then the same list is posted again as
        // the explore state.
        repo.submitFeedback(exploreList)
        postExploreSuccess(exploreList)
    }

    /**
     * The first argument is not read. Preconditions: exploreState holds Success, its data is a
     * MutableList, and the list contains at least one LivePanelWrapper; otherwise the cast or
     * first() throws.
     */
    fun updateLivePanelRegistration(it: Any?, index: Int) {
        // Works on a copy of the current explore items, which is then posted as the new state
        val data = ((exploreState.value as RequestResult.Success<Any?>).data as MutableList<Any>).toMutableList()

        // Only the first LivePanelWrapper is edited. Its data-class copy compares equal to the
        // original, which is what lets indexOf find the original's position later.
        val snapShotLiveTest = data.filterIsInstance<LivePanelWrapper>().first().copy()

        // Every entry is rebuilt from its fields, so the posted list shares no entry objects with
        // the old one.
        val updatedLiveTest = snapShotLiveTest.livePanelList.map {
            LivePanelDataWrapper(
                it.id, it.title, it.startTime, it.endTime, it.currentTIme, it.availableTill,
                it.courseID, it.liveTest, it.type, it.status
            )
        }.toMutableList().let { liveList ->
            liveList[index] = liveList[index].copy(status = LiveStatusConstants.REGISTERED)
            LivePanelWrapper(liveList)
        }

        data[data.indexOf(snapShotLiveTest)] = updatedLiveTest
        // A fresh list instance is posted, so observers comparing by reference see a change.
        postExploreSuccess(data)
    }

    fun postRegistrationFailure(it: Throwable) {
        registrationState.value = RequestResult.Error(it)
    }

    override fun onTargetClicked(targetId: String, targetTitle: String) {
        // The target id is published at once. The filtered list replaces the explore state only
        // when the repository returns non-null.
        this.targetId.value = targetId
        viewModelScope.launch {
            repo.selectExamFilter(targetId)?.let {
                postExploreSuccess(it)
            }
        }
    }

    override fun setCategoryData(categoryData: TestCategoryData) {
        categoryState.value = categoryData
    }

    override fun onSuperGroupClicked(stateSuperGroup: StateSupergroup.SuperGroup) {
        superGroupState.value = stateSuperGroup
    }

    override fun onStartRequested(startParams: NPSStartParams) {
        // This runs synchronously, before the coroutine, so the re-posted snapshot and the
        // feedback submission precede both NPS events.
        clearExploreHistory()
        viewModelScope.launch {
            // postValue is used here while postNpsStartEvent sets value directly. Both writes
            // happen from the coroutine.
            npsStartEvent.postValue(startParams)
            postNpsStartEvent(startParams)
        }
    }

    fun postNpsStartEvent(params: NPSStartParams) {
        // Start and dashboard events share this shape: the literal "component", the NPS type, two
        // empty attributes, and the journey.
        val attributes = NPSEventAttributes(
            "component",
            params.npsType,
            null,
            null,
            params.journey
        )
        npsStartState.value = OneShotEvent(attributes)
    }

    fun postNpsDashboardEvent(state: NPSDashboardUIState) {
        val attributes = NPSEventAttributes(
            "component",
            state.type,
            null,
            null,
            state.journey?.toInt() ?: -1
        )
        npsDashboardState.value = OneShotEvent(attributes)
    }

    override fun onRenewPassItemClicked(context: Context) {
        trackExploreEvent(context, "RenewPassItemClicked")
    }

    override fun onEnrolledTestSeriesClicked(context: Context) {
        trackExploreEvent(context, "EnrolledTestSeriesClicked")
    }

    override fun onSuggestedTestSeriesClicked(context: Context) {
        trackExploreEvent(context, "SuggestedTestSeriesClicked")
    }

    override fun onPassPitchClicked(context: Context) {
        trackExploreEvent(context, "PassPitchItemClicked")
    }

    // A test pass card on the explore screen is its pass pitch.
    override fun onCardClicked(context: Context) = onPassPitchClicked(context)

    override fun onBannerClicked(context: Context) {
        trackExploreEvent(context, "BannerClicked")
    }


    fun trackExploreEvent(context: Context, category: String) {
        val attribute = GlobalTestSeriesExploreActivityEventAttributes(
            label = if (RemoteConfigManager2.getInstance()
                    .shouldShowTargetBasedDashboardRevampUi()
            ) "B" else "A"
        )
        attribute.category = category
        attribute.screen = "TestSeriesGlobal"
        attribute.userType = userType
        Analytics.trackEvent(GlobalTestSeriesExploreEvent(attribute), context)
    }

    fun postExploreSuccess(obj: Any) {
        // Replaces the whole state through value, so callers must be on the main thread. The
        // coroutines in viewModelScope and the Rx callbacks observed on the main thread both are.
        exploreState.value = RequestResult.Success(obj)
    }

    fun postExploreError(e: Throwable) {
        // The list in exploreList is kept, so clearExploreHistory can still re-post it after an
        // error.
        exploreState.value = RequestResult.Error(e)
    }

    val pdfUrl = MutableLiveData<String>()

    fun setPdfUrl(pdfUrl: String) {
        // Stores the URL for the screen to observe.
        this.pdfUrl.value = pdfUrl
    }

    override fun onCleared() {
        // Pending registration subscriptions are dropped, so their callbacks cannot write LiveData
        // after the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
