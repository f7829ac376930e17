/*
 * Holds the inputs for appending one LiveCoaching, built from a class and the response's current
 * time, to a list that the caller owns.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoaching
import com.dornerio.tbapp.models.course.allCourses.Classes
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse

class SuperClassCoachingTask(
    private val repo: TestBookSelectRepo,
    private val classes: Classes,
    private val response: MyClassesResponse,
    private val list: ArrayList<LiveCoaching>

) {

    fun execute(): Boolean {
        // Calls the two-argument buildCoaching, which takes no label; ArrayList.add returns true.
        return list.add(repo.buildCoaching(classes, response.curTime))
    }
}
