package com.dornerio.tbapp.models.search

import androidx.annotation.StringRes

/**
 * The placeholder row shown while there are no search terms to list; title is a string resource.
 */
data class NoTermViewType(
    @StringRes val title: Int
)
