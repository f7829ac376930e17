/*
 * Predicate that is true only when its argument is EmptyStateData.
 */
package com.dornerio.tbapp.norreren

import com.dornerio.tbapp.models.common.EmptyStateData

val EmptyStateFilterTwo = { each: Any ->
    each is EmptyStateData
}
