/*
 * Holds one subject with an optional list of chapters, filled by Gson from children, count, _id,
 * title and type, plus local UI state (childrenCount, isExpanded, isSelected, searchType). The
 * subject can be written to and rebuilt from an Android Parcel. Its chapters are nested inline in
 * that Parcel, each written by its own writeToParcel and read back through the chapter CREATOR.
 * equals and hashCode are written by hand, so they ignore some fields.
 */
package com.dornerio.tbapp.android.dnd.globalFilters

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dornerio.tbapp.models.dnd.DoubtChapterItem
import com.google.gson.annotations.SerializedName

@Keep
data class DoubtSubjectItem(
    @SerializedName("children")
    var children: ArrayList<DoubtChapterItem>?,
    @SerializedName("count")
    val count: Int? = 0,
    @SerializedName("_id")
    val Id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("type")
    val type: String? = "",
    var childrenCount: Int = 0,
    var isExpanded: Boolean = false,
    var isSelected: Boolean = false,
    var searchType : String? = ""

) : Parcelable, Cloneable {


    /**
     * Reads children as a flag, then a size, then that many chapters. For example, 1, 2, chapterA,
     * chapterB gives a list of two, and a leading 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        // a non-zero flag precedes a present list: its size, then each chapter
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<DoubtChapterItem>(size).apply {
                repeat(size) {
                    add(DoubtChapterItem.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        parcel.readInt()?.let {
            if (it != 0) {
                parcel.readInt()
            } else {
                null
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Shallow copy: the clone shares the same children ArrayList, so changing that list through
     * either object shows in both.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    // searchType takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoubtSubjectItem) return false
        return children == other.children &&
                count == other.count &&
                Id == other.Id &&
                title == other.title &&
                type == other.type &&
                isExpanded == other.isExpanded &&
                isSelected == other.isSelected
    }

    /**
     * Uses the same fields as equals, leaving out childrenCount and searchType too, so objects
     * that are equal hash the same. A null count adds 0, just as count 0 does.
     */
    override fun hashCode(): Int {
        var result = children?.hashCode() ?: 0
        result = result * 31 + (count ?: 0)
        result = result * 31 + (Id?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + isExpanded.hashCode()
        result = result * 31 + isSelected.hashCode()
        return result
    }

    /**
     * Write order must match the Parcel constructor: children, count, Id, title, type, childrenCount,
     * isExpanded, isSelected, searchType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        children?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                // Each chapter is written inline, not as a nested Parcelable, so the reader must
                // call DoubtChapterItem.CREATOR directly for each one.
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            // Writing 0 with no size lets the reader rebuild null rather than an empty list.
            parcel.writeInt(0)
        }
        count?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(Id)
        parcel.writeString(title)
        parcel.writeString(type)
        // childrenCount is a plain Int and is written with no presence flag, unlike count.
        parcel.writeInt(childrenCount)
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(searchType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoubtSubjectItem> = SubjectCreator()
        /**
         * String constants declared beside CREATOR; nothing in this class reads them.
         */
        const val SHOW_BOTH = "show_both"
        const val SHOW_SUBJECT = "show_subject"
        const val SHOW_CHAPTER = "show_chapter"

    }

    class SubjectCreator : Parcelable.Creator<DoubtSubjectItem> {
        override fun createFromParcel(parcel: Parcel): DoubtSubjectItem {
            return DoubtSubjectItem(parcel)
        }

        override fun newArray(size: Int): Array<DoubtSubjectItem?> {
            return arrayOfNulls(size)
        }
    }
}
