/*
 * Wraps an untyped list of items, and @Keep keeps the class through code shrinking.
 */
package com.dornerio.tbapp.models.galveVan.allPracticePage

import androidx.annotation.Keep

@Keep

data class AllPracticePageData(
    val listOfItems: List<Any>
)
