package com.dornerio.tbapp.models.common

import app.json.annotations.AlternateNames

/**
 * All fields are var, so order and isHidden can change after creation.
 */
data class SequenceItemData(
        @AlternateNames("component") var component: String,
        @AlternateNames("title") var title: String,
        @AlternateNames("order") var order: Int,
        @AlternateNames("isHidden") var isHidden: Boolean
)
