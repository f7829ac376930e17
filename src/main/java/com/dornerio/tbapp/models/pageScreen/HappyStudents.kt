/*
 * Groups a titled list of HappyStudent entries, and a null list means the JSON carried no
 * studentList.
 */
package com.dornerio.tbapp.models.pageScreen

import com.google.gson.annotations.SerializedName

data class HappyStudents(
    @SerializedName("studentList") val studentList: List<HappyStudent>?,
    @SerializedName("title") val title: String?
)
