package com.dornerio.tbapp.models.norraRio.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.Range
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Solutions
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A saved question's content: question text, comprehension, options and the correct option.
 */
@Keep
@Parcelize
data class SavedQuestionData(
    @SerializedName("value")
    val value: String?,
    @SerializedName("comp")
    val comp: String?,
    @SerializedName("options")
    val options: List<Option>?,
    @SerializedName("co")
    val co: String?
) : Parcelable {
    /** The solutions (the first is shown); not parcelled. */
    @IgnoredOnParcel
    @SerializedName("sol")
    var sol: List<Solutions>? = null

    /** A numerical question's accepted range; not parcelled. */
    @IgnoredOnParcel
    @SerializedName("range")
    var range: Range? = null
}
