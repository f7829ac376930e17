/*
 * Gson-mapped super section that can also travel through an Android Parcel. writeToParcel writes
 * id, name, isPro, then isElite, and CREATOR reads them back in that same order, so both sides
 * must change together.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SuperSection(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("isPro")
    var isPro : Boolean? = false,
    @SerializedName("isElite")
    var isElite : Boolean? = false
):Parcelable {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy.
     */
    var sections: List<Section> = ArrayList()

    // Each nullable Boolean is written as a presence flag followed by its value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        if(isPro== null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(isPro!!) 1 else 0)
        }
        if(isElite== null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(isElite!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuperSection> {
        override fun createFromParcel(parcel: Parcel): SuperSection {
            // Kotlin evaluates these arguments left to right, matching the write order. A 0 flag
            // means null and skips the second readInt, so the next field stays aligned. For
            // example, isPro=null and isElite=true are written as 0, 1, 1 and read back the same
            // way.
            return SuperSection(
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0)null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SuperSection?> {
            return arrayOfNulls(size)
        }
    }
}
