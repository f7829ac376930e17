package com.dornerio.tbapp.models.testbookSelect.dailySchedule

import androidx.annotation.Keep
import app.json.annotations.AlternateNames
import com.dornerio.tbapp.models.course.demo.RegisteredModule

@Keep
data class DailyScheduleData (
    @AlternateNames("classes")
    val classes: ArrayList<DailyScheduleClass>?,
    @AlternateNames("registeredData")
    val registeredModuleList: List<RegisteredModule>? = null
){
    /**
     * Declared in the body, so it is excluded from the data-class equals, hashCode, copy and
     * toString.
     */
    var dateClassMap: HashMap<String, ArrayList<DailyScheduleClass>?> = hashMapOf()
    /**
     * Starts empty and is outside the constructor, so copy does not carry it over.
     */
    var curTime: String = ""
}
