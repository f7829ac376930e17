package com.dornerio.tbapp.models.dnd

/**
 * The row shown when the doubt tag search finds nothing for the query.
 */
data class DoubtEmptySearchItem(val query: String)
