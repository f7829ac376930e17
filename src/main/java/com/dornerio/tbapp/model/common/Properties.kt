/*
 * Holds a title, an optional logo and lists of group and super group entries.
 */
package com.dornerio.tbapp.model.common

import androidx.annotation.Keep

@Keep
data class Properties(
    val groupInfo: List<GroupInfo>,
    val superGroupInfo: List<SuperGroupInfo>,
    val logo: String?,
    val title: String
) {
    /**
     * Leaves out logo, so two instances that differ only in logo print the same.
     */
    override fun toString(): String {
        return "Properties(title='" + title + "',groupInfo=" + groupInfo + ", superGroupInfo=" + superGroupInfo + ")"
    }
}
