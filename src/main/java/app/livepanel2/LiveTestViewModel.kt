/*
 * Runs a live tests panel screen. It loads lists of tests and quizzes from LiveTestRepo into
 * testsLiveData as Loading, Success or Error results. It also passes item taps, banner moves, and
 * scholarship, workshop and WhatsApp opt-in actions to their repos, then posts the outcomes to
 * LiveData that the screen observes. Most work runs as coroutines in viewModelScope, but live test
 * registration goes through RxJava, and those subscriptions are held in a CompositeDisposable that
 * is cleared in onCleared. scrollOffset is shared paging state: category and type selections reset
 * it to 0, each scroll load adds 10, and getLiveTestsData can resume from it.
 */
package app.livepanel2

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livepanel.LivePanelRepo
import app.api2.LivePanelHandler
import com.dornerio.tbapp.models.dashboard.LoopingPagerPosition
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.models.livePanel.model.LiveStatusConstants
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.WhatsappOptInRepo
import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class LiveTestViewModel(private val resources: Resources) : ViewModel(), LivePanelHandler,
    LivePanelActions {
    /**
     * Written only by setError, which posts the same failure to messageLiveData.
     */
    private val errorLiveData = MutableLiveData<RequestResult<Any>>()
    private val disposables = CompositeDisposable()
    private val liveTestRepo = LiveTestRepo(resources)
    private val livePanelRepo = LivePanelRepo(resources)
    val testsLiveData = MutableLiveData<RequestResult<Any>>()
    /**
     * Replaced after each successful getLiveTestsData call, once the tests themselves have loaded.
     */
    var categoryList: List<Any> = mutableListOf()
    private val workshopsRepo: WorkshopsRepo by lazy { WorkshopsRepo() }
    val messageLiveData = MutableLiveData<String?>(null)
    private val scholarshipsRepo: ScholarshipsRepo by lazy { ScholarshipsRepo() }
    val bannerPositionLiveData = MutableLiveData<LoopingPagerPosition>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Only this class can move the offset: it is reset by category and type clicks, raised by
     * loadScrolledItems and lowered again when a scroll load fails.
     */
    var scrollOffset = 0L
        private set
    val startLiveTestLiveData = MutableLiveData<LivePanelDataWrapper>()
    val checkLiveTestLiveData = MutableLiveData<LivePanelDataWrapper>()
    val viewResultLiveData = MutableLiveData<LivePanelDataWrapper>()
    val whatsappTextLiveData = MutableLiveData<WhatsappTextTriple?>(null)
    private val whatsappOptInRepo: WhatsappOptInRepo by lazy { WhatsappOptInRepo() }
    /**
     * Set back to "All" on a category click and set to the chosen type on allTestQuizClicked, in
     * both cases only after the load succeeds.
     */
    var selectedCategory: String = "All"
    private val emptyStateLiveData = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val filterLiveData = MutableLiveData<Boolean>()
    /**
     * Takes the category name passed to categoriesClicked, so it becomes null when the load comes
     * through loadCategory.
     */
    var sortOrder: String? = "Recommended"
    val scrollToTopLiveData = MutableLiveData<Boolean>()

    /**
     * Does nothing unless the current value is a Success. The entry at position must be a
     * TestSeriesSectionTest inside the list's bounds, or the cast or index fails.
     */
    private fun markItemRegistered(item: Any, position: Int) {
        val data = testsLiveData.value
        if (data is RequestResult.Success<*>) {
            // Editing a copy, then posting a new Success, leaves the list held by the previous
            // value untouched.
            val updatedItems = (data.data as MutableList<Any>).toMutableList()
            val currentItem = updatedItems[position]
            updatedItems[position] =
                (currentItem as TestSeriesSectionTest).copy(status = resources.getString(LiveStatusConstants.REGISTERED))

            testsLiveData.value = RequestResult.Success(updatedItems)
        }
    }

    /**
     * The fetch runs on the io scheduler, and results come back on the main thread because they
     * set LiveData values directly.
     */
    private fun registerLiveTest(item: LivePanelDataWrapper, position: Int) {
        // The repo is asked for a "renroVel" or "liveTest" item depending on the item type.
        val itemType = if (item.liveTest.isQuiz()) "renroVel" else "liveTest"
        disposables.add(livePanelRepo.fetchItemById(item.id, itemType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // callback after registration
                markItemRegistered(it, position)
            }, {
                setError(it)
            }))
    }

    /**
     * Wraps the banner, its index and the total count into one value for the looping pager.
     */
    fun setBannerPosition(appBannerData: AppBannerData, position: Int, size: Int) {
        bannerPositionLiveData.value = LoopingPagerPosition(appBannerData, position, size)
    }

    /**
     * Paging restarts from 0 for the new category. sortOrder and selectedCategory change only
     * after the repo call succeeds, so on failure they keep their old values.
     */
    override fun categoriesClicked(_id: String, duration: Int, categoryName: String?) {
        scrollOffset = 0L
        viewModelScope.launch {
            try {
                testsLiveData.value = RequestResult.Success(liveTestRepo.getSelectedCategoryTestsAndQuizzes(_id))
                sortOrder = categoryName
                selectedCategory = "All"
            } catch (throwable: Throwable) {
                testsLiveData.value = RequestResult.Error(throwable)
            }
        }
    }

    /**
     * Only REGISTER does network work. START, CHECK and VIEW_RESULT just hand the wrapper to the
     * screen, and any other status is ignored.
     */
    override fun handleLivePanelData(liveTest: LivePanelDataWrapper, position: Int) {
        if (liveTest.status == LiveStatusConstants.REGISTER) {
            registerLiveTest(liveTest, position)
        } else if (liveTest.status == LiveStatusConstants.START) {
            startLiveTestLiveData.value = liveTest
        } else if (liveTest.status == LiveStatusConstants.CHECK) {
            checkLiveTestLiveData.value = liveTest
        } else if (liveTest.status == LiveStatusConstants.VIEW_RESULT) {
            viewResultLiveData.value = liveTest
        }
    }

    fun loadCategory(categoryId: String) {
        // Shows a loading state first, because categoriesClicked posts nothing until the repo
        // returns.
        testsLiveData.value = RequestResult.Loading("loading")
        categoriesClicked(categoryId, 0, null)
    }

    fun getLiveTestsData(shypeIntentClicked: Boolean, fetchCurrentLive: Boolean) {
        // When resuming with scrollOffset at 30, the request uses 30. On a normal load, or when
        // scrollOffset is still 0, it uses 10.
        val offSet = if (shypeIntentClicked && scrollOffset > 0L) scrollOffset else 10L
        viewModelScope.launch {

            try {
                // When resuming, the Loading state is skipped so the list already on screen stays
                // visible.
                if (!shypeIntentClicked){
                    testsLiveData.value = RequestResult.Loading("")
                }

                val liveTests = liveTestRepo.getLiveTestData( shypeIntentClicked, offSet, fetchCurrentLive)
                // If either repo call throws, the whole load becomes an Error and categoryList
                // keeps its previous value.
                categoryList = liveTestRepo.getCategoryList()
                testsLiveData.value = RequestResult.Success(
                    liveTests
                )

            } catch (throwable: Throwable) {
                testsLiveData.value = RequestResult.Error(throwable)
            }
        }
    }

    override fun allTestQuizClicked(type: String, purchaseType: String) {
        scrollOffset = 0L
        viewModelScope.launch {
            try {
                testsLiveData.value = RequestResult.Success(liveTestRepo.getSelectedTypeTests(type, purchaseType))
                selectedCategory = type
            } catch (throwable: Throwable) {
                testsLiveData.value = RequestResult.Error(throwable)
            }
        }
    }

    /**
     * The offset goes up before the request, so the first scroll asks for 10. On failure it drops
     * back by 10, so the next scroll asks for the same page again.
     */
    fun loadScrolledItems() {
        scrollOffset += 10
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val itemList = liveTestRepo.getLiveTestsOnScroll(scrollOffset)
                loadingLiveData.value = false
                if (testsLiveData.value is RequestResult.Success<*>) {
                    val listData = (testsLiveData.value as RequestResult.Success<*>).data as MutableList<Any?>
                    listData.size
                    itemList.size
                }
                // The fetched page replaces the list in testsLiveData rather than being appended
                // to it. Scroll failures never reach testsLiveData, so the current list stays
                // shown.
                testsLiveData.value = RequestResult.Success(
                    itemList
                )
            } catch (throwable: Throwable) {
                loadingLiveData.value = false
                scrollOffset -= 10
            }
        }
    }

    /**
     * The success message is posted only when the repo call returns; a failure leaves
     * messageLiveData unchanged.
     */
    fun registerScholarship(scholarshipId: String) {
        viewModelScope.launch {
            try {
                scholarshipsRepo.registerUserForScholarships(scholarshipId)
                messageLiveData.value = "You have successfully registered for the Scholarship Test!"
            } catch (throwable: Throwable) {
            }
        }
    }

    /**
     * A null or unsuccessful result posts the generic failure message. A successful result whose
     * reminderFlag is false posts nothing.
     */
    fun registerWorkshop(masterClassId: String, lessonId: String, markerShip: Boolean) {
        viewModelScope.launch {
            val remindMeModel = workshopsRepo.registerUserForWorkshop(lessonId, masterClassId, markerShip)
            if (remindMeModel == null || !remindMeModel.success) {
                messageLiveData.value = "Something went wrong."
            } else if (remindMeModel.details.reminderFlag) {
                messageLiveData.value = "You have successfully registered for the Workshop!"
            }
        }
    }

    /**
     * The parameter shadows the categoryList field, which this method leaves unchanged.
     */
    fun applyExamFilter(categoryList: List<Any>) {
        viewModelScope.launch {
            try {
                val filteredList = liveTestRepo.applyExamFilter(categoryList)
                testsLiveData.value = RequestResult.Success(filteredList)

            } catch (throwable: Throwable) {
                testsLiveData.value = RequestResult.Error(throwable)
            }
        }
    }

    /**
     * The repo result is not observed, so the screen gets no confirmation of the update.
     */
    fun updateWhatsappOptIn(whatsappOptIn: Boolean) {
        viewModelScope.launch {
            whatsappOptInRepo.updateWhatsappOptIn(whatsappOptIn)
        }
    }

    /**
     * Only signals the screen to scroll to the top; no reload starts here.
     */
    override fun onRetry() {
        scrollToTopLiveData.value = true
    }

    /**
     * Signals the screen to refresh; the reload itself is left to whatever observes
     * refreshLiveData.
     */
    override fun onDismiss() {
        refreshLiveData.value = true
    }

    private fun setError(e: Throwable) {
        errorLiveData.value = RequestResult.Error(e)
        messageLiveData.value = "Something went wrong."
    }

    /**
     * Clearing disposables drops any RxJava registration still in flight, so its callbacks cannot
     * set LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
