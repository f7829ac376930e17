/*
 * Pairs a required Curriculum with a selection Curriculum that may be null.
 */
package com.dornerio.tbapp.models.velviRa

data class CurriculumAndSelection(
    val curriculum: Curriculum,
    val selection: Curriculum?,
)
