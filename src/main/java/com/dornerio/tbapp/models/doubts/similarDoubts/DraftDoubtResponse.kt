package com.dornerio.tbapp.models.doubts.similarDoubts

import androidx.annotation.Keep
import com.dornerio.tbapp.models.misc.DoubtsItem
import app.json.annotations.c_2

/**
 * Pairs the saved draft doubt with its similar-doubt search results. Neither field is nullable or
 * defaulted.
 */
@Keep
data class DraftDoubtResponse(

    @c_2("doubt")
    val doubt: DoubtsItem,

    @c_2("searchResults")
    val searchResult: SimilarDoubtsResponse

)
