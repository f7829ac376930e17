/*
 * Holds a page id and title with its tabs; each field is nullable and defaults to null.
 */
package com.dornerio.tbapp.models.tb_super.menu

data class PageInfoTabs(
    val pageId: String? = null,
    val pageTitle: String? = null,
    val tabs: List<PageTabItem>? = null
)
