package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * One line of a chapter's topic index: the topic, its name and the row index of the list that a
 * tap on it scrolls to.
 */
@Keep
data class SingleLineCard(
    val topicId: String = "",
    val className: String = "",
    val index: Int = 0
)
