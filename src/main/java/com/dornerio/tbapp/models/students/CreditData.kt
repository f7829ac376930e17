package com.dornerio.tbapp.models.students

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The student's credits; for one-on-one doubts, how many are left (-1 hides the section).
 */
@Keep
data class CreditData(
    @SerializedName("creditDetails") val creditDetails: CreditDetails? = null
) {
    @Keep
    data class CreditDetails(
        @SerializedName("doubtAllottedInfo") val doubtAllottedInfo: DoubtAllottedInfo? = null
    )

    @Keep
    data class DoubtAllottedInfo(
        @SerializedName("leftCredit") val leftCredit: Int? = null
    )
}
