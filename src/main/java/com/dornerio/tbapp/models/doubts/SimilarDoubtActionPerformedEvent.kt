package com.dornerio.tbapp.models.doubts

/**
 * EventBus event of an action on a similar doubt or question (e.g. "add_to_my_doubts"); fromQuestion tells a
 * saved question from a saved doubt. Both posters (the similar doubt and saved question rows) set the last flag.
 */
class SimilarDoubtActionPerformedEvent(
    val fromQuestion: Boolean,
    val type: String,
    val fromSimilarDoubts: Boolean
)
