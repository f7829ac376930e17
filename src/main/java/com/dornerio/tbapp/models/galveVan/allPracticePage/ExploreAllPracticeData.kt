/*
 * Holds a nullable list of Group that defaults to an empty ArrayList.
 */
package com.dornerio.tbapp.models.galveVan.allPracticePage

import com.dornerio.tbapp.models.galveVan.response.Group

import java.util.ArrayList

data class ExploreAllPracticeData(
    val groups: ArrayList<Group>? = ArrayList(),
)
