/*
 * Wraps a nullable ArrayList of SimpleCard, which is null by default rather than empty.
 */
package com.dornerio.tbapp.models.galveVan.components

import java.util.ArrayList

data class SimpleCardComponent(
    val listOfSimpleCard: ArrayList<SimpleCard>? = null,
)
