package com.dornerio.tbapp.models.velviRa

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A row of an icon with a header and a description below it (resource ids). */
data class ImageTextDoubleRow(
    @DrawableRes val imageId: Int,
    @StringRes val header: Int,
    @StringRes val description: Int
)
