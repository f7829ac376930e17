/*
 * Models a JSON reply for Gson with a curTime string, a BlockedUsersListData payload and a success
 * flag, all nullable.
 */
package com.dornerio.tbapp.models.students.blockedStudents

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BlockedUsersResponse(

    @SerializedName("curTime")
    val curTime:String?,

    @SerializedName("data")
    val data: BlockedUsersListData?,

    @SerializedName("success")
    val success: Boolean?

)
