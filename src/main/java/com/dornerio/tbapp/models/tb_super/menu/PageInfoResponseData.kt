/*
 * Wraps an optional page info value; pageInfo stays null when absent.
 */
package com.dornerio.tbapp.models.tb_super.menu

data class PageInfoResponseData(
    val pageInfo: PageInfoTabs? = null
)
