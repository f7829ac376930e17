package com.dornerio.tbapp.models.calveDex

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.velviRa.Emi

/**
 * Financial aid row of the course selling page: total cost, the EMI plans and the course response
 * handed to the EMI options sheet.
 */
@Keep
data class CalveDexFinancialAidData(
    val data: MutableList<Emi>? = mutableListOf(),
    val totalCost: Int,
    val courseResponse: CourseResponse?,
    val isSkillCourse: Boolean
)
