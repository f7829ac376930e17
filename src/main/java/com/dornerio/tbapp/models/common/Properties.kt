/*
 * Holds display properties: lists of group and super-group info, state tags typed as
 * SuperGroupInfo, a nullable logo and a required title.
 */
package com.dornerio.tbapp.models.common

import com.dornerio.tbapp.model.common.SuperGroupInfo

import androidx.annotation.Keep

@Keep
data class Properties(
        val groupInfo : List<GroupInfo>,
        val superGroupInfo : List<SuperGroupInfo>,
        val stateTags : List<SuperGroupInfo>,
        val logo : String?,
        val title: String
)
