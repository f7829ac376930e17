/*
 * Copies a fixed set of strings, flags, a cost and an optional Product into and out of an Android
 * Parcel by hand. writeToParcel writes every field in declaration order, with booleans as 1 or 0,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dornerio.tbapp.models.moduleList

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dornerio.tbapp.model.course.Product

@Keep
data class ModuleListBundle(
    val productName: String?,
    var courseId: String?,
    var sectionId: String?,
    val isSelfPacedCourse: Boolean,
    val isPurchased: Boolean,
    val cost: Int,
    val product: Product?,
    var sectionName: String? = "",
    var isCourseUnenrolled: Boolean =false,
    val moduleId: String? = "",
    val isFromCourseSearch: Boolean = false,
    var isSkillCourse :Boolean = false,
    var isCareerProgram : Boolean = false,
    var isDalteVia :Boolean = false,
    var goalId :String = "",
    var goalTitle :String = "",
    var isElite: Boolean = false,
    var eliteId: String = "",

) : Parcelable {
    /**
     * Reads values by position, so the order must match writeToParcel exactly. The last three
     * strings use !!, so a null read there throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readParcelable(ModuleListBundle::class.java.classLoader),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt() != 0,
    parcel.readString()!!
    )

    /**
     * A field added to the class must be written here at the same position it is read in the
     * Parcel constructor. A boolean such as isPurchased = true is written as 1 and read back as 1
     * != 0, which is true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(courseId)
        parcel.writeString(sectionId)
        parcel.writeInt(if (isSelfPacedCourse) 1 else 0)
        parcel.writeInt(if (isPurchased) 1 else 0)
        parcel.writeInt(cost)
        parcel.writeParcelable(product, flags)
        parcel.writeString(sectionName)
        parcel.writeInt(if (isCourseUnenrolled) 1 else 0)
        parcel.writeString(moduleId)
        parcel.writeInt(if (isFromCourseSearch) 1 else 0)
        parcel.writeInt(if (isSkillCourse) 1 else 0)
        parcel.writeInt( if(isCareerProgram) 1 else 0)
        parcel.writeInt( if(isDalteVia) 1 else 0)
        parcel.writeString(goalId)
        parcel.writeString(goalTitle)
        parcel.writeInt(if (isElite) 1 else 0)
        parcel.writeString(eliteId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator by the name CREATOR, which is why the companion
     * object has that name.
     */
    companion object CREATOR : Parcelable.Creator<ModuleListBundle> {
        override fun createFromParcel(parcel: Parcel): ModuleListBundle {
            return ModuleListBundle(parcel)
        }

        /**
         * The array starts with every slot null.
         */
        override fun newArray(size: Int): Array<ModuleListBundle?> {
            return arrayOfNulls(size)
        }
    }
}
