/*
 * Carries a test series summary across Android Parcel boundaries with hand-written Parcelable
 * code. writeToParcel writes the six fields in declaration order, and Creator reads them back in
 * that same order, so both must change together.
 */
package com.dornerio.tbapp.models.tests.testPromotion.testSeriesDetails

import android.os.Parcel
import android.os.Parcelable

data class TestSeriesDetails(
    val testSeriesId: String,
    val testSeriesTitle: String,
    val freeTestCount: Int,
    val totalTestCount: Int,
    val sections: List<String>,
    val testSeriesLogoUrl: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(testSeriesId)
        out.writeString(testSeriesTitle)
        out.writeInt(freeTestCount)
        out.writeInt(totalTestCount)
        out.writeStringList(sections)
        out.writeString(testSeriesLogoUrl)
    }

    class Creator : Parcelable.Creator<TestSeriesDetails> {
        /**
         * Parcel read calls return nullable types, so the !! assertions are needed; the writer
         * only ever stores these fields from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): TestSeriesDetails = TestSeriesDetails(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<TestSeriesDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestSeriesDetails> = Creator()
    }
}
