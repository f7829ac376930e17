/*
 * Holds one mentorship notification as parsed by Gson, plus a nested type carrying only the
 * creator's name; @Keep stops shrinking from removing the class.
 */
package com.dornerio.tbapp.models.mentorship.notifications

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MentorshipNotificationData(
        @SerializedName(alternate = ["_id"], value = "id") val id: String,
        @SerializedName("on") val postedOn: String,
        val title: String,
        @SerializedName("msg") val detail: String,
        val createdBy: NotificationCreatedBy?,
        val imgUrl: String?,
        val subjectId: String?,
        val taskId: String?) {


    data class NotificationCreatedBy(val name: String)
}
