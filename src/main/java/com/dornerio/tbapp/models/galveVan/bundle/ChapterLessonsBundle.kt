/*
 * Carries subject, chapter, goal and screen identifiers plus two flags through a Parcel.
 * writeToParcel flattens the fields in a fixed order, and the companion CREATOR rebuilds an
 * instance by reading them back in that same order, so both sides must change together.
 */
package com.dornerio.tbapp.models.galveVan.bundle

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ChapterLessonsBundle(
        var subjectId: String = "",
        var chapterId: String = "",
        var type: String = "",
        var examName: String = "",
        var goalId: String = "",
        var goalTitle: String = "",
        var isSuper: Boolean = false,
        var screen: String = "",
        var isFromElite: Boolean = false,
        var eliteGoalId: String = "",
        ) : Parcelable {


    override fun describeContents() = 0

    /**
     * Booleans go out as 1 or 0. Any field added, removed or reordered here must be mirrored in
     * createFromParcel, or every later field reads the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subjectId)
        out.writeString(chapterId)
        out.writeString(type)
        out.writeString(examName)
        out.writeString(goalId)
        out.writeString(goalTitle)
        out.writeInt(if(isSuper) 1 else 0)
        out.writeString(screen)
        out.writeInt(if(isFromElite) 1 else 0)
        out.writeString(eliteGoalId)
    }

    companion object CREATOR : Parcelable.Creator<ChapterLessonsBundle> {
        /**
         * The non-null assertions hold because every string written comes from a non-null field.
         * Any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): ChapterLessonsBundle {
            return ChapterLessonsBundle(
                subjectId = parcel.readString()!!,
                chapterId = parcel.readString()!!,
                type = parcel.readString()!!,
                examName = parcel.readString()!!,
                goalId = parcel.readString()!!,
                goalTitle = parcel.readString()!!,
                isSuper = parcel.readInt() != 0,
                screen = parcel.readString()!!,
                isFromElite = parcel.readInt() != 0,
                eliteGoalId = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ChapterLessonsBundle?> {
            return arrayOfNulls(size)
        }
    }
}
