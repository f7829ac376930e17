/*
 * Groups an id, a list of QuickLink entries and a type, and parcels the list as a count followed
 * by each entry. The creator reads the id, then the count, then exactly that many entries, then
 * the type, so both sides must stay in step.
 */
package com.dornerio.tbapp.models.dashboard.hamburger

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Options(
    val _id: String,
    val options: List<QuickLink>,
    val type: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        // The size prefix tells the reader how many entries follow; two links write 2, then two
        // title and URL pairs.
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            val id = parcel.readString()!!
            val optionsList = ArrayList<QuickLink>()

            val optionsSize = parcel.readInt()
            // A count of zero or less leaves the list empty and goes straight to the type.
            for(i in 0 until optionsSize){
                optionsList.add(QuickLink.createFromParcel(parcel))
            }

            return Options(id,optionsList,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
}
