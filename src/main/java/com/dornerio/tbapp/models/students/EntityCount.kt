package com.dornerio.tbapp.models.students

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * How many modules of each kind a target's courses hold. moduleCount adds them up; discussion
 * forums are not modules and stay out of it.
 */
@Keep
data class EntityCount(
    val classes: Int,
    val discussionForum: Int,
    val doubtClass: Int,
    val liveClass: Int,
    val notes: Int,
    val quiz: Int,
    val test: Int,
    val video: Int
) : Parcelable {
    // Previous-year papers across all categories of the target (analysis' papers card).
    var allPYPCategoriesTestCount: Int? = null

    val moduleCount: Int
        get() = classes + doubtClass + liveClass + notes + quiz + test + video

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
        allPYPCategoriesTestCount = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(classes)
        parcel.writeInt(discussionForum)
        parcel.writeInt(doubtClass)
        parcel.writeInt(liveClass)
        parcel.writeInt(notes)
        parcel.writeInt(quiz)
        parcel.writeInt(test)
        parcel.writeInt(video)
        parcel.writeValue(allPYPCategoriesTestCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EntityCount> {
        override fun createFromParcel(parcel: Parcel): EntityCount = EntityCount(parcel)

        override fun newArray(size: Int): Array<EntityCount?> = arrayOfNulls(size)
    }
}
