package com.dornerio.tbapp.models.norraRio.api.savedItems

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Reads the capitalized key "Category"; stays null rather than an empty list when absent.
 */
@Keep
data class ArticleTerm(
        @AlternateNames(value = ["Category"])
        val categories: ArrayList<ArticleCategory>? = null
)
