/*
 * Holds one title string, defaulting to empty, so a no-argument constructor exists.
 */
package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

@Keep
data class WhatWillYouGetTitleItem(val title: String = "")
