/*
 * Holds two Gson-mapped flags, whether access is allowed and whether the user is enrolled, kept
 * through code shrinking by @Keep and compared field by field.
 */
package com.dornerio.tbapp.models.tests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccessDetails(

    @SerializedName("canAccess")
    var canAccess: Boolean,

    @SerializedName("enrolled")
    val enrolled: Boolean

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only objects of exactly this class compare equal
        if (javaClass != other?.javaClass) return false
        other as AccessDetails
        if (canAccess != other.canAccess) return false
        return enrolled == other.enrolled
    }

    override fun hashCode(): Int {
        // Combines both flags as equals does; with both true this gives 1231 * 31 + 1231 = 39392.
        return canAccess.hashCode() * 31 + enrolled.hashCode()
    }
}
