/*
 * Mutable request payload pairing a goal id with a type string.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase.request

data class StreakSeenRequest(
    var goalId: String,
    var type : String
)
