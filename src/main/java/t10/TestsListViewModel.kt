package t10

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dornerio.tbapp.network.RequestResult
import testcategory.paging.TestsByCategoryDataSource
import java.io.IOException

/**
 * The test series of one category, paged by TestsByCategoryDataSource. results carries each page
 * load's Loading, Success or Error; retry repeats a failed load and refresh starts again from the
 * first page.
 */
class TestsListViewModel(private val categoryId: String, private val resources: Resources) : ViewModel() {

    private val dataSource = MutableLiveData<TestsByCategoryDataSource>()

    private val dataSourceFactory = object : DataSource.Factory<Long, Any>() {
        override fun create(): DataSource<Long, Any> =
            TestsByCategoryDataSource(categoryId, viewModelScope, resources).also { dataSource.postValue(it) }
    }

    val pages: LiveData<PagedList<Any>> = LivePagedListBuilder(dataSourceFactory, PAGE_SIZE).build()

    val results: LiveData<RequestResult<Any>> = dataSource.switchMap { it.resultLiveData }

    /** False when the last load failed for want of a connection (no answer from the server). */
    fun isNetworkAvailable(): Boolean = (results.value as? RequestResult.Error)?.throwable !is IOException

    fun retry() {
        dataSource.value?.retry()
    }

    fun refresh() {
        dataSource.value?.invalidate()
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
