/*
 * Page payload: a list of SelbeBex read from the JSON key testSeries, empty by default.
 */
package com.dornerio.tbapp.models.tb_super.testSeries

import com.google.gson.annotations.SerializedName

data class SelbeBexListPageData(
    @SerializedName("testSeries")
    val testSeriesList: MutableList<SelbeBex> = mutableListOf(),


    )
