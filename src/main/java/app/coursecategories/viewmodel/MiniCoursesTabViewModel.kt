/*
 * Keeps the mini-courses tab's rows in one shared list and publishes them through a single
 * LiveData as loading, success or error. fetchMiniCourses fills items from the repository. A
 * category click stores categoryId and calls loadPrograms, which first swaps the programs of the
 * last ProgramCardContainer for a loading row and then for the fetched programs. showAllPrograms
 * expands that same container in place at its view-more entry. Each update writes into items and
 * republishes the whole list, so these calls rely on fetchMiniCourses having put a
 * ProgramCardContainer in items first.
 */
package app.coursecategories.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvolia.dashboard.MiniCoursesTabRepo
import app.calvedex.ui.CategoryItemListener
import com.dornerio.tbapp.models.common.loading.ListLoadingState
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.calveDex.ProgramCardContainer
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem
import com.dornerio.tbapp.models.testbookSelect.SkillDashboardData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MiniCoursesTabViewModel(val testBookSelectRepo: TestBookSelectRepo, val miniCoursesTabRepo: MiniCoursesTabRepo) :
    ViewModel(),
    CategoryItemListener {
    /**
     * Loading carries a bare Any, while Success carries the items list itself, so observers get
     * the same list object that later calls change.
     */
    val result = MutableLiveData<RequestResult<Any>>()
    /**
     * Read by loadPrograms both for the request and to spot responses that arrive after the user
     * picked another category.
     */
    var categoryId = ""
    var items : MutableList<Any> = mutableListOf()
    fun fetchMiniCourses() {
        // postValue works from any thread. The launched block runs on viewModelScope's main
        // dispatcher, so it sets value directly.
        result.postValue(RequestResult.Loading(Any()))
        viewModelScope.launch {
            try {
                miniCoursesTabRepo.setTestBookSelectRepo(testBookSelectRepo)
                // A response of another type throws ClassCastException here, which the catch turns
                // into an Error result.
                val result = miniCoursesTabRepo.getMiniCoursesTabData() as SkillDashboardData
                items = result.list
                this@MiniCoursesTabViewModel.result.value = RequestResult.Success(items)
            } catch (e: Exception) {
                this@MiniCoursesTabViewModel.result.value = RequestResult.Error(e)
            }
        }
    }
    /**
     * Puts a single ListLoadingState row into the programs of the last ProgramCardContainer, so
     * the card shows progress while loadPrograms waits.
     */
    private fun showLoading() {
        val pos:Int = items.indexOfLast { it is ProgramCardContainer }
        val container = items[pos]
        if (container is ProgramCardContainer) {
            container.programs = listOf(ListLoadingState())
        }
        this.items[pos] = container
        result.value = RequestResult.Success(this.items)

    }

    fun loadPrograms(
        item: CategoryItem,
        offset: Long = 0,
        batchSize: Int = 1000
    ) {
        // Snapshot of the selected category, taken before the coroutine starts, for the staleness
        // check after the request.
        val requestedCategoryId = categoryId
        viewModelScope.launch {
            try {

                this@MiniCoursesTabViewModel.showLoading()
                val result =
                    testBookSelectRepo.getProgramsByCategory(
                        categoryId, offset, batchSize, true, "MiniCourses", "org.calvedex.app"
                    ) as ProgramCardContainer
                // The index is looked up again after the suspending call, because items may have
                // been replaced while it was running.
                // The loading row stays on screen for at least 500 ms before the programs replace
                // it.
                delay(500)
                // If the user clicks category A and then B, A's response arrives after categoryId
                // is B. It is dropped here, so items keeps B's loading row.
                if (requestedCategoryId != this@MiniCoursesTabViewModel.categoryId) return@launch
                val index = this@MiniCoursesTabViewModel.items.indexOfLast { it is ProgramCardContainer }
                this@MiniCoursesTabViewModel.items[index] = result
                this@MiniCoursesTabViewModel.result.value =
                    RequestResult.Success(this@MiniCoursesTabViewModel.items)
            } catch (exception: Exception) {
                // The loading row is left in place on failure, and only the Error result is
                // published.
                exception.printStackTrace()
                this@MiniCoursesTabViewModel.result.value = RequestResult.Error(exception)
            }
        }
    }

    /**
     * categoryId is set before the call because loadPrograms reads the property rather than the
     * item.
     */
    override fun onCategoryClick(item: CategoryItem, position: Int, viewType: String) {
        categoryId = item.id
        loadPrograms(
            item,
            0,
            1000
        )
    }

    fun showAllPrograms() {
        val index = this@MiniCoursesTabViewModel.items.indexOfLast { it is ProgramCardContainer }
        val container = items.get(index)
        if (container is ProgramCardContainer) {
            // takeIf turns the -1 from indexOfFirst into null, so nothing is inserted or published
            // when the container has no view-more entry.
            val viewMoreIndex = container.programs?.indexOfFirst {
                it is ViewMoreModel
            }?.takeIf { it >= 0 }
            val programs = mutableListOf<Any>()
            testBookSelectRepo.fillAllPrograms(programs)
            // With fetched programs [P1, P2, P3] and view-more at index 4, P1 overwrites index 4,
            // and P2 and P3 go in at 5 and 6.
            if (viewMoreIndex != null) {
                // The first program takes the place of the view-more item, the rest follow it
                programs.forEachIndexed { position, program ->
                    if (position == 0) {
                        container.programs?.set(viewMoreIndex, program)
                    } else {
                        container.programs?.add(viewMoreIndex + position, program)
                    }
                }
                this@MiniCoursesTabViewModel.items[index] = container
                result.postValue(
                    RequestResult.Success(this@MiniCoursesTabViewModel.items))
            }
        }
    }

}
