/*
 * Schedule payload read by Gson, with a nullable class list and an optional registered module
 * list, plus two body fields filled in after parsing.
 */
package com.dornerio.tbapp.models.testbookSelect.dailySchedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.course.demo.RegisteredModule

@Keep
data class DailyScheduleData (
    @SerializedName("classes")
    val classes: ArrayList<DailyScheduleClass>?,
    @SerializedName("registeredData")
    val registeredModuleList: List<RegisteredModule>? = null
){
    /**
     * Declared outside the constructor, so the data-class equals, hashCode and copy ignore it, and
     * a copy starts with an empty map.
     */
    var dateClassMap: HashMap<String, ArrayList<DailyScheduleClass>?> = hashMapOf()
    var curTime: String = ""
}
