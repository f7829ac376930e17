/*
 * Groups FAQ entries under a title and subtitle parsed from JSON; Details holds a list of these in
 * faqDetails.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.testSeriesSections.models.Faq

@Keep
data class FaqDetail(

        @SerializedName("faqs")
        val faqs: List<Faq>,

        @SerializedName("subTitle")
        val subTitle: String,

        @SerializedName("title")
        val title: String

)
