/*
 * Maps a group's id, primary flag and title from JSON; the id comes from the "_id" key.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GroupInfo(
    @field:SerializedName("_id") var id: String?,
    @field:SerializedName("isPrimary") var isPrimary: Boolean?,
    @field:SerializedName("title") var title: String?
)
