/*
 * Describes one selectable content type with separate light and dark images and gradients; only
 * the selection flag, false by default, can change.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class FreeComponentsTypesData(
    val id: String,
    val imageLightMode: Int,
    val imageDarkMode: Int,
    val count: String,
    val type: String,
    val selectedGradientStartLightMode: String,
    val selectedGradientEndLightMode: String,
    val selectedGradientStartDarkMode: String,
    val selectedGradientEndDarkMode: String,
    val borderColorSelected: String,
    var isSelected: Boolean = false
)
