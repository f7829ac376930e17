/*
 * A hand-written Parcelable that carries one exam stage string. writeToParcel writes that string,
 * and Creator reads it back from the same position.
 */
package com.dornerio.tbapp.models.testSeriesSections.models.sections.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SelectedExamStageBodyModel(val examStage: String) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SelectedExamStageBodyModel> = Creator()
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(examStage)
    }

    class Creator : Parcelable.Creator<SelectedExamStageBodyModel> {
        override fun createFromParcel(parcel: Parcel): SelectedExamStageBodyModel {
            // The !! throws NullPointerException if the parcel gives back a null string.
            return SelectedExamStageBodyModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SelectedExamStageBodyModel?> {
            return arrayOfNulls(size)
        }
    }
}
