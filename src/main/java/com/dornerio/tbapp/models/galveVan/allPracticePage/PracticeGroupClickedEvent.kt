/*
 * Pairs a group id with its title as an immutable value.
 */
package com.dornerio.tbapp.models.galveVan.allPracticePage

data class PracticeGroupClickedEvent(
    val groupId : String,
    val groupTitle : String
)
