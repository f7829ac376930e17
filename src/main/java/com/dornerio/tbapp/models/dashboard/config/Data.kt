/*
 * Holds a dashboard configuration payload that Gson fills by JSON name and that can be written to
 * a Parcel and rebuilt from one. The payload has an id, a type, component and navigation
 * sequences, and two optional string lists. getSpecificSequence finds one navigation sequence by
 * its type. writeToParcel and the parcel constructor must keep the same field order and list
 * encoding, or later fields will be read from the wrong position.
 */
package com.dornerio.tbapp.models.dashboard.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("_id")
    val id: String? = "",
    val type: String? = "",
    @SerializedName("sequences")
    val componentSequences: List<Component>? = emptyList(),
    val sequence: List<NavSequence>? = emptyList(),
    var pointers : ArrayList<String>? = null,
    var goalTitles : ArrayList<String>? = null
) : Parcelable {

    // Each list is stored as a presence flag, followed by its size and items when present
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Component.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { NavSequence.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
    ) {
    }

    /**
     * Returns the first NavSequence whose type matches, or null when sequence is null or nothing
     * matches; for example, with types [topNav, bottomNav] the default call returns the second
     * entry.
     */
    fun getSpecificSequence(type : String = "bottomNav") : NavSequence? {
        for (sequence in sequence?:return null){
            if(sequence.type == type){
                return sequence
            }
        }
        return null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // Writes 0 for a null list, otherwise 1, then the size, then each Component, so a null
        // list reads back as null and an empty list reads back as empty.
        if (componentSequences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(componentSequences.size)
            for (component in componentSequences) {
                component.writeToParcel(parcel, flags)
            }
        }
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sequence.size)
            for (navSequence in sequence) {
                navSequence.writeToParcel(parcel, flags)
            }
        }
        // writeStringList marks a null list so that createStringArrayList turns it back into null.
        parcel.writeStringList(pointers)
        parcel.writeStringList(goalTitles)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
