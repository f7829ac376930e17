/*
 * Moves a subject id, exam name, optional single-screen number, elite flag and elite goal id
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order, so both must change
 * together or every later read shifts.
 */
package com.dornerio.tbapp.models.galveVan.bundle

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SubjectLessonsBundle(
    var subjectId: String = "",
    var examName: String = "",
    var singleScreen: Int? = null,
    var isFromElite: Boolean = false,
    var eliteGoalId: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubjectLessonsBundle> {
        override fun createFromParcel(parcel: Parcel): SubjectLessonsBundle {
            // Reads mirror writeToParcel: the nullable Int takes one read when its flag is 0 and
            // two otherwise, and any nonzero int becomes true.
            return SubjectLessonsBundle(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubjectLessonsBundle?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subjectId)
        out.writeString(examName)
        // A presence flag precedes the value; a null value is written as the flag 0 only.
        val singleScreen = this.singleScreen
        if (singleScreen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(singleScreen)
        }
        out.writeInt(if (isFromElite) 1 else 0)
        out.writeString(eliteGoalId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
