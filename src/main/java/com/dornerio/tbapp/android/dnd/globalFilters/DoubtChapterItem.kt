/*
 * Holds one chapter entry that Gson fills from count, _id, title and type, plus a local isSelected
 * flag, and lets it travel inside an Android Parcel. writeToParcel and the Parcel constructor
 * share one field order: a presence flag and then count, then Id, title and type, then isSelected
 * as 0 or 1. CREATOR is the hook Android uses to rebuild an instance from that byte stream.
 */
package com.dornerio.tbapp.android.dnd.globalFilters

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoubtChapterItem(
    @SerializedName("count")
    val count: Int? = 0,
    @SerializedName("_id")
    val Id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("type")
    val type: String? = "",
    var isSelected: Boolean = false
) : Parcelable, Cloneable {


    /**
     * Reads fields in the same order writeToParcel writes them, so any change to one side has to
     * be made on the other, or every later field is read shifted.
     */
    constructor(parcel: Parcel) : this(
        // a non-zero flag precedes a present count
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * Object.clone copies each field into a new instance; Cloneable on the class is what lets
     * super.clone succeed.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null count writes a single 0, and a present count writes 1 and then the value, so
        // count 5 writes 1, 5.
        count?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(Id)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoubtChapterItem> = ChapterCreator()

    }

    class ChapterCreator : Parcelable.Creator<DoubtChapterItem> {
        override fun createFromParcel(parcel: Parcel): DoubtChapterItem {
            return DoubtChapterItem(parcel)
        }

        override fun newArray(size: Int): Array<DoubtChapterItem?> {
            return arrayOfNulls(size)
        }
    }
}
