/*
 * Holds a nullable read-only list of Group, which is an empty ArrayList by default.
 */
package com.dornerio.tbapp.models.galveVan.allPracticePage

import com.dornerio.tbapp.models.galveVan.response.Group

import java.util.ArrayList

data class RecommendedPracticeData(
    val groups : List<Group>? = ArrayList()
)
