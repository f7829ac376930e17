/*
 * Holds a heading title as a string resource id, defaulting to R.string.title.
 */
package com.dornerio.tbapp.models.viewType

import com.dornerio.tbapp.resource_module.R

data class HeadingItemViewType(val title: Int = R.string.title)
