/*
 * Wraps a Retrofit ProductsApi service built by BaseRepo. It exposes pass and course-module
 * fetches as suspend calls and course products as an RxJava Observable. getProductDetails brings
 * the Rx call into coroutines by blocking on it inside ioDispatcher.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.model.course.CourseResponse
import io.reactivex.Observable
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ProductsRepo : BaseRepo() {
    private val api = getRetrofit().create(ProductsApi::class.java)
    suspend fun fetchTestPasses(): EventGsonTBPasses {
        return api.getTestPasses()
    }
    suspend fun fetchCourseModules(courseId: String, subjectId: String): CourseModuleResponse{
        return api.getCourseModules(courseId, subjectId)
    }

    fun getCourseResponse(testSeriesId: String): Observable<CourseResponse> {
        val productJson = getProductJson()
        return api.getCourseProduct(testSeriesId, productJson)
    }

    suspend fun getProductDetails(productId: String) : CourseResponse{
        // blockingFirst blocks its thread, hence the IO dispatcher. The async block is awaited at
        // once, so it runs like a direct call and its exception surfaces from await.
        return withContext(ioDispatcher) {
            val prodResponse = async {
                var productJson = ""
                api.getCourseProduct(productId, productJson).blockingFirst()
            }
            prodResponse.await()
        }
    }

    private fun getProductJson(): String {
        // getCourseResponse sends this fixed body, identical on every call.
        return "{\"product\":{\"cost\":1,\"oldCost\":1}}"
    }

}
