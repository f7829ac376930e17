/*
 * Card model with a link in which every field except id is a nullable String defaulting to empty,
 * so readers may meet both null and "".
 */
package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

@Keep
data class SimpleCardWithIcon(
    val id: String = "",
    val title: String? = "",
    val subTitle: String? = "",
    val icon: String? = "",
    val type: String? = "",
    val link: String? = ""
) {
    companion object {
        const val DEFAULT = "default"
    }
}
