/*
 * Wraps a nullable TbAndroidDeeplink; @Keep stops code shrinking from removing or renaming it.
 */
package com.dornerio.tbapp.models.pyppdf

import androidx.annotation.Keep

@Keep
data class PypPdfEntityDeeplink (
    var url : TbAndroidDeeplink?
)
