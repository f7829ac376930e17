/*
 * Holds the inputs for appending one LiveCoaching, built with a flag the caller chooses, to a list
 * that the caller owns.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoaching
import com.dornerio.tbapp.models.course.allCourses.Classes
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse

class ClassCoachingWithFlagTask(
    private val repo: TestBookSelectRepo,
    private val classes: Classes,
    private val response: MyClassesResponse,
    private val flag: Boolean,
    private val label: String?,
    private val list: ArrayList<LiveCoaching>

) {

    fun execute(): Boolean {
        // The list is changed in place; ArrayList.add returns true, so the result tells callers
        // nothing.
        return list.add(repo.buildCoachingWithFlag(classes, response.curTime, flag, label))
    }
}
