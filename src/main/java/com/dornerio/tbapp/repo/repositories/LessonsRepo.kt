/*
 * getSylaLia runs the LessonApi promotional-lessons call inside safeAsync and awaits it, yielding
 * the response's lesson list, which is null when the response carries no data.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.LessonApi
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.network.BaseRepo

class LessonsRepo : BaseRepo() {
    private val api: LessonApi = retrofit.create(LessonApi::class.java)

    suspend fun getSylaLia(categoryId: String, courseId: String): MutableList<Lesson?>? {
        return safeAsync {
            val response = api.getPromotionalLessons(categoryId, courseId)
            response.data?.lessons
        }.await()
    }
}
