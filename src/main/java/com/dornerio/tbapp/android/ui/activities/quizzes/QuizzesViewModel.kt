/*
 * Holds the quizzes screen's state as LiveData and does its loading. getQuizzesData works out a
 * paging offset, then posts Loading, Success or Error to quizzesResult around a coroutine fetch
 * from QuizzesRepo. handleLivePanelData routes a tapped live test by its status. REGISTER goes to
 * the repo through RxJava and, on success, rewrites the cached response so that entry reads
 * REGISTERED; the other handled statuses are passed to their own LiveData for the view. Target
 * chips are loaded and switched through a lazily built UserPreparationTargetsRepo, and the Rx
 * subscriptions live in a CompositeDisposable that onCleared clears.
 */
package com.dornerio.tbapp.android.ui.activities.quizzes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.LivePanelHandler
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelWrapper
import com.dornerio.tbapp.models.livePanel.model.LiveStatusConstants
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.UserPreparationTargetsRepo
import filter.api.ResettableCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

class QuizzesViewModel : ViewModel(), LivePanelHandler, ResettableCallback{
    val quizzesResult = MutableLiveData<RequestResult<Any>>()
    val repo = QuizzesRepo()
    /**
     * This is the offset of the first item requested, not a page number, and it grows by pageSize
     * on each load-more.
     */
    var pageIndex = 0
    /**
     * The repo is built only on the first targets call.
     */
    private val targetsRepoLazy = lazy { UserPreparationTargetsRepo() }
    private val targetsRepo: UserPreparationTargetsRepo
        get() {
            return targetsRepoLazy.value
        }

    var pageSize = 10
    val startLiveData = MutableLiveData<LivePanelDataWrapper>()
    val checkLiveData = MutableLiveData<LivePanelDataWrapper>()
    val viewResultLiveData = MutableLiveData<LivePanelDataWrapper>()
    override fun handleLivePanelData(liveTest: LivePanelDataWrapper, position: Int) {
        when (liveTest.status) {
            LiveStatusConstants.REGISTER -> registerLiveTest(liveTest, position);
            LiveStatusConstants.START -> startLiveData.value = liveTest
            LiveStatusConstants.CHECK -> checkLiveData.value = liveTest
            LiveStatusConstants.VIEW_RESULT -> viewResultLiveData.value = liveTest
            else -> {}
        }
    }

    /**
     * Returns the first chip marked selected, else the first chip, else null when there are no
     * chips.
     */
    private fun getSelectedTarget(): TargetChipUIData? {
        return targetChips?.value?.firstOrNull {
            it.isSelected
        } ?: targetChips?.value?.getOrNull(0)
    }
    private val disposables = CompositeDisposable()

    private fun registerLiveTest(liveTest: LivePanelDataWrapper, position: Int){
        // The fetch runs on the IO scheduler and results come back on the main thread, where
        // setting LiveData.value is allowed.
        disposables.add(repo.fetchLiveStatus(
            liveTest.id,
            liveTest.liveTest.isQuiz()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    updateLivePanelList(result, position)
                    // This carries the tapped wrapper as it was given, not the REGISTERED copy.
                    requestResult.value = RequestResult.Success(liveTest)
                },
                { error ->
                    postError(error)
                }
            ))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun updateLivePanelList(result: Any, position: Int) {
        val updatedList = ArrayList<LivePanelDataWrapper>()
        val oldList = ArrayList<Any>()
        // Works on the cached response; the !! throws if no quizzes response has been stored yet.
        val response = repo.quizzesDataResponse!!
        response.itemList.forEach{
            oldList.add(it)
        }
        val oldLivePanelData = ArrayList<LivePanelWrapper>()
        oldList.forEach {
            if(it is LivePanelWrapper){
                oldLivePanelData.add(it)
            }
        }
        // Only the first LivePanelWrapper in the list is updated, and first() throws if there is
        // none.
        val quizzesList = oldLivePanelData.first().copy()

        // Every entry is rebuilt into a new list, so the entry at position can be replaced without
        // touching the cached wrapper's list.
        quizzesList.livePanelList.forEach {
            val livePanelDataWrapper = LivePanelDataWrapper(
                it.id,
                it.title,
                it.startTime,
                it.endTime,
                it.currentTIme,
                it.availableTill,
                courseID = it.courseID,
                liveTest = it.liveTest,
                type = it.type,
                status = it.status,
                isAnalysisGenerated = it.isAnalysisGenerated,
                analysisAfter = it.analysisAfter
            )
            updatedList.add(livePanelDataWrapper)
        }

        // position indexes livePanelList; for example, position 2 marks the third live test as
        // REGISTERED.
        val updatedLivePanelData = updatedList[position].copy(
            status = LiveStatusConstants.REGISTERED
        )
        updatedList[position] = updatedLivePanelData
        val updatedLivePanelWrapper = LivePanelWrapper(updatedList)
        // indexOf finds the original entry only if the copy compares equal to it. The new wrapper
        // then takes that slot in oldList.
        oldList[oldList.indexOf(quizzesList as Any)] = updatedLivePanelWrapper
        quizzesResult.value = RequestResult.Success(oldList)
        val quizzesData = repo.quizzesDataResponse!!
        quizzesData.itemList = oldList // Store the updated list back in the repo's data.
    }

