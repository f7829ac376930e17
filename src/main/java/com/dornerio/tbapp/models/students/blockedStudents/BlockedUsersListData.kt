/*
 * Wraps a nullable list of Student that Gson fills from the studentList JSON field, which may be
 * absent.
 */
package com.dornerio.tbapp.models.students.blockedStudents

import com.dornerio.tbapp.models.misc.Student

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BlockedUsersListData(

    @SerializedName("studentList")
    val studentList: List<Student>?

)
