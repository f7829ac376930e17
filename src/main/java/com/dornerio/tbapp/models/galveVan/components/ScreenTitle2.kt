/*
 * Holds a single title string, and @Keep stops code shrinking from removing or renaming it.
 */
package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

@Keep
data class ScreenTitle2(val title: String = "")
