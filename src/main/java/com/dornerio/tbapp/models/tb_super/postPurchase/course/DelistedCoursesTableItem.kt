package com.dornerio.tbapp.models.tb_super.postPurchase.course

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * How often the delisted-course popup was shown for a course, and in which session last.
 */
@Entity(tableName = "deListedCoursesPopupData")
data class DelistedCoursesTableItem(
    @PrimaryKey
    val courseId: String,
    val timesShown: Int,
    val lastShownSessionCount: Int
)
