/*
 * Holds one dashboard entry as parsed from a response, with its order, icon, tag and link.
 */
package com.dornerio.tbapp.models.dashboard.qab

import androidx.annotation.Keep

@Keep
data class QABDetails constructor(
    val id: String,
    val title: String,
    val order: Int,
    val icon: QABLogoData,
    val tag: QABTagDetails,
    val link: String? = "https://www.learning-portal.example/",
    var openExternally: Boolean = false,
)
