/*
 * Wraps a Retrofit CourseDetailsApi for course entities, products, passes, reminders and subject
 * filters. Most methods are suspend calls that pass their arguments straight to the API. The
 * course-entity methods copy the response's top-level curTime onto its data and its next and
 * next-scheduled activities before returning it, either inline or through withCurTime.
 * getTestSeries and getSubjectFilterList return unsubscribed RxJava Singles, while
 * getProductDetails blocks on a Single inside ioDispatcher. Pass products are mapped into MeldaVex
 * by the member extensions toMeldaVex and toPassOffers.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.CourseDetailsApi
import app.config.AppPreferences
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.DalteViaOverviewResponse
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.models.course.lesson.GetLessonProgress
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.masterclassmodule.lessonPromotion.ProductResponseModel
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel
import com.dornerio.tbapp.models.passes.PassProductResponse
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterResponse
import com.dornerio.tbapp.models.stateHandling.course.Offers
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.TimeUnit

class ProductsRepo : BaseRepo() {
    /**
     * Built once per repo instance from BaseRepo's getRetrofit(), and shared by every method
     * below.
     */
    val api = getRetrofit().create(CourseDetailsApi::class.java)

    suspend fun getEventPasses(eventId: String = ""): EventGsonTBPasses {
        // Dash-joined ids become a comma list, so "a-b-c" is sent as "a,b,c". An id with no dash,
        // including the default, is sent unchanged.
        val newEventIds = if (eventId.contains("-")) {
            eventId.split("-").joinToString(",")
        } else {
            eventId
        }
        return api.getEventPasses(newEventIds)
    }

    suspend fun getNextCourseModule(uiType: String, courseId: String, lessonId: String, curTime: String): CourseModuleResponse =
        api.getNextCourseModule(uiType, courseId, lessonId, curTime)

    /**
     * Does the same curTime propagation as withCurTime, written inline.
     */
    suspend fun getCourseEntitySpecificResponse(
        classesId: String,
        type: String,
        productId: String,
        productTypeId: String
    ): CourseModuleResponse {
        val response = api.getCourseEntity(
            classesId,
            type,
            productId,
            productTypeId
        )

        // Nested activities are updated only when present, so callers reading an activity alone
        // still see the response's curTime.
        response.data.nextActivity?.apply {
            curTime = response.curTime
        }

        response.data.nextScheduledActivity?.apply {
            curTime = response.curTime
        }

        response.data.apply {
            curTime = response?.curTime
        }

        return response
    }

    /**
     * Calls the by-product endpoint with the same four arguments, then stamps curTime through
     * withCurTime.
     */
    suspend fun getCourseEntitySpecificResponseByProduct(
        classesId: String,
        type: String,
        productId: String,
        productTypeId: String
    ): CourseModuleResponse {
        return withCurTime(
            api.getCourseEntityByProduct(
                classesId,
                type,
                productId,
                productTypeId
            )
        )
    }

    suspend fun getCourseEntitySpecificResponseWithSafeProductAPI(
        classesId: String,
        type: String,
        productId: String,
        productTypeId: String
    ): CourseModuleResponse {
        // Any Exception from getCourseEntity triggers a single retry on the by-product endpoint
        // with identical arguments. If that call also throws, the exception propagates to the
        // caller.
        val response = try {
            api.getCourseEntity(
                classesId,
                type,
                productId,
                productTypeId,
            )
        } catch (ex: Exception) {
            api.getCourseEntityByProduct(
                classesId,
                type,
                productId,
                productTypeId,
            )
        }
        return withCurTime(response)
    }

    suspend fun getCourseEntitySpecificResponseForNonCourse(
        classesId: String,
        type: String,
        productId: String?,
        productTypeId: String?,
        productType: String?
    ): CourseModuleResponse {
        // The non-course endpoint takes the product arguments before type, and the nullable
        // product values are passed through as they are.
        val response = api.getNonCourseEntity(
            classesId,
            productId,
            productTypeId,
            productType,
            type
        )

        response.data.nextActivity?.apply {
            curTime = response.curTime
        }

        response.data.nextScheduledActivity?.apply {
            curTime = response.curTime
        }

        response.data.apply {
            curTime = response.curTime
        }

        return response
    }

    /**
     * Fetches and stamps curTime exactly as getCourseEntitySpecificResponse does.
     */
    suspend fun getEntityDetails(
        classesId: String,
        type: String,
        productId: String,
        productTypeId: String
    ): CourseModuleResponse {

        val response = api.getCourseEntity(
            classesId,
            type,
            productId,
            productTypeId
        )

        response.data.nextActivity?.apply {
            curTime = response.curTime
        }

        response.data.nextScheduledActivity?.apply {
            curTime = response.curTime
        }

        response.data.apply {
            curTime = response?.curTime
        }

        return response
    }

     /**
      * The caller subscribes and picks the scheduler. The projection limits the product to cost
      * and oldCost.
      */
     fun getTestSeries(testSeriesId: String) : Single<CourseResponse>{
        return api.getProduct(testSeriesId, getProductFields())
    }

     suspend fun getProductDetails(
        productId: String
    ): CourseResponse {
        return withContext(ioDispatcher) {
            // async is awaited at once, so this runs sequentially. blockingGet holds an
            // ioDispatcher thread until the Single finishes and rethrows its error.
            val prodResponse = async { api.getProduct(productId, "").blockingGet() }

            return@withContext prodResponse.await()
        }
    }

    suspend fun getDalteViaOverview(
        classesId: String,
        productId: String
    ): DalteViaOverviewResponse {
        // Applies the default classes projection, while fetchDalteViaOverview lets callers pass
        // their own.
        return fetchDalteViaOverview(
            classesId,
            productId,
            getClassesFields()
        )
    }

    suspend fun fetchDalteViaOverview(
        classesId: String,
        productId: String,
        projection: String
    ): DalteViaOverviewResponse {
        return api.getDalteViaOverview(classesId, projection, productId)
    }

    suspend fun getCourseDemo(classesId: String, demoClass: String = ""): CourseDemoResponse {
        return api.getCourseDemo(
            classesId,
            demoClass,
        )
    }

    suspend fun getLessonProgress(productId: String): GetLessonProgress {
        return api.getLessonProgress(productId)
    }

    suspend fun getPass(productId: String): MeldaVex? {
        return withContext(ioDispatcher) {
            // The fetch runs on ioDispatcher, and the result is null when the response has no data
            // or no product.
            val prodResponse = async { api.getPassProduct(productId) }

            return@withContext (prodResponse.await()).toMeldaVex()
        }
    }

    /**
     * Returns data.product, changed in place only when offers exist. In that case the offers are
     * converted and durationDesc is built from validity read as nanoseconds and truncated to whole
     * days, so 86_400_000_000_000 gives "1 Days". With no offers, the product is returned without
     * those fields being set.
     */
    fun PassProductResponse.toMeldaVex(): MeldaVex? {
        return data?.let { data ->
            data.product?.apply {
                data.offers?.let {
                    offers = it.toPassOffers()

                    durationDesc = "${TimeUnit.NANOSECONDS.toDays(validity)} Days"
                }
            }

            data.product
        }
    }

    fun Offers.toPassOffers(): com.dornerio.tbapp.model.passes.Offers {
        // Builds a new passes.Offers field by field rather than reusing the source object.
        val offer = com.dornerio.tbapp.model.passes.Offers()
        offer.id = this.id
        offer.productId = this.productId
        // A null productName becomes "" in the copy.
        offer.productName = (this.productName as String?) ?: ""
        offer.offerStartTime = this.offerStartTime
        offer.offerEndTime = this.offerEndTime
        offer.stage = this.stage
        // A missing isBestOffer flag is treated as true.
        offer.setIsBestOffer(this.isBestOffer ?: true)
        // Each deal is copied only when present, and otherwise keeps the new object's default.
        this.lightningDeal?.let {
            val lightningDeal = com.dornerio.tbapp.model.passes.LightningDeal()
            lightningDeal.startTime = it.startTime
            lightningDeal.endTime = it.endTime

            offer.lightningDeal = lightningDeal
        }
        this.normalDeal?.let {
            val normalDeal = com.dornerio.tbapp.model.passes.NormalDeal()
            normalDeal.startTime = it.startTime
            normalDeal.endTime = it.endTime

            offer.normalDeal = normalDeal
        }

        return offer
    }

    // copies the response's current time onto the data and its activities
    fun withCurTime(response: CourseModuleResponse): CourseModuleResponse {
        // The nested activities are touched only when non-null, while data itself is always
        // stamped.
        response.data.nextActivity?.apply {
            curTime = response.curTime
        }

        response.data.nextScheduledActivity?.apply {
            curTime = response.curTime
        }

        response.data.apply {
            curTime = response.curTime
        }

        return response
    }

    suspend fun getProductByPitchCid(pitchCid: String, domainCid: String): ProductResponseModel {
        return api.getProductByPitchCid(pitchCid, domainCid)
    }

    suspend fun getReminderStatusForPractice(
        productId: String,
        classesId: String,
    ): RemindMeModel? {
        // Any exception is printed and turned into null, so callers cannot tell a failure apart
        // from a null result.
        return withContext(ioDispatcher) {
            try {
                api.getReminderStatus(
                    productId,
                    classesId,
                    true
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
    }

    suspend fun getPurchasedGoals(): MutableList<String> {
        return withContext(ioDispatcher) {
            // Keeps only subscriptions whose expiry parses to a moment after now. An expiry that
            // fails to parse counts as expired, and missing preferences give an empty list.
            val goals = AppPreferences.getGoalSubs()?.filter {
                LibsCommon.parseDate(it.expiry)?.after(Date()) ?: false
            }?.map {
                // Each goalId must be a non-null String, or the cast throws.
                it.goalId as String
            } ?: listOf()

            return@withContext goals.toMutableList()
        }
    }

    fun getClassesFields(): String {
        // JSON projection requesting isDelisted and classProperties.redirect of classes, used by
        // getDalteViaOverview.
        return """{"classes":{"isDelisted":1,"classProperties":{"redirect":1}}}"""
    }

    fun getProductFields(): String {
        // JSON projection requesting product cost and oldCost, used by getTestSeries.
        return """{"product":{"cost":1,"oldCost":1}}"""
    }

    suspend fun getSubjectFilters(
        classesId: String,
        groupFilter: Boolean = false,
        entityType: String = ""
    ): SubjectFilterResponse {
        // Passes groupFilter and entityType through, with both defaulting when omitted.
        return api.getSubjectFilters(
            classesId,
            groupFilter,
            entityType,
        )
    }

    /**
     * Returns a cold Single, so no request is made until it is subscribed.
     */
    fun getSubjectFilterList(productId: String, groupFilter: Boolean, projection: String): Single<SubjectFilterResponse> {
        return api.getSubjectFilterList(
            productId,
            groupFilter,
            projection,
        )
    }
}
