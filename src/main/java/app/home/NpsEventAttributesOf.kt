package app.home

import app.analytics2.NPSEventAttributes

/**
 * NPSEventAttributes with the named, defaulted parameters HomeViewModel passes (the Java model's
 * constructor takes all five in order): no goal, and category -1 unless given.
 */
fun NPSEventAttributes(
    productType: String,
    type: String,
    goalId: String? = null,
    goalName: String? = null,
    category: Int = -1
): NPSEventAttributes = NPSEventAttributes(productType, type, goalId, goalName, category)
