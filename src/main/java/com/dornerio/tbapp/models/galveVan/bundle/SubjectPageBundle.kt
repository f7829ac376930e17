/*
 * Packs a subject id, deeplink flag, default screen name, optional GalveVanGroup, parent type,
 * exam name, optional screen number and elite fields into a Parcel, and rebuilds them from it.
 * writeToParcel and createFromParcel must visit the fields in the same order, and the last four
 * are laid out exactly as in SubjectLessonsBundle.
 */
package com.dornerio.tbapp.models.galveVan.bundle

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SubjectPageBundle(
    var subjectId: String = "",
    var isDeeplink: Boolean = false,
    var defaultScreen: String = "lesson",
    var galveVanGroup: GalveVanGroup? = null,
    var parentType: String = "",
    var examName: String = "",
    var singleScreen: Int? = null,
    var isFromElite: Boolean = false,
    var eliteGoalId: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubjectPageBundle> {
        override fun createFromParcel(parcel: Parcel): SubjectPageBundle {
            // readParcelable finds GalveVanGroup's creator through this class's loader and returns
            // null where writeToParcel wrote a null marker; the !! on the strings throws if a null
            // string was read.
            return SubjectPageBundle(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readParcelable(SubjectPageBundle::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<SubjectPageBundle?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subjectId)
        // Stored as 1 or 0.
        out.writeInt(if (isDeeplink) 1 else 0)
        out.writeString(defaultScreen)
        // A null galveVanGroup is written as a null marker, so no presence flag is needed here.
        out.writeParcelable(galveVanGroup, flags)
        out.writeString(parentType)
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
