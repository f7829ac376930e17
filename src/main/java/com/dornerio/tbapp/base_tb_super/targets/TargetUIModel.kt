package com.dornerio.tbapp.base_tb_super.targets

import androidx.annotation.Keep

/**
 * One suggested target (exam) card: its id, title, logo and the formatted count of its students.
 */
@Keep
data class TargetUIModel(
    val _id: String,
    val title: String,
    val logo: String,
    val students: String,
) {
    val id: String get() = _id
}
