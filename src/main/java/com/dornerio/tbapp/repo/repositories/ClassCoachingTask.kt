/*
 * Holds the inputs for appending one built LiveCoaching to a list that the caller supplies and
 * keeps.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoaching
import com.dornerio.tbapp.models.course.allCourses.Classes
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse

class ClassCoachingTask(
    private val repo: TestBookSelectRepo,
    private val classes: Classes,
    private val response: MyClassesResponse,
    private val label: String?,
    private val list: ArrayList<LiveCoaching>

) {

    fun execute(): Boolean {
        // Passes false and the label to buildCoaching; ArrayList.add always returns true, so the
        // Boolean never signals a failure.
        return list.add(repo.buildCoaching(classes, response.curTime, false, label))
    }
}
