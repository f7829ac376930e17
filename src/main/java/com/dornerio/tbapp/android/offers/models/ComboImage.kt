/*
 * Holds two banner strings; image returns bannerApp unless it is empty, otherwise bannerWeb.
 */
package com.dornerio.tbapp.android.offers.models

data class ComboImage(
        val bannerApp: String = "",
        val bannerWeb: String = ""
) {
        val image: String
                get() = if (bannerApp.isEmpty()) bannerWeb else bannerApp
}
