/*
 * Parses a lessons response with Gson, binds the response's curTime into every lesson, and then
 * checks each lesson's stream status pair and its module id. The bind has to come before any
 * lessonStreamStatus call. The first element of the pair is a state code; for l1 the second
 * element is its start time.
 */
package com.dornerio.tbapp.models.masterclassmodule.mcLessons

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class LessonTest {

    /**
     * The lessons are judged against a curTime of 10:30. l1 runs from 10:00 to 11:00 with a
     * created stream. l2 and l3 both run from 12:00 to 13:00, but l2 is broadcasting and l3 has no
     * modules.
     */
    private val json = """{"success":true,"curTime":"2024-05-01T10:30:00Z","data":{"lessons":[
        {"_id":"l1","properties":{"name":"Algebra","startTime":"2024-05-01T10:00:00Z","endTime":"2024-05-01T11:00:00Z"},
         "reminderFlag":false,"modules":[{"id":"m1","type":"Live Class","streamStatus":"created"}]},
        {"_id":"l2","properties":{"name":"Geometry","startTime":"2024-05-01T12:00:00Z","endTime":"2024-05-01T13:00:00Z"},
         "reminderFlag":true,"modules":[{"id":"m2","type":"Live Class","streamStatus":"broadcasting"}]},
        {"_id":"l3","properties":{"name":"Trigonometry","startTime":"2024-05-01T12:00:00Z","endTime":"2024-05-01T13:00:00Z"},
         "reminderFlag":false}]}}"""

    @Test
    fun streamStatusIsJudgedAgainstTheResponseTime() {
        val model = Gson().fromJson(json, LessonsModel::class.java)
        // Only after this call do the lessons know the 10:30 curTime that their windows are
        // compared with.
        model.details.bindCurTimeInEachLesson(model.curTime)
        val (l1, l2, l3) = model.details.lessons
        // inside the class window, stream not started yet: starting soon
        assertEquals(2, l1.lessonStreamStatus().first)
        assertEquals("2024-05-01T10:00:00Z", l1.lessonStreamStatus().second)
        // broadcasting counts as live even before the start time
        assertEquals(0, l2.lessonStreamStatus().first)
        // before the start: upcoming
        assertEquals(1, l3.lessonStreamStatus().first)
        // l1 has a single module, so its id m1 is the one returned.
        assertEquals("m1", l1.getModuleIDIfExists())
        assertEquals(true, l2.reminderFlag)
    }
}
