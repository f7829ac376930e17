/*
 * Wraps a Product with two flags and an optional goal id so they can travel through a Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order: product,
 * isSkillCourse, isDalteVia, goalIdForSuper.
 */
package com.dornerio.tbapp.models

import android.os.Parcel
import android.os.Parcelable

import com.dornerio.tbapp.model.course.Product

data class CourseDemoBundle(val product: Product,
                            var isSkillCourse: Boolean = false,
                            var isDalteVia: Boolean = false,
                            var goalIdForSuper: String? = null
                            ): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeParcelable(product, i)
        // Booleans are written as ints, 1 for true and 0 for false.
        out.writeInt(if (isSkillCourse) 1 else 0)
        out.writeInt(if (isDalteVia) 1 else 0)
        out.writeString(goalIdForSuper)
    }

    class Creator : Parcelable.Creator<CourseDemoBundle> {
        override fun createFromParcel(parcel: Parcel): CourseDemoBundle {
            // Reads in write order, and a non-zero int becomes true; a null product makes the !!
            // throw.
            return CourseDemoBundle(
                parcel.readParcelable<Product>(CourseDemoBundle::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CourseDemoBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseDemoBundle> = Creator()
    }
}
