/*
 * Carries two JSON flags, whether access is allowed and whether the user is enrolled, and compares
 * instances by both values.
 */
package com.dornerio.tbapp.model.tests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AccessDetails (
    @SerializedName("canAccess")
    var canAccess : Boolean,
    @SerializedName("enrolled")
    val enrolled : Boolean
) {

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals an
     * AccessDetails.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AccessDetails

        if (canAccess != other.canAccess) return false
        return enrolled == other.enrolled
    }

    /**
     * Folds both flags with the multiplier 31, so objects that are equal under equals get the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = canAccess.hashCode()
        result = 31 * result + enrolled.hashCode()
        return result
    }
}
