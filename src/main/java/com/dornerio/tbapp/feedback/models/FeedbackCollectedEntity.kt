package com.dornerio.tbapp.feedback.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dornerio.tbapp.models.brisaZo.FeedbackType

/**
 * Feedback collected from the user.
 */
@Keep
data class FeedbackCollectedEntity(
    val feedbackType: FeedbackType,
    val ffId: String,
    val finalRating: Int,
    val selectedOptions: List<String> = emptyList(),
    val additionalComment: String = ""
) : Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     * @return A bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel must read them back in
        // exactly this order.
        dest.writeParcelable(feedbackType, flags)
        dest.writeString(ffId)
        dest.writeInt(finalRating)
        dest.writeStringList(selectedOptions)
        dest.writeString(additionalComment)
    }

    companion object CREATOR : Parcelable.Creator<FeedbackCollectedEntity> {
        override fun createFromParcel(parcel: Parcel): FeedbackCollectedEntity {
            // The non-null assertions rely on writeToParcel having written every field; an empty
            // option list is written as an empty list, not null, so createStringArrayList returns
            // a list.
            return FeedbackCollectedEntity(
                parcel.readParcelable(FeedbackCollectedEntity::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        /**
         * Required by Parcelable.Creator to build typed arrays; entries start null.
         */
        override fun newArray(size: Int): Array<FeedbackCollectedEntity?> {
            return arrayOfNulls(size)
        }
    }
}
