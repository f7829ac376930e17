/*
 * Loads the lessons of one series for a Paging library list, ten per request, with keys that are
 * item offsets. Each lesson gets the response's current time and, when skillCourse is set, the
 * skill-course flag before the list becomes a page. Any exception comes back as an error result.
 */
package masterclass.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.MasterclassApi
import com.dornerio.tbapp.constants.MasterclassConstants
import java.lang.Exception

class SeriesPagingSource(
    private val service: MasterclassApi,
    private val masterclassId: String,
    private var type: String,
    private var startPage: Int,
    private val skillCourse: Boolean
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        TODO("Not yet implemented")
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val nextPage: Int = params.key ?: startPage
        var prevKey: Int? = startPage
        return try {
            val response = service.getLessonsOfASeries(
                masterclassId,
                type,
                nextPage,
                10,
                MasterclassConstants.getLessonsQuery()
            )
            val responseData :List<Any>?
            val nextKey: Int?
            if (response.success && !response.details.lessons.isNullOrEmpty()) {
                response.details.lessons.forEach { lessons ->
                    lessons.curTime = response.curTime
                    if (skillCourse) {
                        lessons.isSkillCourse = skillCourse
                    }
                }

                // Keys advance by the number of lessons returned, so a load at key 0 that returns
                // 10 lessons gives a next key of 10.
                val calculatedKey = nextPage + (response.details?.lessons?.size?:0)
                responseData = response.details.lessons as MutableList<Any>
                nextKey = if (responseData.isNotEmpty())
                    if (nextPage == calculatedKey) null else calculatedKey
                else null
                // Only a load whose key equals startPage drops the previous key, and later pages
                // point back to startPage.
                if (prevKey == nextPage)
                    prevKey = null
            } else {
                nextKey = null
                responseData = null
            }
            // A failed or empty response leaves responseData null, so the assertion throws and the
            // catch below reports it as an error.
            LoadResult.Page(responseData!!, prevKey = prevKey, nextKey = nextKey)

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
