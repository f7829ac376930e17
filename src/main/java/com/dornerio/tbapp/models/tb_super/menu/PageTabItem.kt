/*
 * Describes one tab by id and title, with an optional float order, legacy and hidden flags, and
 * its list of UI components.
 */
package com.dornerio.tbapp.models.tb_super.menu

import com.dornerio.tbapp.models.misc.UIComponent

data class PageTabItem(
    val id: String,
    val order: Float? = 0f,
    val title: String,
    val isLegacy: Boolean? = false,
    val isHidden: Boolean? = false,
    val components: List<UIComponent>
)
