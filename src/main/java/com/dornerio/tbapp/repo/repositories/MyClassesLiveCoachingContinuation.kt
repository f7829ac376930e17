/*
 * Builds a live coaching entry from one class and the response's current time, appends it to the
 * given list and returns the result of add.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoaching
import com.dornerio.tbapp.models.course.allCourses.Classes
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse
import java.util.ArrayList

fun TestBookSelectRepo.addLiveCoaching(
    classesTmp: Classes,
    it: MyClassesResponse,
    liveCoachingList: ArrayList<LiveCoaching>,
): Boolean {
    val liveCoaching = createLiveCoaching(classesTmp, it.curTime)
    return liveCoachingList.add(liveCoaching)
}
