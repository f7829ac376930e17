/*
 * Holds a target's id, title and whether it is the primary one.
 */
package com.dornerio.tbapp.models.dailyQuiz.model

data class Target(
    val _id: String,
    val isPrimary: Boolean,
    val title: String
)
