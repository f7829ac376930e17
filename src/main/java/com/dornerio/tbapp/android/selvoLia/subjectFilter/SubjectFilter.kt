package com.dornerio.tbapp.android.selvoLia.subjectFilter

import com.dornerio.tbapp.models.selvoLia.subjectFilter.Count

import android.os.Parcel
import android.os.Parcelable

data class SubjectFilter(
    var courseId: String,
    val id: String,
    val name: String,
    var isSelected : Boolean = false,
    val count: Int = 0
): Parcelable {
    /** Index of this subject's section in the course curriculum (0 until a list sets it). */
    var position: Int = 0

    /** Top offset in pixels of this filter row in a course page list (0 until a list sets it). */
    var marginTop: Int = 0

    /** The subject's content per kind (videos, live classes, practice, notes), where a list has it. */
    var counts: Count? = null

    /** The number of chapters (topics) in the subject, as the subject-filters response gives it. */
    var chaptersCount: Int? = null

    /**
     * Fields are read in the same order writeToParcel writes them; changing either order without
     * the other mixes up values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
        val loader = Int::class.java.classLoader
        chaptersCount = parcel.readValue(loader) as Int?
        if (parcel.readInt() != 0) {
            counts = Count(parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(id)
        parcel.writeString(name)
        // The flag is stored as an int, and any nonzero value reads back as selected.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(count)
        parcel.writeValue(chaptersCount)
        // A 0 marks no counts; otherwise the four per-kind values follow.
        parcel.writeInt(if (counts != null) 1 else 0)
        counts?.let {
            parcel.writeValue(it.video)
            parcel.writeValue(it.liveClass)
            parcel.writeValue(it.practice)
            parcel.writeValue(it.notes)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The empty string serves as both courseId and id of the "All Subjects" entry built in
         * SubjectFilterRepo.
         */
        val DEFAULT_NAME : String = ""
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectFilter> =
            object : Parcelable.Creator<SubjectFilter> {
                override fun createFromParcel(parcel: Parcel): SubjectFilter {
                    return SubjectFilter(parcel)
                }

                override fun newArray(size: Int): Array<SubjectFilter?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
