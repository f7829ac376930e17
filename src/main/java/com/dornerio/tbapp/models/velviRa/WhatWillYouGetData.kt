package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * The "what will you get" row of a course page; data holds its WhatWillYouGet items.
 */
@Keep
data class WhatWillYouGetData(
    val data: List<WhatWillYouGet>
)
