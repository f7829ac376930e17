package com.dornerio.tbapp.projection

/**
 * Selects the tags of a goal category filter (GoalCategoryTagsData), each requested whole.
 */
class GoalCategoryTagsDataProjection {
    companion object {
        val projection: String
            get() = "{\"tags\":1}"
    }
}
