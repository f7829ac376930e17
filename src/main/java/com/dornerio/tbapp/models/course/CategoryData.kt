package com.dornerio.tbapp.models.course

import android.content.Context
import androidx.annotation.StringRes

/**
 * A course category tab. Its name comes either from the network (categoryName) or, for the tabs
 * the app adds itself, from a string resource (nameRes), as source says.
 */
data class CategoryData(
    val categoryId: String,
    val categoryName: String,
    val count: Int,
    @StringRes val nameRes: Int?,
    val source: String
) {
    companion object {
        const val SOURCE_NETWORK = "source_network"
        const val SOURCE_APP_STRINGS = "source_app_strings"
    }

    fun getCategoryName(context: Context): String =
        if (source == SOURCE_APP_STRINGS && nameRes != null) context.getString(nameRes) else categoryName
}
