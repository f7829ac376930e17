/*
 * Predicate returning true exactly when the given value is EmptyStateData.
 */
package com.dornerio.tbapp.norreren

import com.dornerio.tbapp.models.common.EmptyStateData

val EmptyStateFilterOne = { each: Any ->
    each is EmptyStateData
}
