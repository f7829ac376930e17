/*
 * Holds a title defaulting to "NA" and an int type defaulting to 0.
 */
package com.dornerio.tbapp.models.exam.examScreen

data class ViewAllModel(val title: String = "NA", val type: Int = 0)
