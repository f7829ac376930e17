/*
 * Carries one goal's mentorship card data between Android components by flattening it into a
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order. Adding or moving a field needs both sides changed together.
 * CREATOR exposes the creator to the framework.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase.mentorship

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ObreDexMentorshipComponentData(
    val goalId: String,
    val goalTitle: String,
    val mentorName: String?,
    val mentorTitle: String?,
    val mentorImageUrl: String?,
    val mentorVideoUrl: String?,
    val dueTaskCount: Int?,
    val mentorshipOnboardingRequired: Boolean,
    val mentorshipIntroImage: String?,
    val syllabusPdfUrl: String?
) : Parcelable {

    /**
     * Fields are written in constructor order, and that order is the wire format read back in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goalId)
        parcel.writeString(goalTitle)
        parcel.writeString(mentorName)
        parcel.writeString(mentorTitle)
        parcel.writeString(mentorImageUrl)
        parcel.writeString(mentorVideoUrl)
        // A presence flag precedes the value so that null and 0 stay distinct
        if (dueTaskCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dueTaskCount)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (mentorshipOnboardingRequired) 1 else 0)
        parcel.writeString(mentorshipIntroImage)
        parcel.writeString(syllabusPdfUrl)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ObreDexMentorshipComponentData> {
        override fun createFromParcel(parcel: Parcel): ObreDexMentorshipComponentData {
            // Reading dueTaskCount works like this: a 0 flag yields null and reads nothing more,
            // while flag 1 followed by 5 yields 5. The !! on the first two strings throws if those
            // slots hold null.
            return ObreDexMentorshipComponentData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start as null and the framework fills them when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<ObreDexMentorshipComponentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObreDexMentorshipComponentData> = Creator()
    }
}
