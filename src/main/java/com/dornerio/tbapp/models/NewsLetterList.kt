/*
 * Kept wrapper for a newsletter list that defaults to null.
 */
package com.dornerio.tbapp.models

import androidx.annotation.Keep

@Keep
data class NewsLetterList(
        val newsletters: ArrayList<Newsletters>? = null
)
