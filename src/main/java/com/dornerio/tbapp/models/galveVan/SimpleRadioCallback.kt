/*
 * Holds id, title and position strings, all empty by default, and packs them into an Android
 * Bundle.
 */
package com.dornerio.tbapp.models.galveVan

import android.os.Bundle

import androidx.annotation.Keep

import androidx.core.os.bundleOf

@Keep
data class SimpleRadioCallback(
    var id: String = "",
    var title: String = "",
    var position: String = "",
) {
    fun getParamsAsBundle(): Bundle {
        // Readers of the Bundle should use the companion keys to get each value back.
        return bundleOf(
            ID to id,
            TITLE to title,
            POSITION to position
        )
    }

    companion object {
        const val ID = "id"
        const val TITLE = "title"
        const val POSITION = "position"
    }
}
