/*
 * Gets a workshop's lessons and landing details and sets or clears a reminder for a workshop, each
 * call running on the IO dispatcher from BaseRepo. Two Retrofit services come from the same
 * BaseRepo Retrofit instance: one for lesson lists and reminders, the other for landing details.
 * Reminder registration builds a JSON body with getJsonForRemindMe, posts it, and turns any
 * failure into null.
 */
package com.dornerio.tbapp.repo.repositories.workshops

import app.api2.LessonApi
import app.api2.MasterclassApi2
import com.google.gson.JsonObject
import com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse.OnGetLessonDetailsForNonCourseEntities
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.getLessons.MasterclassLessonsResponse
import com.dornerio.tbapp.network.BaseRepo
import retrofit2.Response
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WorkshopsRepo : BaseRepo() {

    private val service = getRetrofit().create(MasterclassApi2::class.java)
    private val landingService = getRetrofit().create(LessonApi::class.java)

    /**
     * The child fields are added only when id is non-empty and reminderFlag only when non-empty,
     * but the deep link always holds both ids; with id "" and parentId "p1", the body has only the
     * parent fields plus a deep link ending "lessonId=&parentId=p1".
     */
    private fun getJsonForRemindMe(id: String, parentId: String, reminderFlag: String): JsonObject {
        val jsonObject = JsonObject()
        val deeplink = "testbook://tbapp/workshop?lessonId=${id}&parentId=$parentId"
        if (id.isNotEmpty()) {
            jsonObject.addProperty("childId", "$id")
            jsonObject.addProperty("childType", "Lesson")
        }
        jsonObject.addProperty("parentId", "$parentId")
        jsonObject.addProperty("parentType", "MasterclassSeries")
        if (reminderFlag.isNotEmpty()) {
            jsonObject.addProperty("reminderFlag", reminderFlag)
        }
        jsonObject.addProperty("deepLink", deeplink)

        return jsonObject
    }

    suspend fun getUpcomingWorkshops(entityId: String, parentId: String = "", filter: String = "") : MasterclassLessonsResponse = withContext(
        ioDispatcher){
        // Only entityId, parentId and filter come from the caller; every other argument is fixed
        // here, so all callers get the same query shape.
        service.getMasterclassLessons("", "", entityId, parentId, filter, null, "free", false, true, null, 0, 10, true)
    }

    suspend fun getWorkshopLandingData(entityId: String, productId: String) : Response<OnGetLessonDetailsForNonCourseEntities> = withContext(ioDispatcher){
        landingService.getCheckForNonCourseEntities(entityId, "", "masterClassSeries", productId, "")
    }

    suspend fun registerUserForWorkshop(lessonId:String, productId: String, isRegistered: Boolean) : RemindMeModel? = withContext(ioDispatcher){
        try {
            // The flag is the inverse of the current state: an already registered user (true)
            // sends "unset", anyone else sends "set".
            val reminderFlag = if (isRegistered) "unset" else "set"
            val json = getJsonForRemindMe(lessonId, productId, reminderFlag).toString()
            service.postReminder(
                json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        } catch (ex: Exception) {
            // Any exception, network or parsing, is printed and turned into a null result instead
            // of being thrown, so callers must handle null.
            ex.printStackTrace()
            null
        }
    }
}
