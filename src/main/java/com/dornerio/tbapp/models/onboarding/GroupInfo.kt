package com.dornerio.tbapp.models.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A group a student's target belongs to, and whether it is the primary one. Parcelled by hand,
 * so the write order and the read order must match field for field.
 */
@Keep
data class GroupInfo(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("isPrimary")
    val isPrimary: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeInt(if (isPrimary) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GroupInfo> {

        override fun createFromParcel(parcel: Parcel): GroupInfo =
            GroupInfo(parcel.readString(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<GroupInfo?> = arrayOfNulls(size)
    }
}
