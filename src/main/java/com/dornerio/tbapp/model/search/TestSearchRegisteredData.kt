/*
 * Lists registered quiz and test strings; both the lists and their entries may be null.
 */
package com.dornerio.tbapp.model.search

import com.google.gson.annotations.SerializedName

data class TestSearchRegisteredData(
    @SerializedName("registeredQuizzes")
    val registeredQuizzes: List<String?>?,
    @SerializedName("registeredTests")
    val registeredTests: List<String?>?
)
