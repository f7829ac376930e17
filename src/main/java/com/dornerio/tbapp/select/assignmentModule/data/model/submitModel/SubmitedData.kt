/*
 * Describes one submitted file record: its ids, parent link, file name, resource, comment, status,
 * timestamps and evaluation.
 */
package com.dornerio.tbapp.select.assignmentModule.data.model.submitModel

import androidx.annotation.Keep
import com.dornerio.tbapp.models.select.assignment.summary.Evaluation

/**
 * Every field except isEvaluated defaults to null; isEvaluated defaults to false, so a record
 * built without it reads as not evaluated.
 */
@Keep
data class SubmitedData(
    val asId: String? = null,
    val evaluation: Evaluation? = null,
    val createdAt: String? = null,
    val fileName: String? = null,
    val resource: String? = null,
    val comment: String? = null,
    val id: String? = null,
    val parentId: String? = null,
    val parentType: String? = null,
    val sid: String? = null,
    val status: String? = null,
    val updatedAt: String? = null,
    val isEvaluated: Boolean = false
)
