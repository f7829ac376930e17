/*
 * Holds the arguments for a feedback question screen and flattens them into an Android Parcel so
 * they can be passed between components. writeToParcel and CREATOR must agree exactly on field
 * order and encoding.
 */
package com.dornerio.tbapp.models.params.feedbackQuestion

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FeedbackQuestionActivityParams(
    var formGroupId: String,
    var formNextQuestionId: String,
    var productType: String? = "",
    var productId: String? = "",
    var openedFrom: String = "",
    var isEditPreferences: Boolean = false,
    var isWebEngageJourneyFlow: Boolean = false,
    var isFromGoalSelectionFlow: Boolean = false,
    var shouldOpenGoalActivityOnBackPress: Boolean = false

) : Parcelable {
    /**
     * Fields go out in constructor order, and createFromParcel reads them back by position, so
     * adding or reordering a field means changing both methods the same way.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(formGroupId)
            writeString(formNextQuestionId)
            writeString(productType)
            writeString(productId)
            writeString(openedFrom)
            // Each Boolean is stored as an Int, 1 for true and 0 for false; the reader treats any
            // non-zero value as true.
            writeInt(if (isEditPreferences) 1 else 0)
            writeInt(if (isWebEngageJourneyFlow) 1 else 0)
            writeInt(if (isFromGoalSelectionFlow) 1 else 0)
            writeInt(if (shouldOpenGoalActivityOnBackPress) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackQuestionActivityParams> =
            object : Parcelable.Creator<FeedbackQuestionActivityParams> {
                // The two ids and openedFrom are non-null when written, so `!!` holds on read;
                // productType and productId may come back null.
                override fun createFromParcel(parcel: Parcel) = FeedbackQuestionActivityParams(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
                override fun newArray(size: Int) = arrayOfNulls<FeedbackQuestionActivityParams>(size)
            }
    }
}
