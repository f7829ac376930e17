/*
 * Pairs a drafted doubt with its similarity search results; the JSON key searchResults fills
 * searchResult.
 */
package com.dornerio.tbapp.models.doubts.similarDoubts

import androidx.annotation.Keep
import com.dornerio.tbapp.allDoubts.DoubtsItem
import com.google.gson.annotations.SerializedName

@Keep
data class DraftDoubtResponse(

    @SerializedName("doubt")
    val doubt: DoubtsItem,

    @SerializedName("searchResults")
    val searchResult: SimilarDoubtsResponse

)
