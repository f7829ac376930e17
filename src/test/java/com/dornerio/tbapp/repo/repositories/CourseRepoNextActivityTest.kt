/*
 * Checks CourseRepo.findNextActivity on a fixed three-module course, m1, m2 and m3, parsed with
 * Gson. The progress for each case comes from progress() and lists one completed module. The repo
 * is given the Robolectric application's resources, with the SDK pinned to 35.
 */
package com.dornerio.tbapp.repo.repositories

import android.app.Application
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** CourseRepo.findNextActivity: the first module after the entity that progress does not list as completed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class CourseRepoNextActivityTest {

    /**
     * sectionModule lists m1, m2 and m3 in order, which fixes what comes "after" a module; the
     * top-level curTime is expected to be copied into the result.
     */
    private val demo = Gson().fromJson(
        """{"curTime":"2026-12-13T10:00:00Z","data":{"sectionModule":[
            {"id":"m1","type":"Video","availableFrom":"2026-12-01"},
            {"id":"m2","type":"Notes","availableFrom":"2026-12-02"},
            {"id":"m3","type":"Quiz","availableFrom":"2026-12-03"}]}}""",
        CourseDemoResponse::class.java
    )

    /**
     * Progress with a single module marked done; passing an id that is not in the course, such as
     * "none", leaves every module uncompleted.
     */
    private fun progress(completed: String) = Gson().fromJson(
        """{"success":true,"data":{"class":{"sections":[{"id":"s1","modules":[
            {"id":"$completed","status":"done","completedOn":"2026-12-10","marks":0}]}]},"moduleCount":3}}""",
        ClassProgress::class.java
    )

    private val repo = CourseRepo(RuntimeEnvironment.getApplication().resources)

    @Test
    fun nextActivityIsTheModuleAfterTheEntity() {
        // From m1 with nothing completed, the next module is m2, and the response's curTime comes
        // along.
        val next = repo.findNextActivity(demo, "m1", progress("none"), "c1")
        assertEquals("m2", next.id)
        assertEquals("Notes", next.type)
        assertEquals("2026-12-13T10:00:00Z", next.curTime)
    }

    @Test
    fun completedModulesAreSkipped() {
        // With m2 done it is skipped, giving m3 together with its availableFrom.
        val next = repo.findNextActivity(demo, "m1", progress("m2"), "c1")
        assertEquals("m3", next.id)
        assertEquals("2026-12-03", next.availableFrom)
    }
}
