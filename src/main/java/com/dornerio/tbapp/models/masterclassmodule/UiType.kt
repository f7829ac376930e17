package com.dornerio.tbapp.models.masterclassmodule

/**
 * The view a StyleableViewModel item is shown as.
 */
enum class UiType {
    TEXT_VIEW,
    MATERIAL_BUTTON,
    CARD_VIEW,
    IMAGE_VIEW
}
