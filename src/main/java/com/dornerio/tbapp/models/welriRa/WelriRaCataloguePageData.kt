/*
 * Page state that starts as loading only, with success and error false and an empty item list of
 * any type.
 */
package com.dornerio.tbapp.models.welriRa

data class WelriRaCataloguePageData(
        var isLoading: Boolean = true,
        val isSuccess: Boolean = false,
        val isError: Boolean = false,
        var listOfItems: MutableList<Any> = mutableListOf()
)
