/*
 * Parcelable record of three optional ids, a list of ClassProgressSections and a LastActivity,
 * with the JSON key "_id" mapped onto id. Fields are written and read in one fixed order. The list
 * goes through ClassProgressSections.CREATOR and LastActivity through its class loader.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClassProgressClasses(
    @SerializedName("_id")
    val id:String?,
    val classId: String?,
    val sid: String?,
    val sections : List<ClassProgressSections>?,
    val lastActivity : LastActivity?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ClassProgressSections.CREATOR),
        parcel.readParcelable(LastActivity::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(classId)
        parcel.writeString(sid)
        parcel.writeTypedList(sections)
        parcel.writeParcelable(lastActivity, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassProgressClasses> {
        override fun createFromParcel(parcel: Parcel): ClassProgressClasses {
            return ClassProgressClasses(parcel)
        }

        override fun newArray(size: Int): Array<ClassProgressClasses?> {
            return arrayOfNulls(size)
        }
    }
}
