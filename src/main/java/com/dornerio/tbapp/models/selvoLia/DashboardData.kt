/*
 * Groups dashboard blocks, class properties and summary; Gson fills classSummary from the
 * "classProgress" key.
 */
package com.dornerio.tbapp.models.selvoLia

import com.google.gson.annotations.SerializedName

data class DashboardData(

    @SerializedName("classProgress")
    val classSummary: ClassSummary?,

    val result: ArrayList<DashboardBlock>?,

    val classProperties: ClassProperties?,

    )
