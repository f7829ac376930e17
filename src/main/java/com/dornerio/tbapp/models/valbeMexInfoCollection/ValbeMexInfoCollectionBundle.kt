package com.dornerio.tbapp.models.valbeMexInfoCollection

import android.os.Bundle

/**
 * The EMI whose mandate details the information-collection screen asks for, and where it was
 * opened from.
 */
data class ValbeMexInfoCollectionBundle(
    val emiId: String,
    val source: String
) {
    /** The screen's extras: the EMI id under "emiId" and the source under "from". */
    fun getParamsAsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("emiId", emiId)
        bundle.putString("from", source)
        return bundle
    }
}
