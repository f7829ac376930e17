/*
 * Wraps a configuration response (time, data, message, success flag) and makes it Parcelable so it
 * can pass between Android components. The parcel constructor reads the fields back in exactly the
 * order writeToParcel writes them, and hands the nested Data to that class's own creator.
 */
package com.dornerio.tbapp.models.dashboard.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ComponentOrderConfigurationResponse(
    val curTime: String,
    val data: Data,
    val message: String,
    val success: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(curTime)
        // Data is written inline with no null marker, which matches Data.CREATOR.createFromParcel
        // in the constructor.
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
        // The Boolean is stored as an int: 1 for true, and any nonzero value reads back as true.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComponentOrderConfigurationResponse> {
        override fun createFromParcel(parcel: Parcel): ComponentOrderConfigurationResponse {
            return ComponentOrderConfigurationResponse(parcel)
        }

        override fun newArray(size: Int): Array<ComponentOrderConfigurationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
