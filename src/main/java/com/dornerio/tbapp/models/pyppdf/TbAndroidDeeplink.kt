/*
 * Holds one nullable androidDL string; @Keep preserves it through code shrinking.
 */
package com.dornerio.tbapp.models.pyppdf

import androidx.annotation.Keep

@Keep
data class TbAndroidDeeplink (
    var androidDL : String?
)
