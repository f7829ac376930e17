/*
 * Models one chapter entry that Gson reads, that can pass through a Parcel, and that clone copies
 * shallowly. writeToParcel and Creator.createFromParcel must handle the fields in the same order:
 * a count flag and its value, then Id, title, type, and finally isSelected as an int. CREATOR
 * exposes the Creator so Android can rebuild instances from a Parcel.
 */
package com.dornerio.tbapp.models.dnd

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoubtChapterItem(
    @SerializedName("count")
    val count: Int? = 0,
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("title")
    val title: String? = "",

    @SerializedName("type")
    val type: String? = "",

    var isSelected: Boolean = false

): Parcelable, Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // A leading flag tells whether a count follows
        val count = this.count
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(count)
        }
        out.writeString(Id)
        out.writeString(title)
        out.writeString(type)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<DoubtChapterItem> {
        override fun createFromParcel(parcel: Parcel): DoubtChapterItem {
            // The flag is read first, and 0 means count was null, so no second int is read.
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            // Id was written from a non-null String, so the assertion expects a value here.
            val Id = parcel.readString()!!
            val title = parcel.readString()
            val type = parcel.readString()
            val isSelected = parcel.readInt() != 0

            return DoubtChapterItem(count, Id, title, type, isSelected)
        }

        override fun newArray(i: Int): Array<DoubtChapterItem?> {
            return arrayOfNulls<DoubtChapterItem>(i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DoubtChapterItem> = Creator()
    }
}
