/*
 * Loads lessons for a Paging library list, ten per request, from one category and type. Before
 * each list becomes a page, every lesson gets the response's current time and, when skillCourse is
 * set, the skill-course flag. Keys count items rather than pages. Network, HTTP and null-pointer
 * failures come back as error results instead of being thrown.
 */
package masterclass.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.MasterclassApi
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.constants.MasterclassConstants
import retrofit2.HttpException
import java.io.IOException

class MasterclassCommonPagingSource(
    private val service: MasterclassApi,
    private var startPage: Int,
    private var type: String,
    private val categoryId: String,
    private val skillCourse: Boolean
) : PagingSource<Int, Any>() {

    /**
     * Anchor position is an item index, which fits because the keys here are item offsets.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key means the first load, which starts at startPage.
        val nextPage: Int = params.key ?: startPage
        var prevKey: Int? = nextPage
        try {

            val response: LessonsModel = service.getAllLessons(
                categoryId,
                type,
                nextPage,
                categoryId == "",
                10,
                MasterclassConstants.getLessonsQuery(),
                skillCourse,
                "free"
            )
            val responseData: List<Any>?
            val nextKey: Int?
            if (response.success && !response.details.lessons.isNullOrEmpty()) {
                response.details.bindCurTimeInEachLesson(
                    curTime = response.curTime
                )
                responseData = response.details.lessons
                if (skillCourse) {
                    response.details.bindSkillCourseFlagInEachLesson(isSkillCourse = skillCourse)
                }
                // The next key is the start offset plus the lessons returned, so a load at key 20
                // that returns 10 lessons gives a next key of 30.
                val calculatedKey = nextPage + (responseData?.size ?: 0)
                nextKey = if (responseData.isNullOrEmpty() || nextPage == calculatedKey)
                    null
                else
                    calculatedKey
                // prevKey starts equal to nextPage, so this check always clears it and pages never
                // offer a previous key.
                if (prevKey == nextPage)
                    prevKey = null
            } else {
                nextKey = null
                responseData = null
            }
            // When the request failed or returned no lessons, responseData is null and the
            // not-null assertion throws, which the NullPointerException catch turns into an error
            // result.
            return LoadResult.Page(
                data = responseData!!,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        } catch (exception: NullPointerException) {
            return LoadResult.Error(exception)
        }
    }
}
