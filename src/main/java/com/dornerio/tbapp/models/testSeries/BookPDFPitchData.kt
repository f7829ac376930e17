/*
 * Holds pitch text and a PDF link; Gson reads the link from the "url" key.
 */
package com.dornerio.tbapp.models.testSeries

import com.google.gson.annotations.SerializedName

data class BookPDFPitchData(val text: String,
                            @SerializedName("url")
                            val pdfUrl: String
)
