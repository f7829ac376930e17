/*
 * Combines a class, its live video, progress counts and three mutable live-class fields into one
 * record. Gson fills classes from the JSON key "class", since class is a Kotlin keyword. The
 * equals and hashCode overrides compare all six constructor properties.
 */
package com.dornerio.tbapp.android.courses.allCourses.model

import com.google.gson.annotations.SerializedName

data class EnrolledClassData(
    @SerializedName("class")
    val classes: Classes,
    val liveVideo: VideoData,
    val progress: ClassProgress,
    var progressPercentage: Int,
    var nextLiveClassStatus: String,
    var nextLiveClassTimeLeft: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Demanding the exact same runtime class keeps equality symmetric, and a null other gives
        // a null class and so false.
        if (javaClass != other?.javaClass) return false

        other as EnrolledClassData

        if (classes != other.classes) return false
        if (liveVideo != other.liveVideo) return false
        if (progress != other.progress) return false
        if (progressPercentage != other.progressPercentage) return false
        if (nextLiveClassStatus != other.nextLiveClassStatus) return false
        if (nextLiveClassTimeLeft != other.nextLiveClassTimeLeft) return false

        return true
    }

    /**
     * Folds each field with multiplier 31, in the order equals checks them, so equal records hash
     * equally; changing a var field changes the hash, so don't change one while the record sits in
     * a hash set or map key.
     */
    override fun hashCode(): Int {
        var result = classes.hashCode()
        result = 31 * result + liveVideo.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + progressPercentage
        result = 31 * result + nextLiveClassStatus.hashCode()
        result = 31 * result + nextLiveClassTimeLeft.hashCode()
        return result
    }
}
