package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * The "view all" row closing a search section; position is the tab it opens.
 */
@Keep
data class ViewAllWithPosition(val position: Int = 0)
