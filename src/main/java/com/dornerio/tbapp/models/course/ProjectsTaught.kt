/*
 * Packs a title and a list of Details into an Android Parcel and rebuilds them from it. The write
 * order is title, element count, then each Details written by its own writeToParcel; Creator must
 * read in exactly that order or every later value is misread.
 */
package com.dornerio.tbapp.models.course

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ProjectsTaught(
        val title: String? = "",
        val details: List<Details>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(details.size)
        details.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProjectsTaught> {
        override fun createFromParcel(parcel: Parcel): ProjectsTaught {
            return ProjectsTaught(
                    parcel.readString(),
                    ArrayList<Details>().apply {
                        val count = parcel.readInt()
                        for (i in 0 until count) {
                            // Each Details is read by its own CREATOR from the current parcel
                            // position, so a count of 3 consumes three consecutive Details
                            // records.
                            add(Details.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<ProjectsTaught?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectsTaught> = Creator()
    }
}
