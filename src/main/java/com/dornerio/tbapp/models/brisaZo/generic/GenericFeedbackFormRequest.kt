/*
 * Identifies a product and group by mutable string fields that start empty.
 */
package com.dornerio.tbapp.models.brisaZo.generic

data class GenericFeedbackFormRequest(
    var productType: String = "",
    var productId: String = "",
    var groupId: String = ""
)
