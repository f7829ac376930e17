/*
 * Packs the navigation arguments for a chapter page, including an optional screen index, into a
 * Parcel and restores them. writeToParcel and the CREATOR must walk the fields in identical order.
 * The nullable singleScreen is encoded as a presence int followed by the value, and booleans
 * travel as 1 or 0.
 */
package com.dornerio.tbapp.models.galveVan.bundle

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ChapterPageBundle(
        var chapterId: String = "",
        var subjectId: String = "",
        var defaultScreen: String = "practice",
        var singleScreen: Int? = null,
        var isSuper : Boolean = false,
        var type: String = "",
        var examName: String = "",
        var goalId: String = "",
        var goalTitle: String = "",
        var isFromElite: Boolean = false,
        var eliteGoalId: String = "",
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chapterId)
        out.writeString(subjectId)
        out.writeString(defaultScreen)
        // presence flag first, then the value only when present
        val screenIndex = singleScreen
        // Copying the mutable property into a local lets the compiler smart-cast it to Int for
        // writeInt.
        if (screenIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(screenIndex)
        }
        out.writeInt(if(isSuper) 1 else 0)
        out.writeString(type)
        out.writeString(examName)
        out.writeString(goalId)
        out.writeString(goalTitle)
        out.writeInt(if(isFromElite) 1 else 0)
        out.writeString(eliteGoalId)
    }

    companion object CREATOR : Parcelable.Creator<ChapterPageBundle> {
        override fun createFromParcel(parcel: Parcel): ChapterPageBundle {
            // The singleScreen flag is read before its value, matching the write. A value of 3 is
            // stored as 1 then 3 and reads back as 3. A null is stored as just 0, so the next int
            // read is isSuper.
            return ChapterPageBundle(
                chapterId = parcel.readString()!!,
                subjectId = parcel.readString()!!,
                defaultScreen = parcel.readString()!!,
                singleScreen = if (parcel.readInt() == 0) null else parcel.readInt(),
                isSuper = parcel.readInt() != 0,
                type = parcel.readString()!!,
                examName = parcel.readString()!!,
                goalId = parcel.readString()!!,
                goalTitle = parcel.readString()!!,
                isFromElite = parcel.readInt() != 0,
                eliteGoalId = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ChapterPageBundle?> {
            return arrayOfNulls(size)
        }
    }
}