    private fun postError(error: Throwable) {
        requestResult.value = RequestResult.Error(error)
    }

    val targetChips = MutableLiveData<List<TargetChipUIData>>()

    fun changeOptedTarget(targetChip: TargetChipUIData) {
        viewModelScope.launch {
            val list = targetChips.value?.map {
                it.copy(isSelected = it.targetId == targetChip.targetId)
            }?.toMutableList() ?: mutableListOf()
            try {
                // A failed post is swallowed, and the chips still switch locally.
                targetsRepo.postCurrentSelectedTarget(targetChip.targetId)
            } catch (ex: Exception) {
            }
            targetChips.value = list
        }

    }

    fun getOptedTargetsList() {
        viewModelScope.launch {
            try {
                val list = targetsRepo.getTargetsData()
                targetChips.value = list
            } catch (ex: Exception) {
                // ignore
            }
        }
    }

    fun getQuizzesData(
        filterMap: Map<String, List<String>>?,
        shouldResetPagination: Boolean,
        isPaging: Boolean,
        isRefresh: Boolean,
        isLiveOnly: Boolean,
        examName: String,
        parentType: String
    ) {
        viewModelScope.launch {
            try {
                // Load-more keeps the current list on screen instead of showing Loading.
                if (!isPaging) {
                    quizzesResult.value = RequestResult.Loading("")
                }

                // Resets to the first page of 10 only when filters are given and a reset is
                // requested. Otherwise, load-more without refresh advances by one page through
                // offsets 0, 10, 20. A refresh keeps the current offset and reloads that page. A
                // plain load without filters also keeps the offset.
                if (filterMap != null && shouldResetPagination) {
                    pageIndex = 0
                    pageSize = 10
                } else if (isPaging && !isRefresh) {
                    pageIndex += pageSize
                }

                val data =
                    repo.fetchQuizzesResponse(
                        filterMap,
                        pageIndex,
                        pageSize,
                        shouldResetPagination,
                        isRefresh,
                        isLiveOnly,
                        examName,
                        parentType
                    )
                quizzesResult.postValue(RequestResult.Success(data))
            } catch (err: Throwable) {
                quizzesResult.value = RequestResult.Error(err)
            }
        }

    }

    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Only flags loadingLiveData; pageIndex and pageSize are left as they are.
     */
    override fun reset() {
        loadingLiveData.value = true
    }

    var requestResult = MutableLiveData<RequestResult<Any>>()



    /**
     * Falls back to an empty string when no chip exists.
     */
    fun getSelectedTargetId(): String {
        val selectedTarget = getSelectedTarget()
        return selectedTarget?.targetId ?: ""
    }

    fun getSelectedTargetTitle(): String {
        val selectedTarget = getSelectedTarget()
        return selectedTarget?.targetTitle ?: ""
    }

    fun hasQuizzes(): Boolean {
        return repo.filtersApplied
    }

    /**
     * The fragment's name for a page load, with its argument names: a first load (reload), the
     * next page (isLoadMore), the reload on resume (isRefreshing), and the current-affairs list.
     */
    fun fetchQuizzes(
        searchCriteria: Map<String, List<String>>?,
        reload: Boolean,
        isLoadMore: Boolean,
        isRefreshing: Boolean,
        isCurrentAffairs: Boolean,
        examName: String,
        parentType: String
    ) = getQuizzesData(searchCriteria, reload, isLoadMore, isRefreshing, isCurrentAffairs, examName, parentType)
}
