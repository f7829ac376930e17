/*
 * Page state that starts as loading, with a goal title and id; listOfItems stays null, not empty,
 * until set.
 */
package com.dornerio.tbapp.models.welriRa

data class WelriRaPostPurchasePageData(
        var isLoading: Boolean = true,
        var isSuccess: Boolean = false,
        var isError: Boolean = false,
        var goalTitle: String = "",
        var goalId: String = "",
        var listOfItems: MutableList<Any>? = null
)
