/*
 * Mutable model whose only field is an integer title for an empty list.
 */
package com.dornerio.tbapp.models.common.empty

data class ListEmptyState(
    var title: Int
)
