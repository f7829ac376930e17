/*
 * Carries a titled list of Details through an Android Parcel. writeToParcel writes the title, then
 * the list size, then each Details in order, and Creator reads that same sequence back, so the two
 * sides must change together.
 */
package com.dornerio.tbapp.models.course

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ProgramFeatures(
        val title: String? = "",
        val details: List<Details>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The size tells createFromParcel how many Details records follow; an empty list writes 0
        // and reads back as an empty ArrayList.
        parcel.writeInt(details.size)
        details.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProgramFeatures> {
        override fun createFromParcel(parcel: Parcel): ProgramFeatures {
            return ProgramFeatures(
                    parcel.readString(),
                    ArrayList<Details>().apply {
                        val count = parcel.readInt()
                        for (i in 0 until count) {
                            add(Details.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<ProgramFeatures?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by reflection when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramFeatures> = Creator()
    }
}
